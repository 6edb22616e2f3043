/*
 * Draws each bound bank card as one line of text holding only its last four digits. It uses the
 * stock one-line list row and replaces the text the base adapter put there.
 */
package com.zk.melvitro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zk.melvitro.model.CardList;

import java.util.List;

/**
 * Bound bank cards: the number masked down to its last four digits.
 */
public class CardListAdapter extends ArrayAdapter<CardList> {

    public CardListAdapter(Context context, List<CardList> dataSet) {
        super(context, android.R.layout.simple_list_item_1, dataSet);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The stock simple_list_item_1 row is a bare TextView, so the cast holds. The base call
        // also handles reusing convertView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        String no = getItem(position).getCardNo();
        // For "6222021234567890" this shows "**** **** **** 7890". Math.max keeps numbers shorter
        // than four digits whole, so "12" shows as "**** **** **** 12".
        view.setText("**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
        return view;
    }
}
