/*
 * Filter screen for house listings that restores a previously chosen filter from the intent and
 * returns the edited one. The user can change the area, property type, floor, three numeric ranges
 * and five option grids. onCreate binds the views and builds the seek bars and the still-empty
 * wheel pickers, then posts itself as a Runnable; getData then fills area, attribute and floor
 * data only after the pickers exist. Every change is written into mOldHouseBean, while
 * mOldFilterBean, the incoming filter, is only read for restoring. Option grids keep their state
 * in maps whose status is "1" when chosen, mirrored in choose lists that backResult joins into
 * comma-separated codes.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.FacilityAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ListFilterBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.RangeSeekBar;
import cn.ellaza.agent.views.UIWheelPickerBeanView;
import cn.ellaza.agent.views.UIWheelTwoPickerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import widget.AddressPopWindow;

/**
 * The class is its own click listener, its own deferred data-loading task, and the callback for
 * both wheel pickers and the area popup, so every selection arrives through methods of this class.
 */
public class ListFilterActivity extends BaseActivity implements View.OnClickListener, Runnable, UIWheelTwoPickerView.DoubleWheelPickerCallback, UIWheelPickerBeanView.WheelPickerBeanCallback, AddressPopWindow.UpAddresLisener {
    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.llBuildSpace)
    LinearLayout mLlBuildSpace;
    @Bind(R.id.llInnerSpace)
    LinearLayout mLlInnerSpace;
    @Bind(R.id.llTotalPrice)
    LinearLayout mLlTotalPrice;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.rl_area)
    RelativeLayout mRlArea;
    // 房源数据
    @Bind(R.id.gv_houseType)
    NoScrollGridView mGvHouseType;
    @Bind(R.id.tv_buildarea)
    TextView mTvBuildarea;
    @Bind(R.id.tv_innerarea)
    TextView mTvInnerarea;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_propertytype)
    TextView mTvPropertytype;
    @Bind(R.id.rl_propertytype)
    RelativeLayout mRlPropertytype;
    @Bind(R.id.tv_floor)
    TextView mTvFloor;
    @Bind(R.id.rl_floor)
    RelativeLayout mRlFloor;
    @Bind(R.id.gv_houseage)
    NoScrollGridView mGvHouseage;
    @Bind(R.id.gv_feature)
    NoScrollGridView mGvFeature;
    @Bind(R.id.gv_decorate)
    NoScrollGridView mGvDecorate;
    @Bind(R.id.gv_toward)
    NoScrollGridView mGvToward;
    @Bind(R.id.btn_clear)
    Button mBtnClear;
    @Bind(R.id.btn_ok)
    Button mBtnOk;
    @Bind(R.id.tvMask)
    TextView mTvMask;
    // -------------------城市组件视图--------------------------------------------
    // popupwindow-辖区选择
    private AddressPopWindow morePopupWindow;
    /**
     * Top-level area entries, in the order of the parsed list, passed to the area popup together
     * with the two maps below.
     */
    protected ArrayList<ItemAreaBean> mProvinceDatas;
    /**
     * key - 省
     */
    protected Map<String, ArrayList<ItemAreaBean>> mCitisDatasMap = new HashMap<String, ArrayList<ItemAreaBean>>();

    /**
     * key - 市 values - 区
     */
    protected Map<String, ArrayList<ItemAreaBean>> mDistrictDatasMap = new HashMap<String, ArrayList<ItemAreaBean>>();

    /**
     * Parsed area tree: each entry holds a second level in getContain, and each of those holds a
     * third level.
     */
    private ArrayList<ItemAreaBean> dists;

    /**
     * Created in initComponents and filled later by initProperty and initFloor; onClick expects
     * both pickers to be non-null.
     */
    private UIWheelPickerBeanView propertyTypePickerView = null;
    private UIWheelTwoPickerView floorPickerView = null;

    /**
     * All three bars run from step 0 to step 100. Each step is ten units of the shown value, so
     * step 100 reaches the 1000 maximum.
     */
    private RangeSeekBar<Integer> buildSpaceSeekBar = null;
    private RangeSeekBar<Integer> innerSpaceSeekBar = null;
    private RangeSeekBar<Integer> totalPriceSeekBar = null;

    /**
     * Groups for the left floor wheel. Index 0 is the shared unlimited entry, so each server group
     * sits one place later.
     */
    private ArrayList<DefaultPickBean> floorList = null;
    /**
     * Right-wheel lists keyed by left-wheel index: key 0 holds the unlimited entry, and key i + 1
     * holds the floors of server group i.
     */
    private SparseArray<ArrayList<DefaultPickBean>> floorChildrenList = null;
    private ArrayList<DefaultPickBean> propertyTypeList = null;

    /**
     * Upper ends of the ranges. A bar at its top step with a raised lower end shows this value
     * followed by a plus sign, and the restore code divides by these values to turn a saved number
     * back into a step.
     */
    private static final int SALE_PRICE = 1000; // 最大报价
    private static final int BUILD_AREA = 1000; // 最大建筑面积
    private static final int INNER_AREA = 1000; // 最大套内面积
    /**
     * Keys into the house-attribute map. getListFromJson and highLightSelectedItem also compare
     * against them to pick per-grid behaviour.
     */
    private static final String HOUSE_ROOM = "room";
    private static final String HOUSE_AGE = "house_age";
    private static final String HOUSE_FEATURE = "home_state";
    private static final String HOUSE_DECORATE = "decorate_status";
    private static final String HOUSE_TOWARD = "towards";

    /**
     * Chosen entries per grid, which are the same map objects as in the matching display list;
     * backResult reads their codes.
     */
    private ArrayList<Map<String, String>> roomChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> houseAgeChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> featureChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> decorateChooseList = new ArrayList<>();
    private ArrayList<Map<String, String>> towardChooseList = new ArrayList<>();


    /**
     * Display lists, one map per option with name, code and status keys, handed to the grid
     * adapters.
     */
    private ArrayList<Map<String, String>> roomList = new ArrayList<>();
    private ArrayList<Map<String, String>> houseAgeList = new ArrayList<>();
    private ArrayList<Map<String, String>> featureList = new ArrayList<>();
    private ArrayList<Map<String, String>> decorateList = new ArrayList<>();
    private ArrayList<Map<String, String>> towardList = new ArrayList<>();

    /**
     * Each list holds the single adapter made for its grid; code that refreshes a grid uses
     * element 0.
     */
    private ArrayList<FacilityAdapter> roomAdapterList = new ArrayList<>();
    private ArrayList<FacilityAdapter> houseAgeAdapterList = new ArrayList<>();
    private ArrayList<FacilityAdapter> featureAdapterList = new ArrayList<>();
    private ArrayList<FacilityAdapter> decorateAdapterList = new ArrayList<>();
    private ArrayList<FacilityAdapter> towardAdapterList = new ArrayList<>();


    /**
     * Position of the chosen option in each single-select grid, or -1 when none is chosen.
     * Features have no such field because several can be chosen.
     */
    private int houseRoomPos = -1;
    private int houseAgePos = -1;
    private int houseDecoratePos = -1;
    private int houseTowardsPos = -1;

    /**
     * The filter being edited and returned; reset replaces it with a fresh instance.
     */
    private ListFilterBean mOldHouseBean = null;
    /**
     * The filter passed in under the "data" extra. It may be null and is only read to restore the
     * previous choices.
     */
    private ListFilterBean mOldFilterBean = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oldhouse_sale_filter);
        // Binding must come before initComponents, which uses the bound views at once.
        ButterKnife.bind(this);

        initComponents();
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
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layLeft:
            case R.id.btnLeft:
                // The back arrow and its surrounding layout both close the screen without setting
                // a result.
                this.finish();
                overridePendingTransition(R.anim.act_close_enter,
                        R.anim.act_close_exit);
                break;

            case R.id.btn_ok:
                backResult();
                break;

            case R.id.rl_area: {
                // The isShowing checks keep a second tap from reopening a popup that is already
                // showing.
                if (!morePopupWindow.isShowing()) {
                    morePopupWindow.showAtLocation(mTvArea, Gravity.BOTTOM, 0, 0);
                }
                break;
            }

            case R.id.rl_propertytype: {
                if (!propertyTypePickerView.isShowing()) {
                    propertyTypePickerView.showAtBottom(v);
                }
                break;
            }

            case R.id.rl_floor: {
                if (!floorPickerView.isShowing()) {
                    floorPickerView.showAtBottom(v);
                }
                break;
            }
            case R.id.btn_clear: {
                reset();
                break;
            }
            default:
                break;
        }

    }

    /**
     * Receives the property-type pick, shows its title and stores its id, so picking the unlimited
     * row stores id "0".
     */
    @Override
    public void fetchDataBean(DefaultPickBean bean, UIWheelPickerBeanView pickerView,
                              View clickView) {
        ((TextView) clickView).setText("" + bean.getTitle());
        mOldHouseBean.setHouseType(bean.getId());
    }

    /**
     * Receives a floor pick from the two-wheel picker, identified by the view the picker was
     * opened for.
     */
    @Override
    public void getChooseData(DefaultPickBean leftBean, DefaultPickBean rightBean,
                              UIWheelTwoPickerView pickerView, View clickView) {

        switch (clickView.getId()) {
            case R.id.tv_floor: {
                // Id "0" is the unlimited group, whose only child is that same entry, so only one
                // title is shown. Otherwise the group and floor titles are joined.
                if (leftBean.getId().equals("0")) {
                    ((TextView) clickView).setText(leftBean.getTitle());
                } else {
                    ((TextView) clickView).setText(leftBean.getTitle() + rightBean.getTitle());
                }

                // Both ids are stored even for the unlimited group, so the saved house floor
                // becomes "0"; initFloor skips restoring when it sees "0".
                mOldHouseBean.setTotalFloor(leftBean.getId());
                mOldHouseBean.setHouseFloor(rightBean.getId());
                break;
            }

            case R.id.btn_clear: {
                reset();
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void clearData() {
        // 楼层选择器的清除：回到不限，与新建的ListFilterBean一致
        mTvFloor.setText(getString(R.string.common_unlimit));
        mOldHouseBean.setTotalFloor("");
        mOldHouseBean.setHouseFloor("");
    }

    @Override
    public void run() {
        // Runs after the post from initDataForUIWheelPickerView, on the main thread, by which time
        // both pickers have been constructed.
        getData();
    }

    @Override
    public void initData() {

    }

    private void initComponents() {
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.ic_back_white);
        mBtnLeft.setOnClickListener(this);
        // Read before initSeekbar, which restores the ranges from it.
        mOldFilterBean = getIntent().getParcelableExtra("data");
        mTvTitle.setText(R.string.st_filter);
        mRlArea.setOnClickListener(this);
        mRlFloor.setOnClickListener(this);
        mRlPropertytype.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mBtnClear.setOnClickListener(this);
        // Created before initSeekbar because both the restore code and the bar listeners write
        // into it.
        mOldHouseBean = new ListFilterBean();
        initSeekbar();
        floorList = new ArrayList<DefaultPickBean>();

        floorChildrenList = new SparseArray<ArrayList<DefaultPickBean>>();

        propertyTypeList = new ArrayList<DefaultPickBean>();
        // Adds the leading unlimited entries and posts the data load. The pickers below are built
        // on these lists right afterwards, before the posted task runs.
        initDataForUIWheelPickerView();

        floorPickerView = new UIWheelTwoPickerView(mContext,
                floorList, floorChildrenList, mTvFloor);
        floorPickerView.setmViewMask(mTvMask);
        floorPickerView.setmDbCallback(this);

        propertyTypePickerView = new UIWheelPickerBeanView(
                mContext, propertyTypeList, mTvPropertytype);
        propertyTypePickerView.setmViewMask(mTvMask);
        propertyTypePickerView.setmCallback(this);

    }

    private void initSeekbar() {

        buildSpaceSeekBar = new RangeSeekBar<>(0, 100, this);
        // Values are reported during the drag, so the text and the stored value follow the thumb.
        buildSpaceSeekBar.setNotifyWhileDragging(true);

        // Restores a saved range such as "200-500": each bound times 100 divided by the maximum
        // gives steps 20 and 50, and the text shows the raw numbers with the unit. The saved text
        // must hold two integers separated by a hyphen.
        if(mOldFilterBean != null && !TextUtils.isEmpty(mOldFilterBean.getBuildArea())) {
            String[] space = mOldFilterBean.getBuildArea().split("-");
            buildSpaceSeekBar.setSelectedMinValue(Integer.parseInt(space[0]) * 100 / BUILD_AREA);
            buildSpaceSeekBar.setSelectedMaxValue(Integer.parseInt(space[1]) * 100 / BUILD_AREA);
            mTvBuildarea.setText(Integer.parseInt(space[0]) + "-" + Integer.parseInt(space[1]) + getString(R.string.hminfo_danwei));
            mTvBuildarea.setTextColor(mContext.getResources().getColor(R.color.blue_title));
            // Rewritten in the same form, so leaving the bar untouched returns the range
            // unchanged.
            mOldHouseBean.setBuildArea(Integer.parseInt(space[0]) +"-" + Integer.parseInt(space[1]));

        }

        buildSpaceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                final int avg = 10;
                if (minValue == 0 && maxValue == 100) {
                    mTvBuildarea.setText(getString(R.string.common_unlimit));
                    mTvBuildarea.setTextColor(mContext.getResources().getColor(R.color.gray_font_999999));
                } else {
                    String maxPlus;
                    if (minValue != 0 && maxValue == 100) {
                        maxPlus = (BUILD_AREA) + getString(R.string.hminfo_danwei) + "+";
                    } else {
                        maxPlus = (maxValue * avg) + getString(R.string.hminfo_danwei);
                    }
                    mTvBuildarea.setText((minValue * avg) + "-" + maxPlus);
                    mTvBuildarea.setTextColor(mContext.getResources().getColor(R.color.blue_title));
                }
                mOldHouseBean.setBuildArea((minValue * avg) + "-" + (maxValue * avg));
            }
        });

        mLlBuildSpace.addView(buildSpaceSeekBar);

        // Inner area uses the same step scheme and text rules as the build-area bar.
        innerSpaceSeekBar = new RangeSeekBar<>(0, 100, this);
        innerSpaceSeekBar.setNotifyWhileDragging(true);

        if(mOldFilterBean != null && !TextUtils.isEmpty(mOldFilterBean.getInnerArea())) {
            String[] space = mOldFilterBean.getInnerArea().split("-");
            innerSpaceSeekBar.setSelectedMinValue(Integer.parseInt(space[0]) * 100 / INNER_AREA);
            innerSpaceSeekBar.setSelectedMaxValue(Integer.parseInt(space[1]) * 100 / INNER_AREA);
            mTvInnerarea.setText(Integer.parseInt(space[0]) + "-" + Integer.parseInt(space[1]) + getString(R.string.hminfo_danwei));
            mTvInnerarea.setTextColor(mContext.getResources().getColor(R.color.blue_title));
            mOldHouseBean.setInnerArea(Integer.parseInt(space[0]) +"-" + Integer.parseInt(space[1]));

        }

        innerSpaceSeekBar
                .setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                    @Override
                    public void onRangeSeekBarValuesChanged(
                            RangeSeekBar<?> bar, Integer minValue,
                            Integer maxValue) {
                        final int avg = 10;
                        if (minValue == 0 && maxValue == 100) {
                            mTvInnerarea.setText(getString(R.string.common_unlimit));
                            mTvInnerarea.setTextColor(mContext.getResources().getColor(R.color.gray_font_999999));
                        } else {
                            String maxPlus;
                            if (minValue != 0 && maxValue == 100) {
                                maxPlus = (INNER_AREA) + getString(R.string.hminfo_danwei) + "+";
                            } else {
                                maxPlus = (maxValue * avg) + getString(R.string.hminfo_danwei);
                            }
                            mTvInnerarea.setText((minValue * avg) + "-" + maxPlus);
                            mTvInnerarea.setTextColor(mContext.getResources().getColor(R.color.blue_title));
                        }
                        mOldHouseBean.setInnerArea((minValue * avg) + "-" + (maxValue * avg));
                    }
                });

        mLlInnerSpace.addView(innerSpaceSeekBar);

        // Total price follows the same scheme but shows its own unit string.
        totalPriceSeekBar = new RangeSeekBar<>(0, 100, this);
        totalPriceSeekBar.setNotifyWhileDragging(true);

        if(mOldFilterBean != null && !TextUtils.isEmpty(mOldFilterBean.getTotalPrice())) {
            String[] space = mOldFilterBean.getTotalPrice().split("-");
            totalPriceSeekBar.setSelectedMinValue(Integer.parseInt(space[0]) * 100 / SALE_PRICE);
            totalPriceSeekBar.setSelectedMaxValue(Integer.parseInt(space[1]) * 100 / SALE_PRICE);
            mTvPrice.setText(Integer.parseInt(space[0]) + "-" + Integer.parseInt(space[1]) + getString(R.string.hminfo_wanyuan));
            mTvPrice.setTextColor(mContext.getResources().getColor(R.color.blue_title));

            mOldHouseBean.setTotalPrice(Integer.parseInt(space[0]) +"-" + Integer.parseInt(space[1]));
        }


        totalPriceSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {

                final int avg = 10;
                if (minValue == 0 && maxValue == 100) {
                    mTvPrice.setText(getString(R.string.common_unlimit));
                    mTvPrice.setTextColor(mContext.getResources().getColor(R.color.gray_font_999999));
                } else {
                    String maxPlus;
                    if (minValue != 0 && maxValue == 100) {
                        maxPlus = (SALE_PRICE) + getString(R.string.hminfo_wanyuan) + "+";
                    } else {
                        maxPlus = (maxValue * avg) + getString(R.string.hminfo_wanyuan);
                    }

                    mTvPrice.setText((minValue * avg) + "-" + maxPlus);
                    mTvPrice.setTextColor(mContext.getResources().getColor(R.color.blue_title));
                }

                mOldHouseBean.setTotalPrice((minValue * avg) + "-" + (maxValue * avg));
            }
        });

        mLlTotalPrice.addView(totalPriceSeekBar);
    }

    private void initDataForUIWheelPickerView() {
        // totalFloor
        final DefaultPickBean pGroup = new DefaultPickBean();
        pGroup.setId("0");
        pGroup.setTitle(getString(R.string.common_unlimit));
        floorList.add(pGroup);

        // Property type
        propertyTypeList.add(pGroup);

        // Floor
        ArrayList<DefaultPickBean> areaLinkedList = new ArrayList<DefaultPickBean>();
        areaLinkedList.add(pGroup);
        floorChildrenList.put(0, areaLinkedList);

        // delay for pops
        mTvTitle.post(this);

    }

    private void getData() {
        showWaitDialog("", false, null);
        //地区信息
        String areas = PerferencesHelper.getStringData("cityattr");
        initArea(areas);
        //房源属性
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        // Only the first map from "ellaza_houseAttrData" is read, so the list must not be empty.
        initProperty(result.get(0));

        //楼层值
        getFloorData();
    }

    private void getFloorData() {
        // Floor data arrives through a request callback and is applied only for a non-empty list.
        // Otherwise the floor picker keeps just the unlimited entry.
        getSingleInfo("PublicAttr/floor", new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                if (null != result && result.size() > 0) {
                    initFloor(result);
                }
            }
        });
    }

    /**
     * 房源属性
     *
     * @param resultMap
     */
    private void initProperty(Map<String, String> resultMap) {
        // Each choose list is replaced before its getListFromJson call. Restoration there adds to
        // the field, while the click listener keeps the passed list, and the two are the same
        // object only in this order.
        roomChooseList = new ArrayList<>();
        getListFromJson(roomList, resultMap, HOUSE_ROOM, mGvHouseType, roomChooseList, roomAdapterList);
        houseAgeChooseList = new ArrayList<>();
        getListFromJson(houseAgeList, resultMap, HOUSE_AGE, mGvHouseage, houseAgeChooseList, houseAgeAdapterList);
        featureChooseList = new ArrayList<>();
        getListFromJson(featureList, resultMap, HOUSE_FEATURE, mGvFeature, featureChooseList, featureAdapterList);
        decorateChooseList = new ArrayList<>();
        getListFromJson(decorateList, resultMap, HOUSE_DECORATE, mGvDecorate, decorateChooseList, decorateAdapterList);
        towardChooseList = new ArrayList<>();
        getListFromJson(towardList, resultMap, HOUSE_TOWARD, mGvToward, towardChooseList, towardAdapterList);

        try {
            // Property types come as a JSON array of id/name objects and are appended after the
            // unlimited entry.
            if (!TextUtils.isEmpty(resultMap.get("house_type"))) {
                JSONArray jsonArray = new JSONArray(resultMap.get("house_type"));
                String houseType = "";
                int index = 0;
                if (mOldFilterBean != null && !TextUtils.isEmpty(mOldFilterBean.getHouseType())) {
                    houseType = mOldFilterBean.getHouseType();
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    DefaultPickBean tempBean = new DefaultPickBean();
                    String mId = obj.getString("id");
                    tempBean.setId(mId);
                    tempBean.setTitle(obj.getString("name"));
                    // A saved type matching this id selects wheel row i + 1, one past the
                    // unlimited row. With no match the wheel stays on row 0.
                    if (houseType.equals(mId)) {
                        index = i + 1;
                        mTvPropertytype.setText(obj.getString("name"));
                        mOldHouseBean.setHouseType(mId);
                    }
                    propertyTypeList.add(tempBean);
                }

                // Redraws the wheel with the grown list and the restored row.
                propertyTypePickerView.onRefresh(index);
            }
        } catch (JSONException e) {
            // On malformed JSON the types parsed so far stay in the list, but the wheel is not
            // refreshed.
            e.printStackTrace();
        }
    }

    /**
     * 楼层
     *
     * @param result
     */
    private void initFloor(List<Map<String, String>> result) {
        try {
            String tFloorid = "";
            String hFloorid = "";
            int lIndex = 0;
            int rIndex = 0;
            // Restoring happens only when a real house floor was saved; "0" marks the unlimited
            // choice that getChooseData stores.
            if (mOldFilterBean != null && !TextUtils.isEmpty(mOldFilterBean.getHouseFloor()) && !"0".equals(mOldFilterBean.getHouseFloor())) {
                hFloorid = mOldFilterBean.getHouseFloor();
                tFloorid = mOldFilterBean.getTotalFloor();
            }
            for (int i = 0; i < result.size(); i++) {
                Map<String, String> tempMap = result.get(i);
                DefaultPickBean tempGroup = new DefaultPickBean();
                tempGroup.setId(tempMap.get("id"));
                tempGroup.setTitle(tempMap.get("title"));

                // A group match gives left row i + 1, because row 0 is the unlimited group.
                if (tempMap.get("id").equals(tFloorid)) {
                    lIndex = i + 1;
                    mOldHouseBean.setTotalFloor(tempMap.get("id"));
                }

                ArrayList<DefaultPickBean> tempArrayList = new ArrayList<DefaultPickBean>();
                JSONArray jsonArray = new JSONArray(tempMap.get("contain"));
                for (int j = 0; j < jsonArray.length(); j++) {
                    DefaultPickBean tempChild = new DefaultPickBean();
                    JSONObject object = jsonArray.getJSONObject(j);
                    tempChild.setId(object.getString("id"));
                    tempChild.setTitle(object.getString("title"));

                    // A child match gives right row j with no offset, as server child lists have
                    // no leading unlimited entry. rIndex keeps the position of the last child
                    // whose id matches.
                    if (object.get("id").equals(hFloorid)) {
                        rIndex = j;
                        mOldHouseBean.setHouseFloor(object.getString("id"));
                    }
                    tempArrayList.add(tempChild);
                }
                floorList.add(tempGroup);
                floorChildrenList.put(i + 1, tempArrayList);


            }
            // Display text is rebuilt from the raw result, where group lIndex - 1 in the server
            // list is row lIndex in the wheel.
            if (lIndex > 0) {
                Map<String, String> contMap = result.get(lIndex - 1);
                JSONObject object = new JSONArray(contMap.get("contain")).getJSONObject(rIndex);
                mTvFloor.setText(contMap.get("title") + object.getString("title"));
            }
            // Passes the grown lists and both rows to the picker; with nothing restored, both rows
            // are 0.
            floorPickerView.onRefresh(floorList, floorChildrenList, lIndex, rIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 地区信息
     *
     * @param result
     */
    private void initArea(String result) {
        String areaid = "";
        String circleid = "";
        String streetid = "";

        boolean areatag = false;
        boolean circletag = false;

        int lIndex = 0;
        int cIndex = 0;
        int rIndex = 0;
        // Saved ids for the three levels; an empty id skips matching at that level.
        if (mOldFilterBean != null) {
            if (!TextUtils.isEmpty(mOldFilterBean.getDist())) {
                areaid = mOldFilterBean.getDist();
            }
            if (!TextUtils.isEmpty(mOldFilterBean.getCircleId())) {
                circleid = mOldFilterBean.getCircleId();
            }
            if (!TextUtils.isEmpty(mOldFilterBean.getStreetid())) {
                streetid = mOldFilterBean.getStreetid();
            }

        }
        // Parses the stored JSON into area entries, then passes the list through
        // CityUtils.addAllLimitSeach before it is used.
        dists = new Gson().fromJson(result, new TypeToken<List<ItemAreaBean>>() {
        }.getType());
        dists = CityUtils.addAllLimitSeach(dists);
        mProvinceDatas = new ArrayList<ItemAreaBean>();
        for (int i = 0; i < dists.size(); i++) {
            mProvinceDatas.add(dists.get(i));

            // A top-level match sets the left row, the area text with a fixed suffix, and the id
            // and coordinates. areatag then allows second-level matching inside this entry only.
            if (!TextUtils.isEmpty(areaid) && dists.get(i).getId().equals(areaid)) {
                lIndex = i;
                areatag = true;
                mTvArea.setText(dists.get(i).getTitle() + "全部");
                mOldHouseBean.setDist(dists.get(i).getId());
                mOldHouseBean.setLat(dists.get(i).getLat());
                mOldHouseBean.setLng(dists.get(i).getLng());
            }

            ArrayList<ItemAreaBean> cityList = dists.get(i).getContain();
            for (int j = 0; j < cityList.size(); j++) {

                // Second-level matching requires the parent to have matched. A match overwrites
                // the text and coordinates with the more specific entry.
                if (!TextUtils.isEmpty(circleid) && areatag && cityList.get(j).getId().equals(circleid)) {
                    cIndex = j;
                    circletag = true;
                    mTvArea.setText(dists.get(i).getTitle() + cityList.get(j).getTitle());
                    mOldHouseBean.setCircleId(cityList.get(j).getId());
                    mOldHouseBean.setLat(cityList.get(j).getLat());
                    mOldHouseBean.setLng(cityList.get(j).getLng());
                }

                List<ItemAreaBean> distrinctNameArray = cityList.get(j).getContain();
                String[] distrinctNameArray2 = new String[distrinctNameArray.size()];
                for (int k = 0; k < distrinctNameArray.size(); k++) {
                    // A third-level match replaces the text and coordinates again, so the deepest
                    // matched level decides the coordinates.
                    if (!TextUtils.isEmpty(streetid) && circletag && distrinctNameArray.get(k).getId().equals(streetid)) {
                        rIndex = k;
                        mTvArea.setText(dists.get(i).getTitle() + cityList.get(j).getTitle() + distrinctNameArray.get(k).getTitle());
                        mOldHouseBean.setStreetid(distrinctNameArray.get(k).getId());
                        mOldHouseBean.setLat(distrinctNameArray.get(k).getLat());
                        mOldHouseBean.setLng(distrinctNameArray.get(k).getLng());
                    }

                    distrinctNameArray2[k] = distrinctNameArray.get(k).getTitle();
                }
                // Each second-level id maps to its third-level list, and below each top-level id
                // maps to its second-level list; the popup finds children through these ids.
                mDistrictDatasMap.put(cityList.get(j).getId(), cityList.get(j).getContain());
                // Flags are cleared after each entry so that a match never carries over into a
                // sibling.
                circletag = false;
            }
            mCitisDatasMap.put(dists.get(i).getId(), cityList);
            areatag = false;
        }

        // 三级联动
        morePopupWindow = new AddressPopWindow(mContext,
                mProvinceDatas, mCitisDatasMap, mDistrictDatasMap, lIndex, cIndex, rIndex);
        // The listener is mContext cast to the popup interface, which holds when mContext is this
        // activity; choices then arrive in setUpCont.
        morePopupWindow.setUpAddresLisener((AddressPopWindow.UpAddresLisener) mContext);

    }


    /**
     * 设施
     *
     * @param saxList
     * @param resultMap
     */
    private void getListFromJson(final List<Map<String, String>> saxList,
                                 Map<String, String> resultMap, final String key,
                                 NoScrollGridView gridView,
                                 final List<Map<String, String>> chooseList,
                                 final ArrayList<FacilityAdapter> mAdapterList) {
        try {
            // The attribute value for the key must be a JSON array of id/name objects; a parse
            // failure leaves this grid without an adapter or click listener.
            JSONArray jsonArray = new JSONArray(resultMap.get(key));
            String roomStr = "";
            String agrStr = "";
            String featureStr = "";
            String decorateStr = "";
            String towardStr = "";
            // Only the saved value for the current key is read; the other strings stay empty.
            if (mOldFilterBean != null) {
                if (HOUSE_ROOM.equals(key)) {
                    roomStr = mOldFilterBean.getRoom();
                }
                if (HOUSE_AGE.equals(key)) {
                    agrStr = mOldFilterBean.getBuildAge();
                }
                if (HOUSE_FEATURE.equals(key)) {
                    featureStr = mOldFilterBean.getHomeState();
                }
                if (HOUSE_DECORATE.equals(key)) {
                    decorateStr = mOldFilterBean.getDecorate();
                }
                if (HOUSE_TOWARD.equals(key)) {
                    towardStr = mOldFilterBean.getTowards();
                }
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                String mId = obj.getString("id");
                map.put("name", obj.getString("name"));
                map.put("code", mId);
                // Every option starts unchosen. Status "1" marks it chosen for the adapter and,
                // through the choose list, for backResult.
                map.put("status", "0");

                // A single-select match records its position so that a later click can clear it.
                if (HOUSE_ROOM.equals(key) && roomStr.equals(mId)) {
                    houseRoomPos = i;
                    map.put("status", "1");
                    roomChooseList.add(map);
                }
                if (HOUSE_AGE.equals(key) && agrStr.equals(mId)) {
                    houseAgePos = i;
                    map.put("status", "1");
                    houseAgeChooseList.add(map);
                }
                // Features are multi-select, so the saved comma-joined value is split and each
                // code is compared whole.
                if (HOUSE_FEATURE.equals(key) && Arrays.asList(featureStr.split(",")).contains(mId)) {
                    map.put("status", "1");
                    featureChooseList.add(map);
                }
                if (HOUSE_DECORATE.equals(key) && decorateStr.equals(mId)) {
                    houseDecoratePos = i;
                    map.put("status", "1");
                    decorateChooseList.add(map);
                }
                if (HOUSE_TOWARD.equals(key) && towardStr.equals(mId)) {
                    houseTowardsPos = i;
                    map.put("status", "1");
                    towardChooseList.add(map);
                }

                // The same map object goes into the display list and, when chosen, into the choose
                // list, so a status change shows in both.
                saxList.add(map);
            }

            FacilityAdapter mAdapter = new FacilityAdapter(mContext, saxList, false);
            mAdapterList.add(mAdapter);

            gridView.setAdapter(mAdapter);
            // The listener captures the passed lists and key, so each grid updates only its own
            // state.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                    // 高亮显示之前选中的条目
                    highLightSelectedItem(saxList, mAdapterList, position, chooseList, key);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 高亮显示之前选中的条目
     *
     * @param saxList
     * @param mAdapterList
     * @param position
     * @param chooseList
     */

    private void highLightSelectedItem(List<Map<String, String>> saxList, List<FacilityAdapter> mAdapterList,
                                       int position, List<Map<String, String>> chooseList, String key) {
        // Single-select grids first clear the previously chosen row and drop it from the choose
        // list, then the clicked row's status is flipped. Example: room row 2 is chosen and row 4
        // is clicked; row 2 goes to "0" and is removed, and row 4 goes to "1" and is added.
        // Clicking row 4 again clears it in the first step and the flip sets it back, so a chosen
        // row stays chosen.
        if (HOUSE_ROOM.equals(key)) {
            if (-1 != houseRoomPos || houseRoomPos == position) {
                saxList.get(houseRoomPos).put("status", "0");
                Map<String, String> map = saxList.get(houseRoomPos);
                removeData(chooseList, map);
            }
            houseRoomPos = position;
        } else if (HOUSE_AGE.equals(key)) {
            if (-1 != houseAgePos || houseAgePos == position) {
                saxList.get(houseAgePos).put("status", "0");
                Map<String, String> map = saxList.get(houseAgePos);
                removeData(chooseList, map);
            }
            houseAgePos = position;
        } else if (HOUSE_FEATURE.equals(key)) {
            // 特色可多选，不清除之前的选中项
        } else if (HOUSE_DECORATE.equals(key)) {
            if (-1 != houseDecoratePos || houseDecoratePos == position) {
                saxList.get(houseDecoratePos).put("status", "0");
                Map<String, String> map = saxList.get(houseDecoratePos);
                removeData(chooseList, map);
            }
            houseDecoratePos = position;
        } else if (HOUSE_TOWARD.equals(key)) {
            if (-1 != houseTowardsPos || houseTowardsPos == position) {
                saxList.get(houseTowardsPos).put("status", "0");
                Map<String, String> map = saxList.get(houseTowardsPos);
                removeData(chooseList, map);
            }
            houseTowardsPos = position;
        }

        // For features the flip alone toggles the row, so several rows can be chosen and a second
        // click removes one.
        saxList.get(position).put("status", "1".equals(saxList.get(position).get("status")) ? "0" : "1");
        // Redraws the grid through its only adapter, at index 0.
        mAdapterList.get(0).notifyDataSetChanged();
        Map<String, String> map = saxList.get(position);
        if ("1".equals(saxList.get(position).get("status"))) {
            chooseList.add(map);
        } else {
            removeData(chooseList, map);
        }
    }

    /**
     * Removes the first entry whose code matches; if no entry matches, the list is left as it is.
     */
    private void removeData(List<Map<String, String>> chooseList, Map<String, String> map) {
        int index = searchIndex(map, chooseList);
        if (index > -1) {
            chooseList.remove(index);
        }
    }

    /**
     * 所在的索引位置
     *
     * @param map
     * @param mDatas
     * @return
     */
    private int searchIndex(Map<String, String> map, List<Map<String, String>> mDatas) {
        // Compares by the code value rather than by map identity and returns -1 when nothing
        // matches. The given map must contain a code.
        int result = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (map.get("code").equals(mDatas.get(i).get("code"))) {
                result = i;
                break;
            }
        }

        return result;
    }

    /**
     * 选项的结果返回集合
     */
    private void backResult() {
        // Each grid's chosen codes are joined with commas. The range, area, property-type and
        // floor values were already written by their callbacks.
        mOldHouseBean.setRoom(getHousefeatures(roomChooseList));
        mOldHouseBean.setBuildAge(getHousefeatures(houseAgeChooseList));
        mOldHouseBean.setHomeState(getHousefeatures(featureChooseList));
        mOldHouseBean.setDecorate(getHousefeatures(decorateChooseList));
        mOldHouseBean.setTowards(getHousefeatures(towardChooseList));
        // The result uses the same "data" key the screen reads its input from, so the caller can
        // pass it back in next time.
        setResult(RESULT_OK, new Intent().putExtra("data", mOldHouseBean));
        finish();

    }

    /**
     * 房源属性值汇总
     *
     * @param list
     * @return
     */
    private String getHousefeatures(ArrayList<Map<String, String>> list) {
        // Each code is prefixed by a comma and the first comma is then cut off: codes 3 and 5 give
        // ",3,5" and then "3,5". An empty list returns an empty string.
        StringBuilder sb = new StringBuilder("");

        if (!list.isEmpty()) {
            for (Map<String, String> map : list) {
                sb.append(",");
                sb.append(map.get("code"));
            }

            return sb.toString().substring(1);

        }

        return sb.toString();
    }


    //重置
    private void reset() {
        // A fresh bean drops every stored choice at once; the views are then set back to match it.
        mOldHouseBean = new ListFilterBean();
        mTvArea.setText(getString(R.string.common_unlimit));
        mTvPropertytype.setText(getString(R.string.common_unlimit));
        mTvFloor.setText(getString(R.string.common_unlimit));
        resetSeekBar(buildSpaceSeekBar, mTvBuildarea);
        resetSeekBar(innerSpaceSeekBar, mTvInnerarea);
        resetSeekBar(totalPriceSeekBar, mTvPrice);
        resetItem(roomList, roomChooseList, roomAdapterList);
        resetItem(houseAgeList, houseAgeChooseList, houseAgeAdapterList);
        resetItem(featureList, featureChooseList, featureAdapterList);
        resetItem(decorateList, decorateChooseList, decorateAdapterList);
        resetItem(towardList, towardChooseList, towardAdapterList);

    }

    //重置SeekBar
    private void resetSeekBar(RangeSeekBar<Integer> tSeekBar, TextView textView) {
        // Moving the thumbs to 0 and 100 restores the unlimited range, and the text is also set
        // directly.
        tSeekBar.setSelectedMinValue(0);
        tSeekBar.setSelectedMaxValue(100);
        textView.setText(getString(R.string.common_unlimit));
        textView.setTextColor(mContext.getResources().getColor(R.color.gray_font_999999));

    }

    //重置item
    private void resetItem(ArrayList<Map<String, String>> targetList, List<Map<String, String>> chooseList, List<FacilityAdapter> adapterList) {
        // Clears the status on the display maps, redraws through the grid's only adapter and
        // empties the choose list, so backResult then yields empty strings.
        for (Map<String, String> map : targetList) {
            map.put("status", "0");
        }
        adapterList.get(0).notifyDataSetChanged();
        chooseList.clear();

    }

    @Override
    public void setUpCont(String cont, String areaid, String circleid, String streetid, String lat, String lng) {
        // Called by the area popup with the composed text and the ids and coordinates of the
        // chosen levels, which are stored as given.
        mTvArea.setText(cont);
        mOldHouseBean.setDist(areaid);
        mOldHouseBean.setCircleId(circleid);
        mOldHouseBean.setStreetid(streetid);
        mOldHouseBean.setLat(lat);
        mOldHouseBean.setLng(lng);
    }
}
