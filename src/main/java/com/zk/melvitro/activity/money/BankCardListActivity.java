/*
 * Lists the user's bank cards. When opened with a type extra of 1, it returns the tapped card to
 * the caller. onCreate reads the type extra and starts a load through geData. It then builds
 * CardListAdapter over dataSet. onResume calls geData again, so the list refreshes whenever the
 * screen returns to the front, for example after the bind-card screen closes. In selection mode, a
 * tap writes the card's id and number both into the result intent and into shared preferences,
 * then finishes with RESULT_OK.
 */
package com.zk.melvitro.activity.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sunday.common.model.ResultDO;
import com.sunday.common.utils.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zk.melvitro.R;
import com.zk.melvitro.adapter.CardListAdapter;
import com.zk.melvitro.base.BaseActivity;
import com.zk.melvitro.model.BankCardList;
import com.zk.melvitro.model.CardList;
import com.zk.melvitro.utils.SharePerferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BankCardListActivity extends BaseActivity {

    @Bind(R.id.txtSet)
    TextView txtSet;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.bank_card_list)
    ListView bank_card_list;

    CardListAdapter cardListAdapter;
    /**
     * geData clears and refills this same list in place, then notifies the adapter built over it.
     */
    private List<CardList> dataSet = new ArrayList<>();
    /**
     * Starts at -1 and is overwritten in onCreate, where a missing extra gives 0. Only 1 enables
     * selection; with any other value a tap does nothing.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);
        ButterKnife.bind(this);
        title.setText("银行卡");
        txtSet.setText("绑定银行卡");
        txtSet.setVisibility(View.VISIBLE);
        type = getIntent().getIntExtra("type",0);
        geData();
        cardListAdapter = new CardListAdapter(mContext, dataSet);
        bank_card_list.setAdapter(cardListAdapter);
        bank_card_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    // The result reuses the intent that started this screen, so its original
                    // extras go back along with bankId and bankNo.
                    intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putString("bankId",dataSet.get(position).getCard_id());
                    bundle.putString("bankNo",dataSet.get(position).getCardNo());
                    // The same id and number are also saved in shared preferences under the same
                    // keys, where later reads can find them.
                    SharePerferenceUtils.getIns().putString("bankId",dataSet.get(position).getCard_id());
                    SharePerferenceUtils.getIns().putString("bankNo",dataSet.get(position).getCardNo());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first open, both onCreate and onResume call geData, so two loads run. Each one clears
        // the list before adding, so rows are not duplicated.
        geData();

    }

    private void geData() {
        getRequestService().getBankCardList(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onFailure();
            }

            @Override
            public void onResponse(String response, int id) {
                new TypeToken<ResultDO<BankCardList>>() {
                }.getType();
                ResultDO<BankCardList> resultDO = getResult0Object(response, new TypeToken<ResultDO<BankCardList>>() {
                }.getType());
                // On a non-200 code the current rows stay and no message is shown.
                if (resultDO.getCode() == 200) {
                    dataSet.clear();
                    dataSet.addAll(resultDO.getData().getItems());
                    cardListAdapter.notifyDataSetChanged();
                }
            }
        }, null, this);

    }

    /**
     * Opens SafeActivity. When the user comes back, onResume reloads the card list.
     */
    @OnClick(R.id.txtSet)
    void bindBankCard() {
        Intent intent = new Intent(this, SafeActivity.class);
        startActivity(intent);
    }

    /**
     * Called from geData's onError. It closes the dialog and reports that the information could
     * not be loaded.
     */
    public void onFailure() {
        dissMissDialog();
        ToastUtils.showToast(mContext, "信息获取失败");
    }
}
