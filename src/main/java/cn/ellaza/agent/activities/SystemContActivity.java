/*
 * Shows one system message about a share circle, loaded by the id passed in the launching intent,
 * and lets the user answer it when it still needs action. onCreate binds the views, reads msgId
 * and starts getData. The getData callback parses the reply into bean, fills the texts and uses
 * the message type to choose between two bottom areas: llState1 with the action buttons, or
 * llState2 with the recorded result. A button tap reads bean's type to send either an audit or an
 * agree request. On code 200 both requests set RESULT_OK and call getData again, so the screen is
 * redrawn from the server's current data.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.SystemBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息详情
 */
public class SystemContActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_sharename)
    TextView tvSharename;
    @Bind(R.id.tv_personnum)
    TextView tvPersonnum;
    @Bind(R.id.tv_housenum)
    TextView tvHousenum;
    @Bind(R.id.tv_housenumlease)
    TextView tvHousenumlease;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    @Bind(R.id.tv_sharetime)
    TextView tvSharetime;
    @Bind(R.id.tv_cont)
    TextView tvCont;
    @Bind(R.id.rela_cont)
    RelativeLayout relaCont;
    @Bind(R.id.tv_reson)
    TextView tvReson;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_state1)
    LinearLayout llState1;
    @Bind(R.id.tv_state_all)
    TextView tvStateAll;
    @Bind(R.id.ll_state2)
    LinearLayout llState2;

    /**
     * Filled from the "msgId" intent extra in innitviews and sent as msg_id by every request. If
     * the extra is absent, this becomes null in place of the empty default.
     */
    private String msgId = "";
    /**
     * Assigned only in getData's success callback. onClick reads its type, so it is null until the
     * first reply has been parsed.
     */
    private SystemBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_cont);
        // Binding must follow setContentView so the ids exist, and innitviews must follow binding
        // because it uses the bound fields.
        ButterKnife.bind(this);
        innitviews();
        // Must run after innitviews, which sets the msgId that the request sends.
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

    private void innitviews() {
        tvTitleName.setText("系统消息详情");
        tvTitleLeft.setOnClickListener(this);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);

        msgId = getIntent().getStringExtra("msgId");
    }

    @Override
    public void initData() {
        // This loading dialog is closed by dismissDialog in getData's success callback.
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(mContext);
                break;
            case R.id.tv_left:
                // For both handled types the left button sends status "0" and the right button
                // sends "1". Other types do nothing. Example: for type "1001", a left tap calls
                // doAgree("0"), which posts share/agreeInGroup with status 0.
                if ("1002".equals(bean.getType())) {
                    //审核不通过
                    doAudit("0");
                } else if ("1001".equals(bean.getType())) {
                    //拒绝
                    doAgree("0");
                }
                break;
            case R.id.tv_right:
                if ("1002".equals(bean.getType())) {
                    //审核通过
                    doAudit("1");
                } else if ("1001".equals(bean.getType())) {
                    //同意
                    doAgree("1");
                }
                break;
            default:
                break;
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();

        params.put("msg_id", msgId);
        doPostRequest("share/getGroupInfo", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int taskId, String result) {
                dismissDialog();
                // Example: count 5, house 3 and lease_count 2 are shown as "5人", "3套" in
                // tvHousenumlease and "2套" in tvHousenum.
                bean = new Gson().fromJson(result, SystemBean.class);
                if (bean == null)
                    return;
                if (!TextUtils.isEmpty(bean.getShare_group_name()))
                    tvSharename.setText(bean.getShare_group_name() + "共享圈");
                // create_time is read as a whole-number timestamp string and parsed to long before
                // it is formatted.
                if (!TextUtils.isEmpty(bean.getCreate_time()))
                    tvSharetime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(bean.getCreate_time())));
                tvPersonnum.setText(bean.getCount() + "人");
                tvHousenumlease.setText(bean.getHouse() + "套");
                tvHousenum.setText(bean.getLease_count() + "套");
                tvCont.setText(bean.getMsg());
                // When the type is empty, neither bottom area is touched, so both keep the
                // visibility the layout gives them.
                if (!TextUtils.isEmpty(bean.getType())) {
                    //id 1001，1002，1003，1004，1005，1006，1007
                    switch (bean.getType()) {
                        // 1001 has no break, so it runs the 1002 block. Inside that block, type
                        // checks choose the texts and the explanatory line that is shown only for
                        // 1001.
                        case "1001":
                            //必须处理---申请加入共享圈
                        case "1002":
                            //必须处理---1002申请审核
                            if (TextUtils.isEmpty(bean.getResult_type())) {
                                setVillable(true);
                                if ("1001".equals(bean.getType())) {
                                    tvReson.setVisibility(View.VISIBLE);
                                    tvReson.setText("加入共享圈后你有【相同的业主名单总数】条精耕信息【相同房号的有效加失效房源总数】条房源将被共享圈已有数据覆盖！");
                                    tvLeft.setText("拒绝");
                                    tvRight.setText("同意");
                                } else if ("1002".equals(bean.getType())) {
                                    tvReson.setVisibility(View.GONE);
                                    tvLeft.setText("审核不通过");
                                    tvRight.setText("审核通过");
                                }
                            } else {
                                setVillable(false);
                                tvStateAll.setText(bean.getResult());
                                if ("1".equals(bean.getResult_type())) {
                                    tvStateAll.setCompoundDrawablesWithIntrinsicBounds(null,
                                            getResources().getDrawable(R.mipmap.ic_systemmessage_agree), null, null);
                                    tvStateAll.setTextColor(getResources().getColor(R.color.new_green_20c063));
                                } else if ("0".equals(bean.getResult_type())) {
                                    tvStateAll.setCompoundDrawablesWithIntrinsicBounds(null,
                                            getResources().getDrawable(R.mipmap.ic_systemmessage_refuse), null, null);
                                    tvStateAll.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                                }
                            }

                            break;
                        // 1003 falls through into 1004. Both always show the state area, and they
                        // add an icon and colour only when result_type is "1" or "0".
                        case "1003":
                            //********以下进行状态显示即可********
                        case "1004":
                            setVillable(false);
                            tvStateAll.setText(bean.getResult());
                            if (!TextUtils.isEmpty(bean.getResult_type())) {
                                if ("1".equals(bean.getResult_type())) {
                                    tvStateAll.setCompoundDrawablesWithIntrinsicBounds(null,
                                            getResources().getDrawable(R.mipmap.ic_systemmessage_agree), null, null);
                                    tvStateAll.setTextColor(getResources().getColor(R.color.new_green_20c063));
                                } else if ("0".equals(bean.getResult_type())) {
                                    tvStateAll.setCompoundDrawablesWithIntrinsicBounds(null,
                                            getResources().getDrawable(R.mipmap.ic_systemmessage_refuse), null, null);
                                    tvStateAll.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                                }
                            }

                            break;
                        // 1005 falls through into 1006. Both bottom areas are hidden, so only the
                        // header fields and the message text remain.
                        case "1005":
                        case "1006":
                            //以下类型不需要进行状态显示，在列表中直接显示详情即可
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.GONE);
                            break;
                        case "1007":
                            // 1007 always uses the cue icon in green, whatever result_type holds.
                            setVillable(false);
                            tvStateAll.setText(bean.getResult());
                            tvStateAll.setCompoundDrawablesWithIntrinsicBounds(null,
                                    getResources().getDrawable(R.mipmap.ic_systemmessage_cue), null, null);
                            tvStateAll.setTextColor(getResources().getColor(R.color.new_green_20c063));

                            break;
                        // Any other type hides both bottom areas, the same as 1005 and 1006.
                        default:
                            //未知数据显示
                            llState1.setVisibility(View.GONE);
                            llState2.setVisibility(View.GONE);
                            break;
                    }
                }

            }
        });
    }

    /**
     * Passing true shows the action buttons in llState1 and hides llState2. Passing false does the
     * reverse, so after each call exactly one of the two is visible.
     */
    private void setVillable(boolean canbe) {
        if (canbe) {
            llState1.setVisibility(View.VISIBLE);
            llState2.setVisibility(View.GONE);
        } else {
            llState1.setVisibility(View.GONE);
            llState2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 同意或拒绝加入
     */
    private void doAgree(String status) {
        // The wait dialog is opened before the request is posted.
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("msg_id", msgId);
        params.put("status", status);

        doPostRequest("share/agreeInGroup", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int taskId, String result) {
                // When the reply is empty, nothing is shown and no result is set.
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    // The server's message is shown for every reply code, but only code 200 counts
                    // as success.
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (resultBean.getCode() == 200) {
                        // RESULT_OK tells the launching screen that the message was acted on.
                        // getData then reloads, so the bottom areas show the server's updated
                        // state.
                        setResult(Activity.RESULT_OK);
                        getData();
                    }
                }
            }
        });
    }

    /**
     * 申请加入审核
     */
    private void doAudit(String status) {
        // Follows the same flow as doAgree but posts to share/creatorAudit. onClick uses it for
        // type "1002".
        showWaitDialog("", false, null);
        Map<String, String> params = new HashMap<>();
        params.put("msg_id", msgId);
        params.put("status", status);

        doPostRequest("share/creatorAudit", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int taskId, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean resultBean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                    if (resultBean.getCode() == 200) {
                        setResult(Activity.RESULT_OK);
                        getData();
                    }
                }
            }
        });
    }
}
