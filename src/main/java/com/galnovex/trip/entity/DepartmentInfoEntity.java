/*
 * Holds one enterprise card's details as Strings: ids, the card number, the department name, a
 * message, a balance and four or_ values. Only getDept_meal_balance does any work, passing the
 * stored balance through StringUtil.getFormattedMoney. Every other getter returns its field
 * exactly as set.
 */
package com.galnovex.trip.entity;

import com.zendero.framework.library.common.utils.StringUtil;

import java.io.Serializable;

/**
 * 企业卡信息
 */
public class DepartmentInfoEntity implements Serializable {

	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
	 * renaming fields can stop earlier serialized instances from being read back.
	 */
	private String dept_card_id;
	private String card_num;
	private String duc_num;
	private String dept_meal_balance;
	private String dept_name;
	private String message;
	private String or_admin;
	private String or_card;
	private String or_dept;
	private String or_dept_card;

	public String getDept_card_id() {
		return dept_card_id;
	}

	public void setDept_card_id(String dept_card_id) {
		this.dept_card_id = dept_card_id;
	}

	public String getDuc_num() {
		return duc_num;
	}

	public void setDuc_num(String duc_num) {
		this.duc_num = duc_num;
	}

	/**
	 * Returns the formatted text, so the raw balance given to the setter cannot be read back
	 * through this class.
	 */
	public String getDept_meal_balance() {
		return StringUtil.getFormattedMoney(dept_meal_balance);
	}

	public void setDept_meal_balance(String dept_meal_balance) {
		this.dept_meal_balance = dept_meal_balance;
	}

	public String getDept_name() {
		return dept_name;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOr_admin() {
		return or_admin;
	}

	public void setOr_admin(String or_admin) {
		this.or_admin = or_admin;
	}

	public String getOr_card() {
		return or_card;
	}

	public void setOr_card(String or_card) {
		this.or_card = or_card;
	}

	public String getOr_dept() {
		return or_dept;
	}

	public void setOr_dept(String or_dept) {
		this.or_dept = or_dept;
	}

	public String getOr_dept_card() {
		return or_dept_card;
	}

	public void setOr_dept_card(String or_dept_card) {
		this.or_dept_card = or_dept_card;
	}

	public String getCard_num() {
		return card_num;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

}
