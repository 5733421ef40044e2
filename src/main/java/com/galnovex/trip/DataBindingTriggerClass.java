package com.galnovex.trip;

/**
 * 用来触发DataBinding代码生成
 */

public class DataBindingTriggerClass {

}
