/*
 * Shows a shop listing for the agent to check, loading it by the id from the launching intent
 * through a GET to "house/detail" and parsing the reply with Gson into mBean. The reply fills the
 * bound views; optional rows are hidden with their paired views when their text is empty, pictures
 * feed a ViewPager with a position indicator, and owners and contacts go into two list adapters.
 * When none of the loaded owners has the intent's phone, the owner passed in the intent is put
 * first in the owner list. Confirm posts "house/confirm" and ends with RESULT_OK; edit opens
 * PublishHouseShopsNextActivity with mBean and forwards its RESULT_OK back to this screen's
 * caller. Views must be bound before initComponents, and mBean exists only after the first
 * successful load.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ContactsInfoAdapter;
import cn.ellaza.agent.adapters.HouseInfoAlbumsAdapter;
import cn.ellaza.agent.adapters.OwnerInfoAdapter;
import cn.ellaza.agent.beans.GrabContBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailHeadBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.NoScrollListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核对店铺房源信息
 */

public class CheckHouseResourceInfoShopsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each annotated field is filled by the generated ViewBinder when ButterKnife.bind runs in
     * onCreate, so none may be private.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;///顶部左边文字
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;///顶部中间文字
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;///顶部右边第二个文字
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;///顶部右边文字
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tvIndicator)
    TextView tvIndicator;
    @Bind(R.id.tvHouseNum)
    TextView tvHouseNum;///房源编号
    @Bind(R.id.tvHouseArea)
    TextView tvHouseArea;///房源区域
    @Bind(R.id.tvHouseTrading)
    TextView tvHouseTrading;///房源片区
    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.tvHouseBan)
    TextView tvHouseBan;///小区幢栋
    @Bind(R.id.layBan)
    LinearLayout layBan;///小区幢栋所在布局
    @Bind(R.id.tvHouseUnit)
    TextView tvHouseUnit;///单元号
    @Bind(R.id.layUnit)
    LinearLayout layUnit;///小区单元号所在布局
    @Bind(R.id.layBanUnit)
    LinearLayout layBanUnit;///幢栋单元所在布局
    @Bind(R.id.tvHouseFloor)
    TextView tvHouseFloor;///房子楼层
    @Bind(R.id.ivHouseRoomNum)
    ImageView ivHouseRoomNum;
    @Bind(R.id.tvHouseRoomNum)
    TextView tvHouseRoomNum;///房号
    @Bind(R.id.layRoomNum)
    LinearLayout layRoomNum;///房号所在布局
    @Bind(R.id.tvHouseInitialPrice)
    TextView tvHouseInitialPrice;///总价
    @Bind(R.id.tvHouseBuiltArea)
    TextView tvHouseBuiltArea;///建筑面积
    @Bind(R.id.tvHouseSurfacePrice)
    TextView tvHouseSurfacePrice;///建筑单价
    @Bind(R.id.tvHouseInnerArea)
    TextView tvHouseInnerArea;///使用面积
    @Bind(R.id.tvHouseInnerPrice)
    TextView tvHouseInnerPrice;///使用单价
    @Bind(R.id.tvHouseRenovation)
    TextView tvHouseRenovation;///装修程度
    @Bind(R.id.v_year)
        View vYear;
    @Bind(R.id.tvHouseBuildTime)
    TextView tvHouseBuildTime;///竣工年代
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;///年代
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView tvHouseSupportingFacilities;///配套设施
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.tvHousePropertyRight)
        TextView tvHousePropertyRight;///建筑结构
    @Bind(R.id.ll_housePropertyRight)
        LinearLayout llHousePropertyRight;
    @Bind(R.id.v_hx_cqlx)
        View vHxCqlx;
    @Bind(R.id.tvHouseFloorType)
    TextView tvHouseFloorType;///产权性质
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;///产权性质的布局
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.tvHouseObtainWay)
    TextView tvHouseObtainWay;///获得方式
    @Bind(R.id.tvHouseLoan)
    TextView tvHouseLoan;///是否抵押
    @Bind(R.id.tvHousePurchaseWay)
    TextView tvHousePurchaseWay;///购买方式
    @Bind(R.id.tvHouseTaxationWay)
    TextView tvHouseTaxationWay;///征税方式
    @Bind(R.id.tvHousePresentSituation)
    TextView tvHousePresentSituation;///现状
    @Bind(R.id.tvHouseCertificates)
    TextView tvHouseCertificates;///证件
    @Bind(R.id.tvIntroduce)
    TextView tvIntroduce;///房源介绍
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.tvHouseOwnerName)
    TextView tvHouseOwnerName;///房主姓名
    @Bind(R.id.tvHouseOwnerPhone)
    TextView tvHouseOwnerPhone;///房主电话
    @Bind(R.id.layOwnerPhone)
    LinearLayout layOwnerPhone;///房主电话所在布局
    @Bind(R.id.tvHouseOwnerSpouseName)
    TextView tvHouseOwnerSpouseName;///房主配偶姓名
    @Bind(R.id.tvHouseOwnerSpousePhone)
    TextView tvHouseOwnerSpousePhone;///房主配偶电话
    @Bind(R.id.layOwnerSpousePhone)
    LinearLayout layOwnerSpousePhone;///房主配偶的所在布局
    @Bind(R.id.lvOwnerInfo)
    NoScrollListView lvOwnerInfo;///房主信息的listview
    @Bind(R.id.tv_contacts_hint)
    TextView tvContactsHint;///联系人标题的提示语
    @Bind(R.id.lvContactsInfo)
    NoScrollListView lvContactsInfo;///联系人信息
    @Bind(R.id.scrollView)
    ScrollView scrollView;///信息的总布局
    @Bind(R.id.tvEdit)
    TextView tvEdit;///修改
    @Bind(R.id.tvConfirm)
    TextView tvConfirm;///确认
    @Bind(R.id.v_hx_xzhy)
    View vHxXzhy;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.tvHouseNearState)
    TextView tvHouseNearState;///临街状况
    @Bind(R.id.tvHouseLimit)
    TextView tvHouseLimit;///限制行业
    @Bind(R.id.tvHouseHight)
    TextView tvHouseHight;///层高
    @Bind(R.id.ll_househight)
    LinearLayout llHousehight;
    @Bind(R.id.v_hx_cg)
    View vHxCg;

    /**
     * Adapters are rebuilt on each load rather than updated.
     */
    private ContactsInfoAdapter contactsInfoAdapter;///联系人的适配器
    private OwnerInfoAdapter ownerInfoAdapter;///房主信息的适配器
    /**
     * id, phone, result_code and house_owner_id come straight from intent extras and are sent
     * unchanged in the detail and confirm requests.
     */
    private String id;///房源id
    private String phone;///手机号
    private String result_code;

    private List<HouseDetailContactsBean> contactsList;///联系人的列表
    private List<HouseDetailOwner> ownerList;///房主信息的列表
    /**
     * These two phone fields are only read by the click handler that opens the call dialog.
     */
    private String OwnerPhone;///房主电话
    private String OwnerSpousePhone;///房主配偶电话
    private String house_owner_id;///房主id
    /**
     * signleBean is optional; when it is null the confirm request omits the agent and single ids
     * and the edit screen gets no "userdata" extra.
     */
    private GrabContBean signleBean;///上一个页面传递的bean
    private String okHouseId;///提交成功后返回的房源id
    /**
     * Request code for the edit screen; onActivityResult only reacts to results carrying this
     * code.
     */
    private final int INTENT_FLAG_663 = 663;
    /**
     * Holds the last parsed detail reply; the edit button passes this object on, so it is null
     * until a load has succeeded.
     */
    private HouseDetailBean mBean;

    private HouseDetailOwner detailOwner;//上一个页面传递的房主信息
    /**
     * Overwritten in initComponents with the intent extra, which can be null when the extra is
     * absent.
     */
    private String showTag = "";

    /**
     * Reloads the listing only when a dialog reports the String tag "refresh"; the instanceof
     * check already rejects null, and any other tag or position is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();
            }
        }
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find the views, and
     * initComponents must run after binding since it sets listeners and text on bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_shops_check);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    /**
     * Reads every intent extra before the first request so that initDataList has the id and phone
     * it needs.
     */
    private void initComponents() {
        //获取上一个页面传递过来的房源id
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");
        //上一个页面传递的参数
        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
        // The owner passed from the previous screen; it is inserted into the owner list later when
        // no loaded owner has the intent phone.
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");
        //为"add"时提交成功后弹出选择框
        showTag = mIntent.getStringExtra("showTag");
        tvTitleLeft.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        layOwnerPhone.setOnClickListener(this);
        layOwnerSpousePhone.setOnClickListener(this);
        tvTitleName.setText(R.string.house_resource_info_check);
        ownerList = new ArrayList<>();

    }

    /**
     * Public entry for (re)loading, used by onCreate and by the "refresh" dialog callback.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        initDataList();
    }

    /**
     * 核对页面获取房源详情数据
     */
    private void initDataList() {
        // The only request parameter is the listing id taken from the intent.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                //解析核对房源返回的数据
                mBean = new Gson().fromJson(response, new TypeToken<HouseDetailBean>() {
                }.getType());
                // Pictures are processed only when the list is non-null; a null list leaves the
                // pager and indicator untouched.
                if (mBean.getPics() != null) {
                    getAlbumsBeans(mBean.getPics());
                }
                tvHouseNum.setText(mBean.getHouse_codes());///房源编号
                tvHouseArea.setText(mBean.getDist_text());///区域
                // The street part is appended only when present, so a circle text "A" with street
                // "B" shows "A-B", and without a street just "A".
                tvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());///片区
                tvHouseBan.setText(mBean.getHouses_floors_title());///幢栋
                tvHouseUnit.setText(mBean.getUnits_name());///单元
                // AndroidUtils.getText is applied before adding the floor suffix, e.g. a floor
                // value of "5" shows as "5层".
                tvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");///楼层
                tvHouseRoomNum.setText(mBean.getHouse_no());///房号
                tvHouseInitialPrice.setText(mBean.getHouse_total_price_text());///总价
                tvHouseBuiltArea.setText(mBean.getBuilding_area_text());///建筑面积
                tvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());///建筑单价
                tvHouseInnerArea.setText(mBean.getArea_text());///使用面积
                tvHouseInnerPrice.setText(mBean.getArea_price_text());///使用单价
                tvHouseRenovation.setText(mBean.getDecorate_status_text());///装修
                tvHouseNearState.setText(mBean.getFrontage_text());//临街宽度
                tvHouseHight.setText(mBean.getHeight_text());//层高
                // Build year and age share one row: with a year of "2005" the row shows "2005年"
                // plus the age text, and with an empty year the row and vYear are hidden.
                if (!TextUtils.isEmpty(mBean.getBuildyear())) {
                    llYear.setVisibility(View.VISIBLE);//竣工年代
                    vYear.setVisibility(View.VISIBLE);
                    tvHouseBuildTime.setText(mBean.getBuildyear() + "年");
                    tvHouseAge.setText(mBean.getAge_text());//年代
                } else {
                    llYear.setVisibility(View.GONE);//竣工年代
                    vYear.setVisibility(View.GONE);
                }
                // Each of these optional blocks shows its row and paired view only when the text
                // is non-empty, so an empty or null value hides both instead of leaving a blank
                // row.
                if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);//配套设施
                    tvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    vHxPtss.setVisibility(View.VISIBLE);
                } else {
                    llHouseSupportingFacilities.setVisibility(View.GONE);//配套设施
                    vHxPtss.setVisibility(View.GONE);
                }
                // The property-right text goes into tvHouseFloorType and its row, paired with
                // vHxCqlx.
                if (!TextUtils.isEmpty(mBean.getProperty_right_text())) {
                    llHouseFloorType.setVisibility(View.VISIBLE);//产权性质
                    tvHouseFloorType.setText(mBean.getProperty_right_text());
                    vHxCqlx.setVisibility(View.VISIBLE);
                } else {
                    llHouseFloorType.setVisibility(View.GONE);//产权性质
                    vHxCqlx.setVisibility(View.GONE);
                }
                // The building-structure text goes into tvHousePropertyRight and its row, paired
                // with vHxLclx.
                if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                    llHousePropertyRight.setVisibility(View.VISIBLE);//建筑结构
                    tvHousePropertyRight.setText(mBean.getBuilding_structure_text());
                    vHxLclx.setVisibility(View.VISIBLE);
                } else {
                    llHousePropertyRight.setVisibility(View.GONE);//建筑结构
                    vHxLclx.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mBean.getTrade_text())) {
                    llHouseGrade.setVisibility(View.VISIBLE);//限制行业
                    vHxXzhy.setVisibility(View.VISIBLE);
                    tvHouseLimit.setText(mBean.getTrade_text());//限制行业
                } else {
                    llHouseGrade.setVisibility(View.GONE);//限制行业
                    vHxXzhy.setVisibility(View.GONE);
                }
                tvHouseLoan.setText(mBean.getIs_mortgage_text());///抵押
                tvHousePurchaseWay.setText(mBean.getPay_type_text());///结款方式
                tvHouseTaxationWay.setText(mBean.getTax_type_text());///征收方式
                tvHouseObtainWay.setText(mBean.getGet_way_text());///获取方式
                tvHousePresentSituation.setText(mBean.getNow_status_text());///现状
                tvHouseCertificates.setText(mBean.getPapers_text());///房产证
                // The introduction row has no paired view, so only the layout is toggled.
                if (!TextUtils.isEmpty(mBean.getContent())) {
                    llIntroduce.setVisibility(View.VISIBLE);//房源介绍
                    tvIntroduce.setText(mBean.getContent());///房源介绍
                } else {
                    llIntroduce.setVisibility(View.GONE);//房源介绍
                }
                // tag becomes true if any loaded owner's phone equals the intent phone; the loop
                // does not stop early, so duplicates make no difference.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner houseDetailOwner = mBean.getOwners().get(i);
                    if (phone.equals(houseDetailOwner.getOwner_tel())) {
                        tag = true;
                    }
                }
                // On a match the loaded list is used as is; otherwise the intent owner is inserted
                // at index 0, so with owners [A, B] and no match the list becomes [intent owner,
                // A, B].
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    ownerList = mBean.getOwners();
                    ownerList.add(0, detailOwner);
                    // The changed list is written back into mBean so the edit screen, which
                    // receives mBean, sees the same owners as this list.
                    mBean.setOwners(ownerList);
                }
                //房主信息的适配器
                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                lvOwnerInfo.setAdapter(ownerInfoAdapter);
                //联系人信息
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);//联系人存在的时候显示联系人的标题
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                    lvContactsInfo.setAdapter(contactsInfoAdapter);
                } else {
                    tvContactsHint.setVisibility(View.GONE);//隐藏联系人的标示
                }
               // Runs last so the view returns to the top after all rows and lists have been
               // filled.
               scrollView.smoothScrollTo(0, 0);
            }
        });
    }


    /**
     * Returns "-" plus the street text, or an empty string when the street is empty or null, so
     * the caller can always append it.
     */
    private String getStreet() {
        String streetStr = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            streetStr = "-" + mBean.getStreet_text();
        }
        return streetStr;
    }

    /**
     * 房源图片的集合
     *
     * @param albumsBeans
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        // Each picture becomes a map with "imgs", "type" and "url" keys, the form
        // HouseInfoAlbumsAdapter is given.
        List<Map<String, String>> beans = new ArrayList<>();
        Map<String, String> map;
        for (HouseDetailHeadBean bean : albumsBeans) {
            map = new HashMap<>();
            map.put("imgs", bean.getThumb_link());
            map.put("type", bean.getType());
            map.put("url", bean.getUrl());
            beans.add(map);
        }
        // size is taken before the placeholder is added, so it counts real pictures only.
        final int size = beans.size();
        // With no pictures a single entry with an empty "imgs" value is added so the pager still
        // has one page, and the indicator is hidden because size stays 0.
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            beans.add(ab);
            tvIndicator.setVisibility(View.INVISIBLE);
        }
        //房源详情顶部滚动图片数据
        HouseInfoAlbumsAdapter mAdapter = new HouseInfoAlbumsAdapter(this, beans, R.layout.layout_house_head_item);
        viewPager.setAdapter(mAdapter);
        // The listener keeps the indicator in step with the page; it reads the final size captured
        // above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so with 4 pictures the third page shows "3/4".
                tvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the starting text to page 1 because onPageSelected is not called for the initial
        // page.
        tvIndicator.setText(String.format("%s/%s", 1, size));
    }

    /**
     * 点击确认的网络请求
     */
    private void postHouse() {
        //确认房源提交的参数
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", house_owner_id);//房主id
        params.put("mobile", phone);
        // trade_type and house_cate_type are fixed values sent as they are for every confirm
        // request from this screen.
        params.put("trade_type", "1");
        params.put("house_cate_type", "37");
        params.put("house_id", id);
        params.put("result_code", result_code);
        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        // The wait dialog is shown before the request is sent.
        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                //点击确认后返回的房源录入成功的信息
                if (!TextUtils.isEmpty(response)) {
                    ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
                    // The returned id is kept in okHouseId so a dialog callback can hand it back
                    // to the caller.
                    okHouseId = resultBean.getData();
                    String msg = resultBean.getMsg();
                    // Only when showTag is "add" does the user get a two-button dialog; any other
                    // value shows a toast, returns RESULT_OK with no data and closes.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源", new View.OnClickListener() {
                            // This choice returns RESULT_OK with the new id in the "id" extra,
                            // passed through AndroidUtils.getText, then closes.
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", AndroidUtils.getText(okHouseId));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            // This choice returns RESULT_OK without any id, then closes.
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        //房源提交成功后的提示框
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

        });
    }

    /**
     * 跳转拨打电话的界面的方法
     *
     * @param phone 手机号
     */
    private void takePhone(final String phone) {
        AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", phone, "否", "是", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.choseDialog.dismiss();
                AndroidUtils.takePhone(mContext, phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtils.choseDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, covering only the views given this listener in initComponents.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.layOwnerPhone://房主电话的拨打电话
                takePhone(OwnerPhone);
                break;
            case R.id.layOwnerSpousePhone://房主配偶电话的拨打电话
                takePhone(OwnerSpousePhone);
                break;
            case R.id.tvEdit://修改
                // Opens the edit screen with the loaded bean, tag "3", the phone and result code,
                // adding userdata and showTag only when present.
                Intent intentNext = new Intent(this, PublishHouseShopsNextActivity.class);
                intentNext.putExtra("data", mBean).putExtra("tag", "3").putExtra("phone", phone).putExtra("result_code", result_code);
                if (signleBean != null)
                    intentNext.putExtra("userdata", signleBean);
                if (!TextUtils.isEmpty(showTag)) {
                    intentNext.putExtra("showTag", showTag);
                }
                // Started for a result so the edit outcome can be forwarded by onActivityResult.
                startActivityForResult(intentNext, INTENT_FLAG_663);
                break;
            case R.id.tvConfirm://确认
                postHouse();
                break;
        }
    }

    /**
     * Both lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Forwards an edit result: with RESULT_OK and request code 663, a returned "id" such as "X" is
     * passed on as the "id" extra, a missing one gives RESULT_OK with no data, and this screen
     * closes in both cases. Other results leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_FLAG_663) {
                if (data == null || !data.hasExtra("id")) {
                    setResult(RESULT_OK);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getStringExtra("id"));
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        }
    }
}
