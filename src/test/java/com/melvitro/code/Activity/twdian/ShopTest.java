/*
 * Exercises the shop screens end to end in Robolectric against the test server. Static helpers
 * create a community and a shop by writing straight into the server's lists, and open ShopActivity
 * or the goods editor as the app would. Other helpers drive dialogs, image picks and the submit
 * button. The tests then assert both what the screens show and what the server's maps now hold.
 * Those maps are live objects, so a test can keep a returned map and later read the values the app
 * wrote into it.
 */
package com.melvitro.code.Activity.twdian;

import static com.melvitro.code.CustomViews.PayChannelSelecterTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zk.melvitro.AppTest;
import com.zk.melvitro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imkit.ConversationStandInActivity;
import melvitro.server.Account;
import melvitro.server.Groups;
import melvitro.server.Shop;

import static melvitro.server.MelvitroServer.map;

public class ShopTest extends AppTest {

    /** Test setup: signs in and makes the person the owner of a new community. */
    public static Map<String, Object> community(String phone) {
        // Signs the phone's account in first, so the community is created for that person and
        // later screens run as them.
        signIn(phone);
        // The name appends the phone's digits from index 7 on, so "13802700001" gives "淘社0001".
        // The returned map is the server's own community record, later read for communityId and
        // createPersonId and updated with isShop.
        return server().area(Groups.class).create(server().accountByPhone(phone), "淘社" + phone.substring(7), server().baseUrl() + "/file/0/title.png", "", "", 1);
    }

    /** Test setup: the community's shop with n goods, the first with a share reward, kept as the shop endpoints keep them. */
    public static Map<String, Object> shop(Map<String, Object> c, int n) {
        Shop sh = server().area(Shop.class);
        // Shop ids start at 1000 and grow with the number of shops already held, so the third shop
        // added gets 1002. shopMasterPic starts null, and businessId ties the shop to the
        // community.
        Map<String, Object> shop = map("microShopId", 1000 + sh.shops.size(), "shopName", "小店" + c.get("communityId"),
                "shopMasterPic", null, "shopTheme", "好物", "shopRemark", "欢迎光临", "createPersonId", c.get("createPersonId"),
                "isDel", 0, "businessId", c.get("communityId"), "businessType", 1, "communityType", 1);
        sh.shops.add(shop);
        // Sets the flag on the live community map, as creating a shop through the app does in
        // openAShopForMyCommunity.
        c.put("isShop", 1);
        // With n of 0 no goods are added, leaving an empty shop for the tests that add goods
        // through the editor.
        for (int i = 1; i <= n; i++) {
            // Goods ids use the same scheme from 5000 over the server's whole goods list, so they
            // stay unique across shops. Only the first goods gets commodityShareType 1, which the
            // visitor's share check relies on. Each goods carries both the comma-joined sizes and
            // one map per size.
            server().goods.add(map("commodityId", 5000 + server().goods.size(), "microShopId", shop.get("microShopId"),
                    "createPersonId", c.get("createPersonId"), "shopName", "商品" + i, "shopTheme", "介绍" + i,
                    "commodityMoney", new BigDecimal("20.00"), "communityOriginalMoney", new BigDecimal("30.00"),
                    "commodityInterestMoney", new BigDecimal("2.00"), "pictureUrl", server().baseUrl() + "/file/x.jpg",
                    "sizeName", "颜色", "sizeContent", "红,蓝", "sizeContentList", List.of(map("productsize", "红"), map("productsize", "蓝")),
                    "commodityShareType", i == 1 ? 1 : 0, "commodityStatus", 1));
        }
        return shop;
    }

    /** Opens the shop as the app's shop tiles do. */
    static ShopActivity openShop(Map<String, Object> c, int role) {
        // The tests pass role 2 for the owner, the value AddShopActivity sends after creating a
        // shop, and 0 for a visitor, who sees no 编辑 button.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("communityRole", role)
                .putExtra("businessId", (int) c.get("communityId")).putExtra("businessType", 1)
                .putExtra("personNickname", "店主").putExtra("personImage", server().baseUrl() + "/file/a.jpg");
        ShopActivity shop = launch(ShopActivity.class, i);
        // The shop loads asynchronously; a non-empty title shows its data has arrived.
        waitUntil(() -> !text(shop, R.id.title).isEmpty());
        return shop;
    }

    /** The shop's 编辑, then its first goods. */
    static EditGoodsActivity editFirstGoods(ShopActivity shop) {
        shop.findViewById(R.id.top_right_text_btn).performClick();
        ModifyShopActivity modify = follow(shop, ModifyShopActivity.class);
        // The goods list adapter is set only after loading, so the click waits for it.
        waitUntil(() -> modify.goods_list.getAdapter() != null);
        // In the tests that call this on a shop built with shop(c, 0), submitting the editor
        // reached here adds a new goods.
        modify.goods_list.performItemClick(null, 0, 0);
        return follow(modify, EditGoodsActivity.class);
    }

    /**
     * Reads the text of a TextView on the screen; used both to poll for loaded data and to assert.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view showing text in the dialog shown last. */
    static void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The search covers the whole dialog window, so any labelled child, button or not, can be
        // found.
        View v = find(d.getWindow().getDecorView(), text);
        // The text doubles as the failure message, naming the label that was missing.
        assertNotNull(text, v);
        v.performClick();
    }

    /**
     * Depth-first search that checks a view before its children. It returns the first TextView
     * whose whole text equals the given text, or null when none matches; a partial match does not
     * count.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void toastAfter(Runnable action, String expected) {
        // Counting toasts instead of reading the latest text matters when the expected text is
        // already showing. In openAShopForMyCommunity, typing the long name and then submitting
        // both show 店铺名称不能超过10个字. Waiting for the count to grow proves the action raised its own
        // toast, including one posted asynchronously.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openAShopForMyCommunity() {
        // Nobody logged in: 创建店铺 opens the login screen.
        AddShopActivity guest = launch(AddShopActivity.class);
        // Without a signed-in user, creating a shop must open the login screen instead of the name
        // dialog.
        guest.findViewById(R.id.creat_shop_btn).performClick();
        assertEquals(com.zk.melvitro.activity.common.LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        Map<String, Object> c = community("13802700001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddShopActivity.class)
                .putExtra("businessId", (int) c.get("communityId")).putExtra("businessType", 1);
        AddShopActivity add = launch(AddShopActivity.class, i);
        add.findViewById(R.id.creat_shop_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = (EditText) dialog.findViewById(R.id.creat_shop_name);
        // Eleven characters, one over the limit of ten; the warning shows while typing.
        name.setText("一二三四五六七八九十一");
        assertEquals("店铺名称不能超过10个字", ShadowToast.getTextOfLatestToast());
        toastAfter(() -> dialog.findViewById(R.id.creat_shop_btn).performClick(), "店铺名称不能超过10个字");
        // The rejected name must leave the community without a shop on the server.
        assertEquals(null, server().area(Shop.class).shopOf(c.get("communityId")));

        // The test keeps the name field found in the earlier dialog and types the valid name into
        // it.
        add.findViewById(R.id.creat_shop_btn).performClick();
        name.setText("我的小店");
        dialog.findViewById(R.id.creat_shop_btn).performClick();
        // The next screen starts only after the shop is created, so the test waits for it.
        waitUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        // The creator arrives with role 2, the value the tests use for the owner.
        assertEquals(2, shadowOf(add).peekNextStartedActivity().getIntExtra("communityRole", -1));
        ShopActivity shop = follow(add, ShopActivity.class);
        waitUntil(() -> "我的小店".equals(text(shop, R.id.title)));
        assertEquals("编辑", text(shop, R.id.top_right_text_btn));
        // A new shop has no goods, so its empty background shows.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.default_empty_bg).getVisibility());
        assertEquals(c.get("createPersonId"), server().area(Shop.class).shopOf(c.get("communityId")).get("createPersonId"));
        // Creating the shop through the app sets isShop on the server's community record.
        assertEquals(1, c.get("isShop"));
    }

    @Test
    public void viewAShopLoadMoreShareAndContactTheOwner() {
        Map<String, Object> c = community("13802800001");
        // Twelve goods give a first page of ten and a second of two.
        shop(c, 12);
        ShopActivity owner = openShop(c, 2);
        assertEquals("小店" + c.get("communityId"), text(owner, R.id.title));
        assertEquals("好物", text(owner, R.id.shop_theme));
        assertEquals("欢迎光临", text(owner, R.id.shop_intro));
        assertEquals("编辑", text(owner, R.id.top_right_text_btn));
        assertEquals(10, owner.goods_list.getAdapter().getCount());
        owner.findViewById(R.id.avater_image).performClick();
        // The owner choosing 发消息 on their own avatar starts no chat.
        clickInDialog("发消息");
        assertEquals(null, started(owner));
        // Loading more brings the last two goods; with all twelve shown, the load_more button
        // hides.
        owner.findViewById(R.id.load_more).performClick();
        waitUntil(() -> owner.goods_list.getAdapter().getCount() == 12);
        assertEquals(View.GONE, owner.findViewById(R.id.load_more).getVisibility());

        // A visitor sees no 编辑; shares the rewarded goods; contacts the owner.
        signIn("13802800002");
        ShopActivity visitor = openShop(c, 0);
        assertEquals(View.GONE, visitor.findViewById(R.id.top_right_text_btn).getVisibility());
        // Builds row 0, the goods that shop() gave a share reward, straight from the adapter to
        // reach its share icon.
        View first = visitor.goods_list.getAdapter().getView(0, null, visitor.goods_list);
        first.findViewById(R.id.share_icon).performClick();
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.share_layout).getVisibility());
        visitor.findViewById(R.id.wx_share_img).performClick();
        // Only cancelling is asserted: it hides the share panel again.
        visitor.findViewById(R.id.cancl_share).performClick();
        assertEquals(View.GONE, visitor.findViewById(R.id.share_layout).getVisibility());
        visitor.findViewById(R.id.avater_image).performClick();
        clickInDialog("发消息");
        Intent chat = started(visitor);
        assertEquals(ConversationStandInActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is the shop owner's person id as a string.
        assertEquals(String.valueOf(c.get("createPersonId")), chat.getStringExtra(ConversationStandInActivity.EXTRA_TARGET_ID));
    }

    @Test
    public void editTheShopInfo() throws Exception {
        Map<String, Object> c = community("13802900001");
        Map<String, Object> s = shop(c, 1);
        ShopActivity shop = openShop(c, 2);
        shop.findViewById(R.id.top_right_text_btn).performClick();
        // peek leaves the request in place for follow and keeps its intent, so the result can be
        // handed back to the shop at the end.
        Intent opened = shadowOf(shop).peekNextStartedActivityForResult().intent;
        ModifyShopActivity modify = follow(shop, ModifyShopActivity.class);
        // The editor's fields load asynchronously; the old theme showing means they are filled.
        waitUntil(() -> "好物".equals(text(modify, R.id.shop_theme)));

        // Leaving unsaved asks first.
        modify.findViewById(R.id.back_btn).performClick();
        // Choosing 取消 in the leave dialog keeps the editor open.
        clickInDialog("取消");
        assertTrue(!modify.isFinishing());

        ((EditText) modify.findViewById(R.id.shop_theme)).setText("一二三四五六七八九十一二三四五六");
        assertEquals("店铺主题字数不能超过15个汉字", ShadowToast.getTextOfLatestToast());
        // Saving with the long theme repeats the warning.
        toastAfter(() -> modify.findViewById(R.id.top_right_text_btn).performClick(), "店铺主题字数不能超过15个汉字");

        // A camera that saved no photo leaves the picker as it was, ready for the next pick.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        modify.findViewById(R.id.shop_theme_image_).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takePhoto).performClick();
        // RESULT_OK with no data intent is the camera that wrote no file; the upload indicator
        // must stay hidden.
        shadowOf(modify).receiveResult(shadowOf(modify).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, modify.shop_theme_image.findViewById(R.id.upload_progress).getVisibility());
        // The main image: picked from the gallery, then uploaded; picked again while the upload waits.
        modify.findViewById(R.id.shop_theme_image_).performClick();
        // The second pick below comes while the first image's upload is still pending.
        pickImage(modify);
        modify.findViewById(R.id.shop_theme_image_).performClick();
        pickImage(modify);
        // An image URL containing /file/ means an uploaded server URL is in place.
        waitUntil(() -> String.valueOf(modify.shop_theme_image.getImageUrl()).contains("/file/"));

        ((EditText) modify.findViewById(R.id.shop_theme)).setText("新主题");
        ((EditText) modify.findViewById(R.id.shop_intro)).setText("新介绍");
        // Saving reports 已保存, finishes the editor with RESULT_OK and writes theme, remark and
        // image URL into the live shop map.
        toastAfter(() -> modify.findViewById(R.id.top_right_text_btn).performClick(), "已保存");
        assertTrue(modify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("新主题", s.get("shopTheme"));
        assertEquals("新介绍", s.get("shopRemark"));
        assertEquals(modify.shop_theme_image.getImageUrl(), s.get("shopMasterPic"));
        // Hands the editor's result to ShopActivity under the request captured earlier; the shop
        // then reloads and shows the new theme.
        shadowOf(shop).receiveResult(opened, Activity.RESULT_OK, null);
        waitUntil(() -> "新主题".equals(text(shop, R.id.shop_theme)));
    }

    /** Chooses 从相册选择 in the picture dialog and returns a new image file from the gallery screen it opened. */
    static void pickImage(Activity screen) {
        // The picture dialog must be the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhoto).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        try {
            // A three-byte temp file is written, and its path goes back in the select_result list
            // that the gallery result carries.
            File image = File.createTempFile("goods", ".jpg");
            Files.write(image.toPath(), new byte[]{1, 2, 3});
            ArrayList<String> picked = new ArrayList<>(List.of(image.getPath()));
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        } catch (java.io.IOException e) {
            // The IOException is rethrown unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** Clicks 提交 (a ButterKnife click, which takes one click per looper turn). */
    static void next(Activity edit) {
        // Running the queued main-looper tasks first lets this click register even right after the
        // previous one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Setting text directly fires the field's text watchers, which is where several checks below
     * raise their toasts.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void addGoodsWithEveryCheck() {
        Map<String, Object> c = community("13803000001");
        Map<String, Object> s = shop(c, 0);
        ShopActivity shop = openShop(c, 2);
        shop.findViewById(R.id.top_right_text_btn).performClick();
        ModifyShopActivity modify = follow(shop, ModifyShopActivity.class);
        waitUntil(() -> modify.goods_list.getAdapter() != null);
        // The last position of the editable goods list opens the editor for a new goods.
        modify.goods_list.performItemClick(null, modify.goods_list.getAdapter().getCount() - 1, 0);
        EditGoodsActivity edit = follow(modify, EditGoodsActivity.class);
        // The goods count taken now shows later that rejected submits store nothing.
        int goods = server().goods.size();

        next(edit);
        // All four missing-field messages come from one submit, so each is checked among the
        // toasts shown, not only the latest.
        for (String check : new String[]{"请选择商品主图", "请输入商品名称", "请输入商品价格", "请设置商品价格"}) {
            assertTrue(check, ShadowToast.showedToast(check));
        }
        edit.fakeImageGallery.findViewById(R.id.ImagePicker_ImageView).performClick();
        pickImage(edit);
        // The test goes on only once TempData.tempString is filled after the pick, as the other
        // goods tests do.
        waitUntil(() -> !com.melvitro.code.Utils.TempData.tempString.isEmpty());
        type(edit, R.id.goods_name, "新品");
        type(edit, R.id.goods_price, "20");
        // Original price 10 is below the price 20, and typing it already warns.
        type(edit, R.id.goods_price_old, "10");
        assertEquals("原价不能低于优惠价", ShadowToast.getTextOfLatestToast());
        next(edit);
        // This rejected submit asks for a commission and fills the field with 2.00.
        assertEquals("请设置商品佣金", ShadowToast.getTextOfLatestToast());
        assertEquals("2.00", text(edit, R.id.goods_brokerage));
        // The next submit is rejected because the price 20 is above the original price 10.
        next(edit);
        assertEquals("优惠价不能高于原价，请重新输入", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.goods_price_old, "30");
        // A commission of 25 is above the price 20, which warns while typing and blocks the submit
        // that follows.
        type(edit, R.id.goods_brokerage, "25");
        assertEquals("佣金不能高于优惠价", ShadowToast.getTextOfLatestToast());
        next(edit);
        assertEquals("佣金设置过高", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.goods_brokerage, "2");
        // A size name without any size detail is rejected too, and the count check confirms
        // nothing was stored.
        type(edit, R.id.goods_size, "颜色");
        next(edit);
        assertTrue(ShadowToast.showedToast("请输入规格详情"));
        assertEquals(goods, server().goods.size());

        type(edit, R.id.size_content_1, "红");
        // With 红 as the one size detail, every check passes and the goods is stored.
        toastAfter(() -> next(edit), "操作成功");
        assertTrue(edit.isFinishing());
        Map<String, Object> g = server().goods.get(server().goods.size() - 1);
        assertEquals(s.get("microShopId"), g.get("microShopId"));
        assertEquals("新品", g.get("shopName"));
        assertEquals(0, new BigDecimal("20").compareTo((BigDecimal) g.get("commodityMoney")));
        assertEquals("红", g.get("sizeContent"));
        assertTrue(((String) g.get("pictureUrl")).contains("/file/"));
    }

    @Test
    public void viewGoodsDetailAndBuy() {
        Map<String, Object> c = community("13803100001");
        shop(c, 2);
        signIn("13803100002");
        ShopActivity shop = openShop(c, 0);
        // Position 1 is the second goods, 商品2.
        shop.goods_list.performItemClick(null, 1, 1);
        GoodsDetailActivity detail = follow(shop, GoodsDetailActivity.class);
        assertEquals("商品2", text(detail, R.id.goods_name));
        assertEquals("20.00", text(detail, R.id.goods_price));
        // The detail shows the original price with a ¥ prefix, unlike the discounted price.
        assertEquals("¥ 30.00", text(detail, R.id.goods_price_old));
        assertEquals("颜色", text(detail, R.id.size_name));
        assertEquals(2, detail.size_content.getAdapter().getCount());
        // Picking the second size, 蓝; the order still starts with quantity 1.
        detail.size_content.setSelection(1);
        detail.findViewById(R.id.buy).performClick();
        Intent order = started(detail);
        assertEquals(CreatOrderActivity.class.getName(), order.getComponent().getClassName());
        // The goods travel to CreatOrderActivity as a Serializable GoodsData under this key, the
        // form the order test also sends.
        com.melvitro.code.Bean.GoodsData goods = (com.melvitro.code.Bean.GoodsData) order.getSerializableExtra("KEYWORD_EXTRA_TYPE_SERIALIZABLE");
        assertEquals("商品2", goods.getShopName());
        assertEquals(1, goods.getBuyNumber());
    }

    @Test
    public void shareRewardIsPaidFromTheWalletWithTheTradePassword() {
        Map<String, Object> c = community("13803000002");
        Map<String, Object> s = shop(c, 0);
        Account a = server().accountByPhone("13803000002");
        // Credit of 10 covers the reward of 3 paid below and leaves 7.
        a.credit = new BigDecimal("10");
        ShopActivity shop = openShop(c, 2);
        EditGoodsActivity edit = editFirstGoods(shop);

        // The image first: a picture result that comes back while a reward is set is taken for a bank payment result.
        edit.fakeImageGallery.findViewById(R.id.ImagePicker_ImageView).performClick();
        pickImage(edit);
        waitUntil(() -> !com.melvitro.code.Utils.TempData.tempString.isEmpty());
        edit.findViewById(R.id.set_share_reward_btn).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.share_reward).getVisibility());
        edit.findViewById(R.id.btn_next_set_reward).performClick();
        // Confirming with no amount or count is refused.
        assertEquals("请输入金额和数量", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.red_money, "0.2");
        // 0.2 is under the minimum amount of 0.5.
        assertEquals("红包金额不小于0.5", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.red_count, "0");
        assertEquals("红包数量不小于1", ShadowToast.getTextOfLatestToast());
        // A count of 0 is refused, and the field is reset to 1.
        assertEquals("1", text(edit, R.id.red_count));
        type(edit, R.id.red_money, "1");
        type(edit, R.id.red_count, "3");
        // The total is amount times count: 1 × 3 = 3.00.
        assertEquals("3.00", text(edit, R.id.red_total_money));
        edit.findViewById(R.id.btn_next_set_reward).performClick();
        assertEquals(View.GONE, edit.findViewById(R.id.share_reward).getVisibility());

        type(edit, R.id.goods_name, "好礼商品");
        type(edit, R.id.goods_price, "20");
        type(edit, R.id.goods_brokerage, "2");
        // With a reward set, submitting opens the pay dialog; if it does not, the latest toast
        // becomes the failure message.
        next(edit);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(ShadowToast.getTextOfLatestToast(), pay instanceof com.melvitro.code.CustomViews.PayDialog);
        choose(pay, R.id.pay_channel_credit_melvitro, "信用金支付");
        clickInDialog("下一步");
        // The account has no trade password yet, so paying sends the user to SetPwdActivity.
        assertEquals(com.zk.melvitro.activity.wallet.SetPwdActivity.class.getName(), started(edit).getComponent().getClassName());

        // With a trade password (set as SetPwdActivity sets it) the reward is paid.
        a.tradePwd = "123456";
        com.zk.melvitro.utils.SharePerferenceUtils.getIns().putInt("isSetPwd", 1);
        int goods = server().goods.size();
        // Going on in the still-open dialog now shows the password keypad.
        pay.findViewById(R.id.btn_next).performClick();
        // The first five digits of 123456 are tapped by their key labels; the sixth completes the
        // password and sends the payment.
        for (String digit : new String[]{"1", "2", "3", "4", "5"}) {
            find(pay.getWindow().getDecorView(), digit).performClick();
        }
        toastAfter(() -> find(pay.getWindow().getDecorView(), "6").performClick(), "操作成功");
        assertEquals(goods + 1, server().goods.size());
        // The new goods sits at the old size, the first index past the goods that existed before.
        Map<String, Object> g = server().goods.get(goods);
        assertEquals(1, g.get("commodityShareType"));
        assertEquals(3, g.get("redCount"));
        // Credit 10 minus the reward total 3 leaves 7.
        assertEquals(0, new BigDecimal("7").compareTo(a.credit));
    }

    /** A picture picked while a reward is set is no bank result; a reward set and then cancelled is not paid for. */
    @Test
    public void aCancelledShareRewardIsNotPaid() {
        Map<String, Object> c = community("13803000004");
        shop(c, 0);
        ShopActivity shop = openShop(c, 2);
        EditGoodsActivity edit = editFirstGoods(shop);
        edit.findViewById(R.id.set_share_reward_btn).performClick();
        // Sets a 1 × 3 reward before picking the image, the reverse of the order the payment test
        // uses.
        type(edit, R.id.red_money, "1");
        type(edit, R.id.red_count, "3");
        edit.findViewById(R.id.btn_next_set_reward).performClick();
        edit.fakeImageGallery.findViewById(R.id.ImagePicker_ImageView).performClick();
        pickImage(edit);
        waitUntil(() -> !com.melvitro.code.Utils.TempData.tempString.isEmpty());
        // The picture result must not finish the editor.
        assertTrue(!edit.isFinishing());
        edit.findViewById(R.id.set_share_reward_btn).performClick();
        // Reopening the panel and exiting it drops the reward, so submitting goes through to 操作成功
        // with no payment step.
        edit.findViewById(R.id.exit_set_reward).performClick();
        type(edit, R.id.goods_name, "无奖商品");
        type(edit, R.id.goods_price, "20");
        type(edit, R.id.goods_brokerage, "2");
        toastAfter(() -> next(edit), "操作成功");
        // The stored goods has share type 0.
        assertEquals(0, server().goods.get(server().goods.size() - 1).get("commodityShareType"));
    }

    @Test
    public void editGoodsOfTheShop() {
        Map<String, Object> c = community("13803000003");
        shop(c, 1);
        // The one goods just added is last in the server list; this live map is checked after the
        // edit.
        Map<String, Object> g = server().goods.get(server().goods.size() - 1);
        ShopActivity shop = openShop(c, 1);
        EditGoodsActivity edit = editFirstGoods(shop);
        assertEquals("商品1", text(edit, R.id.goods_name));
        assertEquals("20.00", text(edit, R.id.goods_price));
        // The stored sizes 红,蓝 fill one field each, 蓝 the second.
        assertEquals("蓝", text(edit, R.id.size_content_2));
        type(edit, R.id.goods_name, "改名商品");
        toastAfter(() -> next(edit), "操作成功");
        // Saving writes the new name into the existing goods map, and the untouched sizes stay
        // 红,蓝.
        assertEquals("改名商品", g.get("shopName"));
        assertEquals("红,蓝", g.get("sizeContent"));
    }
}
