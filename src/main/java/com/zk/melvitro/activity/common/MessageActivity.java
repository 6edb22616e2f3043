/*
 * Shows a two-tab message screen, with group messages in the first tab and chats in the second.
 * onCreate fills fragmentList, gives the pager an adapter that reads from that list and from the
 * strings titles by position, and then links the tab strip to the pager. The back arrow finishes
 * the activity.
 */
package com.zk.melvitro.activity.common;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.fragment.ChatFragment;
import com.zk.melvitro.fragment.GroupMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.message_tablayout)
    TabLayout messageTablayout;
    @Bind(R.id.message_viewpager)
    ViewPager messageViewpager;
    /**
     * fragmentList and strings are parallel by index: the adapter's page count comes from the
     * list, and each tab title comes from the array at the same position, so both must hold the
     * same number of entries.
     */
    private List<Fragment> fragmentList= new ArrayList<Fragment>();
    private String[] strings={"群消息","聊天"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initBar();
        GroupMessageFragment groupMessageFragment=new GroupMessageFragment();
        ChatFragment contactslistfragmet=new ChatFragment();
        // Clearing first means the list holds exactly these two fragments, in this order, even if
        // onCreate runs again on the same instance.
        fragmentList.clear();
        fragmentList.add(groupMessageFragment);
        fragmentList.add(contactslistfragmet);
        // The adapter must be set before setupWithViewPager, because the tab strip builds its tabs
        // from the adapter's count and page titles.
        messageViewpager.setAdapter(new SimpleFragmentPagerAdapter(getSupportFragmentManager()));
        messageTablayout.setupWithViewPager(messageViewpager);
    }
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter{

        public SimpleFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the instance already in fragmentList rather than creating a new fragment per
         * call.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        /**
         * A position of 2 or more would go past the end of the two titles, so getCount and this
         * array have to grow together.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }
    //初始化标题栏组件
    private void initBar() {
        // The back arrow only finishes this activity; it returns nothing to the caller.
        title.setText("消息");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
