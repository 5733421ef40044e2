/*
 * A plain mutable holder for one coupon's display data: money off, QR code text, content, name,
 * type codes, a consumption flag, three ids and a loading flag. Every member is a bare getter or
 * setter with no checks. Unlike most neighbouring entities, it does not implement Serializable.
 */
package com.galnovex.trip.entity;

public class CouponBean {

	private boolean showLoading;
	/**
	 * reduceMoney is a double, so a value such as 0.1 is held as a binary approximation. Format it
	 * before showing it.
	 */
	private double reduceMoney;
	private String qrCode;
	private String couponContent;
	private int couponType;
	/**
	 * Both validity times are typed Object, so whatever value was stored comes back unchanged.
	 * Callers must check its runtime type before using it as a date or a number.
	 */
	private Object validityEndTime;
	private Object validityBeginTime;
	private String name;
	private String isConsume;
	private String id;
	/**
	 * Ids come in three forms: id and couponId are Strings, and userCouponId is a long that reads
	 * 0 if never set.
	 */
	private long userCouponId;
	private String couponId;
	private int validityDateType;

	public boolean isShowLoading() {
		return showLoading;
	}

	public void setShowLoading(boolean showLoading) {
		this.showLoading = showLoading;
	}

	public double getReduceMoney() {
		return reduceMoney;
	}

	public void setReduceMoney(double reduceMoney) {
		this.reduceMoney = reduceMoney;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public String getCouponContent() {
		return couponContent;
	}

	public void setCouponContent(String couponContent) {
		this.couponContent = couponContent;
	}

	public int getCouponType() {
		return couponType;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public Object getValidityEndTime() {
		return validityEndTime;
	}

	public void setValidityEndTime(Object validityEndTime) {
		this.validityEndTime = validityEndTime;
	}

	public Object getValidityBeginTime() {
		return validityBeginTime;
	}

	public void setValidityBeginTime(Object validityBeginTime) {
		this.validityBeginTime = validityBeginTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsConsume() {
		return isConsume;
	}

	public void setIsConsume(String isConsume) {
		this.isConsume = isConsume;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getUserCouponId() {
		return userCouponId;
	}

	public void setUserCouponId(long userCouponId) {
		this.userCouponId = userCouponId;
	}

	public String getCouponId() {
		return couponId;
	}

	public void setCouponId(String couponId) {
		this.couponId = couponId;
	}

	public int getValidityDateType() {
		return validityDateType;
	}

	public void setValidityDateType(int validityDateType) {
		this.validityDateType = validityDateType;
	}
}
