/*
 * Shows the user's phone number with its middle four digits masked, taken from the "phone" intent
 * extra. Its change action opens PersonalInfoChangePhoneActivity with the full number. The title
 * bar keeps only a back action and the screen name.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

public class PersonalInfoPhoneActivity extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_change)
    TextView tvChange;

    private String phoneStr;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_personal_info_phone_layout);
        ButterKnife.bind(this);
        innitviews();

    }

    /**
     * The views must already be bound here, and the "phone" extra must be present.
     */
    private void innitviews() {

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        tvTitleName.setText("手机号码");

        tvChange.setOnClickListener(this);
        // phoneStr must be non-null with at least 11 characters, or the substring calls throw. For
        // example, "12345678901" is shown as "123****8901".
        phoneStr = getIntent().getStringExtra("phone");

        // 隐藏号码中间四位
        String phone = phoneStr.substring(0,3)+"****"+phoneStr.substring(7,11);
        tvPhone.setText(phone);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the left title action and the change link are handled; the right title view is
            // hidden, so its listener is never triggered.
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_change:
                // Passes the unmasked number on, not the masked text shown on screen.
                startActivity(new Intent(mContext,PersonalInfoChangePhoneActivity.class).putExtra("phone",phoneStr));
                break;
        }
    }
}
