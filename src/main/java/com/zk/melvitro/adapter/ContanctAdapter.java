package com.zk.melvitro.adapter;

import android.content.Context;

import com.zk.melvitro.model.SortModel;

import java.util.List;

/**
 * The contacts list adapter: the same letter-grouped friend rows as SortAdapter.
 */
public class ContanctAdapter extends SortAdapter {

    public ContanctAdapter(Context ct, List<SortModel> data) {
        super(ct, data);
    }
}
