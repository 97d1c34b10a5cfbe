/*
 * Shows the details of one building unit, loaded from the "units/details" request. onCreate binds
 * the views, initComponents reads the intent extras and builds the breadcrumb row, and initData
 * shows a loading dialog before getEsCont fills the text views from the response. Tapping a
 * breadcrumb, or an OK result with request code 303, closes this screen with RESULT_OK and a
 * "click" or "error" extra for the caller to act on. The correction button passes the loaded
 * UnitDetailBean to UnitChangeActivity and does nothing until a response has been parsed.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.UnitDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 单元详情
 *
 */

public class UnitDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.tv_title)
    TextView tvTitle;           //单元名
    @Bind(R.id.tv_totalban)
    TextView tvTotalban;        //总楼层
    @Bind(R.id.tv_downnum)
    TextView tvDownnum;         //地下层
    @Bind(R.id.tv_dtnum)
    TextView tvDtnum;           //梯户数
    @Bind(R.id.tv_downtype)
    TextView tvDowntype;        //地下户型
    @Bind(R.id.tv_uptype)
    TextView tvUptype;          //地上户型
    @Bind(R.id.tv_time)
    TextView tvTime;            //时间

    /**
     * vHx and relaDx are shown or hidden together for underground layouts, and hxDown and relaDown
     * are hidden together when there is no basement.
     */
    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.rela_dx)
    RelativeLayout relaDx;
    @Bind(R.id.hx_down)
    View hxDown;
    @Bind(R.id.rela_down)
    RelativeLayout relaDown;

    /**
     * llClick holds one inflated item per breadcrumb inside hscrollview. llTop and vTop are shown
     * only when the caller passed a "click" list.
     */
    @Bind(R.id.ll_click)
    LinearLayout llClick;           //点击楼盘和栋
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.v_top)
    View vTop;

    /**
     * Holds the current error dialog so that its button listener can dismiss it.
     */
    private Dialog edialog;
    /**
     * Set by the 409 branch and read later, when that dialog's button is tapped.
     */
    private BaseErrorBean errorBean;
    private UnitDetailBean unitDetailBean;
    /**
     * These "" defaults are replaced in initComponents by getStringExtra, which returns null when
     * an extra is absent.
     */
    private String unitid="";
    private String title="";
    private String status="";
    /**
     * Supplies the houses_id and floors_id request parameters. It is null when no "checkerror"
     * extra was sent, and then those parameters are left out.
     */
    private IntBean intBean;             //栋id,楼盘id
    /**
     * Breadcrumb trail received from the caller. It is null when there is no "click" extra, and
     * then the top bar is hidden.
     */
    private ArrayList<ClickBean> clickBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unitdetail_layout);
        // Binding must follow setContentView, because the lookups search the layout that was just
        // inflated.
        ButterKnife.bind(this);

        initComponents();
        // initComponents runs first because getEsCont reads the unitid and intBean values it sets.
        initData();
    }

    private void initComponents() {
        title=getIntent().getStringExtra("title");
        unitid=getIntent().getStringExtra("id");
        status=getIntent().getStringExtra("state");
        intBean=getIntent().getParcelableExtra("checkerror");

        clickBeen=getIntent().getParcelableArrayListExtra("click");

        tvTitleName.setText(title);

        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(null,null, getResources().getDrawable(R.mipmap.ic_building_tab_correction),null);
        tvTitleRight.setVisibility(View.VISIBLE);

        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);

        if (clickBeen!=null){
            getIntent().getStringExtra("clicktitle");
            // Appends this screen's own crumb with tag "c6" to the received list. With two
            // incoming crumbs the row shows three items, and only the third is gray and has no
            // arrow.
            clickBeen.add(new ClickBean("详情","c6"));

            llTop.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.VISIBLE);

            for (int i=0;i<clickBeen.size();i++){
                View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_click_layout,null);
                TextView titView= (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView= (ImageView) itemview.findViewById(R.id.iv_right);
                View jg=itemview.findViewById(R.id.v_jg);

                // Only the last crumb hides its arrow and v_jg separator and uses gray text. Every
                // earlier crumb is green with a visible arrow and a separator set to GONE.
                if (i==clickBeen.size()-1){
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }else {
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }

                titView.setText(clickBeen.get(i).getTitle());
                titView.setTag(clickBeen.get(i).getTag());
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tag "c6" marks the current screen, so tapping it does nothing. Any other
                        // tag is returned to the caller with RESULT_OK, and this screen finishes.
                        String tag= (String) v.getTag();
                        if (!tag.equals("c6")){
                            Intent intent=new Intent();
                            intent.putExtra("click",tag);
                            setResult(Activity.RESULT_OK,intent);
                            finish();
                        }
                    }
                });
                llClick.addView(itemview);

                // A delayed scroll to the right end is queued for each item, and each one scrolls
                // to the same end. This keeps the current crumb in view once the row has had time
                // to lay out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(View.FOCUS_RIGHT);
                    }
                },100);
            }
        }else {
            llTop.setVisibility(View.GONE);
            vTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The loading dialog is dismissed in both the success and the error callback of getEsCont.
        showLoadingDialog("", false);
        getEsCont();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();
                break;

            // Works only after a response has been parsed. It starts UnitChangeActivity with
            // startActivity, so no result comes back from this tap.
            case R.id.tv_title_right:
                if (unitDetailBean!=null){
                    Intent intent=new Intent(UnitDetailActivity.this,UnitChangeActivity.class);
                    intent.putExtra("data",unitDetailBean);
                    intent.putExtra("id",unitid);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "error" extra is checked before "click". A "click" tag of "c6" is ignored so the
        // screen stays open, and any other result is passed back unchanged so the caller gets the
        // same extras.
        if (resultCode== Activity.RESULT_OK&&requestCode==303){
            if (data!=null&&data.hasExtra("error")){
                setResult(Activity.RESULT_OK,data);
                finish();
            }else if (data!=null&&data.hasExtra("click")){
                String clickTag=data.getStringExtra("click");
                if (!"c6".equals(clickTag)){
                    setResult(Activity.RESULT_OK,data);
                    finish();
                }
            }
        }
    }

    /**
     * 获取详情数据
     */
    private void getEsCont() {
        // "id" is always sent, even when null. houses_id and floors_id are added only when intBean
        // exists.
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", unitid);
        if (intBean!=null){
            params.put("houses_id",intBean.getLpId());
            params.put("floors_id",intBean.getLdId());
        }
        doGetReqest("units/details", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int statusCode, String responseString)
            {
                dismissDialog();

                // An empty body leaves the views with their layout text and unitDetailBean null,
                // which keeps the correction button inert.
                if (!TextUtils.isEmpty(responseString)) {
                    unitDetailBean=new Gson().fromJson(responseString,UnitDetailBean.class);
                    // For example, a units_name of "2" is shown as "2单元".
                    tvTitle.setText(unitDetailBean.getUnits_name()+"单元");     //标题
                    tvTotalban.setText(AndroidUtils.getText(unitDetailBean.getTotal())+"层");        //总楼层
                    tvDtnum.setText(AndroidUtils.getText(unitDetailBean.getLadder())+"部");      //梯户部数
                    // An empty or "0" negative value hides the basement row and its divider, and
                    // nothing here makes them visible again. Otherwise the floor count is shown
                    // with the suffix "层".
                    if (TextUtils.isEmpty(unitDetailBean.getNegative())||"0".equals(unitDetailBean.getNegative())){
                        //没有地下室信息
                        relaDown.setVisibility(View.GONE);
                        hxDown.setVisibility(View.GONE);
                    }else {
                        tvDownnum.setText(AndroidUtils.getText(unitDetailBean.getNegative())+"层");      //地下层数
                    }

                    //时间
                    if (!TextUtils.isEmpty(unitDetailBean.getCreate_time())){
                        // create_time must be a numeric string, because Long.parseLong throws
                        // NumberFormatException on any other text.
                        tvTime.setText(AndroidUtils.getText(AndroidUtils.getTimeFormat2(Long.parseLong(unitDetailBean.getCreate_time()))));
                    }else {
                        tvTime.setText("");
                    }

                    //地下户型
                    if (unitDetailBean.getNegative_info()!=null&&unitDetailBean.getNegative_info().size()>0){
                        relaDx.setVisibility(View.VISIBLE);
                        vHx.setVisibility(View.VISIBLE);

                        //对地下信息进行处理
                        String info="";
                        for (int i=0;i<unitDetailBean.getNegative_info().size();i++){
                            UnitDetailBean.InfoBean floorBean=unitDetailBean.getNegative_info().get(i);
                            if (i==unitDetailBean.getNegative_info().size()-1){
                                info+=floorBean.getLayer()+"\n"+floorBean.getHouse_no();
                            }else {
                                info+=floorBean.getLayer()+"\n"+floorBean.getHouse_no()+"\n";
                            }
                        }
                        tvDowntype.setText(info);
                    }else {
                        relaDx.setVisibility(View.GONE);
                        vHx.setVisibility(View.GONE);
                    }

                    //地上户型
                    if (unitDetailBean.getInfo()!=null&&unitDetailBean.getInfo().size()>0){
                        //对地上信息进行处理
                        String uInfo="";
                        for (int i=0;i<unitDetailBean.getInfo().size();i++){
                            UnitDetailBean.InfoBean floorBean=unitDetailBean.getInfo().get(i);
                            if (i==unitDetailBean.getInfo().size()-1){
                                uInfo+=floorBean.getLayer()+"\n"+floorBean.getHouse_no();
                            }else {
                                uInfo+=floorBean.getLayer()+"\n"+floorBean.getHouse_no()+"\n";
                            }
                        }
                        tvUptype.setText(uInfo);
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();

                // Only 401 and 409 get a dialog. Any other status just closes the loading dialog.
                switch (statusCode) {
                    case 401:
                        // Tapping the button clears the stored broker and account, deletes the
                        // cache directory and opens LoginActivity. This activity itself is not
                        // finished here.
                        edialog = AndroidUtils.showToastDialog(context,
                                responseString, "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();
                                        UserAccountUtils.saveBroker(mContext, "");
                                        UserAccountUtils.saveUserAccount(mContext, null);
                                        DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        AndroidUtils.activity_In(mContext);
                                    }
                                });
                        // The check keeps show from being called on a dialog that is already
                        // visible.
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;

                    case 409:
                        // The 409 body is parsed as a BaseErrorBean, and its msg is shown in the
                        // dialog. The button returns data.type as the "error" extra, the same
                        // extra that onActivityResult passes back up to the caller.
                        errorBean=new Gson().fromJson(responseString,BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context,
                                errorBean.getMsg(), "确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        edialog.dismiss();

                                        Intent intent=new Intent();
                                        intent.putExtra("error",errorBean.getData().getType());
                                        setResult(RESULT_OK,intent);
                                        finish();
                                    }
                                });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                }

            }
        }, false);
    }
}
