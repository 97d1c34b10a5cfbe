/*
 * Shows the full detail of one listed house, fetched by the id passed in the launching Intent, and
 * lets the agent either edit it on a follow-up screen or confirm it with the server. onCreate
 * binds views, initComponents reads the extras and wires the click listeners, and initData fires
 * the house/detail request. Its success callback stores the parsed bean in mBean, fills every row,
 * hides optional rows together with their dividers, builds the photo pager and merges the owner
 * passed in the Intent into the owner list. Confirm posts to house/confirm, while edit starts an
 * editor for a result. Both paths end with RESULT_OK and finish, forwarding a house id when one is
 * available.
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
 * A single onClick handles every registered click. It branches on the clicked view's ID.
 */
public class CheckHouseResourceInfoOfficeActivity extends BaseActivity implements View.OnClickListener{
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
    @Bind(R.id.tvHouseInitialPrice)
    TextView tvHouseInitialPrice;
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
    @Bind(R.id.ll_year)
    LinearLayout llYear;
    @Bind(R.id.v_year)
    View vYear;

    @Bind(R.id.tvHouseBuildTime)
    TextView tvHouseBuildTime;
    @Bind(R.id.tvHouseAge)
    TextView tvHouseAge;
    @Bind(R.id.tvHouseSupportingFacilities)//配套设施
            TextView tvHouseSupportingFacilities;
    @Bind(R.id.ll_houseSupportingFacilities)
    LinearLayout llHouseSupportingFacilities;
    @Bind(R.id.v_hx_ptss)
    View vHxPtss;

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
    TextView tvContactsHint;//新增联系人的提示
    @Bind(R.id.lvContactsInfo)
    NoScrollListView lvContactsInfo;//联系人展示
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.tvEdit)
    TextView tvEdit;
    @Bind(R.id.tvConfirm)
    TextView tvConfirm;

    @Bind(R.id.ll_houseGrade)
    LinearLayout llHouseGrade;
    @Bind(R.id.tvHouseGrade)
    TextView tvHouseGrade;
    @Bind(R.id.v_hx_xzldj)
    View vHxXzldj;

    /**
     * House id from the Intent. It is sent as "id" to house/detail and as "house_id" to
     * house/confirm.
     */
    private String id;
    /**
     * Phone number from the Intent. It is matched against each owner's tel after loading, sent as
     * "mobile" on confirm, and forwarded to the editor.
     */
    private String phone;
    private String OwnerPhone;
    private String OwnerSpousePhone;
    /**
     * Starts empty and is replaced after each successful load by the bean's owner list. That list
     * is the same object, not a copy, so changes to one show in the other.
     */
    private List<HouseDetailOwner> ownerList;
    private List<HouseDetailContactsBean> contactsList;
    private OwnerInfoAdapter ownerInfoAdapter;
    private ContactsInfoAdapter contactsInfoAdapter;
    private HouseDetailOwner detailOwner;

    /**
     * Passed through unchanged from the Intent to the confirm request and to the editor.
     */
    private String result_code;
    /**
     * Value of "data" from the confirm response. It is returned to the caller when the first
     * dialog action is taken.
     */
    private String okHouseId;
    /**
     * Null until the detail request succeeds. After that it holds the latest parsed detail, which
     * getStreet reads and the edit button forwards.
     */
    private HouseDetailBean mBean;//数据结果集
    /**
     * Optional record from the Intent. When present, its uid and id are added to the confirm
     * request, and it is forwarded to the editor.
     */
    private GrabContBean signleBean;
    private String house_owner_id;

    /**
     * A dialog button carrying the String tag "refresh" reloads the whole detail. Any other tag,
     * or a null tag, is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag != null && tag instanceof String && tag.equals("refresh")) {
            initData();
        }
    }

    /**
     * Request code for the editor screen. onActivityResult reacts only to results carrying this
     * code.
     */
    private final int INTENT_FLAG_663 = 663;
    /**
     * Defaults to "" but is overwritten in initComponents by the Intent extra, which may be null.
     * Only the value "add" switches confirm to the two-choice dialog.
     */
    private String showTag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the views exist. It must also run
        // before initComponents, which attaches listeners to the bound fields and would otherwise
        // hit nulls.
        setContentView(R.layout.activity_housing_resources_office_check);
        ButterKnife.bind(this);

        initComponents();
        // Loading starts only after initComponents, because the request needs the id read from the
        // Intent.
        initData();
    }

    private void initComponents() {
        Intent mIntent = getIntent();
        id = mIntent.getStringExtra("id");
        phone = mIntent.getStringExtra("phone");
        result_code = mIntent.getStringExtra("result_code");
        house_owner_id = mIntent.getStringExtra("house_owner_id");
        // The two objects are read differently: the first as a Serializable extra, the second as a
        // Parcelable extra. Each must be put into the Intent in that form by the caller, or the
        // cast yields null or fails.
        signleBean = (GrabContBean) mIntent.getSerializableExtra("userdata");
        detailOwner = (HouseDetailOwner) mIntent.getParcelableExtra("data");
        showTag = mIntent.getStringExtra("showTag");
        tvTitleLeft.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The owner and spouse phone rows act as tap targets and lead to takePhone through
        // onClick.
        layOwnerPhone.setOnClickListener(this);
        layOwnerSpousePhone.setOnClickListener(this);
        tvTitleName.setText(R.string.house_resource_info_check);
        ownerList = new ArrayList<>();

    }


    @Override
    public void initData() {
        // The loading dialog is shown before the request is sent. The refresh path through
        // onButtonClicked shows it again the same way.
        showLoadingDialog("", false);
        initDataList();
    }

    /**
     * 房源详情
     */
    private void initDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The success callback below fills the whole screen. Nothing on screen changes until it
        // runs, so the rows keep their layout defaults while the request is pending.
        doGetReqest("house/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Parses the whole response body as a HouseDetailBean. Every later line reads from
                // this freshly assigned mBean, so a reload replaces all displayed values.
                mBean = new Gson().fromJson(result, new TypeToken<HouseDetailBean>() {
                }.getType());
                if (mBean.getPics() != null){
                    // The photo pager is rebuilt only when the bean has a pics list. A null list
                    // leaves the pager as it was.
                    getAlbumsBeans(mBean.getPics());
                }

                tvHouseNum.setText(mBean.getHouse_codes());
                tvHouseArea.setText(mBean.getDist_text());
                // Joins business circle and street. For example, circle "A" with street "B" shows
                // "A-B", and an empty street shows just "A".
                tvHouseTrading.setText(mBean.getBusiness_circle_text() + getStreet());
                tvHouseBan.setText(mBean.getHouses_floors_title());
                tvHouseUnit.setText(mBean.getUnits_name());
                // Appends the floor suffix to whatever getText returns. For example, a floor of
                // "12" shows "12层".
                tvHouseFloor.setText(AndroidUtils.getText(mBean.getHouse_floor()) + "层");
                tvHouseRoomNum.setText(mBean.getHouse_no());
                //价格
                tvHouseInitialPrice.setText(mBean.getHouse_total_price_text());
                //建筑面积
                tvHouseBuiltArea.setText(mBean.getBuilding_area_text());
                //建筑单价
                tvHouseSurfacePrice.setText(mBean.getBuilding_area_price_text());
                //使用面积
                tvHouseInnerArea.setText(mBean.getArea_text());
                //使用面积----单价
                tvHouseInnerPrice.setText(mBean.getArea_price_text());
                //装修情况
                tvHouseRenovation.setText(mBean.getDecorate_status_text());
                //朝向
                tvHouseOrientation.setText(mBean.getTowards_text());
                // Each optional row below is hidden together with its divider when its text is
                // null or "", so the screen shows no blank row and no stray separator. The year
                // row, for example, shows "2005年" for a build year of "2005", plus the age text.
                if (!TextUtils.isEmpty(mBean.getBuildyear())) {
                    llYear.setVisibility(View.VISIBLE);
                    vYear.setVisibility(View.VISIBLE);
                    //年代
                    tvHouseBuildTime.setText(mBean.getBuildyear() + "年");
                    //年代 --text
                    tvHouseAge.setText(mBean.getAge_text());
                } else {
                    llYear.setVisibility(View.GONE);
                    vYear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mBean.getHouse_mating_text())) {
                    llHouseSupportingFacilities.setVisibility(View.VISIBLE);
                    //配套设施 house_mating_text
                    tvHouseSupportingFacilities.setText(mBean.getHouse_mating_text());
                    vHxPtss.setVisibility(View.VISIBLE);
                } else {
                    llHouseSupportingFacilities.setVisibility(View.GONE);
                    vHxPtss.setVisibility(View.GONE);
                }


                // The property-right text is placed in the floor-type row, paired with divider
                // vHxCqlx.
                if (!TextUtils.isEmpty(mBean.getProperty_right_text())) {
                    llHouseFloorType.setVisibility(View.VISIBLE);
                    //产权类型
                    tvHouseFloorType.setText(mBean.getProperty_right_text());
                    vHxCqlx.setVisibility(View.VISIBLE);
                } else {
                    llHouseFloorType.setVisibility(View.GONE);
                    vHxCqlx.setVisibility(View.GONE);
                }
                //   建筑结构,
                if (!TextUtils.isEmpty(mBean.getBuilding_structure_text())) {
                    llHousePropertyRight.setVisibility(View.VISIBLE);
                    tvHousePropertyRight.setText(mBean.getBuilding_structure_text());
                    vHxLclx.setVisibility(View.VISIBLE);
                } else {
                    llHousePropertyRight.setVisibility(View.GONE);
                    vHxLclx.setVisibility(View.GONE);
                }
                //   楼盘等级
                if (!TextUtils.isEmpty(mBean.getFloors_house_type_text())) {
                    llHouseGrade.setVisibility(View.VISIBLE);
                    vHxXzldj.setVisibility(View.VISIBLE);
                    tvHouseGrade.setText(mBean.getFloors_house_type_text());
                } else {
                    llHouseGrade.setVisibility(View.GONE);
                    vHxXzldj.setVisibility(View.GONE);
                }
                //按揭
                tvHouseLoan.setText(mBean.getIs_mortgage_text());
                //购买方式
                tvHousePurchaseWay.setText(mBean.getPay_type_text());
                //征税方式,
                tvHouseTaxationWay.setText(mBean.getTax_type_text());
                //获取方式,
                tvHouseObtainWay.setText(mBean.getGet_way_text());
                //现状
                tvHousePresentSituation.setText(mBean.getNow_status_text());
                //证件
                tvHouseCertificates.setText(mBean.getPapers_text());
                //房子描述
                if (!TextUtils.isEmpty(mBean.getContent())) {
                    llIntroduce.setVisibility(View.VISIBLE);
                    tvIntroduce.setText(mBean.getContent());
                } else {
                    llIntroduce.setVisibility(View.GONE);
                }

                // Set to true if any loaded owner's tel equals the launch phone. The loop does not
                // stop at the first match, but the result is the same.
                boolean tag = false;
                for (int i = 0; i < mBean.getOwners().size(); i++) {
                    HouseDetailOwner owner = mBean.getOwners().get(i);
                    if (phone.equals(owner.getOwner_tel())) {
                        tag = true;
                    }
                }
                if (tag) {
                    ownerList = mBean.getOwners();
                } else {
                    ownerList = mBean.getOwners();
                    // When no owner matches, the owner from the Intent is inserted at the front.
                    // Because ownerList is the bean's own list, this changes mBean directly, and
                    // setOwners stores that same list back. The edit screen therefore receives the
                    // merged owners.
                    ownerList.add(0, detailOwner);
                    mBean.setOwners(ownerList);
                }

                ownerInfoAdapter = new OwnerInfoAdapter(context, ownerList);//业主
                lvOwnerInfo.setAdapter(ownerInfoAdapter);

                // Contacts are shown only for a non-null, non-empty list. Otherwise just the hint
                // is hidden, and the list view is left as it was.
                if (mBean.getContacts() != null && mBean.getContacts().size() > 0) {
                    tvContactsHint.setVisibility(View.VISIBLE);
                    contactsList = mBean.getContacts();
                    contactsInfoAdapter = new ContactsInfoAdapter(context, contactsList);//联系人
                    lvContactsInfo.setAdapter(contactsInfoAdapter);
                } else {
                    tvContactsHint.setVisibility(View.GONE);
                }

                // Returns to the top after the content has been filled, so the photo header is
                // visible first.
                scrollView.smoothScrollTo(0, 0);

            }
        });
    }

    /**
     * 获取街道
     */
    private String getStreet() {
        // Returns "" when the street text is null or empty, so the business circle appears without
        // a trailing dash. Otherwise it returns the street prefixed with "-".
        String street = "";
        if (!TextUtils.isEmpty(mBean.getStreet_text())) {
            street = "-" + mBean.getStreet_text();
        }
        return street;
    }

    /**
     * Turns each picture into a map with keys "imgs", "type" and "url" for HouseInfoAlbumsAdapter,
     * and keeps the pictures in their original sequence.
     */
    private void getAlbumsBeans(List<HouseDetailHeadBean> albumsBeans) {
        List<Map<String, String>> list = new ArrayList<>();
        for (HouseDetailHeadBean headBean : albumsBeans) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", headBean.getThumb_link());
            map.put("type", headBean.getType());
            map.put("url", headBean.getUrl());
            list.add(map);
        }

        // The size is captured before the placeholder is added, so it counts only real pictures.
        // The indicator texts below use this value.
        final int size = list.size();
        // With no pictures, a single entry with an empty "imgs" keeps the pager from being empty.
        // The indicator is made INVISIBLE, which keeps its space in the layout, because "1/0"
        // would be meaningless.
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            tvIndicator.setVisibility(View.INVISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based and the display is one-based. For example, with 3 pictures,
                // selecting page index 1 shows "2/3".
                tvIndicator.setText(String.format("%s/%s", i + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Initial text for the first page, since onPageSelected does not run for the page shown at
        // setup.
        tvIndicator.setText(String.format("%s/%s", 1, size));
    }


    /**
     * Builds the confirm request from the Intent values and the fixed trade and category codes.
     * Keys whose values are null are still put into the map.
     */
    private void postHouse() {
        Map<String, String> params = new HashMap<>();
        params.put("house_owner_id", house_owner_id);
        params.put("mobile", phone);
        params.put("trade_type", "1");
        params.put("house_cate_type", "36");
        params.put("house_id", id);

        params.put("result_code", result_code);
        // The publishing-agent fields are sent only when the optional record was passed in.
        // Otherwise both keys are absent from the request.
        if (signleBean != null){
            params.put("publish_agent_uid", signleBean.getUid());
            params.put("single_id", signleBean.getId());
        }
        showWaitDialog("", true, null);
        doPostRequest("house/confirm", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response body leaves the wait dialog path to the callback machinery and
                // keeps this screen open with no result set.
                if (!TextUtils.isEmpty(result)) {
                    ResultBean bean = new Gson().fromJson(result, ResultBean.class);
                    // The data and msg values come from the same response. msg becomes the dialog
                    // title or the toast text.
                    okHouseId = bean.getData();
                    String title = bean.getMsg();

                    // With showTag "add", the user chooses between two actions. The first listener
                    // returns the confirmed id to the caller, and the second returns RESULT_OK
                    // with no id. In both cases the dialog is dismissed before the screen
                    // finishes.
                    if (!TextUtils.isEmpty(showTag) && "add".equals(showTag)) {
                        AndroidUtils.showChoseDialog(mContext, title, "", "继续发布", "查看房源", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //查看房源
                                AndroidUtils.choseDialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("id", AndroidUtils.getText(okHouseId));
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }, new View.OnClickListener() {//继续发布
                            @Override
                            public void onClick(View view) {
                                AndroidUtils.choseDialog.dismiss();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
                    } else {
                        // Without "add", the server message is only toasted, and the screen closes
                        // with RESULT_OK and no id.
                        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
        });

    }

    /**
     * Asks before dialling. Only the first listener calls AndroidUtils.takePhone with the given
     * number; the second just closes the dialog.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.layOwnerPhone://业主电话
                takePhone(OwnerPhone);
                break;
            case R.id.layOwnerSpousePhone://业主配偶电话
                takePhone(OwnerSpousePhone);
                break;
            case R.id.tvEdit://编辑
                // Hands the loaded bean, the fixed tag "3", phone and result_code to the editor.
                // The optional record and showTag are added only when present, so the editor can
                // tell the cases apart.
                Intent intent = new Intent(this, PublishHouseOfficeNextActivity.class);
                intent.putExtra("data", mBean).putExtra("tag", "3")
                        .putExtra("phone", phone)
                        .putExtra("result_code", result_code);
                if (signleBean != null) {
                    intent.putExtra("userdata", signleBean);
                }
                if (!TextUtils.isEmpty(showTag)) {
                    intent.putExtra("showTag", showTag);
                }
                // Started for a result under INTENT_FLAG_663, so that onActivityResult can pass
                // the editor's outcome up to this screen's caller.
                startActivityForResult(intent, INTENT_FLAG_663);
                break;
            case R.id.tvConfirm://确认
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
        // A successful edit closes this screen as well, and the editor's returned id, if any, is
        // passed on unchanged. A cancelled edit or any other request code leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == INTENT_FLAG_663) {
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
