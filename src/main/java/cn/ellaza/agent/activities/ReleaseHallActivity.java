/*
 * Entry screen for recording a listing, with a back control and two buttons. The first button
 * opens a bottom picker offering sale or rent, and the second starts GrabSingleActivity. onCreate
 * sets the layout, binds the views and only then wires listeners in innitviews, so the bound
 * fields are set before they are used. The picker answers through the OnActionListener callbacks
 * onTakePicture and onFetchPicture. Each callback opens a publish screen chosen by
 * AndroidUtils.isSimpleMode and differs from the other only in trade_type.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.UIImagePickerView;

/**
 * 发单厅
 */
public class ReleaseHallActivity extends BaseActivity implements View.OnClickListener, UIImagePickerView.OnActionListener {

    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    //出售、出租选择
    @Bind(R.id.btn_releasehall1)
    Button btnReleasehall;
    //抢单
    @Bind(R.id.btn_releasehall2)
    Button btnReleasehallFinsh;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    //出售、出租
    private UIImagePickerView mChosePickView = null;
    /**
     * Labels handed to the picker, in display order.
     */
    private String[] data = {"出售", "出租"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_hall);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        tvTitle.setText("房源录入");
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        btnReleasehall.setOnClickListener(this);
        btnReleasehallFinsh.setOnClickListener(this);
        //出售、出租
        mChosePickView = new UIImagePickerView(mContext,data);
        // The activity is the picker's listener, so a choice comes back through onTakePicture or
        // onFetchPicture below.
        mChosePickView.setOnActionListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow and its surrounding layout share one case, so tapping either closes
            // the screen.
            case R.id.layLeft:
            case R.id.btnLeft:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            //选择出售或出租
            case R.id.btn_releasehall1:
                // Skipping the call while the picker is already open keeps repeated taps from
                // showing it a second time.
                if (!mChosePickView.isShowing()) {
                    mChosePickView.showAtBottom(llAll);
                }
                break;
            //抢单
            case R.id.btn_releasehall2:
                startActivity(new Intent(mContext, GrabSingleActivity.class));
                AndroidUtils.activity_In(this);
                break;
        }
    }
    //出售
    @Override
    public void onTakePicture() {
        Intent intent;
        // Normal mode opens PublishNewActivity, and simple mode opens
        // PublishNewHouseSoEasyNextActivity, which also receives tag "0".
        if (!AndroidUtils.isSimpleMode()) {
            intent = new Intent(mContext, PublishNewActivity.class);
        } else {
            intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
            intent.putExtra("tag", "0");
        }
        // trade_type 1 marks a sale, and the three extras below are sent in both modes.
        intent.putExtra("trade_type", 1);
        intent.putExtra("house_cate_type", "35");
        intent.putExtra("showTag", "add");
        startActivity(intent);
    }
    //出租
    @Override
    public void onFetchPicture() {
        Intent intent;
        if (!AndroidUtils.isSimpleMode()) {
            intent = new Intent(mContext, PublishNewActivity.class);
        } else {
            intent = new Intent(mContext, PublishNewHouseSoEasyNextActivity.class);
            intent.putExtra("tag", "0");
        }
        // trade_type 2 marks a rental; every other extra matches onTakePicture.
        intent.putExtra("trade_type", 2);
        intent.putExtra("house_cate_type", "35");
        intent.putExtra("showTag", "add");
        startActivity(intent);
    }
}
