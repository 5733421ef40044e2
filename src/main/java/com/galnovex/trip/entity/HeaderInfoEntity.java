package com.galnovex.trip.entity;

import java.io.Serializable;

/**
 * h5 请求接口的公共Header参数实体。
 */

public class HeaderInfoEntity implements Serializable {
}
