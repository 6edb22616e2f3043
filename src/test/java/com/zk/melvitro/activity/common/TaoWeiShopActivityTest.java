/*
 * Robolectric tests for the "my shops" list, opened from the My tab. Shops and communities are
 * created on the server with `ShopTest.community` and `ShopTest.shop` before the list is opened.
 * One test checks a listed shop's name and community, that tapping it opens `ShopActivity` with
 * the community's id, and that the create link opens `GroupManagerActivity`. The other checks the
 * empty page of a person with no shop.
 */
package com.zk.melvitro.activity.common;

import static com.melvitro.code.Activity.twdian.ShopTest.community;
import static com.melvitro.code.Activity.twdian.ShopTest.shop;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitro.code.Activity.twdian.ShopActivity;
import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.MainActivity;

import org.junit.Test;

import java.util.Map;

public class TaoWeiShopActivityTest extends AppTest {

    /** Opens 我的淘微店 from the My tab of the app's main screen. */
    static TaoWeiShopActivity myShops() {
        // The My tab is selected first, so the `my_shop` entry exists and can be clicked; `follow`
        // then takes the screen that the click started.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.viewPerson).performClick();
        main.findViewById(R.id.my_shop).performClick();
        return follow(main, TaoWeiShopActivity.class);
    }

    /**
     * Two communities each get a shop, yet the list waits for exactly one row: only the shop in
     * the signed-in person's community is listed.
     */
    @Test
    public void myShopsListOpensAShopAsOwnerAndCreateLeadsToCommunities() {
        shop(community("13803300002"), 0);
        Map<String, Object> c = community("13803300001");
        Map<String, Object> s = shop(c, 0);
        TaoWeiShopActivity shops = myShops();
        ListView list = (ListView) shops.findViewById(R.id.taowei_list);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        View item = list.getAdapter().getView(0, null, list);
        assertEquals(s.get("shopName"), ((TextView) item.findViewById(R.id.taowei_item_name)).getText().toString());
        assertEquals("所属社群:" + c.get("communityTitle"), ((TextView) item.findViewById(R.id.taowei_item_owner)).getText().toString());

        // Tapping the row starts `ShopActivity` with `communityRole` 2 and `businessId` set to the
        // shop's community id, not the shop's.
        list.performItemClick(item, 0, 0);
        Intent open = started(shops);
        assertEquals(ShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("communityRole", -1));
        assertEquals(c.get("communityId"), open.getIntExtra("businessId", -1));

        shops.findViewById(R.id.taowei_create_text).performClick();
        assertEquals(GroupManagerActivity.class.getName(), started(shops).getComponent().getClassName());
    }

    @Test
    public void noShopShowsTheEmptyPage() {
        // Signs in a phone that owns no shop, so the screen should show its empty page.
        signIn("13803300003");
        TaoWeiShopActivity shops = myShops();
        waitUntil(() -> shops.findViewById(R.id.taowei_none_layout).getVisibility() == View.VISIBLE);
        // The empty page replaces the refresh view, and its own create button leads to the same
        // `GroupManagerActivity`.
        assertEquals(View.GONE, shops.findViewById(R.id.taowei_refresh).getVisibility());
        shops.findViewById(R.id.taowei_create_btn).performClick();
        assertEquals(GroupManagerActivity.class.getName(), started(shops).getComponent().getClassName());
    }
}
