// Small replacement of the outside library com.sunday.common (volley toolbox Volley) for this app.
package com.sunday.common.volley.toolbox;

public class Volley {
    /** Server base URL without a trailing "/"; the setting -Dmelvitro.server points it at the (replacement) server. */
    public static String HOST = System.getProperty("melvitro.server", "http://app.shop.example").replaceAll("/+$", "");
}
