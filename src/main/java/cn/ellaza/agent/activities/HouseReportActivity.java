/*
 * Shows a form for one house's owner name and phone, pre-filled from the launching intent, and
 * posts it to "report/owner". onCreate sets the layout, binds the views and then runs
 * initComponents, which reads the extras "data" (house id), "name", "phone" and the serializable
 * "cont" bean into the form and header texts. The back button and its layout close the screen; OK
 * runs submit, which checks the house id and both fields, packs the owner as a JSON string under
 * "owners", shows a wait dialog and, on success, shows the server message and closes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.PhoneEditText;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：填写业主信息
 */
public class HouseReportActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.et_flat_yzname)
    EditText mEtFlatYzname;
    @Bind(R.id.et_flat_yzphone)
    PhoneEditText mEtFlatYzphone;
    @Bind(R.id.btn_ok)
    TextView mBtnOk;
    @Bind(R.id.tvMask)
    TextView mTvMask;

    /**
     * Launching intent, kept after initComponents reads it.
     */
    private Intent mIntent = null;
    /**
     * House id from the "data" extra; it stays empty when that extra is absent, and submit then
     * refuses to send.
     */
    private String houseId = "";

    private int sendLength = 0;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ban)
    TextView tvBan;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.tv_houseno)
    TextView tvHouseno;
    @Bind(R.id.tv_addr)
    TextView tvAddr;

    /**
     * Owner/house details from the "cont" extra, used only to fill the header text views.
     */
    private OwnerBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_report);
        // Must follow setContentView, since the bound ids are looked up in the inflated layout.
        ButterKnife.bind(this);

        initComponents();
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

    private void initComponents() {
        mBtnLeft.setImageResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayLeft.setOnClickListener(this);
        mTvTitle.setText(R.string.report_title);

        mBtnOk.setOnClickListener(this);
        mIntent = getIntent();
        // Only when "data" is present are the form and header filled; otherwise every field keeps
        // its layout default and houseId stays "".
        if (mIntent != null && mIntent.hasExtra("data")) {
            houseId = mIntent.getExtras().getString("data");
            String name = mIntent.getExtras().getString("name");
            String phone = mIntent.getExtras().getString("phone");
            mEtFlatYzname.setText(name);
            mEtFlatYzphone.setText(phone);
            bean = (OwnerBean) mIntent.getSerializableExtra("cont");
            tvAddr.setText(bean.getAddress());
            tvTitle.setText(bean.getTitle());
            // tvBan gets getFlats() and tvUnit gets getBan(); each view shows the getter it is
            // given here, whatever its name.
            tvBan.setText(bean.getFlats());
            tvUnit.setText(bean.getBan());
            tvFloor.setText(bean.getFloor());
            tvHouseno.setText(bean.getOrder());
        }
    }

    @Override
    public void onClick(View v) {
        // Back button and its surrounding layout share one case, so tapping either closes the
        // screen.
        switch (v.getId()){
            case R.id.btnLeft:
            case R.id.layLeft:
                // Closes the screen and then calls AndroidUtils.activity_Out with this activity.
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private void submit() {
        sendLength = 0;

        // Trimmed, so input of only spaces counts as empty in the check below.
        String yzName = mEtFlatYzname.getText().toString().trim();
        String yzPhone = mEtFlatYzphone.getText().toString().trim();

        // The house id is checked before the form, so a missing id reports the house error even if
        // the fields are also empty.
        if (TextUtils.isEmpty(houseId)) {
            CommonUtils.showToast(mContext, "房源信息错误", Toast.LENGTH_SHORT);
            return;
        }

        if(TextUtils.isEmpty(yzName) || TextUtils.isEmpty(yzPhone)){
            CommonUtils.showToast(mContext, "请完善业主信息", Toast.LENGTH_SHORT);
            return;
        }

        // Serialized below to a JSON object with keys owner_name and owner_tel, e.g.
        // {"owner_name":"Li","owner_tel":"..."}; HashMap gives no fixed key order.
        Map<String, String> ownerMpa = new HashMap<String, String>();
        ownerMpa.put("owner_name",yzName);
        ownerMpa.put("owner_tel",yzPhone);

        Map<String, String> map = new HashMap<String, String>();
        // The house id is sent under the key owner_id, next to the owners JSON string.
        map.put("owner_id",houseId);
        map.put("owners", new Gson().toJson(ownerMpa));

        showWaitDialog("", false, null);
        // Only onSuccess is overridden here; on success the server's msg is shown and the screen
        // closes.
        postSubmit("report/owner", map, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                CommonUtils.showToast(mContext,msg,Toast.LENGTH_SHORT);
                finish();
            }
        });

    }
}
