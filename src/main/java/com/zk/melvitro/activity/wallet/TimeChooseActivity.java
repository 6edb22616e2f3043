/*
 * Lets the user pick a start and an end date and returns both to the calling screen. initView
 * fills the two labels from the intent extras start and end and prepares one date picker shared by
 * both rows. The type field records which row opened the picker, so the selection callback updates
 * the matching string and label. The next button puts both strings into the result intent with
 * RESULT_OK and closes.
 */
package com.zk.melvitro.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.zk.melvitro.R;
import com.zk.melvitro.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeChooseActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.time_choose_start_text)
    TextView mTimeChooseStartText;
    @Bind(R.id.time_choose_start)
    LinearLayout mTimeChooseStart;
    @Bind(R.id.choose_time_end_text)
    TextView mChooseTimeEndText;
    @Bind(R.id.time_choose_end)
    LinearLayout mTimeChooseEnd;
    private TimePickerView tpView;
    /**
     * Both hold yyyy-MM-dd strings once picked. initView overwrites them with the extras, which
     * are null when the caller omits them, and they are returned that way unless a date is chosen.
     */
    private String start = "";
    private String end = "";

    /**
     * Stays -1 until a row is tapped; with -1, the selection callback changes nothing.
     */
    private int type = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_choose);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mTitle.setText("选择日期");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        mTimeChooseStartText.setText(start);
        mChooseTimeEndText.setText(end);
        tpView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
//控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allowed years run from ten before to ten after the current year, for example years Y-10
        // through Y+10 when the device clock is in year Y.
        tpView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // The picker always opens at today's date, not at the start or end date passed in.
        tpView.setTime(new Date());
        tpView.setCyclic(false);
        tpView.setCancelable(true);
//时间选择后回调
        tpView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // 0 means the start row opened the picker and 1 means the end row; the same picker
                // instance serves both.
                switch (type) {
                    case 0:
                        start = getTime(date);
                        mTimeChooseStartText.setText(start);
                        break;
                    case 1:
                        end = getTime(date);
                        mChooseTimeEndText.setText(end);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.time_choose_next, R.id.time_choose_start, R.id.time_choose_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time_choose_start:
                type = 0;
                tpView.show();
                break;
            case R.id.time_choose_end:
                type = 1;
                tpView.show();
                break;
            case R.id.time_choose_next:
                // 将选择的起止日期返回给调用方
                intent = getIntent();
                Bundle b = new Bundle();
                b.putString("start", start);
                b.putString("end", end);
                intent.putExtras(b);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 将Date转成String
     */
    public static String getTime(Date date) {
        // Formats with a four-digit year and two-digit month and day joined by hyphens, in the
        // device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
