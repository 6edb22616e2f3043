package com.zk.melvitro.base;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Base of the app's fragments. mContext is the host activity, set before onCreateView; dialogs and
 * screen opening go through the host BaseActivity.
 */
public class BaseFragment extends Fragment {
    protected Context mContext;
    protected View rootView;
    protected Intent intent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    public <T> T getResult0Object(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public <T> T getObject(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dissMissDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dissMissDialog();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Called when the fragment's data should be loaded again; subclasses override it. */
    public void reloadData() {
    }
}
