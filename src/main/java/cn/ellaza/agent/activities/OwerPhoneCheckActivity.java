/*
 * Lets the user verify an owner's phone number against the server and, once it passes, opens the
 * owner detail screen. A button tap sends the trimmed number to housesOwner/checkOwner. A 200 code
 * shows a passing icon and asks user/checkLimit whether another view is allowed. A failed match or
 * a 410 error shows a failing icon and a dialog offering to retry or report, while other errors
 * show only the icon and a toast. The detail screen is started for request code 303, and its
 * result is passed back to this activity's caller.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.OwnerReportBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.PhoneEditText;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class OwerPhoneCheckActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.img_status)
    ImageView imgStatus;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.edt_phone)
    PhoneEditText edtPhone;
    @Bind(R.id.btn_checkphone)
    Button btnCheckphone;

    /**
     * Identifiers from the launching intent (extras id, hid, oid); houseId and ownerId go into the
     * check request, mId and ownerId into the detail screen.
     */
    private String mId;
    private String houseId;
    private String ownerId;
    private String showTitle;
    /**
     * Last number sent to checkOwner, kept so the report screen can be prefilled with it.
     */
    private String mobile;
    private String sTitle;
    private String tTitle;
    /**
     * Forwarded unchanged to the detail screen under the same checkerror key it arrived with.
     */
    private IntBean intBean;
    /**
     * Data value of the last 410 reply from checkLimit; the dialog callback reads it later to
     * decide whether the second button reopens the detail screen.
     */
    private String mStatus;
    /**
     * Held in a field so the dialog's own click listener can dismiss it.
     */
    private Dialog toastDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owercheckphone);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        houseId=getIntent().getStringExtra("hid");
        ownerId=getIntent().getStringExtra("oid");
        showTitle=getIntent().getStringExtra("title");
        sTitle=getIntent().getStringExtra("stitle");
        tTitle=getIntent().getStringExtra("ttitle");
        // All extras are read before initView, since the handlers set up there use them; a missing
        // string extra just leaves its field null.
        intBean = getIntent().getParcelableExtra("checkerror");
        initView();
        initData();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initView() {
        initTitle();
        // The check button routes to this activity's onClick, which filters on the view id.
        btnCheckphone.setOnClickListener(this);
    }

    private void doCheckPhone(String phone) {
        mobile = phone;
        Map<String, String> map = new HashMap<>();
        map.put("houses_id",houseId);
        map.put("moblie",phone);
        map.put("owner_id",ownerId);
        showWaitDialog("", true, null);

        doGetReqest("housesOwner/checkOwner", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body leaves the screen unchanged; otherwise the code field of the
                // parsed reply, not the HTTP status, decides pass or fail.
                if(!TextUtils.isEmpty(result)){
                    BaseResultBean baseResultBean=new Gson().fromJson(result, BaseResultBean.class);
                    if(baseResultBean.getCode()==200){
                        imgStatus.setImageResource(R.mipmap.icon_checkright);
                        tvStatus.setVisibility(View.VISIBLE);
                        // Passing is not enough to open details: the view quota is checked first,
                        // and goDetail runs only if that check succeeds or the user chooses to
                        // continue.
                        comitToDetail(ownerId);
                    }else{
                        imgStatus.setImageResource(R.mipmap.icon_checkfail);
                        tvStatus.setVisibility(View.GONE);
                        doReport();

                    }

                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A 410 is treated like a failed match and offers reporting; other errors show the
                // server's text as a toast with no report option.
                if (statusCode == 410) {
                    tvStatus.setVisibility(View.GONE);
                    imgStatus.setImageResource(R.mipmap.icon_checkfail);
                    doReport();
                } else {
                    imgStatus.setImageResource(R.mipmap.icon_checkfail);
                    tvStatus.setVisibility(View.GONE);
                    CommonUtils.showToast(mContext, responseString, Toast.LENGTH_SHORT);
                }
            }
        }, false);
    }

    /**
     * Request code 303 ties this launch to onActivityResult; status 1 and isback true are passed
     * as fixed values.
     */
    private void goDetail() {
                   startActivityForResult(new Intent(mContext, OwnerInfoDetailActivity.class)
                           .putExtra("id", mId)
                           .putExtra("status", "1")
                           .putExtra("title", showTitle)
                           .putExtra("stitle", sTitle)
                           .putExtra("owner_id", ownerId)
                           .putExtra("isback",true)
                           .putExtra("ttitle",tTitle)
                           .putExtra("checkerror",intBean), 303);
    }

    private void comitToDetail(String id){
        showWaitDialog("", false, null);
        Map<String, String> map = new HashMap<>();
        // Asks the server whether the user may view this owner; type 3 is sent as a constant with
        // the owner id as target.
        map.put("type", "3");
        map.put("target_id", id);
        doGetReqest("user/checkLimit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                goDetail();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                // Each handled status gets its own dialog; any status other than 401, 410 or 409
                // only dismisses the wait dialog.
                switch (statusCode) {
                    case 401:
                        toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming logs the user out: the saved broker and
                                        // account are cleared, the cache directory is wiped, and
                                        // the login screen opens.
                                        toastDialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext,"");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext, mContext
                                                .getCacheDir()
                                                .getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        // Guards against showing the same dialog twice.
                        if (!toastDialog.isShowing()) {
                            toastDialog.show();
                        }
                        break;
                    case 410:
                        ResultBean resultBean = new Gson().fromJson(responseString,
                                ResultBean.class);
                        mStatus = resultBean.getData();
                        String[] buttons2;
                        // With data 1 the second button only closes; with any other value it
                        // continues to the detail screen, so for example data 0 gives a second
                        // button that calls goDetail.
                        if ("1".equals(mStatus)) {
                            buttons2 = new String[]{"写跟进", "关闭"};
                        } else {
                            buttons2 = new String[]{"写跟进", "继续查看"};
                        }
                        DialogMaker.showSimpleAlertDialog(mContext, resultBean.getMsg(), "", buttons2, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // RESULT_OK is set before branching, so the caller receives it
                                // whichever button is pressed.
                                setResult(RESULT_OK);
                                if (position == 0) {
                                    Intent intent = new Intent(mContext, NoFollowupListActivity.class);
                                    startActivity(intent);
                                } else {
                                    if (!"1".equals(mStatus)) {
                                        goDetail();
                                    }
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, false, true, null);
                        break;
                    case 409:
                        String[] buttons = {"查看限制", "取消"};
                        DialogMaker.showSimpleAlertDialog(mContext, "已超过可查看次数", "", buttons, new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object
                                    tag) {
                                setResult(RESULT_OK);
                                // Only the first button opens the limit statistics screen; the
                                // second just leaves the result set.
                                if (position == 0) {
                                    startActivity(new Intent(mContext, WorkCensusDetailActivity.class)
                                            .putExtra("type", "1"));
                                }
                            }

                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {

                            }
                        }, false, true, null);
                        break;
                }
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen launched with 303 is handled. If it returned an error extra, that
        // intent is passed up and this screen closes; otherwise RESULT_OK is recorded but the user
        // stays here to check again.
        if(resultCode==RESULT_OK&&requestCode==303){
            if(data!=null&&data.hasExtra("error")){
                setResult(RESULT_OK,data);
                finish();
            }  else {
                setResult(RESULT_OK);
            }

        }
    }

    private void doReport(){
        String[] buttons={"再试试","举报"};
        // Shown after a failed check: index 0 just dismisses so another number can be tried, index
        // 1 fetches the report data.
        DialogMaker.showSimpleAlertDialog(mContext, "未通过检测，请尝试其他精耕电话", "", buttons, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if(position==1){
                    getUpInfo();
                }else{
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);

    }
    private void getUpInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("owner_id", ownerId);
        doGetReqest("report/owner", map, true, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int responseCode, String responseString) {
                // A body that parses to null skips navigation; otherwise house location fields are
                // copied into an OwnerBean for the report screen.
                OwnerReportBean resultBean = new Gson().fromJson(responseString, OwnerReportBean.class);

                if (resultBean != null) {
                    OwnerBean ownerBean = new OwnerBean();
                    ownerBean.setTitle(resultBean.getHouses_title());
                    ownerBean.setAddress(resultBean.getAddress());
                    ownerBean.setFlats(resultBean.getHouses_floors_title());
                    ownerBean.setBan(resultBean.getUnits_name());
                    ownerBean.setFloor(resultBean.getHouse_floor());
                    ownerBean.setOrder(resultBean.getHouse_no());
                    // The owner id travels under data and the last checked number under phone,
                    // with an empty name.
                    startActivity(new Intent(mContext, HouseReportActivity.class)
                            .putExtra("data", ownerId)
                            .putExtra("name", "")
                            .putExtra("phone", mobile)
                            .putExtra("cont", ownerBean));
                }
            }

        });
    }
    private void initTitle() {
        tvTitleName.setText("检测精耕电话");
        // The left title view acts as a back button by finishing this screen.
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_checkphone:
                // Spaces around the number are trimmed, so input of only spaces counts as empty
                // and is rejected with a toast instead of a request.
                String phone = edtPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    CommonUtils.showToast(context, "电话不能为空", Toast.LENGTH_SHORT);
                } else {
                    doCheckPhone(phone);
                }
                break;
        }
    }
}
