/*
 * Lists people found by the friend search, one avatar, nickname and account number per row. It
 * also holds the avatar loader that FriendFindAdapter and SortAdapter call.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zk.melvitro.R;
import com.zk.melvitro.model.PersonExt;

import java.util.List;

/**
 * People found by the friend search: avatar, nickname and account number.
 */
public class SearchAdapter extends BaseAdapter {

    /**
     * Not copied, and assumed non-null, because getCount calls size() on it directly.
     */
    private List<PersonExt> data;
    private Context ct;

    public SearchAdapter(Context ct, List<PersonExt> data) {
        this.ct = ct;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(ct).inflate(R.layout.item, parent, false);
            // The letter header in the shared item layout is only for the grouped contact list. It
            // is hidden once, when the row is first inflated.
            convertView.findViewById(R.id.catalog).setVisibility(View.GONE);
        }
        PersonExt person = data.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(person.getPersonNickname());
        ((TextView) convertView.findViewById(R.id.count)).setText(person.getAccountNo());
        // The image is requested on every bind so a recycled row drops the previous person's
        // avatar.
        showImage(ct, person.getPersonImage(), (ImageView) convertView.findViewById(R.id.person_img));
        return convertView;
    }

    /** The avatar at url, or the default one when there is none. */
    static void showImage(Context ct, String url, ImageView into) {
        // A null or empty address becomes load(null). Picasso then shows the placeholder and
        // cancels any load still pending for this view. Without that, an earlier row's avatar
        // could land on a recycled row. Failed loads also fall back to the default picture.
        Picasso.with(ct).load(url == null || url.isEmpty() ? null : url)
                .placeholder(R.drawable.default_person).error(R.drawable.default_person).into(into);
    }
}
