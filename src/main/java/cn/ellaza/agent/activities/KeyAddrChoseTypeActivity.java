/*
 * First step in choosing where a key is kept. "Owner custody" and "other channel" both open
 * KeyAddrChoseActivity with type "1" or "2" and an empty breadcrumb. "Other company" opens
 * KeyAddrChoseCompantActivity instead. Any OK result from those screens is passed on to this
 * screen's caller, and the screen then closes. A "give up" link appears only when the caller
 * supplies a keytype.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;

/**
 * 钥匙地址选择页面
 */

public class KeyAddrChoseTypeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rela_owner)
    RelativeLayout relaOwner;
    @Bind(R.id.rela_other)
    RelativeLayout relaOther;
    @Bind(R.id.rela_othercompany)
    RelativeLayout relaOthercompany;
    @Bind(R.id.tv_giveup)
    TextView tvGiveup;
    @Bind(R.id.ll_giveup)
    LinearLayout llGiveup;


    /**
     * One request code covers all three child screens, so onActivityResult treats their results
     * alike.
     */
    private final static int BACK_BACK = 0X56;

    /**
     * This is used only to decide whether the give-up row is visible.
     */
    private String keytype;//钥匙类型，存在该值时显示“放弃”

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyaddrchosetype_layout);

        ButterKnife.bind(this);
        innitviews();
    }

    /**
     * No data is loaded for this screen, and onCreate does not call this method; all setup is done
     * in innitviews.
     */
    @Override
    public void initData() {

    }

    private void innitviews() {

        tvTitle.setText("钥匙所在地");

        keytype = getIntent().getStringExtra("keytype");

        layLeft.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        relaOwner.setOnClickListener(this);
        relaOther.setOnClickListener(this);
        relaOthercompany.setOnClickListener(this);
        tvGiveup.setOnClickListener(this);

        // The label is rendered as underlined text so that it reads like a link.
        tvGiveup.setText(Html.fromHtml("<u>放弃</u>"));

        // An empty or missing keytype hides the whole give-up row, not just the text.
        if (!TextUtils.isEmpty(keytype)) {
            llGiveup.setVisibility(View.VISIBLE);
        } else {
            llGiveup.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                break;
            case R.id.rela_owner://业主托放
                // The empty backtitle means the child's breadcrumb starts with the title of the
                // first item picked there.
                startActivityForResult(new Intent(mContext, KeyAddrChoseActivity.class)
                        .putExtra("title", "业主托放")
                        .putExtra("backtitle", "")
                        .putExtra("type", "1"), BACK_BACK);
                break;
            case R.id.rela_other://其他渠道
                startActivityForResult(new Intent(mContext, KeyAddrChoseActivity.class)
                        .putExtra("title", "其他渠道")
                        .putExtra("backtitle", "")
                        .putExtra("type", "2"), BACK_BACK);
                break;
            case R.id.rela_othercompany://其他公司合作
                startActivityForResult(new Intent(mContext, KeyAddrChoseCompantActivity.class), BACK_BACK);
                break;
            case R.id.tv_giveup://放弃
                // This OK result carries no intent, unlike a pick passed up from
                // KeyAddrChoseActivity, which always carries title, type and uid extras.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's data is passed on untouched. A cancelled child leaves this screen open so
        // another option can be tried.
        if (resultCode == RESULT_OK && requestCode == BACK_BACK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
