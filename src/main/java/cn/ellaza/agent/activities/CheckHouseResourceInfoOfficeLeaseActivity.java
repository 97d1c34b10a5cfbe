/*
 * Shows one office lease listing and lets the agent edit it or confirm it. onCreate binds the
 * views and reads the listing id, phone, owner and agent data from the launching Intent. initData
 * then requests "house/detail", and the success callback parses mBean and fills the album pager,
 * text rows, optional sections and owner and contact lists. Edit hands mBean to the editing
 * screen, whose RESULT_OK this screen forwards before it finishes. Confirm posts "house/confirm"
 * and finishes with RESULT_OK after a toast or a two-choice dialog.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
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
 * Implements View.OnClickListener so that one onClick, switching on the view id, handles the back
 * title, edit, confirm and the two phone rows.
 */
public class CheckHouseResourceInfoOfficeLeaseActivity extends BaseActivity implements View.OnClickListener  {

    @Bind(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tvIndicator)
    TextView mTvIndicator;
    @Bind(R.id.lvOwnerInfo)
    NoScrollListView mLvOwnerInfo;
    @Bind(R.id.lvContactsInfo)
    NoScrollListView mLvContactsInfo;
    @Bind(R.id.tvEdit)
    TextView mTvEdit;
    @Bind(R.id.tvConfirm)
    TextView mTvConfirm;
    @Bind(R.id.tvHouseNum)
    TextView mTvHouseNum;
    @Bind(R.id.tvHouseArea)
    TextView mTvHouseArea;
    @Bind(R.id.tvHouseTrading)
    TextView mTvHouseTrading;
    @Bind(R.id.tvHouseBan)
    TextView mTvHouseBan;
    @Bind(R.id.tvHouseUnit)
    TextView mTvHouseUnit;
    @Bind(R.id.tvHouseInitialPrice)
    TextView mTvHouseInitialPrice;
    @Bind(R.id.tvHouseUpdatePrice)
    TextView mTvHouseUpdatePrice;
    @Bind(R.id.tvHouseLeasetype)
    TextView mTvHouseLeaseType;
    @Bind(R.id.tvHousePaytype)
    TextView mTvHousePayType;
    @Bind(R.id.tvHouseBuiltArea)
    TextView mTvHouseBuiltArea;
    @Bind(R.id.tvHouseInnerArea)
    TextView mTvHouseInnerArea;
    @Bind(R.id.tvHouseRenovation)
    TextView mTvHouseRenovation;
    @Bind(R.id.tvHouseOrientation)
    TextView mTvHouseOrientation;
    @Bind(R.id.tvHouseSupportingFacilities)
    TextView mTvHouseSupportingFacilities;
    @Bind(R.id.tvHousePresentSituation)
    TextView mTvHousePresentSituation;
    @Bind(R.id.tvHouseOwnerName)
    TextView mTvHouseOwnerName;
    @Bind(R.id.tvHouseOwnerPhone)
    TextView mTvHouseOwnerPhone;
    @Bind(R.id.tvHouseOwnerSpouseName)
    TextView mTvHouseOwnerSpouseName;
    @Bind(R.id.tvHouseOwnerSpousePhone)
    TextView mTvHouseOwnerSpousePhone;
    @Bind(R.id.tvHouseFloor)
    TextView mTvHouseFloor;
    @Bind(R.id.tvHouseRoomNum)
    TextView mTvHouseRoomNum;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @Bind(R.id.layOwnerPhone)
    LinearLayout mLayOwnerPhone;
    @Bind(R.id.layOwnerSpousePhone)
    LinearLayout mLayOwnerSpousePhone;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.tv_contacts_hint)
    TextView tvContactsHint;
    @Bind(R.id.layUnit)
    LinearLayout layUnit;//单元布局
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;//介绍整体布局
    @Bind(R.id.tvHouseFloorType)
    TextView tvHouseFloorType;//楼层类型
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;//楼层类型布局
    @Bind(R.id.tvHouseGrade)
    TextView tvHouseGrade;//楼盘等级
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;//楼盘等级布局
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.v_hx_xzldj)
    View vHxXzldj;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;

    /**
     * Parsed detail response, assigned only in initDataList's callback. It stays null until the
     * first response arrives. The edit screen receives it, including any owner prepended to it.
     */
    private HouseDetailBean mBean;
    //编辑页面的request code
    private final int RESULT_REFUSH = 663;
    /**
     * Listing id, sent as "id" to house/detail and as "house_id" to house/confirm.
     */
    private String id;
    /**
     * Compared with each owner's tel after loading and sent as "mobile" when confirming.
     */
    private String phone;
    private String result_code;
    private GrabContBean signleBean;//跟进人、单号、业务uid等
    private String house_owner_id;//业主id
    //业主和业主列表、联系人列表
    private HouseDetailOwner detailOwner;
    /**
     * After loading, this is the same list object as mBean's owners, so inserting into it also
     * changes the bean.
     */
    private List<HouseDetailOwner> ownerList;
    private List<HouseDetailContactsBean> contactsList;
    //业主信息和联系人适配器
    private OwnerInfoAdapter ownerInfoAdapter;
    private ContactsInfoAdapter contactsInfoAdapter;
    //业主电话
    private String OwnerPhone, OwnerSpousePhone;
    //发布成功入库id
    private String okHouseId;
    /**
     * initComponents replaces this "" with the Intent extra, which is null when the caller leaves
     * out "showTag". Later checks use TextUtils.isEmpty, so null and empty behave the same.
     */
    private String showTag = "";// 发布成功后继续发布用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind needs the content view. initComponents attaches
        // listeners to bound views. initData sends the id that initComponents reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_office_check_lease);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    private void initComponents() {
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");
        // The agent data is optional. postHouse and the edit launch add it only when it is
        // non-null.
        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");
        showTag = mIntent.getStringExtra("showTag");

        mTvTitleLeft.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mLayOwnerPhone.setOnClickListener(this);
        mLayOwnerSpousePhone.setOnClickListener(this);
        mTvTitleName.setText(R.string.house_resource_info_check);

        // Starts empty so that ownerList is non-null before the detail response replaces it.
        ownerList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // Shows a loading dialog, then requests the detail. onButtonClicked reuses this method to
        // reload the page.
        showLoadingDialog("", false);
        initDataList();
    }

    private void initDataList() {
        Map<String,String> params=new HashMap<>();
        params.put("id", id);
        // The callback only handles success. It relies on the result being HouseDetailBean JSON
        // with a non-null owners list, because the owner loop calls size() on that list.
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                mBean =new Gson().fromJson(result,new TypeToken<HouseDetailBean>(){}.getType());

                // When pics is null the pager gets no adapter at all. An empty list still goes
                // through getAlbumsBeans and gets a placeholder page.
                if (mBean.getPics()!=null){
                    getAlbumsBeans(mBean.getPics());
                }

                mTvHouseNum.setText(mBean.getHouse_codes());
                mTvHouseArea.setText(mBean.getDist_text());
                // Joins the business circle with getStreet's suffix. A circle "A" with a street
                // "B" gives "A-B", and an empty street gives just "A".
                mTvHouseTrading.setText(mBean.getBusiness_circle_text()+getStreet());
                mTvHouseBan.setText(mBean.getHouses_floors_title());
                mTvHouseUnit.setText(mBean.getUnits_name());
                mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor())+"层");
                mTvHouseRoomNum.setText(mBean.getHouse_no());

                mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                mTvHouseLeaseType.setText(mBean.getRent_type_text());
                mTvHousePayType.setText(mBean.getLease_pay_type_text());
                mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                mTvHouseInnerArea.setText(mBean.getArea_text());
                mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                mTvHouseOrientation.setText(mBean.getTowards_text());
                mTvHousePresentSituation.setText(mBean.getNow_status_text());
                // Each optional section is set to GONE when its text is empty, so no blank row
                // takes up space.
                if (!TextUtils.isEmpty(mBean.getContent())){
                    llIntroduce.setVisibility(View.VISIBLE);
                    mTvIntroduce.setText(mBean.getContent());
                }else {
                    llIntroduce.setVisibility(View.GONE);
                }
                //楼盘配套
                if (!TextUtils.isEmpty(mBean.getHouse_mating_text())){
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                    mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                }else {
                    llHouseSupportingFacilities.setVisibility(View.GONE);
                }
                //楼层类型
                if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())){
                    llHouseFloorType.setVisibility(View.VISIBLE);
                    tvHouseFloorType.setText(mBean.getBuilding_structure_text());
                    vHxLclx.setVisibility(View.VISIBLE);
                }else {
                    llHouseFloorType.setVisibility(View.GONE);
                    vHxLclx.setVisibility(View.GONE);
                }
                //楼盘等级
                if (!TextUtils.isEmpty(mBean.getFloors_house_type_text())){
                    llHouseGrade.setVisibility(View.VISIBLE);
                    vHxXzldj.setVisibility(View.VISIBLE);
                    tvHouseGrade.setText(mBean.getFloors_house_type_text());
                }else {
                    llHouseGrade.setVisibility(View.GONE);
                    vHxXzldj.setVisibility(View.GONE);
                }


                // tag becomes true if any owner's tel equals the Intent phone. The loop does not
                // stop at a match, but the outcome is the same.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner owner = mBean.getOwners().get(i);
                    if (phone.equals(owner.getOwner_tel())) {
                        tag = true;
                    }
                }
                // Example: with owner tels X and Y and phone Y, the list stays as it is. With
                // phone Z, detailOwner from the Intent is inserted at index 0, giving detailOwner,
                // X, Y, and setOwners writes that list back to mBean.
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    ownerList = mBean.getOwners();
                    ownerList.add(0, detailOwner);
                    mBean.setOwners(ownerList);
                }
                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                mLvOwnerInfo.setAdapter(ownerInfoAdapter);

                // The contacts hint and list are set only when contacts exist. Otherwise the hint
                // is hidden and no new adapter is set.
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                    mLvContactsInfo.setAdapter(contactsInfoAdapter);
                }else {
                    tvContactsHint.setVisibility(View.GONE);
                }

                // Returns the scroll view to the top once every row has been filled.
                mScrollView.smoothScrollTo(0, 0);
            }

        });
    }
    /**
     * 获取街道信息
     */
    private String getStreet(){
        // Returns "" when the street text is empty. Otherwise the text gets a "-" prefix so the
        // caller can append it directly.
        String street="";
        if (!TextUtils.isEmpty(mBean.getStreet_text())){
            street="-"+mBean.getStreet_text();
        }
        return street;
    }

    //解析图片数据
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        // Turns each picture into a map with "imgs" (thumb link), "type" and "url" entries for
        // HouseInfoAlbumsAdapter.
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        Map<String, String> map;
        for (HouseDetailHeadBean pic : albumsBeans) {
            map = new HashMap<String, String>();
            map.put("imgs", pic.getThumb_link());
            map.put("type", pic.getType());
            map.put("url", pic.getUrl());
            list.add(map);
        }

        // size is counted before any placeholder is added. Example: three pictures give "1/3"
        // first, and selecting index 2 shows "3/3". With no pictures, a single map with an empty
        // "imgs" gives the pager one page, the indicator is hidden and size stays 0.
        int size = list.size();
        if (size == 0) {
            map = new HashMap<String, String>();
            map.put("imgs", "");
            list.add(map);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);
        //viewpager滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page index is zero-based, hence i + 1.
                mTvIndicator.setText(String.format("%s/%s", i + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The listener only reacts to page changes, so the label for the first page is written
        // here.
        mTvIndicator.setText(String.format("%s/%s", 1, size));
    }

    //提交信息
    private void postHouse() {
        // Sends the listing, owner id, phone and result code, plus the fixed trade_type and
        // house_cate_type values.
        Map<String,String> params=new HashMap<>();
        params.put("house_owner_id",house_owner_id);
        params.put("mobile",phone);
        params.put("trade_type","2");
        params.put("house_cate_type","36");
        params.put("house_id",id);
        params.put("result_code",result_code);
        // The agent uid and single id are sent only when the Intent carried agent data.
        if (signleBean!=null){
            params.put("publish_agent_uid",signleBean.getUid());
            params.put("single_id",signleBean.getId());
        }
        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response does nothing: no message, no result and no finish.
                if(!TextUtils.isEmpty(result)){
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    okHouseId = bean.getData();
                    String title = bean.getMsg();
                    // Only the "add" showTag gets the two-choice dialog. Any other value, null
                    // included, shows the message as a toast and finishes with RESULT_OK.
                    if (!TextUtils.isEmpty(showTag)
                            && "add".equals(showTag)) {
                    AndroidUtils.showChoseDialog(mContext,title,"","继续发布","查看房源",
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both choices first dismiss the shared AndroidUtils.choseDialog. This
                            // one returns okHouseId as the "id" extra. The other returns RESULT_OK
                            // with no extras.
                            AndroidUtils.choseDialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("id", AndroidUtils.getText(okHouseId));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtils.choseDialog.dismiss();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
                    } else {
                        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Asks for confirmation before dialing. One listener dismisses the dialog and calls
     * AndroidUtils.takePhone with the number, and the other only dismisses it. The parameter
     * shadows the phone field, so both the dialog and the call use the number passed in.
     */
    private void takePhone(final String phone) {
        AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", phone, "否", "是",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtils.choseDialog.dismiss();
                        AndroidUtils.takePhone(mContext, phone);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AndroidUtils.choseDialog.dismiss();
                    }
                });
    }

    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // A dialog button carrying the tag "refresh" reloads the detail through initData. Other
        // tags are ignored.
        if (tag != null && tag instanceof String
                && tag.equals("refresh")) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left: {
                finish();
            }
            break;
            case R.id.layOwnerPhone: {
                takePhone(OwnerPhone);
            }
            break;
            case R.id.layOwnerSpousePhone: {
                takePhone(OwnerSpousePhone);
            }
            break;
            case R.id.tvEdit: {
                // Passes the current mBean with tag "3" and the caller's phone and result code.
                // The agent data and showTag are added only when present. The launch uses
                // RESULT_REFUSH so the outcome comes back to onActivityResult.
                Intent intent = new Intent(this, PublishHouseOfficeNextLeaseActivity.class);
                intent.putExtra("data", mBean)
                        .putExtra("tag", "3")
                        .putExtra("phone", phone)
                        .putExtra("result_code", result_code);
                if (signleBean != null) {
                    intent.putExtra("userdata", signleBean);
                }
                if (!TextUtils.isEmpty(showTag)) {
                    intent.putExtra("showTag", showTag);
                }
                startActivityForResult(intent, RESULT_REFUSH);
            }
            break;
            case R.id.tvConfirm: {
                postHouse();
            }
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
        // When the editor returns RESULT_OK, this screen does not reload. It returns RESULT_OK to
        // its own caller, forwards the "id" extra when the editor supplied one, and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_REFUSH) {

            if (data != null && data.hasExtra("id")) {
                Intent intent = new Intent();
                intent.putExtra("id", data.getStringExtra("id"));
                setResult(Activity.RESULT_OK, intent);
            } else {
                setResult(Activity.RESULT_OK);
            }
            finish();

        }
    }

}
