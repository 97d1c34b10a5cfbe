/*
 * Shows one house listing fetched from the server and lets the agent confirm it, edit it or leave.
 * onCreate binds the views, reads the intent extras into fields and then calls initData, which
 * sends a house/detail request. Its callback parses the reply into mBean, fills the text views and
 * hides optional rows whose text is empty. It also adds the owner from the intent when no listed
 * owner has the same phone, then attaches the list adapters. Confirm posts to house/confirm and
 * closes with RESULT_OK; edit opens the next publish screen, and a successful result from it is
 * passed on to this screen's caller.
 */
package cn.ellaza.agent.activities;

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
 * Acts as its own click listener: initComponents registers this activity on the back, edit and
 * confirm views and on both phone rows, and onClick dispatches on the view id.
 */
public class CheckHouseResourceInfoShopsLeaseActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Request code for the edit screen; onActivityResult only reacts to results carrying this code
     * together with RESULT_OK.
     */
    private final int RESULT_REFUSH = 0x297;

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
    LinearLayout layUnit;

    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;
    @Bind(R.id.tvHouseFloorType)
    TextView tvHouseFloorType;
    @Bind(R.id.ll_houseFloorType)
    LinearLayout llHouseFloorType;
    @Bind(R.id.v_hx_lclx)
    View vHxLclx;
    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.tvHouseNearState)
    TextView tvHouseNearState;
    @Bind(R.id.tvHouseLimit)
    TextView tvHouseLimit;
    @Bind(R.id.v_hx_xzhy)
    View vHxXzhy;
    @Bind(R.id.tvHouseHight)
    TextView tvHouseHight;
    @Bind(R.id.ll_househight)
    LinearLayout llHousehight;
    @Bind(R.id.v_hx_cg)
    View vHxCg;
    /**
     * Intent extras read once in initComponents. id selects the house for both requests; phone is
     * matched against owner phones and sent as mobile; result_code is forwarded on confirm and on
     * edit.
     */
    private String id;
    private String phone;
    private String result_code;

    //人名数据的适配
    private OwnerInfoAdapter ownerInfoAdapter;
    /**
     * Starts empty in initComponents and is replaced by the server's owner list in the detail
     * callback, sharing that list object with mBean.
     */
    private List<HouseDetailOwner> ownerList;

    //联系人的适配
    private ContactsInfoAdapter contactsInfoAdapter;

    private List<HouseDetailContactsBean> contactsList;

    //    房源业主信息
    private HouseDetailOwner detailOwner;
    /**
     * Optional extra; when present, its uid and id are added to the confirm request and it is
     * passed on to the edit screen.
     */
    private GrabContBean signleBean;
    private HouseDetailBean mBean;
    private String OwnerPhone;
    private String OwnerSpousePhone;
    private String house_owner_id;
    /**
     * The empty default is overwritten by the extra in initComponents and may become null; only
     * the value add changes the confirm flow.
     */
    private String showTag = "";
    /**
     * Holds the data field of the confirm reply so that the dialog's click handler can return it
     * as the id extra.
     */
    private String okHouseId;

    /**
     * Reloads the page when a dialog reports the string refresh; any other data, including null or
     * non-string values, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int btnName, Object data) {
        if (data != null && data instanceof String) {
            if (data.equals("refresh")) {
                initData();
            }
        }
    }

    /**
     * Order matters: the layout must be set and bound before initComponents touches the views, and
     * the extras must be read before initData uses id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_shops_check_lease);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    //初始化组建
    private void initComponents() {
        //        向前一个页面获取必要的数据
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");
        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
//        拿到业主信息,如果房源和要添加的跟进没有这个业主信息，如果有的话则不能再放进去
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");
        showTag = mIntent.getStringExtra("showTag");
        mTvTitleLeft.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mLayOwnerPhone.setOnClickListener(this);
        mLayOwnerSpousePhone.setOnClickListener(this);
        mTvTitleName.setText(R.string.house_resource_info_check);
        ownerList = new ArrayList<>();
    }

    /**
     * Shared by the first load and by the refresh path in onButtonClicked; it shows the loading
     * dialog before the request starts.
     */
    @Override
    public void initData() {

        showLoadingDialog("", false);

        initDataList();

    }

    private void initDataList() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The callback only overrides onSuccess, so the page is filled only when a reply arrives
        // and parses; nothing here reacts to a failed request.
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int requestCode, String result) {
                mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                }.getType());
                // Pictures are optional; without them the pager gets no adapter and the indicator
                // keeps its layout state.
                if (mBean.getPics() != null) {
                    getAlbumsBeans(mBean.getPics());

                }
                mTvHouseNum.setText(mBean.getHouse_codes());
                mTvHouseArea.setText(mBean.getDist_text());
                // Joins business circle and street: with circle A and street B the text reads A-B,
                // and with no street it is just A.
                mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                mTvHouseBan.setText(mBean.getHouses_floors_title());
                mTvHouseUnit.setText(mBean.getUnits_name());
                mTvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                mTvHouseRoomNum.setText(mBean.getHouse_no());
                mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                mTvHouseLeaseType.setText(mBean.getRent_type_text());
                mTvHousePayType.setText(mBean.getLease_pay_type_text());
                mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                mTvHouseInnerArea.setText(mBean.getArea_text());
                mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                tvHouseNearState.setText(mBean.getFrontage_text());
                tvHouseHight.setText(mBean.getHeight_text());
                mTvHousePresentSituation.setText(mBean.getNow_status_text());

                // Each optional section follows one rule: when its text is empty, the row and its
                // divider where there is one are set to GONE. A refresh therefore hides rows that
                // an earlier load had shown.
                if (!TextUtils.isEmpty(mBean.getContent())) {
                    llIntroduce.setVisibility(View.VISIBLE);
                    mTvIntroduce.setText(mBean.getContent());
                } else {
                    llIntroduce.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                    mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    vHxPtss.setVisibility(View.VISIBLE);
                } else {
                    vHxPtss.setVisibility(View.GONE);
                    llHouseSupportingFacilities.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                    llHouseFloorType.setVisibility(View.VISIBLE);
                    tvHouseFloorType.setText(mBean.getBuilding_structure_text());
                    vHxLclx.setVisibility(View.VISIBLE);
                } else {
                    llHouseFloorType.setVisibility(View.GONE);
                    vHxLclx.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mBean.getTrade_text())) {
                    llHouseGrade.setVisibility(View.VISIBLE);
                    vHxXzhy.setVisibility(View.VISIBLE);
                    tvHouseLimit.setText(mBean.getTrade_text());
                } else {
                    llHouseGrade.setVisibility(View.GONE);
                    vHxXzhy.setVisibility(View.GONE);
                }

                // tag records whether any server owner's phone equals the phone extra; one match
                // is enough, and later entries cannot reset it.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner listOwner = mBean.getOwners().get(i);
                    if (phone.equals(listOwner.getOwner_tel())) {
                        tag = true;
                    }
                }

                // When no owner matches, the owner from the intent is inserted at the front of the
                // server list itself and written back to mBean, so the edit screen receives it
                // too. Example: owners with phones A and B plus extra phone C give the list
                // [intent owner, A, B]; with extra phone B the list stays [A, B].
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    ownerList = mBean.getOwners();
                    ownerList.add(0, detailOwner);
                    mBean.setOwners(ownerList);
                }
                // A new adapter is built on every load rather than updating the old one, so a
                // refresh replaces the rows wholesale.
                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                mLvOwnerInfo.setAdapter(ownerInfoAdapter);

                // Contacts are optional; with none the hint is hidden and the list keeps whatever
                // adapter it already had.
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                    mLvContactsInfo.setAdapter(contactsInfoAdapter);
                } else {
                    tvContactsHint.setVisibility(View.GONE);
                }
                // Scrolls back to the top once all content is set, so every load opens at the
                // header.
                mScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * Returns the street with a leading dash, ready to append to the business circle, or an empty
     * string when there is no street, so no stray dash appears.
     */
    private String getStreet() {

        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }

        return street;
    }

    //    房源图片展示添加
    private void getAlbumsBeans(List<HouseDetailHeadBean> albums) {
        // Each picture becomes a map with imgs, type and url keys, the shape the album adapter is
        // given.
        List<Map<String, String>> mList = new ArrayList<>();
        for (HouseDetailHeadBean headBean : albums) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", headBean.getThumb_link());
            map.put("type", headBean.getType());
            map.put("url", headBean.getUrl());
            mList.add(map);
        }
        // size is taken before any placeholder is added, so it counts only real pictures, and the
        // indicator text uses it. Example: three pictures give 1/3 at first and 3/3 on the last
        // page.
        final int size = mList.size();
        // With no pictures, a single map with an empty imgs entry is added so the pager still has
        // one page, and the indicator is hidden because its text would read 1/0.
        if (size == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", "");
            mList.add(map);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, mList, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);

        // Only page selection matters here: position is zero-based, so adding one gives the page
        // number shown to the agent.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTvIndicator.setText(String.format("%s/%s", 1, size));

    }

    //    递交跟进
    private void postHouse() {
        // Builds the confirm request from the intent extras plus fixed trade_type and
        // house_cate_type values; the single order fields are added only when signleBean was
        // passed.
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", house_owner_id);
        params.put("mobile", phone);
        params.put("trade_type", "2");
        params.put("house_cate_type", "37");
        params.put("house_id", id);
        params.put("result_code", result_code);
        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int requestCode, String result) {
                // An empty reply is ignored, leaving the screen open with no message.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    okHouseId = bean.getData();
                    String msg = bean.getMsg();
                    // In add mode the agent chooses between two buttons: one handler returns the
                    // new house id as the id extra, the other returns RESULT_OK alone, and both
                    // close the screen. Any other mode shows the server message as a toast and
                    // closes with RESULT_OK.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, msg, "", "继续发布", "查看房源", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", AndroidUtils.getText(okHouseId));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Asks before dialing; only one of the two handlers calls AndroidUtils.takePhone, and both
     * dismiss the shared choseDialog first.
     */
    private void takePhone(final String phone) {
        AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", phone, "否", "是", new View.OnClickListener() {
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

    //各点击事件的监听
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.layOwnerPhone:
                takePhone(OwnerPhone);
                break;
            case R.id.layOwnerSpousePhone:
                takePhone(OwnerSpousePhone);
                break;
            case R.id.tvEdit:
                Intent intent = new Intent(CheckHouseResourceInfoShopsLeaseActivity.this, PublishHouseShopsNextLeaseActivity.class);
                // The edit screen gets the loaded mBean, including any owner inserted during load,
                // plus tag 3 and the extras this screen received; showTag and userdata are
                // forwarded only when present.
                intent.putExtra("data", mBean).putExtra("tag", "3").putExtra("phone", phone).putExtra("result_code", result_code);
                if (signleBean != null) {
                    intent.putExtra("userdata", signleBean);
                }
                if (!TextUtils.isEmpty(showTag)) {
                    intent.putExtra("showTag", showTag);
                }
                startActivityForResult(intent, RESULT_REFUSH);
                break;
            case R.id.tvConfirm:
                postHouse();
                break;
            default:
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
        // A successful edit closes this screen too, relaying the id extra when the edit screen
        // returned one. Example: if the edit screen returns id 12, the caller receives id 12 with
        // RESULT_OK; without an id it receives RESULT_OK and no extras. Other request codes or
        // results leave the screen open.
        if (resultCode == RESULT_OK && requestCode == RESULT_REFUSH) {
            if (data != null && data.hasExtra("id")) {
                Intent intent = new Intent();
                intent.putExtra("id", data.getStringExtra("id"));
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }
}
