/*
 * Shared constants: intent extra keys, payment defaults, a cache size, a keyword filter list,
 * server addresses, and an OkHttp interceptor that rewrites caching headers.
 */
package com.melvitro.code.Utils;

import android.os.Environment;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class Constans {

    public static final String KEYWORD_EXTRA_TYPE_STRING = "KEYWORD_EXTRA_TYPE_STRING";
    public static final String KEYWORD_EXTRA_TYPE_INT = "KEYWORD_EXTRA_TYPE_INT";
    public static final String KEYWORD_EXTRA_TYPE_SERIALIZABLE = "KEYWORD_EXTRA_TYPE_SERIALIZABLE";
    public static final int IMAGE_SIZE = 750;
    public static final int DEFAULT_PAYTYPE = 3;
    /**
     * 1677721600 bytes is 1600 MiB (1600 × 1048576).
     */
    public static final long CACH_SIZE = 1677721600L; //单位是字节
    public static String[] FILTERSTRING = {"红包", "有奖", "分享", "转发"};
    public static final int DEFAULT_PAY_ASSET = 2;
    public static final String PHONE_SERVICE_CENTER = " 000-00000000";

    public static final boolean isDebug = false;
    public static final String CACHEDIRECTORY = Environment.getExternalStorageDirectory() + "/twd/caches";
    public static String SERVER_URL = "http://app.shop.example";
    public static String UPLOAD_SERVER = "http://file.shop.example:8090";

    public static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", String.format("max-age=%d", 10))
                    .build();
        }
    };
}
