/*
 * Shows the group management screen: the user's avatar and nickname from shared preferences, plus
 * two tabs of groups. The tabs are a ViewPager backed by an adapter that creates a MyGroupFragment
 * for each position. The header's "create" action reads the stored isSafe flag; if it is "0", a
 * dialog offers SafeActivity, and otherwise it opens GroupEstablishActivity. The avatar and name
 * are bound by ButterKnife, while the header and tab views are found by id in initView.
 */
package com.zk.melvitro.activity.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.sunday.common.widgets.CircleImageView;
import com.zk.melvitro.R;
import com.zk.melvitro.activity.money.SafeActivity;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.MyGroupFragment;
import com.zk.melvitro.utils.SharePerferenceUtils;

public class GroupManagerActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitle;
    private ImageView mBack;
    private TextView mSet;
    private TabLayout mTablayout;
    private ViewPager mViewPager;
    /**
     * Tab titles indexed by page position; the array must have as many entries as getCount
     * returns.
     */
    private String[] strings = new String[]{"我加入的群", "我创建的群"};

    @Bind(R.id.group_manager_img)
    CircleImageView groupManagerImg;
    @Bind(R.id.group_manager_name)
    TextView groupManagerName;

    /**
     * Last value read from the "isSafe" preference; it is read again on every create click, so a
     * change made in SafeActivity takes effect the next time.
     */
    private String isSafe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manager);
        // Binding must happen before initView and the lines below, which use the bound
        // groupManagerImg and groupManagerName.
        ButterKnife.bind(this);
        initView();
        // The avatar is only loaded when a URL is stored; otherwise the view keeps its layout
        // image. During loading or on error, default_person is shown.
        if (!SharePerferenceUtils.getIns().getString("personHeadImage", "").equals("")) {
            Picasso.with(mContext).load(SharePerferenceUtils.getIns().getString("personHeadImage", "")).error(R.drawable.default_person).placeholder(R.drawable.default_person).into(groupManagerImg);
        }
        groupManagerName.setText(SharePerferenceUtils.getIns().getString("personNickname", ""));
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("群管理");

        mBack = (ImageView) findViewById(R.id.back);
        mBack.setOnClickListener(this);

        mSet = (TextView) findViewById(R.id.txtSet);
        mSet.setText("创建");
        mSet.setVisibility(View.VISIBLE);
        mSet.setOnClickListener(this);

        mTablayout = (TabLayout) findViewById(R.id.group_manager_tablayout);
        mViewPager = (ViewPager) findViewById(R.id.group_manager_viewpager);



        mViewPager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the TabLayout builds its tabs from the adapter's page titles.
        mTablayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtSet:

                isSafe = SharePerferenceUtils.getIns().getString("isSafe", "0");
                // "0" is also the default when the preference was never written, so a user with no
                // stored flag sees the verification dialog.
                if ("0".equals(isSafe)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("为保障您的权益，请进行实名认证");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            intent = new Intent(mContext, SafeActivity.class);
                            startActivity(intent);
                        }
                    });
                    // A null listener on the negative button just dismisses the dialog.
                    builder.setNegativeButton("否", null);
                    builder.show();
                } else {
                    openActivity(GroupEstablishActivity.class);
                }
                break;
        }

    }

    /**
     * Supplies the two group list pages; position 0 and 1 are passed to
     * MyGroupFragment.newInstance and also index the strings titles.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter keeps fragments it has created and calls getItem again only for
            // a position that has no fragment yet.
            return MyGroupFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must match the length of strings, or getPageTitle would index past the array.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
}
