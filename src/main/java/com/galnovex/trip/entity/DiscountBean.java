/*
 * An immutable coupon rule holding an id, a threshold amount and an amount taken off, all fixed at
 * construction with no check between them.
 */
package com.galnovex.trip.entity;

public class DiscountBean {
	/** 优惠券ID */
	private final String couponId;
	/** 优惠券满多少钱可用的金额 */
	private final double fullMoney;
	/** 优惠券减少的金额 */
	private final double discountMoney;

	/**
	 * The fields are final, so changing a value means building a new instance.
	 */
	public DiscountBean(String couponId, double fullMoney,
			double discountMoney) {
		this.couponId = couponId;
		this.fullMoney = fullMoney;
		this.discountMoney = discountMoney;
	}

	public String getCouponId() {
		return couponId;
	}

	public double getFullMoney() {
		return fullMoney;
	}

	public double getDiscountMoney() {
		return discountMoney;
	}
}
