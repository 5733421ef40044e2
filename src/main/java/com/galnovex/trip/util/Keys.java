package com.galnovex.trip.util;

/**
 * 参数说明类
 */
public class Keys {

    //值是Boolean类型，用于表示用户是否同意隐私政策
    public static final String AGREE_PRIVACY = "agreePrivacy";

    //int值表示当前同意的隐私政策版本号
    public static final String PRIVACY_VERSION = "privacy_version";
}
