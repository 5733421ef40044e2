/*
 * A mutable, Serializable set of request parameters: paging values, an id, display flags, a
 * status, a type, two free strings, four ReflistBean references and a WithdrawSettingsEntity. Each
 * field is reached only through its own getter and setter. No method checks a value or links one
 * field to another, so each caller decides which subset a request carries and fills only those
 * fields.
 */
package com.galnovex.trip.entity;

import java.io.Serializable;

public class CommonRequestBean implements Serializable {

	public CommonRequestBean() {
		super();
	}

	/**
	 * Sets only id. Every other field keeps its default, so pageSize and size start at 10, the
	 * other numbers at 0, the flags at false and the references at null.
	 */
	public CommonRequestBean(String id) {
		super();
		this.id = id;
	}

	private String shopWindowId;
	private int actFlag;
	private int pageNum;
	/**
	 * Two paging pairs sit side by side, pageNum/pageSize and current/size. Both sizes default to
	 * 10 and both page indexes to 0, and setting one pair leaves the other unchanged.
	 */
	private int pageSize = 10;
	private String id;
	/**
	 * Both flags default to false. Nothing in this class reads them, so any effect they have is up
	 * to the caller.
	 */
	private boolean showLoading;
	private boolean showError;
	private String status;
	private int size = 10;
	private int current;
	private int type;
	private String data;
	private String dataString;

	public String getShopWindowId() {
		return shopWindowId;
	}

	public void setShopWindowId(String shopWindowId) {
		this.shopWindowId = shopWindowId;
	}

	public int getActFlag() {
		return actFlag;
	}

	public void setActFlag(int actFlag) {
		this.actFlag = actFlag;
	}

	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Any int is accepted, including 0 or negative values; no bound is enforced here.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	/**
	 * The getters return the stored references themselves, so changes to a returned object show
	 * through this request. Java serialization of the bean also writes these objects and
	 * withdrawSettingsEntity, so each must itself be serializable when non-null.
	 */
	private ApplyDataEntity.ProjectName.ReflistBean project;
	private ApplyDataEntity.ProjectName.ReflistBean projectInCome;
	private ApplyDataEntity.ProjectName.ReflistBean projectDepartment;
	private ApplyDataEntity.ProjectName.ReflistBean businessUse;

	public ApplyDataEntity.ProjectName.ReflistBean getProject() {
		return project;
	}

	public void setProject(ApplyDataEntity.ProjectName.ReflistBean project) {
		this.project = project;
	}

	public ApplyDataEntity.ProjectName.ReflistBean getProjectInCome() {
		return projectInCome;
	}

	public void setProjectInCome(ApplyDataEntity.ProjectName.ReflistBean projectInCome) {
		this.projectInCome = projectInCome;
	}

	public ApplyDataEntity.ProjectName.ReflistBean getProjectDepartment() {
		return projectDepartment;
	}

	public void setProjectDepartment(ApplyDataEntity.ProjectName.ReflistBean projectDepartment) {
		this.projectDepartment = projectDepartment;
	}

	public ApplyDataEntity.ProjectName.ReflistBean getBusinessUse() {
		return businessUse;
	}

	public void setBusinessUse(ApplyDataEntity.ProjectName.ReflistBean businessUse) {
		this.businessUse = businessUse;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isShowLoading() {
		return showLoading;
	}

	public void setShowLoading(boolean showLoading) {
		this.showLoading = showLoading;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isShowError() {
		return showError;
	}

	public void setShowError(boolean showError) {
		this.showError = showError;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getDataString() {
		return dataString;
	}

	public void setDataString(String dataString) {
		this.dataString = dataString;
	}

	private WithdrawSettingsEntity withdrawSettingsEntity;

	public WithdrawSettingsEntity getWithdrawSettingsEntity() {
		return withdrawSettingsEntity;
	}

	public void setWithdrawSettingsEntity(WithdrawSettingsEntity withdrawSettingsEntity) {
		this.withdrawSettingsEntity = withdrawSettingsEntity;
	}
}
