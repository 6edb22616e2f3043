/*
 * Drives the community list screen and the channel manager against the server. The first test
 * fills the server with communities, checks the first page of 10 and the page after it, then
 * points the find URL at an unreachable address to get the failure toast. The URL is restored in
 * finally. The second test edits the user's channels, saves them, and checks both the labels
 * stored on the server and a fresh screen that reads them back. names reads a grid's labels
 * through its adapter, with no layout needed.
 */
package com.zk.melvitro.activity.common;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.melvitro.code.net.RequestServerApiUsing;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.my.HomeMoreActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import melvitro.server.Account;
import melvitro.server.Home;

public class AllCommunityActivityTest extends CommunityTest {

    @Test
    public void pagesTheChannelsThenAFailedLoadSaysSo() {
        // The row-0 check below expects 频道群10, the last of the eleven made here.
        Account owner = user("13900840001");
        for (int i = 0; i < 11; i++) {
            community(owner, "频道群" + i);
        }
        // Counts communities not marked isDel 1; a null or any other isDel is counted. The second
        // page is expected to hold min(total, 20) rows, e.g. 11 here plus 9 or more others gives
        // 20.
        long total = server().communities.stream().filter(c -> !Integer.valueOf(1).equals(c.get("isDel"))).count();
        AllCommunityActivity all = launch(AllCommunityActivity.class);
        TabLayout tabs = (TabLayout) all.findViewById(R.id.all_community_tab);
        assertEquals("游戏", tabs.getTabAt(1).getText().toString());
        RecyclerView list = (RecyclerView) all.findViewById(R.id.all_community_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("频道群10", HomeMoreActivityTest.text(row(list, 0), R.id.community_item_introduce));
        MaterialRefreshLayout refresh = (MaterialRefreshLayout) all.findViewById(R.id.all_community_refresh);
        refresh.autoRefreshLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == Math.min(total, 20));

        String path = RequestServerApiUsing.COMMUNITY_FIND;
        // Points the shared static URL at loopback port 1, where nothing is expected to listen, so
        // the refresh fails. Every caller sees the change until finally restores it.
        RequestServerApiUsing.COMMUNITY_FIND = "http://127.0.0.1:1/community.htm";
        try {
            refresh.autoRefresh();
            HomeMoreActivityTest.toast("信息获取失败");
        } finally {
            RequestServerApiUsing.COMMUNITY_FIND = path;
        }
    }

    static List<String> names(GridView grid) {
        // Builds each item view with a null convertView and reads its name text, so this works on
        // a grid that was never laid out.
        return java.util.stream.IntStream.range(0, grid.getAdapter().getCount()).mapToObj(i ->
                ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.change_item_name)).getText().toString())
                .collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void choosesAndSavesMyChannels() {
        Account me = user("13900840011");
        AllCommunityActivity all = launch(AllCommunityActivity.class);
        all.findViewById(R.id.down_btn).performClick();
        ChannelManagerActivity channels = follow(all, ChannelManagerActivity.class);
        GridView mine = (GridView) channels.findViewById(R.id.channel_change_item);
        GridView more = (GridView) channels.findViewById(R.id.channel_add_item);
        // The user begins with three channels in the upper grid.
        waitUntil(() -> mine.getAdapter().getCount() == 3);
        assertEquals("频道管理", HomeMoreActivityTest.text(channels, R.id.title));

        // Leaving unsaved asks first.
        channels.onBackPressed();
        // The latest dialog is the one the back press showed; dismissing it keeps the screen open
        // for the edits below.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没保存，要直接退出吗?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.dismiss();

        // Clicking position 0 moves that channel down: the upper grid goes from three entries to
        // two, and the lower one holds only the moved channel.
        mine.performItemClick(null, 0, 0);
        assertEquals(List.of("游戏", "餐饮"), names(mine));
        assertEquals(List.of("娱乐"), names(more));
        channels.findViewById(R.id.txtSet).performClick();
        HomeMoreActivityTest.toast("保存成功");
        // The server must store label ids 2 and 3 for this person after saving.
        assertEquals(List.of(2, 3), server().area(Home.class).myLabels.get(me.personId));

        // A new screen must read the saved choice back from the server: one channel left to add
        // and the same two kept.
        ChannelManagerActivity again = launch(ChannelManagerActivity.class);
        GridView more2 = (GridView) again.findViewById(R.id.channel_add_item);
        waitUntil(() -> more2.getAdapter().getCount() == 1);
        assertEquals(List.of("游戏", "餐饮"), names((GridView) again.findViewById(R.id.channel_change_item)));
    }
}
