/*
 * Shows one shop: its header image, title, theme, introduction, owner name and avatar, and a grid
 * of its goods. A share panel serves a chosen item, and a chat entry reaches the owner. onCreate
 * reads the shop extras from the Intent, builds a ShopPreneser with that Intent and asks it to
 * load, and the presenter fills the page through the IShopView methods here. Those methods show or
 * hide load-more and replace or extend the goods list. Every click goes through one onClick, which
 * calls the presenter, starts a share or opens chat, and any returning activity makes the
 * presenter load again.
 */
package com.melvitro.code.Activity.twdian;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.widgets.UIAlertView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvitro.code.Adapter.GoodsListForShopAdapter;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Bean.GoodsData;
import com.melvitro.code.Bean.ResultGetShop;
import com.melvitro.code.CustomViews.CircleImageView;
import com.melvitro.code.CustomViews.MaxGridView;
import com.melvitro.code.Presneter.ShopPreneser;
import com.melvitro.code.Utils.Utils;
import com.melvitro.code.Views.IShopView;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.common.Constants;
import com.zk.melvitro.utils.SharePerferenceUtils;
import com.zk.melvitro.wxapi.WxUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 商铺详情
 */
public class ShopActivity extends BaseActivityNew implements IShopView, View.OnClickListener {


    /**
     * A new adapter is created in each setShopItems call with a non-empty list, and addShopItems
     * appends to that instance, so that call must have run first.
     */
    private GoodsListForShopAdapter adapter; // 商品列表适配器

    @Bind(R.id.shop_intro)
    TextView shop_intro;

    @Bind(R.id.shop_theme)
    TextView shop_theme;

    @Bind(R.id.store_introduce)
    LinearLayout store_introduce;

    @Bind(R.id.top_right_text_btn)
    TextView top_right_text_btn;

    @Bind(R.id.mainimage)
    ImageView store_mainimage;

    @Bind(R.id.avater_image)
    CircleImageView avater;

    @Bind(R.id.nickname)
    TextView name;

    @Bind(R.id.avater)
    RelativeLayout chat;

    @Bind(R.id.goods_list)
    MaxGridView goods_list;

    @Bind(R.id.load_more)
    TextView load_more;

    @Bind(R.id.default_empty_bg)
    ImageView default_empty_bg;

    @Bind(R.id.share_layout)
    LinearLayout mShareLayout;

    @Bind(R.id.wx_share_imgs)
    ImageView mWxShareImgs;
    @Bind(R.id.wx_share_img)
    ImageView mWxShareImg;
    @Bind(R.id.cancl_share)
    TextView mCanclShare;

    /**
     * This is also assigned to the base class's basePreneser in onCreate; chatAble, checkSelf and
     * the owner getters used for chat come from it.
     */
    ShopPreneser preneser;

    @Bind(R.id.content_layout)
    ScrollView content_layout;

    /**
     * Because this is static, every ShopActivity instance shares it, and each onCreate replaces it
     * with a newly created and registered instance.
     */
    public static IWXAPI wxApi;

    /**
     * This is created on the first avatar-image click that passes chatAble and reused for later
     * clicks.
     */
    UIAlertView chatDialog;

    /**
     * 是否已经初始化
     */
    boolean inited = false;

    /**
     * 店主ID
     */
    int ownerId;

    /**
     * 业务类型
     */
    int businessType;
    /**
     * 业务ID
     */
    int businessId;
    /**
     * 头像来源
     */
    String avater_url;
    /**
     * 昵称
     */
    String nickName;

    /**
     * 社区角色，1或2时可编辑
     */
    int communityRole = -1;

    /**
     * Holds the item whose share button was pressed last; both WeChat share buttons read its shop
     * name and theme, and cancel resets it to null.
     */
    private GoodsData mGoodsData;
    /**
     * Holds the share link for mGoodsData, rebuilt on each item share press.
     */
    String uri = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);

        // Missing extras give -1 for the ints and null for the strings; these four values are
        // passed on unchanged when a goods item is opened.
        businessId = getIntent().getIntExtra("businessId", -1);
        businessType = getIntent().getIntExtra("businessType", -1);
        avater_url = getIntent().getStringExtra("personImage");
        nickName = getIntent().getStringExtra("personNickname");

        preneser = new ShopPreneser(this, getIntent());
        basePreneser = preneser;

        // Only roles 1 and 2 show the top-right edit button and wire its click; for any other
        // value, including the -1 default, the button stays as the layout defines it.
        communityRole = getIntent().getIntExtra("communityRole", -1);
        if (communityRole == 2 || communityRole == 1) {
            top_right_text_btn.setText("编辑");
            top_right_text_btn.setVisibility(View.VISIBLE);
            top_right_text_btn.setOnClickListener(this);
        }

        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        // Registers the app with the WeChat SDK under the same id the API object was created with.
        wxApi.registerApp("YOUR_WX_APP_ID");

        mWxShareImgs.setOnClickListener(this);
        mWxShareImg.setOnClickListener(this);
        mCanclShare.setOnClickListener(this);

        // Starts the first load, and the presenter reports back through the IShopView callbacks
        // below.
        preneser.loadData();

        avater.setOnClickListener(this);
        chat.setOnClickListener(this);
        load_more.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showLoadMore() {
        load_more.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadMore() {
        load_more.setVisibility(View.GONE);
    }

    /**
     * 设置顶部图片
     *
     * @param imageUrl 图片地址
     */
    @Override
    public void setMainImageView(String imageUrl) {
        // An empty url shows the built-in shop image; otherwise Picasso loads the url and shows
        // default_error if loading fails. Exceptions thrown while starting the load are printed
        // and swallowed.
        try {
            if (Utils.isEmpty(imageUrl)) {
                store_mainimage.setImageResource(R.drawable.default_shop_main);
            } else {
                Picasso.with(this).load(imageUrl).error(R.drawable.default_error).into(store_mainimage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置商铺名字
     *
     * @param value
     */
    @Override
    public void setShopName(String value) {
        // A null or empty name becomes an empty title instead of passing null on.
        setActivityTitle(TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * 设置商铺主题
     *
     * @param value
     */
    @Override
    public void setShopTheme(String value) {
        shop_theme.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * 设置商铺介绍
     *
     * @param value
     */
    @Override
    public void setShopIntroduce(String value) {
        // The whole introduction block is hidden when there is no text, rather than showing an
        // empty label.
        if (TextUtils.isEmpty(value))
            store_introduce.setVisibility(View.GONE);
        else {
            store_introduce.setVisibility(View.VISIBLE);
            shop_intro.setText(value);
        }
    }

    /**
     * 设置商铺持有者
     *
     * @param value
     */
    @Override
    public void setShopOwner(String value) {
        name.setText(TextUtils.isEmpty(value) ? "" : value);
    }

    /**
     * 设置商铺持有者头像
     *
     * @param value
     */
    @Override
    public void setShopOwnerAvater(String value) {
        try {
            // With no url the avatar keeps whatever image it already had, unlike setMainImageView,
            // which falls back to a default image.
            if (!TextUtils.isEmpty(value)) {
                Picasso.with(this).load(value).error(R.drawable.default_error).into(avater);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新数据，不重新定位
     */
    @Override
    public void reLoadShopItems() {
        ((GoodsListForShopAdapter) goods_list.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 加载商品
     *
     * @param items
     */
    @Override
    public void addShopItems(List<GoodsData> items) {

        // A null page is ignored; otherwise the items go to the current adapter instead of a new
        // one.
        if (items != null) {
            adapter.addData(items);
        }

    }

    /**
     * 新建商品适配器，重新布局
     *
     * @param items
     */
    @Override
    public void setShopItems(final List<GoodsData> items) {

        // A null or empty list hides the grid and shows the empty-state image, while any non-empty
        // list replaces the adapter entirely.
        if (items != null && items.size() > 0) {
            default_empty_bg.setVisibility(View.GONE);
            goods_list.setVisibility(View.VISIBLE);
            if (goods_list.getAdapter() != null) {
                goods_list.setAdapter(null);
            }
            adapter = null;
            // The listener given to the adapter handles an item's share button: it opens the share
            // panel and reads the item from the clicked view's tag, which must hold a GoodsData.
            adapter = new GoodsListForShopAdapter(this, items , new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mShareLayout.setVisibility(View.VISIBLE);
                    mGoodsData = (GoodsData) v.getTag();
                    int commodityId = mGoodsData.getCommodityId();
                    // For commodity 42 the query ends with businessType=3&businessId=42 followed
                    // by accessToken set to the logged-in person's token; the type is fixed at 3
                    // whatever this page's businessType is.
                    uri = Constants.SHARE_URL + "?shareId=&businessType=3&businessId=" + commodityId
                            + "&accessToken=" + BaseApplication.getInstance().getPerson().getPersonDetail().getAccessToken();;
                }
            }) ;
            goods_list.setAdapter(adapter);
            // Tapping an item opens GoodsDetailActivity with this page's shop extras passed
            // through and the tapped entry of items as the serializable extra.
            goods_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bd = new Bundle();
                    bd.putString("personImage", avater_url);
                    bd.putString("personNickname", nickName);
                    bd.putInt("businessType", businessType);
                    bd.putInt("businessId", businessId);
                    bd.putInt("communityRole", communityRole);
                    bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", items.get(position));
                    openActivity(GoodsDetailActivity.class, bd);
                }
            });
        } else {
            goods_list.setVisibility(View.GONE);
            default_empty_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 编辑商铺
     *
     * @param shop
     */
    @Override
    public void onClickModify(ResultGetShop.Data shop) {
        // Request code 47 is not checked on return, because onActivityResult reloads for any
        // request and result code.
        Bundle bd = new Bundle();
        bd.putSerializable("KEYWORD_EXTRA_TYPE_SERIALIZABLE", shop);
        bd.putInt("communityRole", communityRole);
        openActivityForResult(ModifyShopActivity.class, 47, bd);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void scrollTop() {
        // Scrolls the outer ScrollView back to its top-left corner.
        content_layout.smoothScrollTo(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Two views open chat: the container with id avater starts it directly, while the avatar
        // image with id avater_image asks for confirmation in a dialog first.
        switch (v.getId()) {
            case R.id.avater:
                if (preneser.chatAble()) {
                    chat();
                }
                break;
            case R.id.wx_share_imgs:
                try {
                    // Both share buttons send the same link, title, description and a 120 by 120
                    // icon, and differ only in the WxUtils method and the last argument: 0 here, 1
                    // below. Exceptions, including a null mGoodsData when no item has been chosen,
                    // are printed and ignored.
                    WxUtils.getInstance(this).sendTaowei( uri, mGoodsData.getShopName(),
                            mGoodsData.getShopTheme(), BitmapFactory.decodeResource(getResources(), R.mipmap.icon_push), 120, 120,0);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.wx_share_img:
                try {
                    WxUtils.getInstance(this).sendShopTaowei( uri, mGoodsData.getShopName() ,
                            mGoodsData.getShopTheme(), BitmapFactory.decodeResource(getResources(), R.mipmap.icon_push), 120, 120, 1);

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.cancl_share:
                // Hiding the panel also drops the chosen item, so a later share needs a new item
                // share press.
                mShareLayout.setVisibility(View.GONE);
                mGoodsData = null;
                break;
            case R.id.load_more:
                preneser.loadMore();
                break;
            case R.id.top_right_text_btn:
                preneser.onClickEdit();
                break;
            case R.id.avater_image:
                if (preneser.chatAble()) {
                    // The dialog and its listener are built only once: the right button starts
                    // chat and dismisses, and the left one only dismisses.
                    if (chatDialog == null) {
                        chatDialog = new UIAlertView(this, "", "联系店主", "取消", "发消息");
                        chatDialog.setClicklistener(new UIAlertView.ClickListenerInterface() {
                            @Override
                            public void doLeft() {
                                chatDialog.dismiss();
                            }

                            @Override
                            public void doRight() {
                                chat();
                                chatDialog.dismiss();
                            }
                        });
                    }
                    chatDialog.show();
                }

                break;
        }
    }

    /**
     * Opens a private RongIM conversation with the shop owner, unless RongIM has no instance or
     * the presenter's checkSelf reports true.
     */
    void chat() {

        // The current user's id comes from the logged-in person, while the name and head image
        // come from saved preferences with an empty default.
        String myId = String.valueOf(BaseApplication.getInstance().getPerson().getPersonDetail().getPersonId());
        String myImg = SharePerferenceUtils.getIns().getString("personHeadImage", "");
        String myName = SharePerferenceUtils.getIns().getString("personNickname", "");


        if (RongIM.getInstance() != null && !preneser.checkSelf()) {
            // Saves the owner's nickname under ImName before the conversation opens.
            SharePerferenceUtils.getIns().putString("ImName", preneser.getNickName());
            RongIM.getInstance().getRongIMClient().getConversationList();
            RongIM.getInstance().startPrivateChat(this, preneser.getOwnerId(), "hello");
            // Once the chat has started, the current user's and the owner's ids, names and avatars
            // are pushed into RongIM, and messages are set to carry sender info.
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(myId, myName, Uri.parse(myImg)));
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(preneser.getOwnerId(), preneser.getNickName(), Uri.parse(preneser.getAvater())));
            RongIM.getInstance().setMessageAttachedUserInfo(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any returning activity, whatever the request or result code.
        preneser.loadData();
    }

    @Override
    public void Toast(String text) {
        ToastUtils.showToast(this, text);
    }

    /**
     * ShowLoading and hidesLoading mirror showLoading and hideLoading and open or close the same
     * dialog.
     */
    @Override
    public void ShowLoading() {
        showLoadingDialog();
    }

    @Override
    public void hidesLoading() {
        dissMissDialog();
    }
}
