/*
 * Edits one deal's follow-up record, chosen by the type extra: "2" selects the mortgage record and
 * any other value selects the transfer record. iinnitviews builds the pickers, then either takes a
 * detail bean from the intent or fetches one; setInOutView then fills the internal or external
 * layout from that bean. Edited status, dates, remark and pictures are kept in view tags,
 * startStr, endStr and the picture list. Saving posts the form. For transfers with pictures,
 * UploadPictureRunnable first collects image references, and handler then sends the request on the
 * main thread.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.PublishHousePicAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ImBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.beans.OutMembersBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.TaskAjDetailBean;
import cn.ellaza.agent.beans.TaskGhDetailBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.UIDatePickerAttendLeaveView;
import cn.ellaza.agent.views.UIWheelNewView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Runnable interface is implemented here, but uploads run through the inner
 * UploadPictureRunnable instead.
 */
public class ContractNewTaskAJGHinActivity extends BaseActivity implements View.OnClickListener,
        Runnable{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;//头部导航
    @Bind(R.id.tv_name)
    TextView tvName;//用户名
    @Bind(R.id.tv_phone)
    TextView tvPhone;//手机号
    /**
     * Its tag holds the selected status id, while its text holds the status label. The save
     * handlers read the tag, not the text.
     */
    @Bind(R.id.tv_task_state)
    TextView tvTaskState;//订单状态
    @Bind(R.id.tv_htdk_price)
    TextView tvHtdkPrice;//合同贷款
    @Bind(R.id.edt_mqqr_price)
    ClearEditTextTrue edtMqqrPrice;//面签确认
    @Bind(R.id.edt_sjsp_price)
    ClearEditTextTrue edtSjspPrice;//实际审批
    @Bind(R.id.tv_dkjs_price)
    TextView tvDkjsPrice;//贷款减少
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;//开始时间
    @Bind(R.id.tv_sp_time)
    TextView tvSpTime;//审批时间
    @Bind(R.id.tv_buy_type)
    TextView tvBuyType;//交易方式
    @Bind(R.id.edt_toyou_price)
    ClearEditTextTrue edtToyouPrice;
    @Bind(R.id.tv_dydj_time)
    TextView tvDydjTime;//抵押登记时间
    @Bind(R.id.tv_toyou_time)
    TextView tvToyouTime;//过户时间

    @Bind(R.id.tv_remark_hint)
    TextView tvRemarkHint;//备注说明
    @Bind(R.id.tv_remark)
    TextView tvRemark;//备注内容

    @Bind(R.id.ll_aj_layout)
    LinearLayout llAjLayout;//按揭贷款
    @Bind(R.id.ll_gf_layout)
    LinearLayout llGfLayout;//过户
    @Bind(R.id.ll_in_layout)
    LinearLayout llInLayout;//内部
    @Bind(R.id.iv_more)
    ImageView ivMore;//查看更多
    @Bind(R.id.rela_click)
    RelativeLayout relaClick;//更多点击
    @Bind(R.id.ll_out_persons_cont)
    LinearLayout llOutPersonsCont;//更多内容
    @Bind(R.id.edt_out_name)
    ClearEditTextTrue edtOutName;//名字
    @Bind(R.id.edt_out_phone)
    ClearEditTextTrue edtOutPhone;//电话
    @Bind(R.id.ll_out_layout)
    LinearLayout llOutLayout;//外部

    @Bind(R.id.tv_hint_one)
    TextView tvHintOne;
    @Bind(R.id.tv_save)
    TextView tvSave;//保存
    @Bind(R.id.ll_persons)
    LinearLayout llPersons;//整个llchengyuan
    @Bind(R.id.tv_start_time_hint)
    TextView tvStartTimeHint;//开始时间说明
    @Bind(R.id.tv_gh_hint)
    TextView tvGhHint;//过户提示回执
    @Bind(R.id.tv_pic_gh)
    TextView tvPicGh;//图片
    @Bind(R.id.recycler_gh)
    RecyclerView recyclerGh;//过户图片
    /**
     * Its tag holds the complete MediaBean list of receipt pictures, or null when there are none.
     * The recycler shows at most five of them.
     */
    @Bind(R.id.ll_pics_gh)
    LinearLayout llPicsGh;//图片点击
    @Bind(R.id.ll_back_gh)
    LinearLayout llBackGh;//回执
    @Bind(R.id.ll_time_dy)
    LinearLayout llTimeDy;//抵押时间

    //选择器
    private UIWheelNewView uiOnePickView = null;
    /**
     * Options for the status wheel. The mortgage branch picks one of two lists from attrDataBean
     * depending on the record's type; the transfer branch always uses the transfer status list.
     */
    private List<AttrItemBean> sourceData;//数据资源
    /**
     * Parsed from a JSON string saved in preferences under "ellaza_houseAttrData_string". Every
     * status list comes from this bean.
     */
    private AttrDataBean attrDataBean;
    //时间获取
    private UIDatePickerAttendLeaveView startPickView = null;
    /**
     * Shared by both branches. It is sent as start_time for a mortgage and as mortgage_time for a
     * transfer. It is set either from the loaded detail or from startPickView.
     */
    private String startStr = "";//开始时间
    private UIDatePickerAttendLeaveView endPickView = null;
    /**
     * The counterpart of startStr: sent as end_time for a mortgage and transfer_time for a
     * transfer, and set from the detail or from endPickView.
     */
    private String endStr = "";//结束时间
    ////////////////////////传递过来的值///////////////////////
    private String type;//按揭，过户
    private TaskAjDetailBean ajDetailBean;////按揭详情
    private TaskGhDetailBean ghDetailBean;//过户详情
    private String deed_id;
    /**
     * False when the detail's type is "1", which shows the internal layout. Otherwise it is true,
     * which shows the external layout with editable name and phone.
     */
    private boolean inOrOut = false;
    /**
     * Tracks whether the member list is expanded. Each tap on relaClick flips it.
     */
    private boolean clickBle = false;

    /**
     * Filled from the edit boxes at save time only when inOrOut is true. Otherwise both stay empty
     * and are sent as "".
     */
    private String upName = "";
    private String upPhone = "";
    //交易
    private String ghStatus = "";
    private String ghPrice = "";
    private String ghRemarkStr = "";
    //图片
    private PublishHousePicAdapter picAdapter;
    /**
     * Rebuilt on every transfer save. Each entry is either a returned upload reference or an
     * existing picture token, and the list is sent as the JSON "pics" parameter.
     */
    private ArrayList<String> album_img;//上传图片地址

    /**
     * The two request codes must differ so onActivityResult can tell the picture result from the
     * remark result.
     */
    public final  static int REQUEST_BACK_GH = 522;
    public final  static int REQUEST_REMARK = 523;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the layout ids exist. iinnitviews must
        // follow bind because it dereferences the bound fields.
        setContentView(R.layout.activity_contractnew_task_ajgh_add_in_layout);
        ButterKnife.bind(this);
        iinnitviews();
    }

    private void iinnitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // The extra title buttons are hidden. Only the left title view and tvSave act as controls.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        relaClick.setOnClickListener(this);
        tvRemark.setOnClickListener(this);
        tvTaskState.setOnClickListener(this);
        llPicsGh.setOnClickListener(this);
        llBackGh.setVisibility(View.GONE);
        deed_id = getIntent().getStringExtra("deed_id");
        type = getIntent().getStringExtra("type");
        // The status options come from this cached JSON and are read before either branch picks
        // its sourceData.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        attrDataBean = new Gson().fromJson(result,AttrDataBean.class);
        // Both date pickers are built up front, because the click handlers call isShowing on them
        // without a null check.
        initTimePicker();
        initTimePicker1();
        //initialRecycleView
        recyclerGh.setHasFixedSize(true);
        // One span in horizontal orientation lays the thumbnails out in a single scrolling row.
        int spanCount = 1;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount,
                StaggeredGridLayoutManager.HORIZONTAL);
        recyclerGh.setLayoutManager(layoutManager);
        ArrayList<MediaBean> lists = new ArrayList<MediaBean>();
        picAdapter = new PublishHousePicAdapter(mContext, lists);
        recyclerGh.setAdapter(picAdapter);
        // Tapping any thumbnail opens the same picture editor as the header row, and passes it the
        // full list from the llPicsGh tag.
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setPicsClick();
            }
        });


        // Besides filling the views, this branch fixes the title, the start-time label, which
        // block is visible, and which date views get click listeners.
        if ("2".equals(type)) {//按揭跟进
            tvTitleName.setText("按揭管理");
            tvStartTimeHint.setText("面签时间");
            llAjLayout.setVisibility(View.VISIBLE);
            llGfLayout.setVisibility(View.GONE);
            // When the caller passes a detail bean, no request is made. Otherwise a loading dialog
            // is shown and the detail is fetched, and setInOutView runs from the response
            // callback.
            ajDetailBean = (TaskAjDetailBean) getIntent().getParcelableExtra("data");
            if (ajDetailBean != null) {
                if ("1".equals(ajDetailBean.getType())) {
                    inOrOut = false;
                    // A mortgage of type "1" uses the out status list. Any other type uses the
                    // general mortgage status list.
                    sourceData = attrDataBean.getDeed_mortgage_out_status();
                } else {
                    inOrOut = true;
                    sourceData = attrDataBean.getDeed_mortgage_status();
                }
                setInOutView();
            } else {
                showLoadingDialog("", false);
                getDataAJList();
            }

            tvStartTime.setOnClickListener(this);
            tvSpTime.setOnClickListener(this);
        } else {//过户按揭管理
            tvTitleName.setText("过户/抵押管理");
            tvStartTimeHint.setText("开始时间");
            llAjLayout.setVisibility(View.GONE);
            llGfLayout.setVisibility(View.VISIBLE);
            // The transfer branch uses one status list whatever the record's type, so sourceData
            // is set before the null check.
            ghDetailBean = (TaskGhDetailBean) getIntent().getParcelableExtra("data");
            sourceData = attrDataBean.getDeed_transfer_status();
            if (ghDetailBean != null) {
                if ("1".equals(ghDetailBean.getType())) {
                    inOrOut = false;
                } else {
                    inOrOut = true;
                }
                setInOutView();
            } else {
                showLoadingDialog("", false);
                getDataGHList();
            }

            tvDydjTime.setOnClickListener(this);
            tvToyouTime.setOnClickListener(this);
        }

    }

    /**
     * Requires the detail bean for the current type to be set, because both paths dereference it.
     * External mode shows editable name and phone plus a read-only member list; internal mode
     * shows plain name and phone text. Both paths then fill the shared fields through
     * setAjViewWithData or setHgWithData.
     */
    private void setInOutView() {
        if (inOrOut) {
            llOutLayout.setVisibility(View.VISIBLE);
            llInLayout.setVisibility(View.GONE);
            // Removing old rows first keeps members from being listed twice if this method runs
            // again.
            if(llOutPersonsCont.getChildCount()>0){
                llOutPersonsCont.removeAllViews();
            }
            ArrayList<OutMembersBean> datas = new ArrayList<>();
            if ("2".equals(type)) {//按揭
                if(ajDetailBean.getOut_members()!=null){
                    datas.addAll(ajDetailBean.getOut_members());
                }
                edtOutName.setText(AndroidUtils.getText(ajDetailBean.getUser_name()));
                edtOutPhone.setText(AndroidUtils.getText(ajDetailBean.getMobile()));
                setAjViewWithData();
            } else {
                if(ghDetailBean.getOut_members()!=null){
                    datas.addAll(ghDetailBean.getOut_members());
                }
                edtOutName.setText(AndroidUtils.getText(ghDetailBean.getUser_name()));
                edtOutPhone.setText(AndroidUtils.getText(ghDetailBean.getMobile()));
                setHgWithData();
            }
            //成员列表
            if(datas.size()>0){
                llPersons.setVisibility(View.VISIBLE);
                for (int i = 0; i < datas.size(); i++) {
                    View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_mitem_person_layout, null);
                    TextView name = (TextView) child.findViewById(R.id.tv_person_name);
                    TextView phone = (TextView) child.findViewById(R.id.tv_person_phone);
                    OutMembersBean itemBean = datas.get(i);
                    name.setText(AndroidUtils.getText(itemBean.getNickname()));
                    phone.setText(AndroidUtils.getText(itemBean.getMobile()));
                    llOutPersonsCont.addView(child);
                }
            }else{
                llPersons.setVisibility(View.GONE);
            }

        } else {
            llOutLayout.setVisibility(View.GONE);
            llInLayout.setVisibility(View.VISIBLE);
            if ("2".equals(type)) {//按揭
                tvName.setText(AndroidUtils.getText(ajDetailBean.getUser_name()));
                tvPhone.setText(AndroidUtils.getText(ajDetailBean.getMobile()));
                setAjViewWithData();
            } else {
                tvName.setText(AndroidUtils.getText(ghDetailBean.getUser_name()));
                tvPhone.setText(AndroidUtils.getText(ghDetailBean.getMobile()));
                setHgWithData();
            }
        }
    }

    /**
     * Copies the transfer detail into the form: status and sale type go into both the text and the
     * tag, then the receipt pictures, price, remark and the two dates.
     */
    private void setHgWithData() {
        tvTaskState.setText(AndroidUtils.getText(ghDetailBean.getStatus_text()));
        tvTaskState.setTag(ghDetailBean.getStatus());
        tvBuyType.setText(AndroidUtils.getText(ghDetailBean.getSale_type_text()));
        tvBuyType.setTag(ghDetailBean.getSale_type());

        llBackGh.setVisibility(View.VISIBLE);



        // The check compares the sale type label, not its id. The label "按揭" shows the mortgage
        // time row and one receipt heading; any other label hides that row and shows the other
        // heading.
        if("按揭".equals(ghDetailBean.getSale_type_text())){
            llTimeDy.setVisibility(View.VISIBLE);
            tvGhHint.setText("抵押回执");
        }else{
            llTimeDy.setVisibility(View.GONE);
            tvGhHint.setText("过户回执");
        }

        // Server pictures become MediaBeans whose path is the thumbnail link and whose token is
        // the thumb value. The upload runnable later sends that token back for any path that
        // contains "http".
        ArrayList<ImBean> pics  = ghDetailBean.getPics();
        if(pics!=null&&pics.size()>0){
            ArrayList<MediaBean> datas = new ArrayList<>();
            for (int i = 0; i < pics.size(); i++) {
                ImBean itemBean = pics.get(i);
                MediaBean imgBean = new MediaBean();
                String path = itemBean.getThumb_link();
                imgBean.setImgPath(path);
                imgBean.setToken(itemBean.getThumb());
                imgBean.setType(1);
                datas.add(imgBean);
            }
            llPicsGh.setTag(datas);
            tvPicGh.setText("共" + datas.size() + "个");
            recyclerGh.setVisibility(View.VISIBLE);
            // The preview holds at most five pictures. For example, eight pictures show "共8个"
            // while the adapter gets items 0 to 4; the tag still keeps all eight.
            if (datas.size() > 5) {
                ArrayList<MediaBean> lists = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    lists.add(datas.get(i));
                }
                picAdapter.setDatas(lists);
            } else {
                picAdapter.setDatas(datas);
            }
        }else{
            llPicsGh.setTag(null);
            tvPicGh.setText("");
            recyclerGh.setVisibility(View.GONE);
        }

        edtToyouPrice.setText(AndroidUtils.getMoneyType(ghDetailBean.getPrice()));
        tvRemark.setText(AndroidUtils.getText(ghDetailBean.getContent()));
        // An empty or "0" value leaves the date view and startStr unchanged, so no time is filled
        // in. Any other value must parse as a long.
        if (!TextUtils.isEmpty(ghDetailBean.getMortgage_time()) && !"0".equals(ghDetailBean.getMortgage_time())) {
            startStr = AndroidUtils.getTimeFormat1(Long.parseLong(ghDetailBean.getMortgage_time()));
            tvDydjTime.setText(startStr);
        }
        if (!TextUtils.isEmpty(ghDetailBean.getTransfer_time()) && !"0".equals(ghDetailBean.getTransfer_time())) {
            endStr = AndroidUtils.getTimeFormat1(Long.parseLong(ghDetailBean.getTransfer_time()));
            tvToyouTime.setText(endStr);
        }
    }

    /**
     * Copies the mortgage detail into the form. Prices pass through getMoneyType, and the status
     * text and tag come from the detail. The two times follow the same empty-or-"0" skip rule as
     * the transfer form.
     */
    private void setAjViewWithData() {
        tvTaskState.setText(AndroidUtils.getText(ajDetailBean.getStatus_text()));
        tvTaskState.setTag(ajDetailBean.getStatus());
        tvHtdkPrice.setText(AndroidUtils.getMoneyType(ajDetailBean.getMortgage_price()));
        edtMqqrPrice.setText(AndroidUtils.getMoneyType(ajDetailBean.getSign_confirmation_price()));
        edtSjspPrice.setText(AndroidUtils.getMoneyType(ajDetailBean.getActual_approval_price()));
        tvDkjsPrice.setText(AndroidUtils.getMoneyType(ajDetailBean.getLoan_reduction_price()));
        tvRemark.setText(AndroidUtils.getText(ajDetailBean.getContent()));
        if (!TextUtils.isEmpty(ajDetailBean.getStart_time()) && !"0".equals(ajDetailBean.getStart_time())) {
            startStr = AndroidUtils.getTimeFormat1(Long.parseLong(ajDetailBean.getStart_time()));
            tvStartTime.setText(startStr);
        }
        if (!TextUtils.isEmpty(ajDetailBean.getEnd_time()) && !"0".equals(ajDetailBean.getEnd_time())) {
            endStr = AndroidUtils.getTimeFormat1(Long.parseLong(ajDetailBean.getEnd_time()));
            tvSpTime.setText(endStr);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                //保存
                if ("2".equals(type)) {//按揭
                    // Name and phone are taken from the edit boxes only in external mode. In
                    // internal mode, upName and upPhone keep their values and are sent as they
                    // are.
                    if (inOrOut) {
                        upName = edtOutName.getText().toString();
                        upPhone = edtOutPhone.getText().toString();
                    }
                    String status = "";
                    String sign_confirmation_price = "";
                    String actual_approval_price = "";
                    String remarkStr = "";
                    // A null tag sends status "". After the wheel's clear action, the tag is ""
                    // and also sends "".
                    if (tvTaskState.getTag() != null) {
                        status = tvTaskState.getTag().toString();
                    }
                    sign_confirmation_price = edtMqqrPrice.getText().toString();
                    actual_approval_price = edtSjspPrice.getText().toString();
                    if (tvRemark.getText() != null) {
                        remarkStr = tvRemark.getText().toString();
                    }

                    upAjCont(status, sign_confirmation_price, actual_approval_price, remarkStr);
                } else {//过户
                    if (inOrOut) {
                        upName = edtOutName.getText().toString();
                        upPhone = edtOutPhone.getText().toString();
                    }
                    if (tvTaskState.getTag() != null) {
                        ghStatus = tvTaskState.getTag().toString();
                    }

                    ghPrice = edtToyouPrice.getText().toString();

                    if (tvRemark.getText() != null) {
                        ghRemarkStr = tvRemark.getText().toString();
                    }

                    // The tag list decides the path. With pictures, upload collects references and
                    // then posts; without pictures, the form posts directly, with an empty pics
                    // array.
                    ArrayList<MediaBean> picsBean = (ArrayList<MediaBean>) llPicsGh.getTag();
                    // A new list on each save means references from an earlier attempt are not
                    // sent again.
                    album_img = new ArrayList<>();
                    if (picsBean != null && picsBean.size() > 0) {
                        upload(picsBean);
                    } else {
                        upGhCont(true);
                    }
                }
                break;
            // Each tap flips clickBle and shows or hides the member rows, and the arrow image
            // follows the new state.
            case R.id.rela_click:
                if (clickBle) {
                    clickBle = false;
                    llOutPersonsCont.setVisibility(View.GONE);
                    ivMore.setImageResource(R.mipmap.ic_house_home_tab_2_pulldown_defualt);
                } else {
                    clickBle = true;
                    llOutPersonsCont.setVisibility(View.VISIBLE);
                    ivMore.setImageResource(R.mipmap.ic_house_home_tab_2_pulldown_selected);
                }
                break;
            case R.id.tv_remark:
                //备注
                String cont = "";
                if(tvRemark.getText()!=null){
                    cont = tvRemark.getText().toString();
                }
                // The current remark goes to AttendanceAddActivity. An OK result with a "data"
                // extra replaces the remark text in onActivityResult.
                startActivityForResult(new Intent(mContext,AttendanceAddActivity.class)
                        .putExtra("cont",cont).putExtra("type","114"),REQUEST_REMARK);
                break;
            case R.id.tv_task_state:
                //交易状态
                String rpId = AndroidUtils.getText((String) tvTaskState.getTag());
                showDataView(tvTaskState, sourceData, rpId);
                break;
            // The same two picker instances serve both branches. Their callbacks choose the target
            // view by type, not by the view passed to showAtBottom.
            case R.id.tv_start_time:
                if (!startPickView.isShowing()) {
                    startPickView.showAtBottom(tvStartTime);
                }
                break;
            case R.id.tv_sp_time:
                if (!endPickView.isShowing()) {
                    endPickView.showAtBottom(tvSpTime);
                }
                break;
            case R.id.tv_dydj_time:
                if (!startPickView.isShowing()) {
                    startPickView.showAtBottom(tvDydjTime);
                }
                break;
            case R.id.tv_toyou_time:
                if (!endPickView.isShowing()) {
                    endPickView.showAtBottom(tvToyouTime);
                }
                break;
            case R.id.ll_pics_gh:
                setPicsClick();
                break;
        }
    }



    /**
     * With no pictures yet, the upload screen opens empty. Otherwise it receives the full tag
     * list, so the edits start from every picture and not just the five shown.
     */
    private void setPicsClick() {
        if (llPicsGh.getTag() == null) {
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                    .putExtra("addType","8"), REQUEST_BACK_GH);
        } else {
            ArrayList<MediaBean> mediaBeans = (ArrayList<MediaBean>) llPicsGh.getTag();
            startActivityForResult(new Intent(mContext, UploadHouseFilesActivity.class)
                    .putExtra("data", mediaBeans).putExtra("addType","8"), REQUEST_BACK_GH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BACK_GH:
                if(resultCode == RESULT_OK&&data!=null&&data.hasExtra("media")){
                    ArrayList<MediaBean> datas = data.getParcelableArrayListExtra("media");

                    // A non-empty list replaces the tag and the preview, capped at five as in
                    // setHgWithData. An empty or null list clears the tag and shows the "请上传"
                    // placeholder.
                    if(datas!=null&&datas.size()>0){
                        llPicsGh.setTag(datas);
                        tvPicGh.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPicGh.setTextSize(12);
                        tvPicGh.setText("共" + datas.size() + "个");
                        recyclerGh.setVisibility(View.VISIBLE);
                        if (datas.size() > 5) {
                            ArrayList<MediaBean> lists = new ArrayList<>();
                            for (int i = 0; i < 5; i++) {
                                lists.add(datas.get(i));
                            }
                            picAdapter.setDatas(lists);
                        } else {
                            picAdapter.setDatas(datas);
                        }
                    }else{
                        llPicsGh.setTag(null);
                        tvPicGh.setText("请上传");
                        tvPicGh.setTextColor(getResources().getColor(R.color.new_gray_666666));
                        tvPicGh.setTextSize(14);
                        recyclerGh.setVisibility(View.GONE);
                    }
                }
                break;
            case REQUEST_REMARK:
                if(resultCode==RESULT_OK&&data!=null&&data.hasExtra("data")){
                    String content =data.getStringExtra("data");
                    tvRemark.setText(content);
                }
                break;
        }
    }

    /*
 *
 * 初始化时间选择器
 * */
    private void initTimePicker() {
        startPickView = new UIDatePickerAttendLeaveView(mContext, null, 3, "");
        startPickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String dayTime, UIDatePickerAttendLeaveView view) {
                // The chosen date is stored as yyyy-MM-dd in startStr, which the save request
                // later converts. Only the view for the current branch is updated.
                startStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                if ("2".equals(type)) {//按揭跟进
                    tvStartTime.setText(startStr);
                } else {
                    tvDydjTime.setText(startStr);
                }

            }
        });
        // Both pickers start on the current date until the user chooses another.
        startPickView.setDate(new Date());
    }

    /*
 *
 * 初始化时间选择器
 * */
    private void initTimePicker1() {
        endPickView = new UIDatePickerAttendLeaveView(mContext, null, 3, "");
        endPickView.setmCallback(new UIDatePickerAttendLeaveView.DatePickerCallback() {
            @Override
            public void fetchDate(Date date, String dayTime, UIDatePickerAttendLeaveView view) {
                endStr = StringUtils.formatDate(date, "yyyy-MM-dd");
                if ("2".equals(type)) {//按揭跟进
                    tvSpTime.setText(endStr);
                } else {
                    tvToyouTime.setText(endStr);
                }

            }
        });
        endPickView.setDate(new Date());
    }

    /**
     * A new wheel is built on each call. A pick writes the bean's title to the text and its id to
     * the tag; clearing writes "" to both.
     */
    private void showDataView(final TextView textView, List<AttrItemBean> sourcData, String choseId) {
        uiOnePickView = new UIWheelNewView(this,
                sourcData, textView, false);
        uiOnePickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
            @Override
            public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                textView.setText(bean.getTitle());
                textView.setTag(bean.getId());
            }

            @Override
            public void clearData() {
                textView.setText("");
                textView.setTag("");
            }
        });
        // When an id is given, the wheel scrolls to its index in the list before it is shown. An
        // empty id leaves the wheel at its default position.
        if (!TextUtils.isEmpty(choseId)) {
            int index = AndroidUtils.getPropertyIndexItem(choseId, sourcData);
            uiOnePickView.onRefresh(index);
        }
        uiOnePickView.showAtBottom(textView);

    }

    /**
     * 更新 按揭
     */
    private void upAjCont(String status, String sign_confirmation_price, String actual_approval_price, String remarkStr) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);
        if(!TextUtils.isEmpty(upName)){
            params.put("user_name", upName);
        }else{
            params.put("user_name", "");
        }
        if(!TextUtils.isEmpty(upPhone)) {
            params.put("mobile", upPhone);
        }else{
            params.put("mobile", "");
        }

        if(!TextUtils.isEmpty(status)){
            params.put("status", status);
        }else{
            params.put("status", "");
        }
        if(!TextUtils.isEmpty(sign_confirmation_price)){
            params.put("sign_confirmation_price", sign_confirmation_price);
        }else{
            params.put("sign_confirmation_price", "");
        }

        if(!TextUtils.isEmpty(actual_approval_price)){
            params.put("actual_approval_price", actual_approval_price);
        }else{
            params.put("actual_approval_price", "");
        }
        if(!TextUtils.isEmpty(remarkStr)){
            params.put("content", remarkStr);
        }else{
            params.put("content", "");
        }

        if(!TextUtils.isEmpty(startStr)){
            params.put("start_time", "" + (AndroidUtils.getTimeLongFormat(startStr) / 1000));
        }else{
            params.put("start_time", "");
        }

        if(!TextUtils.isEmpty(endStr)) {
            params.put("end_time", "" + (AndroidUtils.getTimeLongFormat(endStr) / 1000));
        }else{
            params.put("end_time", "");
        }

        doPostRequest("DeedMortgage/edit", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // On a non-empty response, the result intent carries type back to the caller, and
                // the server's message is shown in the success dialog. An empty body produces no
                // feedback.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * 更新 过户
     */
    private void upGhCont(boolean isShow) {
        if(isShow){
            showPostDialog("", false);
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);

        if(!TextUtils.isEmpty(upName)){
            params.put("user_name", upName);
        }else{
            params.put("user_name", "");
        }

        if(!TextUtils.isEmpty(upPhone)){
            params.put("mobile", upPhone);
        }else{
            params.put("mobile", "");
        }

        if(!TextUtils.isEmpty(ghRemarkStr)){
            params.put("content",ghRemarkStr);
        }else{
            params.put("content","");
        }

        if(!TextUtils.isEmpty(ghPrice)){
            params.put("price", ghPrice);
        }else{
            params.put("price", "");
        }

        if(!TextUtils.isEmpty(ghStatus)){
            params.put("status",ghStatus);
        }else{
            params.put("status","");
        }

        if(!TextUtils.isEmpty(startStr)){
            params.put("mortgage_time", "" + (AndroidUtils.getTimeLongFormat(startStr) / 1000));
        }else{
            params.put("mortgage_time", "");
        }

        if(!TextUtils.isEmpty(endStr)) {
            params.put("transfer_time",""+(AndroidUtils.getTimeLongFormat(endStr)/1000));
        }else{
            params.put("transfer_time","");
        }

        // Pictures are sent as a JSON array of strings. For example, two references become
        // ["a","b"], and no pictures become [].
        if(album_img!=null&&album_img.size()>0){
            params.put("pics", new Gson().toJson(album_img));
        }else{
            ArrayList<String> imgs = new ArrayList<>();
            params.put("pics", new Gson().toJson(imgs));
        }



        doPostRequest("Deed/addTransfer", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("type", type);
                    setResult(RESULT_OK, intent);
                    showPostSucessDialog(resultBean.getMsg(), true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * 按揭获取详情
     */
    private void getDataAJList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedMortgage/info", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ajDetailBean = new Gson().fromJson(result, TaskAjDetailBean.class);

                    if ("1".equals(ajDetailBean.getType())) {
                        inOrOut = false;
                        sourceData = attrDataBean.getDeed_mortgage_out_status();
                    } else {
                        inOrOut = true;
                        sourceData = attrDataBean.getDeed_mortgage_status();
                    }

                    setInOutView();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }

    /**
     * 获取过户详情
     */
    private void getDataGHList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deed_id", deed_id);
        doGetReqest("Deed/transferDetail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    ghDetailBean = new Gson().fromJson(result, TaskGhDetailBean.class);

                    if ("1".equals(ghDetailBean.getType())) {
                        inOrOut = false;
                    } else {
                        inOrOut = true;
                    }

                    setInOutView();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        });
    }



    /*****
     * 图片上传
     */
    private void upload(ArrayList<MediaBean> picBean) {
        showPostDialog("", false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new UploadPictureRunnable(picBean));
        executor.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Walks the picture list off the main thread and appends one reference per picture to
     * album_img. It then signals handler, which sends the transfer save.
     */
    private class UploadPictureRunnable implements Runnable {

        private ArrayList<MediaBean> picData = null;

        private UploadPictureRunnable(ArrayList<MediaBean> picBean) {
            picData = picBean;
        }

        @Override
        public void run() {
            if (picData != null && picData.size() > 0) {
                for (int i = 0; i < picData.size(); i++) {
                    // A non-empty path without "http" is treated as a local file and uploaded. The
                    // first result map's "data" value is added on success.
                    if (!TextUtils.isEmpty(picData.get(i).getImgPath()) && !picData.get(i).getImgPath().contains("http")) {
                        uploadPictureWithDialog("/files/image/upload", "1", picData.get(i).getDescribe(),
                                new File(picData.get(i).getImgPath()),
                                new UnpagedReqCallback() {
                                    @Override
                                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                                        if (!result.isEmpty()) {
                                            Map<String, String> map = result.get(0);
                                            album_img.add(map.get("data"));
                                        }
                                    }
                                }, true);
                    } else {
                        // Pictures already on the server, or with an empty path, add their
                        // existing token without uploading.
                        album_img.add(picData.get(i).getToken());
                    }

                } // end for loop
            }
            // Message 0 is the only code handled below. It triggers upGhCont on the handler's
            // thread.
            handler.sendEmptyMessage(0);
        }
    }//end thread class

    /**
     * Created while the activity is constructed on the main thread, so its no-argument constructor
     * ties it to the main looper. upGhCont then runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    upGhCont(false);
                    break;
            }
        }

    };
}
