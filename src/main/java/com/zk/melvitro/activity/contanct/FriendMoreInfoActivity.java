/*
 * Shows a user's extended profile from the SortModel passed in the "sortModel" extra and lets the
 * account id be copied to the clipboard. onCreate binds the views, reads the extra, sets the title
 * and calls initData, which fills each text view and switches visibility based on which fields are
 * empty. Clicks on the copy button arrive in onClick.
 */
package com.zk.melvitro.activity.contanct;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sunday.common.utils.ToastUtils;
import com.melvitro.code.Base.BaseActivityNew;
import com.melvitro.code.Utils.SystemUtils;
import com.melvitro.code.Utils.Utils;
import com.zk.melvitro.R;
import com.zk.melvitro.model.SortModel;

public class FriendMoreInfoActivity extends BaseActivityNew implements View.OnClickListener {
    @Bind(R.id.person_contact)
    TextView person_contact;
    @Bind(R.id.person_level)
    TextView person_level;
    @Bind(R.id.person_nickname)
    TextView person_nickname;
    @Bind(R.id.person_real_name_empty)
    TextView person_real_name_empty;
    @Bind(R.id.person_real_name)
    TextView person_real_name;
    @Bind(R.id.person_sex)
    TextView person_sex;
    @Bind(R.id.person_sign)
    TextView person_sign;
    @Bind(R.id.person_melvitro_id)
    TextView person_melvitro_id;
    @Bind(R.id.copy_id)
    Button copy_id;
    /**
     * May be null if the extra is missing; initData then leaves every view at its layout default.
     */
    private SortModel person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_more_info);
        ButterKnife.bind(this);
        person = (SortModel) getIntent().getSerializableExtra("sortModel");
        setActivityTitle("更多");
        initData();
    }

    /**
     * Empty strings become "" for each text field.
     */
    void initData() {
        if (person != null) {
            person_contact.setText(Utils.isEmpty(person.getPhoneNumber()) ? "" : person.getPhoneNumber());
            person_nickname.setText(Utils.isEmpty(person.getFriendPersonNickname()) ? "" : person.getFriendPersonNickname());
            person_sign.setText(Utils.isEmpty(person.getPersonSign()) ? "" : person.getPersonSign());
            person_melvitro_id.setText(Utils.isEmpty(person.getAccountNo()) ? "" : person.getAccountNo());
            // Any value other than 0 selects the second label; for example, a sex of 1 or 2 both
            // show the second one.
            person_sex.setText(person.getPersonSex() == 0 ? "男" : "女");
            // With no account number, the copy button is hidden, since there would be nothing to
            // copy.
            if (Utils.isEmpty(person.getAccountNo())) {
                copy_id.setVisibility(View.GONE);
            }
            // String comparison with the constant first tolerates a null level. "0", "1" and "2"
            // each get their own label. Any other value, including null or "3", gets the fourth
            // label.
            String level = person.getFriendMemberLevel();
            if ("0".equals(level)) {
                person_level.setText("小蜜蜂");
            } else if ("1".equals(level)) {
                person_level.setText("区域");
            } else if ("2".equals(level)) {
                person_level.setText("省级");
            } else {
                person_level.setText("大区");
            }
            // Exactly one of the two real-name views is visible: the filled one when a name
            // exists, otherwise the empty-state one.
            if (Utils.isEmpty(person.getFriendName())) {
                person_real_name.setVisibility(View.GONE);
                person_real_name_empty.setVisibility(View.VISIBLE);
            } else {
                person_real_name.setVisibility(View.VISIBLE);
                person_real_name.setText(person.getFriendName());
                person_real_name_empty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the displayed account id through ClipboardManager and shows a short confirmation
     * toast.
     */
    void copy() {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        clip.setText(person_melvitro_id.getText());
        ToastUtils.showToast(this, "已复制", Toast.LENGTH_SHORT);
    }

    /**
     * Copies the account id shown in person_melvitro_id through SystemUtils.copy; other ids do
     * nothing.
     */
    @Override
    @OnClick(R.id.copy_id)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copy_id:
                SystemUtils.copy(person_melvitro_id.getText().toString(), mContext);
                break;
        }
    }
}
