/*
 * Shows five fragment pages in a ViewPager under a bottom bar of five image buttons and labels,
 * and keeps the highlighted tab in step with the visible page. Taps on the bar go through the
 * @OnClick methods, which either switch pages directly or, for tabs that need a login, start
 * LoginActivity and then choose the page in onActivityResult from the returned extras. The
 * community tab instead opens a full-screen dialog whose single item leads either to a real-name
 * prompt or to the red packet creation screen. EventBus events can switch to page 1 or close the
 * activity, and two back presses within two seconds end the process.
 */
package com.zk.melvitro.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.event.EventBus;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.sunday.common.volley.Request;
import com.sunday.common.volley.RequestQueue;
import com.sunday.common.widgets.ViewPager;
import com.melvitro.code.Activity.red.FillImageAndIntroActivity;
import com.melvitro.code.Activity.red.RedListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.common.LoginActivity;
import com.zk.melvitro.activity.money.SafeActivity;
import com.zk.melvitro.adapter.MainFragmentPagerAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.base.BaseApplication;
import com.zk.melvitro.base.BaseFragment;
import com.zk.melvitro.event.Logout;
import com.zk.melvitro.event.MakeMoney;
import com.zk.melvitro.fragment.ContactsFragment;
import com.zk.melvitro.fragment.HomeFragment;
import com.zk.melvitro.fragment.MyFragment2;
import com.zk.melvitro.fragment.NetRedFragment;
import com.zk.melvitro.model.GerToken;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Tab导航类
 */
public class MainActivity extends BaseActivity {
    /**
     * Filled from a successful token response after a login result; until then it stays null.
     */
    GerToken gerToken;
    @Bind(R.id.content)
    ViewPager viewPager;
    /**
     * Index i of this list, of txtViews and of fragments all stand for the same tab, so the page
     * field can index all three.
     */
    @Bind({R.id.main, R.id.scan, R.id.community, R.id.book, R.id.person})
    List<ImageButton> tabViews;
    @Bind({R.id.txtMain, R.id.txtScan, R.id.txtCommunity, R.id.txtBook, R.id.txtPerson})
    List<TextView> txtViews;
    /**
     * Public so other code can reach the contacts page, which is page 2 of the pager.
     */
    public ContactsFragment contactsFragment;

    /**
     * Of the three listeners, only the OnSelectListener2 one is called in this class, when page 0
     * is selected.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnSelectListener1(OnSelectListener1 onSelectListener1) {
        mOnSelectListener1 = onSelectListener1;
    }

    public void setOnSelectListener2(OnSelectListener2 onSelectListener2) {
        mOnSelectListener2 = onSelectListener2;

    }
    private HomeFragment homeFragment;
    private RedListFragment mPublicFragment;
    private NetRedFragment mOnlineRedFragment;
    private MyFragment2 myFragment;

    /**
     * Request code used for both LoginActivity launches that come back through onActivityResult.
     */
    public static final int CHOOSE_FRIENDS = 3;

    private ArrayList<BaseFragment> fragments;
    private OnSelectListener mOnSelectListener;
    private OnSelectListener1 mOnSelectListener1;
    private OnSelectListener2 mOnSelectListener2;
    private List<Map<String, Object>> mData = new ArrayList<>();
    private String isSafe;
    private Dialog dialog;
    private int[] imageId = new int[]{R.mipmap.create_common_red_packet};
    private String[] names = new String[]{"普通红包"};
    private CommonAdapter<Map<String, Object>> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Written as true on every creation of this activity.
        SharePerferenceUtils.getIns().putBoolean("IS_FIRST", true);
        // The caller may ask for a start tab, which must be 0 to 4 because it indexes the tab
        // lists and the pager; without the extra the home page is shown.
        page = getIntent().getIntExtra("page", 0);
        fragments = new ArrayList<>(5);
        homeFragment = new HomeFragment();
        mPublicFragment = new RedListFragment();
        mOnlineRedFragment = new NetRedFragment();
        myFragment = new MyFragment2();
        contactsFragment = new ContactsFragment();
        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(mPublicFragment);
        fragments.add(contactsFragment);
        fragments.add(mOnlineRedFragment);
        fragments.add(myFragment);
        // The start tab is highlighted directly here rather than being left to the page listener.
        tabViews.get(page).setSelected(true);
        txtViews.get(page).setTextColor(getResources().getColor(R.color.red_bar));
        viewPager.setAdapter(new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With five pages, a limit of five keeps every fragment alive while switching tabs, so
        // their state is not rebuilt.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // All five tabs are reset to the normal state first and then only the selected one
                // is coloured, so exactly one tab stays highlighted.
                for (int i = 0; i < tabViews.size(); i++) {
                    tabViews.get(i).setSelected(false);
                    txtViews.get(i).setTextColor(getResources().getColor(R.color.text_normal));
                }
                tabViews.get(position).setSelected(true);
                txtViews.get(position).setTextColor(getResources().getColor(R.color.red_bar));
                if (position == 4) {

                } else if (position == 1) {

                } else if (position == 0) {
                    // Needs a listener set through setOnSelectListener2 before page 0 is selected
                    // again.
                    mOnSelectListener2.getValue2();
                } else {

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumps without animation; the listener above updates the tab colours.
        viewPager.setCurrentItem(page, false);
        // The dialog is built once here so that find and publishRed show and dismiss the same
        // instance.
        createDialog();

    }

    /**
     * Switches to page 1 without updating the page field, so a later guest tap on the community
     * tab sends the earlier tab to login.
     */
    public void onEvent(MakeMoney e) {


        viewPager.setCurrentItem(1, false);


    }

    /**
     * A Logout event closes this activity.
     */
    public void onEvent(Logout e) {

        finish();

    }

    @Override
    protected void onDestroy() {
        // Paired with the register call in onCreate so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @OnClick(R.id.viewMain)
    void mainPage() {
        // page records the tab the user last chose; the login started from find carries it so that
        // tab can be restored afterwards.
        page = 0;
        viewPager.setCurrentItem(0, false);
    }

    @OnClick(R.id.viewScan)
    void product() {
        page = 1;
        viewPager.setCurrentItem(1, false);


    }


    /**
     * Tab 2 never becomes the current page from this tap; a logged-in user gets the create dialog,
     * and a guest goes to login carrying the current page so it is restored on return.
     */
    @OnClick(R.id.viewCommunity)
    void find() {

        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {

            intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("page", page);
            startActivityForResult(intent, CHOOSE_FRIENDS);

        } else {
            dialog.show();

        }




    }


    void publishRed() {


        // The stored real-name status is read again on every call.
        isSafe = SharePerferenceUtils.getIns().getString("isSafe", "0");

        // Example: with no isSafe value stored, the default "0" brings up the verification prompt
        // and the create dialog stays open behind it; any other value closes the dialog and opens
        // the red packet form.
        if ("0".equals(isSafe)) {


            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            builder.setTitle("提示");

            builder.setMessage("为保障您的权益，请进行实名认证");


            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    intent = new Intent(mContext, SafeActivity.class);
                    startActivity(intent);

                }


            });
            // The negative button has no listener, so it only closes the prompt.
            builder.setNegativeButton("否", null);


            builder.show();


        } else {
            dialog.dismiss();
            openActivity(FillImageAndIntroActivity.class);


        }


    }

    private void createDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.main_create_layout, null);
        // The dialog fills the screen through both its content params and its window layout.
        dialog = new Dialog(mContext, R.style.homeDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);//不能通过外部点击取消
        ImageView cancel  = (ImageView) view.findViewById(R.id.main_create_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The single item in the create layout leads to publishRed.
        view.findViewById(R.id.my_recycler_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publishRed();

            }
        });


    }


    /**
     * Guests get a plain login screen that is not started for a result, so no tab is chosen when
     * they come back; logged-in users go to page 3.
     */
    @OnClick(R.id.viewBook)
    void category() {


        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {

            openActivity(LoginActivity.class);

        } else {
            page = 3;
            viewPager.setCurrentItem(3, false);

        }

    }


    /**
     * Logged-in users go straight to page 4; guests take the login branch below.
     */
    @OnClick(R.id.viewPerson)
    void managment() {

        if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {

            // Login is started for a result carrying page 4, so onActivityResult opens this tab.
            intent = new Intent(mContext, LoginActivity.class);
            intent.putExtra("page", 4);
            startActivityForResult(intent, CHOOSE_FRIENDS);

        } else {
            page = 4;
            viewPager.setCurrentItem(4, false);

        }

    }


    /**
     * Holds the last "finish" extra read from a login result; 1 means return to the home page.
     */
    int finishs;
    int page = 0;
    String from = "";
    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime = 0L;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the current page unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_FRIENDS:


                    // Both branches read the same extras and choose the page the same way; the
                    // logged-in branch also requests a token first.
                    if (!SharePerferenceUtils.getIns().getBoolean("IS_LOGIN", false)) {
                        // Example: extras page=4 and finish=0 select page 4, while finish=1
                        // selects page 0 whatever page holds.
                        page = data.getExtras().getInt("page", 0);
                        finishs = data.getExtras().getInt("finish", 0);
                        if (finishs == 1) {//等于1更新主页内容
                            viewPager.setCurrentItem(0, false);
                        } else {
                            viewPager.setCurrentItem(page, false);
                        }
                    } else {//已登录时获取token


                        // The stored nickname and head image, empty strings if absent, are sent to
                        // obtain a token.
                        String nickname = SharePerferenceUtils.getIns().getString("personNickname","");
                        String headimg =SharePerferenceUtils.getIns().getString("personHeadImage","");
                        getRequestService().getToken(nickname, headimg,new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                                ResultDO<GerToken> resultDO = getResult0Object(response, new TypeToken<ResultDO<GerToken>>() {
                                }.getType());
                                // Code 200 counts as success; any other code shows the server's
                                // message as a toast.
                                if (resultDO.getCode() == 200) {
                                    gerToken = resultDO.getData();
                                    gerToken.getToken();

                                } else {
                                    ToastUtils.showToast(mContext, resultDO.getMessage());
                                }

                            }
                        },null,this);



                        // The page is switched right away, without waiting for the token response.
                        page = data.getExtras().getInt("page", 0);
                        finishs = data.getExtras().getInt("finish", 0);
                        if (finishs == 1) {//等于1更新主页内容
                            viewPager.setCurrentItem(0, false);
                        } else {
                            viewPager.setCurrentItem(page, false);
                        }

                    }


                    break;

                default:
                    break;
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms shows the hint and stores 10,000; a second press at
            // 11,500 is 1,500 ms later, within 2,000, so the app exits, while one at 12,500 would
            // only show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(mContext, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // A filter that accepts every request cancels all pending requests on the shared
                // queue before the activity finishes and the process ends.
                BaseApplication.getInstance().getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
                    @Override
                    public boolean apply(Request<?> request) {
                        return true;
                    }
                });
                finish();
                System.exit(1);
            }
        } else {
            // Other keys, and back key events that are not a press down, get the default handling.
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }


    /**
     * Delegates to dissMissDialog from the base activity.
     */
    public void onFailure() {
        dissMissDialog();
    }


    /**
     * Callback types for the three setters above.
     */
    public interface OnSelectListener {
        void getValue(int page);

    }

    public interface OnSelectListener1 {
        void getValue1();

    }

    public interface OnSelectListener2 {
        void getValue2();

    }

}
