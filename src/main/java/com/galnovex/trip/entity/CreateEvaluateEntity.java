/*
 * Collects one evaluation: four aspect scores, an overall score, text, status and anonymity, shop,
 * order and user details, and a list of per-item entries of the nested CtnMenuEvaluatesBean type.
 * Scores and flags are all Strings. Only the list has accessors; every other field is public and
 * set directly.
 */
package com.galnovex.trip.entity;

import java.util.List;

public class CreateEvaluateEntity {
	
	public String environmentScore;
	public String flavorScore;
	public String safeScore;
	public String serviceScore;
	public String content;
	public String score;
	public String status;
	public String anonymous;
	public String shopId;
	public String shopName;

	public String orderId;
	public String userId;
	public String userName;
	public String userPhone;
	public String companyId;
	public String headImage;

	/**
	 * The list is stored and returned by reference and starts as null, so toString prints
	 * ctnMenuEvaluates=null until one is set.
	 */
	private List<CtnMenuEvaluatesBean> ctnMenuEvaluates;

	@Override
	public String toString() {
		return "CreateEvaluateEntity{" +
				"environmentScore='" + environmentScore + '\'' +
				", flavorScore='" + flavorScore + '\'' +
				", safeScore='" + safeScore + '\'' +
				", serviceScore='" + serviceScore + '\'' +
				", content='" + content + '\'' +
				", score='" + score + '\'' +
				", status='" + status + '\'' +
				", anonymous='" + anonymous + '\'' +
				", shopId='" + shopId + '\'' +
				", shopName='" + shopName + '\'' +
				", orderId='" + orderId + '\'' +
				", userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", userPhone='" + userPhone + '\'' +
				", companyId='" + companyId + '\'' +
				", headImage='" + headImage + '\'' +
				", ctnMenuEvaluates=" + ctnMenuEvaluates +
				'}';
	}

	public List<CtnMenuEvaluatesBean> getCtnMenuEvaluates() {
		return ctnMenuEvaluates;
	}

	public void setCtnMenuEvaluates(List<CtnMenuEvaluatesBean> ctnMenuEvaluates) {
		this.ctnMenuEvaluates = ctnMenuEvaluates;
	}

	/**
	 * Being static, it can be built without an outer CreateEvaluateEntity. The three-argument
	 * constructor fills all its fields in one call.
	 */
	public static class CtnMenuEvaluatesBean{
		private String orderMenuId;
		private String remark;
		private String stepPraise;

		public CtnMenuEvaluatesBean() {
			super();
		}

		public CtnMenuEvaluatesBean(String orderMenuId, String remark,
				String stepPraise) {
			super();
			this.orderMenuId = orderMenuId;
			this.remark = remark;
			this.stepPraise = stepPraise;
		}

		@Override
		public String toString() {
			// stepPraise is printed without the quotes used for the other two fields, so a value
			// of "1" shows as stepPraise=1.
			return "CtnMenuEvaluatesBean{" +
					"orderMenuId='" + orderMenuId + '\'' +
					", remark='" + remark + '\'' +
					", stepPraise=" + stepPraise +
					'}';
		}

		public String getOrderMenuId() {
			return orderMenuId;
		}

		public void setOrderMenuId(String orderMenuId) {
			this.orderMenuId = orderMenuId;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getStepPraise() {
			return stepPraise;
		}

		public void setStepPraise(String stepPraise) {
			this.stepPraise = stepPraise;
		}
	}

}
