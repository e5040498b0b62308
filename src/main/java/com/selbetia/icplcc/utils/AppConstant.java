/*
 * Holds shared string keys as compile-time constants.
 */
package com.selbetia.icplcc.utils;

public class AppConstant {

    public static final String ICPLCC = "ICPLCC";

    public static final String PREF_OBJECT = "PREF_OBJECT";
}
