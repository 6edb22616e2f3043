/*
 * Splash screen that waits for BaseApplication.ApiFromServer to report sync, then routes to the
 * guide, main or login screen. onCreate posts OPEN_ACTIVITY after one second. Any message that
 * arrives before sync starts a background poller, which reposts the same code once sync completes.
 * With a saved login, the stored person is restored and checkLogin is called. The LoginSuccess or
 * LoginFail event then waits for isHasData before posting its own message a second later.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.melvitro.code.Utils.LogUtil;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.event.LoginFail;
import com.zk.melvitro.event.LoginSuccess;
import com.zk.melvitro.model.Person;
import com.zk.melvitro.utils.SharePerferenceUtils;

public class StartUpActivity extends BaseActivity {

    /**
     * Message codes for the handler, each mapped to one routing branch.
     */
    public static final int OPEN_ACTIVITY = 1;
    public static final int LOGIN_SUCCESS = 2;
    public static final int LOGIN_FAIL = 3;

    // Set in onDestroy so retry threads and late messages stop routing.
    private volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        handler.sendEmptyMessageDelayed(OPEN_ACTIVITY, 1000);
        EventBus.getDefault().register(this);

    }

    /**
     * Built during construction on the UI thread, so it handles messages on the main looper;
     * poller threads only post to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Copied because the Message is recycled after handleMessage returns, while the poller
            // thread reads this code later.
            final int what = msg.what;
            if (destroyed) {
                return;
            }

            // A null ApiFromServer and an unsynced one both defer to the poller instead of routing
            // now.
            if (BaseApplication.ApiFromServer != null && BaseApplication.ApiFromServer.isSynced()) {
                switch (msg.what) {
                    case OPEN_ACTIVITY:
                        // An unset or false IS_FIRST goes to the guide; only true goes on to check
                        // the saved login.
                        if (SharePerferenceUtils.getIns().getBoolean("IS_FIRST", false)) {
                            boolean flag = SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false);
                            if (flag) {
                                //有数据
                                String person = SharePerferenceUtils.getIns().getString("person", "");
                                Gson gson = new Gson();
                                // The saved person is stored as JSON for a ResultDO<Person>, and
                                // its data becomes the app's current person before checkLogin
                                // runs.
                                ResultDO<Person> resultDO = gson.fromJson(person, new TypeToken<ResultDO<Person>>() {
                                }.getType());
                                BaseApplication.getInstance().setPerson(resultDO.getData());

                                // The outer check already saw isSynced true, so this loop and the
                                // ones below end on their first pass unless the sync status
                                // changes meanwhile.
                                while (true) {
                                    if (BaseApplication.ApiFromServer.isSynced()) {
                                        break;
                                    }
                                }
                                // The server's answer on the saved login routes: LOGIN_SUCCESS or LOGIN_FAIL.
                                BaseApplication.getInstance().checkLogin();
                            } else {
                                while (true) {
                                    LogUtil.V(BaseApplication.ApiFromServer.isSynced() + "");
                                    if (BaseApplication.ApiFromServer.isSynced()) {
                                        break;
                                    }
                                }
                                openActivity(MainActivity.class);
                                finish();
                            }
                        } else {
                            while (true) {
                                Log.v("isSynced()", BaseApplication.ApiFromServer.isSynced() + "");
                                if (BaseApplication.ApiFromServer.isSynced()) {
                                    break;
                                }
                            }
                            openActivity(GuideActivity.class);
                            finish();
                        }
                        break;
                    case LOGIN_SUCCESS:
                        while (true) {
                            Log.v("isSynced()", BaseApplication.ApiFromServer.isSynced() + "");
                            if (BaseApplication.ApiFromServer != null && BaseApplication.ApiFromServer.isSynced()) {
                                break;
                            }
                        }

                        openActivity(MainActivity.class);
                        finish();
                        break;
                    case LOGIN_FAIL:
                        while (true) {
                            Log.v("isSynced()", BaseApplication.ApiFromServer.isSynced() + "");
                            if (BaseApplication.ApiFromServer.isSynced()) {
                                break;
                            }
                        }
                        openActivity(LoginActivity.class);
                        finish();
                        break;
                }
            } else {
                // Each deferred message starts its own poller, so two early messages each repost
                // their code once sync completes.
                new Thread() {
                    @Override
                    public void run() {
                        // Checks every 500 ms and posts once, after sync completes, so that
                        // message is the one that routes.
                        while (true) {
                            try {
                                sleep(500);
                                
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Checked after each sleep, so a destroyed screen's poller exits
                            // within about 500 ms without posting.
                            if (destroyed) {
                                break;
                            }
                            if (BaseApplication.ApiFromServer != null && BaseApplication.ApiFromServer.isSynced()) {
                                handler.sendEmptyMessage(what);
                                break;
                            }
                        }
                    }
                }.start();
            }
        }
    };

    void checkTimer(int what) {

    }

    @Override
    protected void onDestroy() {
        // Set before the messages are cleared, so a poller that wakes during teardown does not
        // post, and any later message returns early.
        destroyed = true;
        // A null token removes every pending message, including the delayed OPEN_ACTIVITY,
        // LOGIN_SUCCESS and LOGIN_FAIL posts.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Spins until ApiFromServer reports data, then routes to the main screen a second later
     * through LOGIN_SUCCESS.
     */
    public void onEvent(LoginSuccess event) {
        while (true) {
            if (BaseApplication.ApiFromServer.isHasData()) {
                break;
            }
        }
        handler.sendEmptyMessageDelayed(LOGIN_SUCCESS, 1000);
    }

    /**
     * Waits the same way as for success, then routes to the login screen one second later through
     * LOGIN_FAIL.
     */
    public void onEvent(LoginFail event) {
        while (true) {
            if (BaseApplication.ApiFromServer.isHasData()) {
                break;
            }
        }
        handler.sendEmptyMessageDelayed(LOGIN_FAIL, 1000);
    }


}
