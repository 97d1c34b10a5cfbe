package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.UpBackBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    @Bind(R.id.tv_region)
    ClearRightEditTextTrue tvRegion;
    @Bind(R.id.tv_region_noedt)
    TextView tvRegionNoedt;

    private String addChangeTAG = "0";

    /**
     * super.dispatchMessage runs first, so any message callback or handleMessage executes before
     * the switch below.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    // The wait dialog is shown only when is_sure is "1"; the submit runs either
                    // way.
                    if ("1".equals(is_sure)) {
                        showWaitDialog("", false, null);
                    }
                    submitData(album_img, c_video);
                    break;
                case 456:
                    // reset the form and reload the required field list
                    oldBean = null;
                    oldBean = new HouseDetailBean();
                    // The required-field counter restarts at 0 before the field list is fetched
                    // again.
                    isNeedCount = 0;
                    setBanVill();
                    setAllEdtClear();

                    innitviews();
                    initFormData();
                    getNeedCont();
                    break;
                case 669:
                    // With no sendId yet, nothing opens; otherwise the detail screen starts with
                    // request code 114.
                    if (!TextUtils.isEmpty(sendId)) {
                        Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                        intent.putExtra("id", sendId);
                        intent.putExtra("refush", true);
                        startActivityForResult(intent, 114);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private String sendId = "";

    private boolean idReadOener = false;
    private boolean house_private = false;

    private String result_code = "";
    private String add_house;
    private String showTag = "";

    private String house_cate_type = "35";
    private int trade_type = 1;
    private ArrayList<UpBackBean> album_img;
    private ArrayList<UpBackBean> c_video;
    private String is_sure;

    private HouseDetailBean oldBean;
    private List<View> needFillViewLists;
    private ArrayList<String> needLists;
    private int isNeedCount = 0;
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;
    private String units_status = "1";
    private String houseNoStr = "";
    private String houses_house_no_id;


    private boolean quick_house = false;
    private String business_title = "";
    private boolean areaTag = false;

    private String collect_id;

    private String houseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishnew_soeasy_next_layout);
        ButterKnife.bind(this);
        // These replace the field initializers; a missing string extra gives null, so the "35" and
        // "0" defaults do not survive onCreate, while trade_type still falls back to 1.
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        trade_type = getIntent().getIntExtra("trade_type", 1);
        addChangeTAG = getIntent().getStringExtra("tag");
        add_house = getIntent().getStringExtra("add_house");
        result_code = getIntent().getStringExtra("result_code");
        showTag = getIntent().getStringExtra("showTag");

        houses_house_no_id = getIntent().getStringExtra("houses_house_no_id");
        collect_id = getIntent().getStringExtra("collect_id");
        houseTitle = getIntent().getStringExtra("title");

        needFillViewLists = new ArrayList<>();
        initcomponents();
        getNeedCont();
    }

    private void getNeedCont() {
        // This loading dialog is dismissed in both onSuccess and onError.
        showLoadingDialog("", false);

        Map<String, String> params = new HashMap<>();
        params.put("house_cate_type", house_cate_type);
        params.put("trade_type", trade_type + "");
        // && binds tighter than ||, so "from"=1 is sent for tag "0" always, and for tag "5" only
        // when collect_id is non-empty.
        if ("0".equals(addChangeTAG) || "5".equals(addChangeTAG) && !TextUtils.isEmpty(collect_id)) {
            params.put("from", "1");
        }
        doGetReqest("NewHouse/houseField", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // The response is a JSON array of field names. An empty body skips all form
                    // setup but still dismisses the dialog.
                    needLists = (ArrayList<String>) new Gson().fromJson(result, new TypeToken<ArrayList<String>>() {
                    }.getType());

                    // A "quick_houses_business" match hides the editable region field and shows
                    // the read-only text view instead.
                    if (isHaveString("quick_houses_business")) {
                        quick_house = true;
                        tvRegion.setVisibility(View.GONE);
                        tvRegionNoedt.setVisibility(View.VISIBLE);
                    } else {
                        quick_house = false;
                        tvRegion.setVisibility(View.VISIBLE);
                        tvRegionNoedt.setVisibility(View.GONE);

                    }
                    // Views are built, then filled, then marked as required, after the region
                    // visibility is decided.
                    innitviews();
                    initFormData();
                    setNeedSelect();
                }
                dismissDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                String[] btnarr_fe = {"确定"};
                // The only button closes the screen, so a failed field list leaves no usable form;
                // cancelling does nothing.
                DialogMaker.showCommonAlertDialog(mContext, "数据异常请联系管理人员", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        finish();
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
            }
        });
    }


    @Override
    public void initData() {
        saveCont();
    }
}
