/*
 * Activity that shows the activity_red_list_nw layout, binds its refresh container, and keeps the
 * fragment manager together with a new RedListFragment instance in fields.
 */
package com.melvitro.code.Activity.red;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvitro.code.Base.BaseActivityNew;
import com.zk.melvitro.R;

public class RedListWithFragment extends BaseActivityNew {


    @Bind(R.id.refresh)
    RelativeLayout refresh;

    private RedListFragment fragment;

    private FragmentManager fragmentManager;

    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated by hand and kept in rootView, then bound through
        // ButterKnife.bind(this, rootView) after it becomes the content view.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_red_list_nw, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        fragmentManager = getFragmentManager();
        fragment = new RedListFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
