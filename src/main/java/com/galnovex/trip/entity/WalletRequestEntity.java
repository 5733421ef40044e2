/*
 * Carries two flags that tell a wallet request whether to show a loading state and whether to
 * handle failures.
 */
package com.galnovex.trip.entity;

public class WalletRequestEntity {
    /**
     * Both flags default to false, so a fresh instance asks for neither a loading display nor
     * error handling.
     */
    private boolean showLoading;
    /**
     * 是否处理请求失败【true 处理 false  不处理】
     * 钱包主界面 为相对布局  不需要进行页面的 loading，error置换
     * 若需要置换在调用方进行调用
     */
    private boolean showError;

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isShowError() {
        return showError;
    }

    public void setShowError(boolean showError) {
        this.showError = showError;
    }
}
