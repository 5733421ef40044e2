package com.galnovex.trip.entity;

import java.io.Serializable;

public class ThirdPartyPayInfo implements Serializable {
}
