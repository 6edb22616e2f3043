/*
 * Starts the app and owns its shared state: the logged-in person, the open activities and the
 * server's endpoint table. onCreate may point the app at another server, fills the table's empty
 * paths with "" and asks the server for the real table. On either answer, error or response,
 * synced() makes the share addresses absolute, marks the table ready and restores a saved login.
 * checkLogin then confirms that login with the server and reports the result through EventBus.
 */
package com.zk.melvitro.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvitro.code.Bean.ApiFromServer;
import com.melvitro.code.Utils.Constans;
import com.melvitro.code.net.RequestServerClient;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.volley.RequestQueue;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.BuildConfig;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.event.LoginFail;
import com.zk.melvitro.event.LoginSuccess;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The application: holds the logged-in person, the open activities and the server's endpoint
 * table, which it fetches at start-up before any screen routes.
 */
public class BaseApplication extends Application {
    /** The server's endpoint table; RequestServerApiUsing reads it when first loaded. */
    public static ApiFromServer ApiFromServer;
    /**
     * Set in onCreate before any request goes out, so callbacks and screens can reach the
     * application through getInstance.
     */
    private static BaseApplication instance;
    /**
     * BaseActivity adds each activity in onCreate and removes it in onDestroy.
     */
    private final List<Activity> mList = new ArrayList<>();
    private Person person;
    private RequestQueue requestQueue;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The server address is a setting: -Dmelvitro.server=http://host:port points the app at it.
        String server = System.getProperty("melvitro.server");
        if (!TextUtils.isEmpty(server)) {
            server = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
            Constans.SERVER_URL = server;
            Constans.UPLOAD_SERVER = server;
        }
        instance = this;
        ApiFromServer = new ApiFromServer();
        // With no source, only the null path fields are set to "". String calls such as startsWith
        // in absolute() then work even if the server never answers.
        copyPaths(null, ApiFromServer);
        RequestServerClient.getInstance().getServerAddress(BuildConfig.VERSION_NAME, "ANDROID", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed fetch still calls synced(), so start-up goes ahead with the "" defaults
                // instead of waiting forever.
                synced();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ResultDO<ApiFromServer> result = new Gson().fromJson(response,
                            new TypeToken<ResultDO<ApiFromServer>>() {}.getType());
                    // Only a code 200 with data replaces the paths. Anything else, or a parse
                    // failure, leaves the defaults in place.
                    if (result != null && result.getCode() == 200 && result.getData() != null) {
                        copyPaths(result.getData(), ApiFromServer);
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                // Runs after both a good and a bad response, so synced() happens exactly once per
                // answer.
                synced();
            }
        }, this);
    }

    /** Copies every non-null path of from into to; with from null, fills to's null paths with "". */
    private static void copyPaths(ApiFromServer from, ApiFromServer to) {
        // Reflection over the table's own declared fields, limited to non-static String fields. A
        // new String path is copied without changing this method.
        for (Field f : ApiFromServer.class.getDeclaredFields()) {
            if (f.getType() != String.class || Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            try {
                f.setAccessible(true);
                // When copying, a null value from the server is skipped, so a path the server
                // leaves out keeps its earlier value.
                Object v = from == null ? (f.get(to) == null ? "" : null) : f.get(from);
                if (v != null) {
                    f.set(to, v);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Marks the table ready and restores a saved login. */
    private void synced() {
        // Relative paths such as "/share" become server address plus path, using the server
        // address after any override made in onCreate.
        Constants.SHARE_URL = absolute(ApiFromServer.getShare_shareUrl());
        Constants.VIEWCODE_SHARE = absolute(ApiFromServer.getShare_myQRCode());
        ApiFromServer.setHasData(true);
        ApiFromServer.setSynced(true);
        String saved = SharePerferenceUtils.getIns().getString("person", "");
        // A login is restored only when IS_LOGIN is set and a saved person exists. Otherwise the
        // person stays null.
        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false) || TextUtils.isEmpty(saved)) {
            return;
        }
        // The saved string is a whole getPersonDetail response, as MyFragment2 stores it, so it is
        // parsed as ResultDO<Person>.
        ResultDO<Person> result = new Gson().fromJson(saved, new TypeToken<ResultDO<Person>>() {}.getType());
        setPerson(result.getData());
    }

    /**
     * Checks the saved login with the server; StartUpActivity asks once it has restored the person, and
     * routes to MainActivity on LoginSuccess and to LoginActivity on LoginFail.
     */
    public void checkLogin() {
        RequestServerClient.getInstance().getPersonDetail(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                EventBus.getDefault().post(new LoginFail());
            }

            @Override
            public void onResponse(String response, int id) {
                ResultDO<?> detail = new Gson().fromJson(response, ResultDO.class);
                // Only code 200 counts as a valid login. Any other code, or a network error, posts
                // LoginFail.
                EventBus.getDefault().post(detail.getCode() == 200 ? new LoginSuccess() : new LoginFail());
            }
        }, null, this);
    }

    private static String absolute(String path) {
        // Paths that do not start with "/" are returned unchanged. A null path would throw here.
        return path.startsWith("/") ? Constans.SERVER_URL + path : path;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public List<Activity> getmList() {
        return mList;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use and reused afterwards.
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }
}
