package com.zk.melvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.common.StartUpActivity;
import com.zk.melvitro.base.BaseApplication;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import melvitro.server.MelvitroServer;

/**
 * Runs the app as Android would, against the replacement server: the server starts once, before
 * the first BaseApplication, and the app is pointed at it by its settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static MelvitroServer server;

    /** Robolectric calls this before it creates the application of each test. */
    public static class StartServer implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            server();
        }
    }

    public static synchronized MelvitroServer server() {
        if (server == null) {
            try {
                server = MelvitroServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("melvitro.server", server.baseUrl());
            System.setProperty("melvitro.bankcheck", server.bankCheckUrl());
            System.setProperty("melvitro.wxapi", server.baseUrl());
        }
        return server;
    }

    /**
     * ButterKnife takes no click until the main looper has run the task that re-enables clicks. A test that
     * ends before that task runs would leave clicks off for the tests after it, so each test starts with them on.
     */
    @Before
    public void clicksOn() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The app's EventBus outlives a test, and so do the subscribers that a test's screens and uploads left on it:
     * they would take the next test's events (an upload's answer, say). Each test starts with none.
     */
    @Before
    public void noSubscribersLeft() throws ReflectiveOperationException {
        de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.getDefault();
        Field subscribers = bus.getClass().getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(subscriber);
        }
    }

    /** Runs the main looper, and waits for the network, until done holds (10 s at most). */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the start-up sync of the server's address table. */
    public static void synced() {
        waitUntil(() -> BaseApplication.ApiFromServer.isSynced());
    }

    /** Starts an activity as the system would, after the start-up sync. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        synced();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the launcher screen and waits for the screen it routes to. */
    public static Intent route() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartUpActivity start = launch(StartUpActivity.class);
        for (int i = 0; i < 50 && shadowOf(start).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return started(start);
    }

    /** The intent the activity started last, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that from started last (following the app's own intent). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = started(from);
        assertNotNull("no screen was opened", next);
        if (!next.getComponent().getClassName().equals(expected.getName())) {
            fail("opened " + next.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * Logs in (registering at the first login) through the app's LoginActivity, opened for a result as
     * MainActivity opens it.
     */
    public static void signIn(String phone) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("page", 4);
        LoginActivity login = launch(LoginActivity.class, i);
        shadowOf(login).setCallingActivity(new ComponentName(login, "com.zk.melvitro.activity.MainActivity"));
        logIn(login, phone);
    }

    /** On the login screen: types the phone, asks for a code, types the code the server sent, logs in. */
    public static void logIn(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.login_txtMobile)).setText(phone);
        String before = server().lastCode(phone);
        login.findViewById(R.id.login_txtSendCode).performClick();
        waitUntil(() -> server().lastCode(phone) != before); // each code sent is a new String
        ((EditText) login.findViewById(R.id.login_txtCode)).setText(server().lastCode(phone));
        login.findViewById(R.id.login_ok).performClick();
        waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
