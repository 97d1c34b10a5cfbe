/*
 * Shows the user's promotion summary, loaded from "user/promotion", and links to follow-up
 * screens. The summary covers nickname, registration time, member counts and avatar. onCreate
 * binds the views, initView registers this activity as listener for the radio group and the four
 * action labels, then initData requests the data and setView fills the header. Checking either
 * radio button swaps which bottom panel is visible and recolors both buttons. setView stores
 * next_count in sencondCount so that a tap on tv_myextends can pass it on as the "count" extra.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.MyExtendBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.MyRadioGroup;

import com.google.gson.Gson;

/**
 * Desc  我的推广的activity
 */
public class MyExtendsActivity extends BaseActivity implements MyRadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.img_avatar)
    CircleImageView imgAvatar;
    @Bind(R.id.tv_extend_name)
    TextView tvExtendName;
    @Bind(R.id.tv_extend_time)
    TextView tvExtendTime;
    @Bind(R.id.tv_myextends)
    TextView tvMyextends;
    @Bind(R.id.tv_myearn)
    TextView tvMyearn;
    @Bind(R.id.tv_mymoney)
    TextView tvMymoney;
    @Bind(R.id.tv_extendsort)
    TextView tvExtendsort;
    @Bind(R.id.radio_totalpeople)
    RadioButton radioTotalpeople;
    @Bind(R.id.radio_totolmoney)
    RadioButton radioTotolmoney;
    @Bind(R.id.scroll_bottow)
    ScrollView scrollBottow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.radiogroup_extends)
    MyRadioGroup radiogroupExtends;
    @Bind(R.id.tv_secondmember)
    TextView tvSecondmember;
    @Bind(R.id.tv_thirdmember)
    TextView tvThirdmember;

    /**
     * Holds next_count from the last response. It stays null until a request succeeds, so a tap on
     * tv_myextends before then passes a null "count" extra.
     */
    private String sencondCount;
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && (tag instanceof String)) {
            // Only a String tag equal to "refresh" reloads; a null tag or any other tag is
            // ignored.
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myextends);
        ButterKnife.bind(this);
        initView();
        initData();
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
        showLoadingDialog("", false);
        getExtendData();
    }

    /*
     * 获取数据
     */
    private void getExtendData() {
        // The request sends no query parameters, and only onSuccess is overridden here.
        doGetReqest("user/promotion", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String response) {

                // Parses the whole body into MyExtendBean before setView reads its fields.
                MyExtendBean bean = new Gson().fromJson(response, MyExtendBean.class);
                setView(bean);
            }
        });
    }
    //赋值
    private void setView(MyExtendBean bean) {
        sencondCount = bean.getNext_count();
        tvExtendName.setText(bean.getNickname());
        // reg_time arrives as a string and is parsed to a long for AndroidUtils.getTimeAgo. The
        // result is shown after the registration-time label.
        tvExtendTime.setText("注册时间：" + AndroidUtils.getTimeAgo(Long.parseLong(bean.getReg_time())));
        // The total member count is shown in parentheses after the label; for example, a count of
        // 12 shows "会员总数(12)".
        radioTotalpeople.setText("会员总数(" + bean.getMember_count() + ")");
        tvSecondmember.setText(bean.getNext_count());
        tvThirdmember.setText(bean.getLast_count());
        // Loads head_link into the avatar, with icon_face_defualt as the default image.
        SundryUtils.setImageToImageViewWithOutAddr(mContext, bean.getHead_link(), imgAvatar, R.mipmap.icon_face_defualt);
    }

    private void initView() {
        initTitle();
        radiogroupExtends.setOnCheckedChangeListener(this);
        radioTotalpeople.setChecked(true);
        tvMyextends.setOnClickListener(this);
        tvMyearn.setOnClickListener(this);
        tvMymoney.setOnClickListener(this);
        tvExtendsort.setOnClickListener(this);
    }

    /*
     * 设置标题栏
     */
    private void initTitle() {
        tvTitleName.setText("我的推广");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // The total-people button shows scrollBottow and hides llBottom, and the total-money
        // button does the reverse. The selected button turns green and the other gray. Any other
        // id leaves the views unchanged.
        switch (checkedId) {
            case R.id.radio_totalpeople:
                llBottom.setVisibility(View.GONE);
                scrollBottow.setVisibility(View.VISIBLE);
                radioTotalpeople.setTextColor(getResources().getColor(R.color.new_green_20c063));
                radioTotolmoney.setTextColor(getResources().getColor(R.color.new_gray_666666));
                break;

            case R.id.radio_totolmoney:
                llBottom.setVisibility(View.VISIBLE);
                scrollBottow.setVisibility(View.GONE);
                radioTotalpeople.setTextColor(getResources().getColor(R.color.new_gray_666666));
                radioTotolmoney.setTextColor(getResources().getColor(R.color.new_green_20c063));
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_myextends:
                // 跳转二级三级会员activity
                startActivity(new Intent(mContext,ExtendsSencondLevelActivity.class).putExtra("count",sencondCount));
                break;
            case R.id.tv_myearn:
                // 我的收益，暂未开放
                CommonUtils.showToast(mContext, R.string.come_soon, Toast.LENGTH_SHORT);
                break;
            case R.id.tv_mymoney:
                // 我的佣金，暂未开放
                CommonUtils.showToast(mContext, R.string.come_soon, Toast.LENGTH_SHORT);
                break;
            case R.id.tv_extendsort:
                //跳转会员排名
                startActivity(new Intent(mContext,ExtensionRankActivity.class));
                break;

        }

    }
}
