/*
 * Settings screen with two push switches, each shown as an on or off image. onCreate binds the
 * views and wires the clicks, then initData fetches the current state from
 * "Message/setHouseMessage" with no parameters. setMyResult parses each response into a
 * HouseSetBean and redraws both images from it. Tapping either image calls the same endpoint with
 * type "1" or "2", so the images always reflect the server's reply rather than a local flip. The
 * dialog is dismissed on both success and error.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseSetBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 房源助手设置
 */

public class HouseHelpSetActivity extends BaseActivity implements View.OnClickListener {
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
    /**
     * Bound as ImageViews despite the prefix; they act as the two switch images and click targets.
     */
    @Bind(R.id.tv_sxts)
    ImageView tvSxts;
    @Bind(R.id.tv_lrfy)
    ImageView tvLrfy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_help_set_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSxts.setOnClickListener(this);
        tvLrfy.setOnClickListener(this);
        tvTitleName.setText("房源助手设置");
    }

    @Override
    public void initData() {
        // The loading dialog stays up until getData's callback dismisses it on success or on
        // error.
        showLoadingDialog("",false);
        getData();
    }

    private void getData() {
        // Called with null parameters, this only reads the current settings. The reply is rendered
        // by the same method the toggles use.
        doGetReqest("Message/setHouseMessage", null, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                setMyResult(result);
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
            }
        });
    }

    /**
     * Each flag turns its switch on only for the exact string "1". Any other value, including
     * null, shows it off.
     */
    private void setMyResult(String result) {
        HouseSetBean msg = new Gson().fromJson(result, HouseSetBean.class);
        if ("1".equals(msg.getIs_invild_push())) {
            tvSxts.setImageResource(R.mipmap.ic_mymessage_houseaide_change_on);
        } else {
            tvSxts.setImageResource(R.mipmap.ic_mymessage_houseaide_change_off);
        }
        if ("1".equals(msg.getIs_release_push())) {
            tvLrfy.setImageResource(R.mipmap.ic_mymessage_houseaide_change_on);
        } else {
            tvLrfy.setImageResource(R.mipmap.ic_mymessage_houseaide_change_off);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Sends type "1" for this switch. Its image changes only when the response is drawn by
            // setMyResult.
            case R.id.tv_sxts:
                Map<String, String> params = new HashMap<>();
                params.put("type", "1");
                setData(params);
                break;
            // Same request with type "2" for the second switch.
            case R.id.tv_lrfy:
                Map<String, String> params1 = new HashMap<>();
                params1.put("type", "2");
                setData(params1);
                break;
        }
    }

    /**
     * Shared by both switches. On error only the dialog is closed, so the images keep their
     * previous state.
     */
    private void setData(Map<String, String> params) {
        showWaitDialog("", true, null);
        doGetReqest("Message/setHouseMessage", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                setMyResult(result);
            }
            @Override
            public void onError(Context context, int statusCode, String responseString,  Throwable throwable) {
                dismissDialog();
            }
        });

    }
}
