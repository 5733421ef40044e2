/*
 * Describes one stored share configuration and adds it to what InviteFriendShareEntity provides:
 * channel, title, link, images, promotional text, signature, a numeric share type, and creation
 * and update times. Every member is a plain field with a getter and setter. toString prints only
 * the fields declared here, not inherited ones.
 */
package com.galnovex.trip.entity;

/**
 * 分享基本信息实体类
 *
 */
public class ShareInformationEntity extends InviteFriendShareEntity{
    private String id;///ID	STRING
    private String bitch_no;///多单号	STRING
    /**
     * Kept as a String even though the channel codes are numeric, so comparisons must use string
     * values such as "1", not ints.
     */
    private String share_channel;///分享拍击渠道(1微信 2QQ)	STRING
    private String title;///标题	STRING
    private String url;///跳转链接	STRING
    /**
     * Its accessors are named getImgUrl and setImgUrl. Code or tools that map by accessor name
     * therefore see imgUrl, while those that map by field name see img_url.
     */
    private String img_url;///banner图	STRING
    private String icon;///缩略图	STRING
    private String documents;///宣传文案	STRING
    private String autograph;///落款	STRING
    private int port;///post	INT
    /**
     * Stored as a bare int code; nothing here rejects values outside the listed set.
     */
    private int share_type;///分享类型（1.单独拍击，2.代付分享，3.拼单分享,4多单拍击（已弃用），5多单拍击代付，6红包，7订单）	INT
    /**
     * A long matches the BIGINT width noted beside it; an int would overflow for any value above
     * 2147483647.
     */
    private long create_time;///创建时间	BIGINT
    private long update_time;///更新时间	BIGINT

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBitch_no() {
        return bitch_no;
    }

    public void setBitch_no(String bitch_no) {
        this.bitch_no = bitch_no;
    }

    public String getShare_channel() {
        return share_channel;
    }

    public void setShare_channel(String share_channel) {
        this.share_channel = share_channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return img_url;
    }

    public void setImgUrl(String imgUrl) {
        this.img_url = imgUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getShare_type() {
        return share_type;
    }

    public void setShare_type(int share_type) {
        this.share_type = share_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public String toString() {
        return "ShareInformationEntity{" +
                "id='" + id + '\'' +
                ", bitch_no='" + bitch_no + '\'' +
                ", share_channel='" + share_channel + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", img_url='" + img_url + '\'' +
                ", icon='" + icon + '\'' +
                ", documents='" + documents + '\'' +
                ", autograph='" + autograph + '\'' +
                ", port=" + port +
                ", share_type=" + share_type +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                '}';
    }
}
