package com.zk.melvitro.common;

/**
 * Share addresses, filled by BaseApplication from the server's endpoint table (Share_shareUrl,
 * Share_myQRCode) once it is synced.
 */
public class Constants {
    /** Landing page of a shared product, group or goods; callers append the query. */
    public static String SHARE_URL = "";
    /** Personal QR card page; callers append "?accessToken=". */
    public static String VIEWCODE_SHARE = "";
}
