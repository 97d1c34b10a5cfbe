/*
 * Shows one contract's name, number and attached pictures, fetched by the id passed in the
 * launching intent. onCreate binds the views, then innitviews reads the id and wires the two click
 * targets, then initData sends the detail request. That order matters because the request reads
 * the id field. The parsed response is kept in contBean, and the picture row's click handler later
 * forwards its pictures to the picture screen.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ContractContBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ContractContActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.iv_picone)
    ImageView ivPicone;
    @Bind(R.id.rela_one)
    RelativeLayout relaOne;
    @Bind(R.id.iv_pictwo)
    ImageView ivPictwo;
    @Bind(R.id.iv_pictwoe)
    ImageView ivPictwoe;
    @Bind(R.id.rela_more)
    RelativeLayout relaMore;
    @Bind(R.id.rela_click)
    RelativeLayout relaClick;

    /**
     * Contract id sent as the id query parameter; innitviews replaces it with the intent extra,
     * which is null if the launcher did not supply one.
     */
    private String id = "";
    /**
     * Last parsed detail response; it stays null until the request succeeds, and onClick checks
     * for that.
     */
    private ContractContBean contBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractcont_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        id = getIntent().getStringExtra("id");
        tvTitleLeft.setOnClickListener(this);
        relaClick.setOnClickListener(this);
        tvTitleName.setText("查看合同");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.rela_click:
                Intent intent = new Intent(ContractContActivity.this, UpPictureActivty.class);
                // Before the detail arrives, or when it has no pictures, the picture screen opens
                // without a data extra and only gets seetag set to true.
                if (contBean != null && contBean.getContain() != null && contBean.getContain().size() > 0) {
                    intent.putParcelableArrayListExtra("data", contBean.getContain());
                }
                intent.putExtra("seetag", true);
                startActivity(intent);
                AndroidUtils.activity_In(mContext);
                break;
        }
    }

    /**
     * 获取合同信息
     */
    private void getDataCont() {
        // Shows a loading dialog that both callbacks dismiss.
        showLoadingDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        doGetReqest("contract/relatedsDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String result) {
                dismissDialog();
                contBean = new Gson().fromJson(result, ContractContBean.class);
                tvName.setText(contBean.getContract_name());
                tvNum.setText(contBean.getContract_num());
                if (contBean.getContain() != null) {
                    // Picks the picture layout by count. One picture shows relaOne with that
                    // picture in ivPicone. Two or more show relaMore with the second picture in
                    // ivPictwo and the first in ivPictwoe, and any beyond those are not shown.
                    // Zero hides relaMore and leaves relaOne as the layout set it, and a null list
                    // changes neither.
                    if (contBean.getContain().size() == 1) {
                        relaMore.setVisibility(View.GONE);
                        relaOne.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(contBean.getContain().get(0).getSub_path()).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPicone);
                    } else if (contBean.getContain().size() > 1) {
                        relaMore.setVisibility(View.VISIBLE);
                        relaOne.setVisibility(View.GONE);
                        Glide.with(mContext).load(contBean.getContain().get(1).getSub_path()).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwo);
                        Glide.with(mContext).load(contBean.getContain().get(0).getSub_path()).placeholder(R.drawable.default_bg_house).error(R.drawable.default_bg_house).centerCrop().into(ivPictwoe);
                    } else {
                        relaMore.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Context context, int statusCode, String error) {
                // On failure the loading dialog is closed, and the labels keep whatever they
                // showed before.
                super.onFailure(context, statusCode, error);
                dismissDialog();
            }
        });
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
        getDataCont();
    }

}
