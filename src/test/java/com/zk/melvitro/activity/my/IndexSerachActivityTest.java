/*
 * Tests the community search screen: each query is typed, a tab is tapped, and the test waits
 * until the results list holds the expected number of rows. A miss must also raise a fixed toast.
 * The last step taps the owner's own result and checks the intent that opens the community's
 * detail.
 */
package com.zk.melvitro.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.CommunityTest;
import com.zk.melvitro.activity.common.GroupDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import melvitro.server.Account;

public class IndexSerachActivityTest extends CommunityTest {

    /**
     * The toast count is taken before the tap so an earlier toast cannot satisfy the miss check;
     * with rows 0 the test still waits for the list to empty, which clears any earlier result.
     */
    static void search(IndexSerachActivity screen, String q, int tab, int rows) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.search_recycler);
        ((EditText) screen.findViewById(R.id.search_edit)).setText(q);
        int toasts = ShadowToast.shownToastCount();
        list.getAdapter().notifyDataSetChanged();
        screen.findViewById(tab).performClick();
        if (rows == 0) {
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("不存在相关社群，请更换搜索词", ShadowToast.getTextOfLatestToast());
        }
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
    }

    @Test
    public void findsByGroupAndThemeAndOpensTheCommunity() {
        Account owner = user("13900830001");
        Map<String, Object> c = community(owner, "搜索测试群甲");
        IndexSerachActivity screen = launch(IndexSerachActivity.class);
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.search_recycler);

        search(screen, "没有这个类型", R.id.search_community_type, 0);
        // The group tab looks the community up by its community number.
        search(screen, (String) c.get("communityNo"), R.id.search_community_group, 1);
        assertEquals("搜索测试群甲", HomeMoreActivityTest.text(row(list, 0), R.id.search_community_item_name));
        search(screen, "没有这个主题", R.id.search_community_theme, 0);
        // A part of the name is enough for the theme tab to find the community.
        search(screen, "搜索测试群", R.id.search_community_theme, 1);

        // The owner's tap: role 2 opens the community's detail as its owner.
        row(list, 0).performClick();
        // The tap starts the detail screen, so the test waits until Robolectric records the
        // started intent.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = started(screen);
        assertEquals(GroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
        assertEquals(id(c), next.getIntExtra("communityId", -1));
    }
}
