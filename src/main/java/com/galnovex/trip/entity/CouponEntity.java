/*
 * A Serializable coupon record that keeps amounts as Strings, timestamps as nullable Longs, and
 * the type and status as ints. Three getters reformat on the way out. getAmount rewrites the
 * amount through BigDecimal, while getMan_amount and getOrder_amount pass the raw text to
 * StringUtil.getFormattedMoney. getType builds a display label from Android string resources and,
 * for type 1, places the formatted threshold between a prefix and a suffix.
 */
package com.galnovex.trip.entity;

import android.content.Context;

import com.zendero.framework.library.common.utils.StringUtil;
import com.galnovex.trip.R;

import java.io.Serializable;
import java.math.BigDecimal;

public class CouponEntity implements Serializable {

	private String id;
	private String amount;
	private String order_id;
	private String user_id;
	private String shop_id;
	private int status;
	private String create_time;
	/**
	 * The Long time fields default to null, not 0, so unboxing one into a long without a null
	 * check throws NullPointerException.
	 */
	private Long valid_time;
	private Long share_time;
	private Long use_time;
	private String bitch_no;
	private String man_amount;
	private String name;
	private String share_id;
	private Long update_time;
	private int ticket_type;

	private String order_no;
	private Long get_time;
	private String user_phone;
	private String order_amount;

	/**
	 * The stored text is parsed by BigDecimal and returned through toPlainString. For example,
	 * "1E+2" comes back as "100" and "5.50" stays "5.50". Text that is not a valid decimal makes
	 * the BigDecimal constructor throw NumberFormatException, and a null amount is returned as
	 * null.
	 */
	public String getAmount() {
		if (amount != null) {
			BigDecimal bd = new BigDecimal(amount);
			return bd.toPlainString();
		} else {
			return amount;
		}
	}

	public CouponEntity() {
		super();
	}

	/**
	 * Fills only the ten fields it names. id, order_id, user_id, shop_id, share_id, share_time,
	 * update_time, bitch_no, user_phone and order_amount keep their defaults.
	 */
	public CouponEntity(String amount, String order_no,
			String create_time, Long get_time, int ticket_type,
			String man_amount, String name, Long use_time, Long valid_time,
			int status) {
		super();
		this.amount = amount;
		this.order_no = order_no;
		this.create_time = create_time;
		this.get_time = get_time;
		this.ticket_type = ticket_type;
		this.man_amount = man_amount;
		this.name = name;
		this.use_time = use_time;
		this.valid_time = valid_time;
		this.status = status;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public Long getGet_time() {
		return get_time;
	}

	public void setGet_time(Long get_time) {
		this.get_time = get_time;
	}

	public String getUser_phone() {
		return user_phone;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	/**
	 * Switches on its argument, not on the ticket_type field. 0 gives the no_threshold_coupon
	 * text, and 1 joins man_prefix, the formatted man_amount and man_suffix. Any other value
	 * returns the empty string it started with.
	 */
	public String getType(Context mContext, int ticket_type) {
		String str = "";
        switch (ticket_type) {
			case 0:
				str = mContext.getString(R.string.no_threshold_coupon);
				break;
			case 1:
				str = mContext.getString(R.string.man_prefix) + getMan_amount()
						+ mContext.getString(R.string.man_suffix);
				break;
		}
		return str;
	}

	public int getTicket_type() {
		return ticket_type;
	}

	public void setTicket_type(int ticket_type) {
		this.ticket_type = ticket_type;
	}

	public String getShare_id() {
		return share_id;
	}

	public void setShare_id(String share_id) {
		this.share_id = share_id;
	}

	public Long getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(Long update_time) {
		this.update_time = update_time;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getBitch_no() {
		return bitch_no;
	}

	public void setBitch_no(String bitch_no) {
		this.bitch_no = bitch_no;
	}

	/**
	 * Returns whatever StringUtil.getFormattedMoney makes of the stored text, not the text itself,
	 * so the value passed to the setter may not come back verbatim. getOrder_amount works the same
	 * way.
	 */
	public String getMan_amount() {
		return StringUtil.getFormattedMoney(man_amount);
	}

	public void setMan_amount(String man_amount) {
		this.man_amount = man_amount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getShare_time() {
		return share_time;
	}

	public void setShare_time(Long share_time) {
		this.share_time = share_time;
	}

	public Long getUse_time() {
		return use_time;
	}

	public void setUse_time(Long use_time) {
		this.use_time = use_time;
	}

	public Long getValid_time() {
		return valid_time;
	}

	public void setValid_time(Long valid_time) {
		this.valid_time = valid_time;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getOrder_amount() {
		return StringUtil.getFormattedMoney(order_amount);
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

}
