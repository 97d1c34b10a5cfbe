/*
 * Shows one house listing for review, then either submits it or opens an edit screen for it.
 * onCreate binds the views and reads the listing id, phone, result code, owner id, an optional
 * GrabContBean, an owner parcel and showTag from the intent. initData then requests
 * "house/detail", and its callback fills every view, the photo pager and the owner and contact
 * lists from the parsed HouseDetailBean kept in mBean. Confirm posts "house/confirm" and finishes
 * with RESULT_OK. Edit starts PublishHouseNextActivity for a result and, when that result is
 * RESULT_OK, passes any returned id on and finishes.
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

public class CheckHouseResourceInfoActivity extends BaseActivity implements
        View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tvIndicator)
    TextView tvIndicator;
    @Bind(R.id.tvHouseNum)
    TextView tvHouseNum;
    @Bind(R.id.tvHouseArea)
    TextView tvHouseArea;
    @Bind(R.id.tvHouseTrading)
    TextView tvHouseTrading;

    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.tvHouseBan)
    TextView tvHouseBan;
    @Bind(R.id.layBan)
    LinearLayout layBan;
    @Bind(R.id.tvHouseUnit)
    TextView tvHouseUnit;
    @Bind(R.id.layUnit)
    LinearLayout layUnit;
    @Bind(R.id.layBanUnit)
    LinearLayout layBanUnit;
    @Bind(R.id.tvHouseFloor)
    TextView tvHouseFloor;
    @Bind(R.id.ivHouseRoomNum)
    ImageView ivHouseRoomNum;
    @Bind(R.id.tvHouseRoomNum)
    TextView tvHouseRoomNum;
    @Bind(R.id.layRoomNum)
    LinearLayout layRoomNum;
    @Bind(R.id.tvHouseLayout)
    TextView tvHouseLayout;
    @Bind(R.id.tvHouseInitialPrice)
    TextView tvHouseInitialPrice;
    @Bind(R.id.tvHouseUpdatePrice)
    TextView tvHouseUpdatePrice;
    @Bind(R.id.tvHouseBuiltArea)
    TextView tvHouseBuiltArea;
    @Bind(R.id.tvHouseSurfacePrice)
    TextView tvHouseSurfacePrice;
    @Bind(R.id.tvHouseInnerArea)
    TextView tvHouseInnerArea;
    @Bind(R.id.tvHouseInnerPrice)
    TextView tvHouseInnerPrice;
    @Bind(R.id.tvHouseRenovation)
    TextView tvHouseRenovation;
    @Bind(R.id.tvHouseOrientation)
    TextView tvHouseOrientation;
    @Bind(R.id.v_year)
    View vYear;
    @Bind(R.id.tvHouseBuildTime)
    TextView tvHouseBuildTime;
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView tvHouseSupportingFacilities;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.tvHouseCharacter)
    TextView tvHouseCharacter;
    @Bind(R.id.ll_houseCharacter)
    LinearLayout llHouseCharacter;
    @Bind(R.id.v_hx_fwts)
    View vHxFwts;
    @Bind(R.id.tvHousePropertyRight)
    TextView tvHousePropertyRight;
    @Bind(R.id.ll_housePropertyRight)
    LinearLayout llHousePropertyRight;
    @Bind(R.id.v_hx_cqlx)
    View vHxCqlx;
    @Bind(R.id.tvHouseFloorType)
    TextView tvHouseFloorType;
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.tvHouseObtainWay)
    TextView tvHouseObtainWay;
    @Bind(R.id.tvHouseLoan)
    TextView tvHouseLoan;
    @Bind(R.id.tvHousePurchaseWay)
    TextView tvHousePurchaseWay;
    @Bind(R.id.tvHouseTaxationWay)
    TextView tvHouseTaxationWay;
    @Bind(R.id.tvHousePresentSituation)
    TextView tvHousePresentSituation;
    @Bind(R.id.tvHouseCertificates)
    TextView tvHouseCertificates;
    @Bind(R.id.tvIntroduce)
    TextView tvIntroduce;
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.tvHouseOwnerName)
    TextView tvHouseOwnerName;
    @Bind(R.id.tvHouseOwnerPhone)
    TextView tvHouseOwnerPhone;
    @Bind(R.id.layOwnerPhone)
    LinearLayout layOwnerPhone;
    @Bind(R.id.tvHouseOwnerSpouseName)
    TextView tvHouseOwnerSpouseName;
    @Bind(R.id.tvHouseOwnerSpousePhone)
    TextView tvHouseOwnerSpousePhone;
    @Bind(R.id.layOwnerSpousePhone)
    LinearLayout layOwnerSpousePhone;
    @Bind(R.id.lvOwnerInfo)
    NoScrollListView lvOwnerInfo;
    @Bind(R.id.tv_contacts_hint)
    TextView tvContactsHint;
    @Bind(R.id.lvContactsInfo)
    NoScrollListView lvContactsInfo;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Holds the listing parsed from the most recent house/detail response and stays null until the
     * first one arrives. The edit screen receives it as is, and the owner list merge writes its
     * result back into it.
     */
    private HouseDetailBean mBean;

    /**
     * Both adapters are created fresh on each successful load instead of being updated. A refresh
     * therefore replaces the list contents wholesale.
     */
    private OwnerInfoAdapter ownerInfoAdapter;
    private ContactsInfoAdapter contactsInfoAdapter;
    //房源id
    private String id;
    //跳转过来的电话号码
    private String phone;
    //验证电话的结果码
    private String result_code;

    //业主id
    private String house_owner_id;

    // 电话
    private String OwnerPhone;
    // 配偶电话
    private String OwnerSpousePhone;

    /**
     * Set to an empty list in initComponents so it is non-null before any load. Each successful
     * load then replaces it with mBean.getOwners(), possibly with the intent owner added in front.
     */
    private List<HouseDetailOwner> ownerList;

    /**
     * Assigned only when the response carries at least one contact. Otherwise it keeps whatever
     * value it had, which is null before any such response.
     */
    private List<HouseDetailContactsBean> contactsList;

    //公盘详情的数据
    private GrabContBean signleBean;
    //发布房源成功后返回的id
    private String okHouseId;

    //裸号第一次查看过来的数据
    private HouseDetailOwner detailOwner;

    /**
     * The empty default is overwritten in initComponents by the intent extra, which may be null.
     * Every read goes through TextUtils.isEmpty or "add".equals, so a null value is handled.
     */
    private String showTag = "";

    /**
     * This is a dialog button callback declared by a supertype. Only a String tag equal to
     * "refresh" reloads the detail; any other tag, including null, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    /**
     * Request code for the edit screen. onActivityResult acts only on results that carry this
     * code.
     */
    private final int INTENT_FLAG_663 = 663;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_check);

        // ButterKnife.bind must follow setContentView, because it finds the views in that content.
        // initComponents then puts listeners on those views and reads id, which initData needs for
        // the request, so these three calls cannot be reordered.
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    private void initComponents() {
        //房源详情id
        Intent mIntent = getIntent();
        // Any extra the caller left out makes its field null. Those nulls go into the request
        // parameter maps unchanged.
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");

        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");

        showTag = mIntent.getStringExtra("showTag");

        tvTitleLeft.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        layOwnerPhone.setOnClickListener(this);
        layOwnerSpousePhone.setOnClickListener(this);
        tvTitleName.setText(R.string.house_resource_info_check);
        ownerList = new ArrayList<>();

    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        initDataList();

    }

    /**
     * Fetches house/detail for the id taken from the intent. The only callback defined here is
     * onSuccess, so every screen update happens inside it and the views keep their old contents
     * when it does not run.
     */
    private void initDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int currentPage, String data) {
                // The anonymous TypeToken subclass supplies the target type to Gson. A plain
                // HouseDetailBean.class would give the same result for this non-generic type.
                mBean = new Gson().fromJson(data, new TypeToken<HouseDetailBean>() {
                }.getType());
                getAlbumsBeans(mBean.getPics());
                tvHouseNum.setText(mBean.getHouse_codes());
                tvHouseArea.setText(mBean.getDist_text());
                // Joins the business circle with the street suffix. For example, circle "A" and
                // street "B" produce "A-B", while an empty street leaves just "A".
                tvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                tvHouseBan.setText(mBean.getHouses_floors_title());
                tvHouseUnit.setText(mBean.getUnits_name());
                tvHouseFloor.setText(mBean.getHouse_floor() + "层");
                tvHouseRoomNum.setText(mBean.getHouse_no());
                tvHouseLayout.setText(mBean.getTitle());
                tvHouseInitialPrice.setText(mBean.getHouse_old_price_text());
                tvHouseUpdatePrice.setText(mBean.getHouse_total_price_text());
                tvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                tvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());
                tvHouseInnerArea.setText(mBean.getArea_text());
                tvHouseInnerPrice.setText(mBean.getArea_price_text());
                tvHouseRenovation.setText(mBean.getDecorate_status_text());
                tvHouseOrientation.setText(mBean.getTowards_text());
                tvHouseBuildTime.setText(mBean.getBuildyear() + "年");
                tvHouseAge.setText(mBean.getAge_text());
                // Every optional row follows one rule. Non-empty text sets the row's text and
                // makes both the row and its divider VISIBLE; empty or null text sets both to GONE
                // so they take up no space. Later rows repeat this pattern with their own pair.
                if(!TextUtils.isEmpty(mBean.getHouse_mating_text())){
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                    tvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    vHxPtss.setVisibility(View.VISIBLE);
                }else{
                    llHouseSupportingFacilities.setVisibility(View.GONE);
                    vHxPtss.setVisibility(View.GONE);
                }

               if(!TextUtils.isEmpty(mBean.getHome_state_text())){
                   llHouseCharacter.setVisibility(View.VISIBLE);
                   tvHouseCharacter.setText(mBean.getHome_state_text());
                   vHxFwts.setVisibility(View.VISIBLE);
               }else{
                   llHouseCharacter.setVisibility(View.GONE);
                   vHxFwts.setVisibility(View.GONE);
               }
                //建筑类型
                if(!TextUtils.isEmpty(mBean.getBuilding_structure_text())){
                    llHouseFloorType.setVisibility(View.VISIBLE);
                    tvHouseFloorType.setText(mBean.getBuilding_structure_text());
                    vHxCqlx.setVisibility(View.VISIBLE);
                }else{
                    llHouseFloorType.setVisibility(View.GONE);
                    vHxCqlx.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(mBean.getProperty_right_text())){
                    llHousePropertyRight.setVisibility(View.VISIBLE);
                    tvHousePropertyRight.setText(mBean.getProperty_right_text());
                    vHxLclx.setVisibility(View.VISIBLE);
                }else{
                    llHousePropertyRight.setVisibility(View.GONE);
                    vHxLclx.setVisibility(View.GONE);
                }
                tvHouseLoan.setText(mBean.getIs_mortgage_text());
                tvHousePurchaseWay.setText(mBean.getPay_type_text());
                tvHouseTaxationWay.setText(mBean.getTax_type_text());
                tvHouseObtainWay.setText(mBean.getGet_way_text());
                tvHousePresentSituation.setText(mBean.getNow_status_text());
                tvHouseCertificates.setText(mBean.getPapers_text());
                if(!TextUtils.isEmpty(mBean.getContent())){
                    llIntroduce.setVisibility(View.VISIBLE);

                    tvIntroduce.setText(mBean.getContent());
                }else{
                    llIntroduce.setVisibility(View.GONE);
                }
                // Set to true when any owner's tel, passed through AndroidUtils.getText, equals
                // the phone the screen was opened with. TextUtils.equals treats two nulls as
                // equal. The loop does not stop at the first match, but that does not change the
                // result.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner bean = mBean.getOwners().get(i);
                    if(TextUtils.equals(phone, AndroidUtils.getText(bean.getOwner_tel()))){
                        tag = true;
                    }

                }


                // On a match, the response's owner list is shown as it is. Otherwise detailOwner
                // from the intent is placed at index 0 and the bean is updated, so the edit screen
                // sees the same list. For example, owners with tels X and Y and a phone Z give the
                // list [detailOwner, X, Y].
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    //如果房源里已存在的业主列表中没有此业主，就将此业主的信息放到列表中
                    ownerList = mBean.getOwners();
                    ownerList.add(0, detailOwner);
                    mBean.setOwners(ownerList);
                }

                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                lvOwnerInfo.setAdapter(ownerInfoAdapter);

                // The contacts label and list are used only for a non-null, non-empty contacts
                // list. In the empty case only the label is hidden, and the list keeps any adapter
                // it already had.
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                    lvContactsInfo.setAdapter(contactsInfoAdapter);
                } else {
                    tvContactsHint.setVisibility(View.GONE);
                }

                // Scrolls the page back to the top once all views and lists are filled, so each
                // load starts at the header.
                scrollView.smoothScrollTo(0, 0);


            }
        });
    }

    /**获取街道，如果为空就不显示*/
    private String getStreet() {
        // Returns "-" plus the street text, or an empty string when the street is empty or null.
        // The result can therefore be appended to the business circle with no separator check at
        // the call site.
        String text = "";
        if(!TextUtils.isEmpty(mBean.getStreet_text())){
            text = "-" + mBean.getStreet_text();
        }
        return text;
    }

    /**
     * Turns each picture bean into a map keyed "imgs", "type" and "url", which is the shape
     * HouseInfoAlbumsAdapter receives.
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> items) {
        List<Map<String, String>> carouselbeans = new ArrayList<>();
        for (HouseDetailHeadBean mb : items) {
            Map<String, String> bean = new HashMap<>();
            bean.put("imgs", mb.getThumb_link());
            bean.put("type", mb.getType());
            bean.put("url", mb.getUrl());
            carouselbeans.add(bean);
        }

        // size is read before the placeholder is added. With no pictures, the pager still gets one
        // entry with an empty "imgs", the indicator is made INVISIBLE so it keeps its space, and
        // size stays 0. With 3 pictures the indicator starts at "1/3", and selecting page index 2
        // shows "3/3".
        final int size = carouselbeans.size();
        if (size == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", "");
            carouselbeans.add(map);
            tvIndicator.setVisibility(View.INVISIBLE);
        }


        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, carouselbeans, R.layout.layout_house_head_item);
        viewPager.setAdapter(adapter);
        // Each call adds one more listener to the same pager, and each listener keeps the size
        // captured on that call.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvIndicator.setText(String.format("%s/%s", 1, size));
    }

    /**
     * Builds the confirm request from the intent values. trade_type and house_cate_type are fixed
     * strings sent every time. publish_agent_uid and single_id are added only when a GrabContBean
     * came in.
     */
    private void postHouse() {
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", house_owner_id);
        params.put("mobile", phone);
        params.put("trade_type", "1");
        params.put("house_cate_type", "35");
        params.put("house_id", id);
        params.put("result_code", result_code);

        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }

        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int currentPage, String data) {
                // An empty response body does nothing further in this callback, and the screen
                // stays open.
                if (!TextUtils.isEmpty(data)) {
                    ResultBean bean = new Gson().fromJson(data, ResultBean.class);
                    //发布成功后返回的房源id
                    okHouseId = bean.getData();
                    String msg = bean.getMsg();
                    // 如果是发布房源就提示信息
                    if(!TextUtils.isEmpty(showTag) && "add".equals(showTag)){
                        // When showTag is "add", the server message is shown in a two-button
                        // dialog instead of a toast. The first listener returns the new listing id
                        // to the caller, and the second returns RESULT_OK with no data. Both
                        // dismiss the shared dialog and finish.
                        AndroidUtils.showChoseDialog(mContext,msg,"","继续发布","查看房源",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // The dialog is reached through the static
                                // AndroidUtils.choseDialog, so this click handler relies on that
                                // dialog being the one showChoseDialog just opened.
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id",AndroidUtils.getText(okHouseId));
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        },new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        // Outside the "add" flow, the message is shown as a short toast and the
                        // screen finishes straight away with RESULT_OK and no id.
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Asks before dialing. Only the first listener places the call, and both listeners close the
     * shared dialog.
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
        // Dispatches on the clicked view's id. Back simply finishes with no result set, and
        // confirm and edit branch into the submit and edit flows below.
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.layOwnerPhone:
                takePhone(OwnerPhone);
                break;
            case R.id.layOwnerSpousePhone:
                takePhone(OwnerSpousePhone);
                break;

            case R.id.tvEdit:
                // Sends the loaded mBean with tag "3", plus phone and result_code. userdata and
                // showTag are added only when present, so otherwise those extras are absent rather
                // than set to null.
                Intent intent = new Intent(this, PublishHouseNextActivity.class);
                intent.putExtra("data", mBean).putExtra("tag", "3")
                        .putExtra("phone", phone).putExtra("result_code", result_code);
                if (signleBean != null) {
                    intent.putExtra("userdata", signleBean);
                }
                if(!TextUtils.isEmpty(showTag)){
                    intent.putExtra("showTag",showTag);
                }
                startActivityForResult(intent, INTENT_FLAG_663);
                break;

            case R.id.tvConfirm:
                postHouse();
                break;
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if(requestCode == INTENT_FLAG_663){
                if(data!=null && data.hasExtra("id")){
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getStringExtra("id"));
                    setResult(RESULT_OK, intent);
                }else{
                    setResult(RESULT_OK);
                }
                finish();
            }
        }
    }
}
