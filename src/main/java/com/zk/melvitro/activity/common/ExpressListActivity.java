/*
 * Shows a list of logistics companies loaded from a JSON asset and returns the one the user picks.
 * readLocalJson reads the asset text, and the shared Gson parses it into a ListExpress. filledData
 * gives each entry a sort letter for the side bar before the list is shown through ExpressAdapter.
 * A tap puts the chosen name and code into the result intent with RESULT_OK and closes the screen.
 */
package com.zk.melvitro.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sunday.common.utils.CharacterParser;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.ExpressAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.Express;
import com.zk.melvitro.model.ListExpress;
import com.zk.melvitro.utils.NullStringToEmptyAdapterFactory;
import com.zk.melvitro.widget.SideBar;

import java.io.InputStream;
import java.util.List;

/**
 * Description:选择快递公司
 */
public class ExpressListActivity extends BaseActivity {
    /**
     * Shared by all instances of the screen, with NullStringToEmptyAdapterFactory registered for
     * every parse.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create();

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.express_list_choose)
    ListView mExpressListChoose;
    @Bind(R.id.friend_dialog)
    TextView mFriendDialog;
    @Bind(R.id.friend_sidrbar)
    SideBar mFriendSidrbar;

    private ListExpress list_express;
    private List<Express> dataSet;
    private String express_name = "";
    private CharacterParser characterParser;
    private ExpressAdapter expressAdapter;

    String logisticalName;
    String logisticalCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_list);
        // Binding must come before mTitle is used, because the bound fields stay null until then.
        ButterKnife.bind(this);
        mTitle.setText("选择物流");

        initView();
    }

    private void initView() {
        characterParser = CharacterParser.getInstance();
        mFriendSidrbar.setTextView(mFriendDialog);
        express_name = readLocalJson(mContext);
        // Any exception from parsing or labeling is only logged; the adapter is still built with
        // whatever dataSet holds at that point.
        try {
            list_express = gson.fromJson(express_name, new TypeToken<ListExpress>() {
            }.getType());
            dataSet = list_express.getItems();
            dataSet = filledData(dataSet);
        } catch (Exception e) {
            Log.e("error", String.valueOf(e));
        }

        expressAdapter = new ExpressAdapter(mContext, dataSet);
        mExpressListChoose.setAdapter(expressAdapter);

        mExpressListChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                logisticalName = dataSet.get(position).getName();
                logisticalCode = dataSet.get(position).getCode();

                // The extras are added to the intent this screen was started with and returned
                // through setResult, so the caller reads logisticalName and logisticalCode from
                // its result.
                intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("logisticalName", logisticalName);
                bundle.putString("logisticalCode", logisticalCode);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    //处理Adapter数据，以及处理SilderBar
    private List<Express> filledData(List<Express> lists) {
        String str = "";
        for (int i = 0; i < lists.size(); i++) {
            str = lists.get(i).getName() + "";
            // The sort letter is the first character of the name's spelling from CharacterParser,
            // upper-cased. A spelling starting "abc" gives "A", while one starting with a digit
            // fails the A–Z match and gives "#".
            String selling = characterParser.getSelling(lists.get(i).getName() + "").substring(0, 1).toUpperCase();
            if (selling.matches("[A-Z]")) {
                lists.get(i).setSortLetters(selling.toUpperCase());
            } else {
                lists.get(i).setSortLetters("#");
            }
        }

        return lists;
    }

    /**
     * 读取assets下的json文件
     */
    public static String readLocalJson(Context context) {
        String json = "";
        InputStream is = null;
        try {
            is = context.getResources().getAssets().open("baotui.json");
            // available() is taken as the whole asset size and read in one call. Any exception
            // leaves json at its initial value, and the stream is closed in finally either way.
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            json = new String(buffer, "UTF-8");
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }
        return json;
    }
}
