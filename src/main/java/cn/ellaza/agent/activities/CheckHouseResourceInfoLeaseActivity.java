/*
 * Shows the details of a rental house listing for an agent to check, then either confirms it or
 * opens an edit screen. onCreate binds the views, reads the listing id, phone and related extras
 * from the launching intent, and requests house/detail. The success callback parses the reply into
 * mBean and fills the photo pager, the text fields and the owner and contacts lists. Confirming
 * posts house/confirm built from the stored extras. Both that path and a successful edit finish
 * with RESULT_OK, forwarding a house id when one is known. mBean, ownerList and the intent extras
 * are shared state that later clicks rely on.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查房源信息界面-出租
 */
public class CheckHouseResourceInfoLeaseActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Every field marked with Bind is assigned by this activity's ViewBinder during
     * ButterKnife.bind and cleared in its unbind, so the fields stay non-private and are null
     * until onCreate binds them; each id must exist in activity_housing_resources_check_lease.
     */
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
    @Bind(R.id.tvHouseLayout)
    TextView mTvHouseLayout;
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
    TextView mTvHouseSupportingFacilities;//配套设施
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
    @Bind(R.id.ll_introduce)
    LinearLayout llIntroduce;// 简介内容布局
    @Bind(R.id.tvIntroduce)
    TextView mTvIntroduce; //简介内容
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
    /**
     * Starts as an empty list in initComponents and is replaced by the bean's owner list once the
     * details arrive, with detailOwner possibly inserted at the front.
     */
    private List<HouseDetailOwner> ownerList;
    private List<HouseDetailContactsBean> contactsList;
    private OwnerInfoAdapter ownerInfoAdapter;
    private ContactsInfoAdapter contactsInfoAdapter;
    /**
     * id and phone come from the launching intent. id selects the house in both requests, and
     * phone is compared with the owners' numbers and sent as mobile on confirm.
     */
    private String id;
    private String phone;
    private String result_code;
    private String house_owner_id;
    /**
     * Optional. When present, its uid and id are added to the confirm request and it is passed on
     * to the edit screen.
     */
    private GrabContBean signleBean;
    /**
     * Owner handed in by the caller; it is put at the front of the owner list only when no loaded
     * owner's number equals phone.
     */
    private HouseDetailOwner detailOwner;
    private String OwnerPhone;
    private String OwnerSpousePhone;
    /**
     * Null until the first detail request succeeds; the edit button sends whatever value it holds
     * at click time.
     */
    private HouseDetailBean mBean;
    private final int RESULT_REFUSH = 663; //传返回值的请求码
    private String okHouseId;//发布或者修改成功的id
    private String showTag = ""; //来源标记，"add" 时确认后弹出选择框

    /**
     * Reloads the details only when the dialog reports the String "refresh"; the dialog and which
     * values are not used, and any other object is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int which, Object object) {
        if (object != null && object instanceof String) {
            if (object.equals("refresh")) {
                // 刷新list
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must happen before initComponents, which attaches listeners to the bound views,
        // and initComponents must run before initData because the request reads the id taken from
        // the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housing_resources_check_lease);
        ButterKnife.bind(this);
        initComponents();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initComponents() {
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");
        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");
        showTag = mIntent.getStringExtra("showTag");


        // All five clickable views share this activity's onClick, which tells them apart by view
        // id.
        mTvTitleLeft.setOnClickListener(this);
        mTvEdit.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mLayOwnerPhone.setOnClickListener(this);
        mLayOwnerSpousePhone.setOnClickListener(this);

        mTvTitleName.setText(R.string.house_resource_info_check);
        ownerList = new ArrayList<>();

    }

    /**
     * 获取网络数据
     */
    @Override
    public void initData() {
        // Shows a loading dialog with an empty message, then sends the detail request; this is
        // also the reload path used by onButtonClicked.
        showLoadingDialog("", false);
        initDataList();
    }

    /**
     * 列表数据初始化
     */
    private void initDataList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        // Only the success callback is overridden. On success the whole reply is parsed into mBean
        // and every view is filled from it in one pass, which is why getStreet can rely on mBean
        // being set.
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<HouseDetailBean>() {
                }.getType();
                mBean = gson.fromJson(result, type);
                getAlbumsBeans(mBean.getPics());

                mTvHouseNum.setText(mBean.getHouse_codes());
                mTvHouseArea.setText(mBean.getDist_text());
                // The business circle text is joined with the street: a circle text A and a street
                // text B show as A-B, or just A when the street is empty.
                mTvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                mTvHouseBan.setText(mBean.getHouses_floors_title());
                mTvHouseUnit.setText(mBean.getUnits_name());
                // The floor value gets 层 appended, so floor 5 shows as 5层.
                mTvHouseFloor.setText(mBean.getHouse_floor() + "层");
                mTvHouseRoomNum.setText(mBean.getHouse_no());
                mTvHouseLayout.setText(mBean.getTitle());
                mTvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                mTvHouseInnerArea.setText(mBean.getArea_text());
                mTvHouseRenovation.setText(mBean.getDecorate_status_text());
                mTvHouseOrientation.setText(mBean.getTowards_text());
                // The introduction and facilities rows are hidden entirely when their text is null
                // or empty, rather than showing an empty label.
                if (!TextUtils.isEmpty(mBean.getContent())) {
                    llIntroduce.setVisibility(View.VISIBLE);
                    mTvIntroduce.setText(mBean.getContent());
                } else {
                    llIntroduce.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                    mTvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                } else {
                    llHouseSupportingFacilities.setVisibility(View.GONE);
                }
                mTvHousePresentSituation.setText(mBean.getNow_status_text());
                // The fields named initial and update price are filled from the total price text
                // and the foregift price text respectively.
                mTvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                mTvHouseUpdatePrice.setText(mBean.getForegift_price_text());
                // 租赁方式
                mTvHouseLeaseType.setText(mBean.getRent_type_text());
                // 付款方式
                mTvHousePayType.setText(mBean.getLease_pay_type_text());

                // tag becomes true if any loaded owner's number equals phone. The loop does not
                // stop at the first match, so only whether some match exists matters.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner item = mBean.getOwners().get(i);
                    if ((phone.equals(item.getOwner_tel()))) {
                        tag = true;
                    }
                }
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    ownerList = mBean.getOwners();
                    ownerList.add(0, detailOwner);
                    mBean.setOwners(ownerList);
                }
                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);
                mLvOwnerInfo.setAdapter(ownerInfoAdapter);
                // The contacts hint and adapter are set only when at least one contact exists;
                // with none, the hint is hidden and the contacts list is left as it was.
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);
                    mLvContactsInfo.setAdapter(contactsInfoAdapter);
                } else {
                    tvContactsHint.setVisibility(View.GONE);
                }
                // Returns the page to its top once all the content is in place.
                mScrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * Returns the street text prefixed with a dash, or an empty string when mBean has none, so the
     * result can be appended directly. It reads mBean and so is called only after mBean is
     * assigned.
     */
    private String getStreet() {
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * 房源相册填充
     *
     * @param albumsBeans
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        // Each picture becomes a map with the keys imgs, type and url, which is the form
        // HouseInfoAlbumsAdapter is given.
        final List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean headBean : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", headBean.getThumb_link());
            map.put("type", headBean.getType());
            map.put("url", headBean.getUrl());
            list.add(map);
        }
        // size is taken before any placeholder is added, so the indicator counts real pictures
        // only.
        final int size = list.size();
        // With no pictures, a single map with an empty imgs entry is added so the pager still has
        // one page, and the indicator is hidden instead of showing 1/0.
        if (size == 0) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", "");
            list.add(map);
            mTvIndicator.setVisibility(View.INVISIBLE);
        } else {
            mTvIndicator.setVisibility(View.VISIBLE);
        }
        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        mViewPager.setAdapter(adapter);
        // The listener turns the zero-based page index into a one-based count; for example index 2
        // of 5 pictures shows 3/5.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvIndicator.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Sets the text for the first page directly, since ViewPager does not call onPageSelected
        // for the page shown when the adapter is set.
        mTvIndicator.setText(String.format("%s/%s", "1", size));
    }

    /**
     * 确认发布
     */
    private void postHouse() {
        // Sends the values received from the launching intent back to the server; trade_type and
        // house_cate_type are fixed for this screen.
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", house_owner_id);
        params.put("mobile", phone);
        params.put("trade_type", "2");//2出租
        params.put("house_cate_type", "35");
        params.put("house_id", id);
        params.put("result_code", result_code);
        if (signleBean != null) {
            params.put("publish_agent_uid", signleBean.getUid());//抢答发布 用到
            params.put("single_id", signleBean.getId());//抢答发布 用到
        }
        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply does nothing and leaves the activity open. Otherwise data is kept
                // in okHouseId, and msg is used as the dialog title or the toast text.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    okHouseId = bean.getData();
                    String title = bean.getMsg();
                    // Only a caller that passed showTag "add" gets the two-choice dialog; any
                    // other caller sees the message as a toast, and the activity finishes with
                    // RESULT_OK.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, title, "",
                                "继续发布", "查看房源", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // This choice returns the house id from the reply in the
                                        // result intent, passed through AndroidUtils.getText,
                                        // before finishing.
                                        AndroidUtils.choseDialog.dismiss();

                                        Intent intent = new Intent();

                                        intent.putExtra("id",
                                                AndroidUtils.getText(okHouseId));
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // The other choice finishes with RESULT_OK and no extras.
                                        AndroidUtils.choseDialog.dismiss();
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });

                    } else {
                        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Asks for confirmation and shows the number. One listener dismisses the shared choseDialog
     * and dials through AndroidUtils.takePhone; the other only dismisses it. The parameter shadows
     * the phone field, so the number dialled is the one passed in.
     */
    private void takePhone(final String phone) {
        AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", phone,
                "否", "是", new View.OnClickListener() {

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
    public void onClick(View view) {
        switch (view.getId()) {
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
                // The edit screen gets the loaded bean, tag 3, phone and result_code, plus
                // userdata and showTag only when present. It is started with request code
                // RESULT_REFUSH so that its result comes back to onActivityResult.
                Intent intent = new Intent(this, PublishHouseNextLeaseActivity.class);
                intent.putExtra("data", mBean).
                        putExtra("tag", "3").
                        putExtra("phone", phone).
                        putExtra("result_code", result_code);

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
        }
    }

    /**
     * onResume and onPause only call through to the superclass.
     */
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
        // Only a successful return from the edit screen is handled. The id it sends back, if any,
        // is forwarded in this activity's own result, and the activity finishes either way, so a
        // successful edit also closes this screen.
        if (resultCode == RESULT_OK && requestCode == RESULT_REFUSH) { //修改房源刷新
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
