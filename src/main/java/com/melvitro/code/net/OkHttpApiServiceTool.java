/*
 * Sends form POST requests through OkHttpUtils and returns each result through the Callback it is
 * given. A relative path is made into a full address by formatUrl, using
 * RequestServerApiUsing.Server_Url. The signed-in user's accessToken is added to the parameters
 * unless the URL is the community-find endpoint or the caller already set one. getServerApi posts
 * the URL and parameters exactly as given. Upload overloads add every NetBean whose value is a
 * non-null File as a multipart part, and the tag is attached to each request.
 */
package com.melvitro.code.net;

import android.text.TextUtils;

import com.umeng.socialize.utils.Log;
import com.melvitro.code.Utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zk.melvitro.base.BaseApplication;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OkHttpApiServiceTool {

    void formatRequestParma(List<NetBean> data) {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                NetBean bean = data.get(i);
            }
        }
    }

    /**
     * 判断是否发现广场入口
     *
     * @param url
     * @return
     */
    private boolean isSpecialApi(String url) {
        // Any URL that contains COMMUNITY_FIND counts, so a full address ending in that path also
        // matches.
        return (url.contains(RequestServerApiUsing.COMMUNITY_FIND) || url.equals(RequestServerApiUsing.COMMUNITY_FIND));
    }

    /***
     * 不处理地址和accessToken的请求
     *
     * @param url
     * @param callback
     */
    public void getServerApi(String url, Map<String, String> params, Callback callback, Object tag) {
        try {
            Log.v("", url);
            // Nothing is added here: no URL completion and no token; any exception is only
            // printed.
            OkHttpUtils.post().params(params).tag(tag).url(url).build().execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通参数请求，自动添加accessToken
     *
     * @param url
     * @param params
     * @param callback
     * @param tag
     */
    public void executeApiWithOkHttp(String url, Map<String, String> params, Callback callback, Object tag) {

        if (Utils.isEmpty(url)) {
            Log.e("executeApiWithOkHttp", "接口地址为空");
            return;
        }
        // A null URL has already returned above, so formatUrl is not reached with null here.
        url = formatUrl(url);

        // Null params make the method return without calling the callback.
        if (params == null || url == null) {
            return;
        }

        try {
            // The caller's own map is changed in place by put, so it keeps the token after the
            // call.
            if (!isSpecialApi(url) && !params.containsKey("accessToken") && !TextUtils.isEmpty(getAccessToken())) {
                params.put("accessToken", getAccessToken());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.v("OkHttpUtilsurl", url);
            OkHttpUtils.post().params(params).tag(tag).url(url).build().execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 上传文件请求
     *
     * @param url
     * @param file
     * @param callback
     */

    protected void executeApiWithOkHttp(String url, List<NetBean> file, Callback callback, Object tag) {
        if (Utils.isEmpty(url)) {
            Log.e("executeApiWithOkHttp", "接口地址为空");
            return;
        }
        url = formatUrl(url);
        // Unlike the other overloads, this one adds no accessToken and no form parameters.
        PostFormBuilder okHttpClient = OkHttpUtils.post().url(url).tag(tag);
        for (NetBean bean : file) {
            // Each bean's value must be a File or the cast throws; the part name comes from the
            // bean, and the file name from the file itself.
            File f = (File) bean.getValue();
            if (f != null) {
                okHttpClient.addFile(bean.getName(), f.getName(), f);
            }
        }
        Log.v("", url);
        okHttpClient.build().execute(callback);
    }

    /***
     * 上传文件请求
     *
     * @param url
     * @param file
     * @param parm
     * @param callback
     */

    protected void executeApiWithOkHttp(String url, Map<String, String> parm, List<NetBean> file, Callback callback, Object tag) {
        // This overload has no empty-URL check, and formatUrl calls url.contains, so the URL must
        // be non-null.
        url = formatUrl(url);
        // With null parm the token is skipped and null is passed to params below.
        if (parm != null && !isSpecialApi(url)
                && !parm.containsKey("accessToken") && !TextUtils.isEmpty(getAccessToken())) {
            parm.put("accessToken", getAccessToken());
        }

        PostFormBuilder okHttpClient = OkHttpUtils.post().url(url).tag(tag);
        for (NetBean bean : file) {
            File f = (File) bean.getValue();
            if (f != null) {
                okHttpClient.addFile(bean.getName(), f.getName(), f);
            }
        }
        Log.v("", url);
        okHttpClient.params(parm).build().execute(callback);
    }

    /**
     * downfile
     *
     * @param url
     * @param filePath
     * @param parm
     * @param callback
     * @param tag
     */
    protected void executeApiWithOkHttp(String url, String filePath, Map<String, String> parm, FileCallBack callback, Object tag) {

    }

    /**
     * 相对地址补全为完整地址
     *
     * @param url
     * @return
     */
    private String formatUrl(String url) {
        // Example with Server_Url S: "user/login" becomes S + "/user/login". Any string containing
        // "http" comes back unchanged and untrimmed.
        String mUrl = url;
        if (!url.contains("http")) {
            if (!url.startsWith("/")) {
                url = "/" + url;
            }
            if (!TextUtils.isEmpty(RequestServerApiUsing.Server_Url)) {
                // UPLOAD_SERVER is compared after the leading slash is added; a match keeps the
                // relative path without Server_Url.
                if (RequestServerApiUsing.UPLOAD_SERVER.equals(url)) {
                    mUrl = url;
                } else if (url != null && !url.contains("http")) {
                    mUrl = RequestServerApiUsing.Server_Url + url;
                }
            } else {
                // With an empty Server_Url the result is only the slash-prefixed path.
                mUrl = url;
            }
            mUrl = mUrl.trim();
        }
        return mUrl;
    }

    public String getAccessToken() {
        // Gives "" when no person is signed in or the token is empty; getPersonDetail() is used
        // without a null check, so it must exist whenever a person does.
        return BaseApplication.getInstance().getPerson() == null ? "" : (TextUtils.isEmpty(BaseApplication
                .getInstance().getPerson().getPersonDetail().getAccessToken()) ? "" : BaseApplication
                .getInstance().getPerson().getPersonDetail().getAccessToken());
    }


}
