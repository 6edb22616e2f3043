package com.zk.melvitro.activity.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zk.melvitro.AppTest;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import melvitro.server.Account;
import melvitro.server.Groups;

/** What the community tests share: people, a community made on the server, list rows, and raw calls. */
public abstract class CommunityTest extends AppTest {

    /** Signs phone in through the app (the last one signed in is the app's user); forgets the screens it started. */
    public static Account user(String phone) {
        signIn(phone);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return server().accountByPhone(phone);
    }

    public static Groups groups() {
        return server().area(Groups.class);
    }

    public static Map<String, Object> community(Account owner, String title) {
        return groups().create(owner, title, server().baseUrl() + "/file/0/title.png", "", "", 1);
    }

    public static int id(Map<String, Object> community) {
        return (int) community.get("communityId");
    }

    /** Clicks a view once the main looper has run (ButterKnife takes one click per pass of it). */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Lays out a RecyclerView, once its adapter has rows, and gives its row at position. */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A form post to the server as who, as the app sends it; gives the reply's code. */
    public static int post(Account who, String path, String... fields) throws IOException, InterruptedException {
        StringBuilder form = new StringBuilder("accessToken=" + who.accessToken);
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        String reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server().baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
        return new com.google.gson.Gson().fromJson(reply, Map.class).get("code") instanceof Number n ? n.intValue() : -1;
    }
}
