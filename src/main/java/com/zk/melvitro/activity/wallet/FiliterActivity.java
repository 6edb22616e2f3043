/*
 * Lets the user toggle options in two grids, a payment unit grid and a transaction kind grid, and
 * returns the choices to the caller as two comma-separated code strings. Each option's state is a
 * map holding its name and an isPressed flag, kept in one list per grid at the same index as its
 * name. onCreate inflates and binds the views, then initView fills the lists and attaches adapters
 * and click handlers. Tapping save reads the flags, turns each selected index into fixed codes,
 * and finishes with RESULT_OK and the strings in the intent extras.
 */
package com.zk.melvitro.activity.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FiliterActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.filiter_type)
    GridView mFiliterType;
    @Bind(R.id.filiter_type2)
    GridView mFiliterType2;
    @Bind(R.id.txtSet)
    TextView mTxtSet;

    /**
     * Both adapters draw the same item layout, painting the name gray when isPressed is true and
     * white otherwise.
     */
    private CommonAdapter<Map<String, Object>> mAdapter1;
    private CommonAdapter<Map<String, Object>> mAdapter2;
    /**
     * Index order matters: onClick maps index 0, 1 and 2 to unit codes 1, 2 and 0.
     */
    private String[] typeName1 = {"金元宝", "信用金额", "现金"};
    /**
     * Each index here matches a case of the same number in onClick, so inserting or reordering
     * names changes which codes are sent.
     */
    private String[] typeName2 = {"充值", "转账", "提现", "广告包", "购物", "货款", "佣金", "购买会员", "直通车", "赞助包", "专属红包"};
    private List<Map<String, Object>> mData1 = new ArrayList<>();
    private List<Map<String, Object>> mData2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filiter);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Needs the bound fields, so it must run after ButterKnife.bind; the lists must also be filled
     * before their adapters are built.
     */
    private void initView() {
        mTitle.setText("筛选");
        mTxtSet.setText("保存");
        mTxtSet.setVisibility(View.VISIBLE);

        for (int i = 0; i < typeName1.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", typeName1[i]);
            map.put("isPressed", false);
            mData1.add(map);
        }

        mAdapter1 = new CommonAdapter<Map<String, Object>>(mContext, R.layout.filiter_item1, mData1) {
            @Override
            protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
                holder.setText(R.id.filiter_item_name, map.get("name").toString());
                // Unboxing the stored Boolean means every map must carry an isPressed entry,
                // otherwise this throws.
                boolean isPressed = (boolean) map.get("isPressed");

                if (isPressed) {
                    holder.setBackgroundRes(R.id.filiter_item_name, R.drawable.text_gray);
                } else {
                    holder.setBackgroundRes(R.id.filiter_item_name, R.drawable.round_white_background);
                }
            }
        };
        mFiliterType.setAdapter(mAdapter1);
        mFiliterType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click flips the flag by replacing the map with a new one holding the same
                // name; the background is then changed by hand without notifying the adapter, so
                // convert does not run for the tap.
                boolean isPressed = (boolean) mData1.get(position).get("isPressed");

                Map<String, Object> map = new HashMap<>();
                map.put("isPressed", !isPressed);
                map.put("name", typeName1[position]);
                mData1.set(position, map);

                // getChildAt counts only visible children, so this equals the tapped item only
                // while the grid's first shown child is position 0.
                TextView textView = (TextView) mFiliterType.getChildAt(position).findViewById(R.id.filiter_item_name);
                // The old flag decides the colour: an item that was not pressed (false) becomes
                // pressed and turns gray, a pressed one turns white.
                if (!isPressed) {
                    textView.setBackgroundResource(R.drawable.text_gray);
                } else {
                    textView.setBackgroundResource(R.drawable.round_white_background);
                }
            }
        });

        for (int i = 0; i < typeName2.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", typeName2[i]);
            map.put("isPressed", false);
            mData2.add(map);
        }
        mAdapter2 = new CommonAdapter<Map<String, Object>>(mContext, R.layout.filiter_item1, mData2) {
            @Override
            protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
                holder.setText(R.id.filiter_item_name, map.get("name").toString());
                boolean isPressed = (boolean) map.get("isPressed");

                if (isPressed) {
                    holder.setBackgroundRes(R.id.filiter_item_name, R.drawable.text_gray);
                } else {
                    holder.setBackgroundRes(R.id.filiter_item_name, R.drawable.round_white_background);
                }
            }
        };
        mFiliterType2.setAdapter(mAdapter2);
        mFiliterType2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean isPressed = (boolean) mData2.get(position).get("isPressed");
                Map<String, Object> map = new HashMap<>();
                map.put("isPressed", !isPressed);
                map.put("name", typeName2[position]);
                mData2.set(position, map);

                // Unlike the first grid, this handler uses the tapped view passed in, so the
                // position of visible children does not matter.
                TextView textView = (TextView) view.findViewById(R.id.filiter_item_name);
                if (!isPressed) {
                    textView.setBackgroundResource(R.drawable.text_gray);
                } else {
                    textView.setBackgroundResource(R.drawable.round_white_background);
                }
            }
        });
    }

    /**
     * Runs through the debounced listener the binder sets on txtSet.
     */
    @OnClick(R.id.txtSet)
    public void onClick() {
        // Both strings stay empty when nothing in their grid is selected.
        String type = "";
        boolean isPressed;
        String unit = "";

        for (int i = 0; i < mData1.size(); i++) {
            isPressed = (boolean) mData1.get(i).get("isPressed");
            if (isPressed) {
                // Example: with the first and third units selected, the loop yields unit = "1,0,".
                switch (i) {
                    case 0:
                        unit += "1,";
                        break;
                    case 1:
                        unit += "2,";
                        break;
                    case 2:
                        unit += "0,";
                        break;
                }
            }
        }

        // Codes are appended in index order, not tap order; selecting 转账 then 充值 gives
        // "0_1,0_1_1,1_1,1_2,".
        for (int i = 0; i < mData2.size(); i++) {
            isPressed = (boolean) mData2.get(i).get("isPressed");
            if (isPressed) {
                switch (i) {
                    case 0:
                        type += "0_1,0_1_1,";
                        break;
                    case 1:
                        type += "1_1,1_2,";
                        break;
                    case 2:
                        type += "2_1,2_2,2_2_1,2_2_2,2_3,";
                        break;
                    case 3:
                        type += "3_1,3_2,3_4,3_4_1,3_5,3_5_1,3_6,";
                        break;
                    case 4:
                        type += "4_1,";
                        break;
                    case 5:
                        type += "4_1_1,4_2,4_3,4_4,";
                        break;
                    case 6:
                        type += "4_2_1,";
                        break;
                    case 7:
                        type += "5_1,5_1_1,";
                        break;
                    case 8:
                        type += "7_1,7_2,7_4,7_4_1,7_5,7_5_1,7_6,";
                        break;
                    case 9:
                        type += "8_1,8_2,8_4,8_4_1,8_5,8_5_1,8_6,";
                        break;
                    case 10:
                        // This group is appended without a trailing comma, unlike every other
                        // case.
                        type += "9_1,9_2,9_3,9_3_1";
                        break;
                }
            }
        }
        // The activity's own launching intent is reused as the result, with type and unit put in
        // as extras before returning RESULT_OK and closing.
        intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("unit", unit);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
