/*
 * Holds the result of a payment request: a canUse flag, two untyped values and a nested
 * PayResponseBean with order and trade numbers, status text and WeChat pay data. The outer bean
 * points to the nested one, and that one points to a WxPayEntity. Reading the WeChat fields
 * therefore means calling getPayResponse and then getWxPayData, and either step may return null.
 * No method checks or converts any value.
 */
package com.galnovex.trip.entity;

public class H5PayInfoBean {


    /**
     * canUse : true
     * pathUrl : null
     * validTime : null
     * payResponse : {"orderNo":"20180503151238623035","tradeNo":"20180503151239173555","paySource":null,"source":"WECHAT","payStatus":"PAYNO","aliPayData":null,"wxPayData":{"tsStr":"1525331580","prepayID":"<prepay_id>","paySign":"<pay_sign>","nonce_str":"1525377180","return_code":"SUCCESS","return_msg":"OK","pckStr":"prepay_id=<prepay_id>","aesKeyStr":"<aes_key>","bizStatus":null},"payMsg":null}
     */

    private Boolean canUse;
    /**
     * Typed Object, so any value is kept exactly as stored, and readers must check its type before
     * casting; validTime works the same way.
     */
    private Object pathUrl;
    private Object validTime;
    private PayResponseBean payResponse;

    /**
     * Returns the Boolean wrapper, which is null when never set; unboxing that null in a condition
     * throws NullPointerException.
     */
    public Boolean getCanUse() {
        return canUse;
    }

    public void setCanUse(Boolean canUse) {
        this.canUse = canUse;
    }

    public Object getPathUrl() {
        return pathUrl;
    }

    public void setPathUrl(Object pathUrl) {
        this.pathUrl = pathUrl;
    }

    public Object getValidTime() {
        return validTime;
    }

    public void setValidTime(Object validTime) {
        this.validTime = validTime;
    }

    public PayResponseBean getPayResponse() {
        return payResponse;
    }

    public void setPayResponse(PayResponseBean payResponse) {
        this.payResponse = payResponse;
    }

    /**
     * Static nested, so it can be created without an outer H5PayInfoBean instance.
     */
    public static class PayResponseBean {
        /**
         * orderNo : 20180503151238623035
         * tradeNo : 20180503151239173555
         * paySource : null
         * source : WECHAT
         * payStatus : PAYNO
         * aliPayData : null
         * wxPayData : {"tsStr":"1525331580","prepayID":"<prepay_id>","paySign":"<pay_sign>","nonce_str":"1525377180","return_code":"SUCCESS","return_msg":"OK","pckStr":"prepay_id=<prepay_id>","aesKeyStr":"<aes_key>","bizStatus":null}
         * payMsg : null
         */

        private String orderNo;
        private String tradeNo;
        private String paySource;
        private String source;
        private String payStatus;
        /**
         * Plain String, while wxPayData is a typed WxPayEntity, so the two payment channels are
         * held in different shapes.
         */
        private String aliPayData;
        private WxPayEntity wxPayData;
        private Object payMsg;
        /**
         * Not part of the sample shown above; it stays null unless set.
         */
        private String url;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getPaySource() {
            return paySource;
        }

        public void setPaySource(String paySource) {
            this.paySource = paySource;

        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getAliPayData() {
            return aliPayData;
        }

        public void setAliPayData(String aliPayData) {
            this.aliPayData = aliPayData;
        }

        public WxPayEntity getWxPayData() {
            return wxPayData;
        }

        public void setWxPayData(WxPayEntity wxPayData) {
            this.wxPayData = wxPayData;
        }

        public Object getPayMsg() {
            return payMsg;
        }

        public void setPayMsg(Object payMsg) {
            this.payMsg = payMsg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
