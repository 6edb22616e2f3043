// Small replacement of the outside library com.sunday.common (StringUtils) for this app.
package com.sunday.common.utils;

public class StringUtils {
    /** A mainland China mobile number: 11 digits starting with 13x-19x. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
