/*
 * Tests the my-recommender screen, opened as the user reaches it from the add-friend screen. With
 * no parentId it toasts and hides the recommender panel. After the account's parentId is set on
 * the server, a fresh screen shows the recommender's name and fan count.
 */
package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.contanct.AddFriendActivity;
import com.zk.melvitro.activity.contanct.FriendsTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import melvitro.server.Account;

public class MyRecommendActivityTest extends FriendsTest {

    /**
     * Opening through AddFriendActivity's recommend entry follows the same path the user takes.
     */
    static MyRecommendActivity open() {
        AddFriendActivity add = launch(AddFriendActivity.class);
        click(add.findViewById(R.id.viewRecommend));
        return follow(add, MyRecommendActivity.class);
    }

    @Test
    public void myRecommenderOrNone() {
        Account b = user("13900700002", "王七零");
        Account a = user("13900700001", "甲七零");
        // The count is read before opening so only a toast raised by this screen counts.
        int shown = ShadowToast.shownToastCount();
        MyRecommendActivity screen = open();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("暂无推荐人", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.is_rea).getVisibility());

        // The change is made on the server directly; a new screen is opened because the first one
        // already loaded its data. a is then b's only recommendee, hence a fan count of 1.
        a.parentId = b.personId;
        MyRecommendActivity again = open();
        waitUntil(() -> again.findViewById(R.id.is_rea).getVisibility() == View.VISIBLE);
        assertEquals("王七零", ((TextView) again.findViewById(R.id.re_name)).getText().toString());
        assertEquals("1", ((TextView) again.findViewById(R.id.fans_num)).getText().toString());
    }
}
