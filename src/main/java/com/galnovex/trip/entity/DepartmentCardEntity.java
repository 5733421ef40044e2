/*
 * A Serializable record for one card: its number, a start and end date as Strings, names, ids, int
 * codes for card type, admin and pay type, and a double balance. It is either built empty and
 * filled through setters, or filled all at once through the eleven-argument constructor. No method
 * checks or relates any of the fields.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * The annotation only silences the missing serialVersionUID warning. With none declared, the JVM
 * computes one from the class shape, so adding or removing a field can make earlier serialized
 * instances fail to deserialize.
 */
@SuppressWarnings("serial")
public class DepartmentCardEntity implements Serializable {

	private String card_num;
	private String start_date;
	private String end_date;
	private String card_name;
	private String dcu_num;
	private String id;
	private String pay_name;
	private int card_type;
	private int is_admin;
	private int pay_type;
	private double meal_balance;

	/**
	 * Arguments follow the field order. card_type, is_admin and pay_type are three adjacent ints,
	 * so swapping two of them compiles without error and silently stores the wrong codes.
	 */
	public DepartmentCardEntity(String card_num, String start_date,
			String end_date, String card_name, String dcu_num, String id,
			String pay_name, int card_type, int is_admin, int pay_type,
			double meal_balance) {
		super();
		this.card_num = card_num;
		this.start_date = start_date;
		this.end_date = end_date;
		this.card_name = card_name;
		this.dcu_num = dcu_num;
		this.id = id;
		this.pay_name = pay_name;
		this.card_type = card_type;
		this.is_admin = is_admin;
		this.pay_type = pay_type;
		this.meal_balance = meal_balance;
	}

	public DepartmentCardEntity() {
		super();
	}

	public String getCard_num() {
		return card_num;
	}

	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getEnd_date() {
		return end_date;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public String getCard_name() {
		return card_name;
	}

	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public String getDcu_num() {
		return dcu_num;
	}

	public void setDcu_num(String dcu_num) {
		this.dcu_num = dcu_num;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public int getCard_type() {
		return card_type;
	}

	public void setCard_type(int card_type) {
		this.card_type = card_type;
	}

	public int getIs_admin() {
		return is_admin;
	}

	public void setIs_admin(int is_admin) {
		this.is_admin = is_admin;
	}

	public int getPay_type() {
		return pay_type;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public double getMeal_balance() {
		return meal_balance;
	}

	public void setMeal_balance(double meal_balance) {
		this.meal_balance = meal_balance;
	}

	/**
	 * String fields print in quotes and numbers print bare, so a meal_balance of 12.5 appears as
	 * meal_balance=12.5.
	 */
	@Override
	public String toString() {
		return "DepartmentCardEntity{" + "card_num='" + card_num + '\''
				+ ", start_date='" + start_date + '\'' + ", end_date='"
				+ end_date + '\'' + ", card_name='" + card_name + '\''
				+ ", dcu_num='" + dcu_num + '\'' + ", id='" + id + '\''
				+ ", pay_name='" + pay_name + '\'' + ", card_type="
				+ card_type + ", is_admin=" + is_admin + ", pay_type="
				+ pay_type + ", meal_balance=" + meal_balance + '}';
	}
}
