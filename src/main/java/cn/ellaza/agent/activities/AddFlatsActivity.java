/*
 * Provides a form for adding a housing development record, or for editing one passed in as a
 * parcelable extra. onCreate loads property-right options and area data from preferences, fills
 * the form and routes every click to onClick. The build-year, property-right and district/business
 * pickers, and the map-point screen returned through onActivityResult, all write their choices
 * into newBean. newBean is the one object shared by every handler and the source of every posted
 * parameter. On confirm the fields are validated in a fixed order and unchanged edits are
 * rejected. addflats then posts to one of two endpoints, depending on whether an existing id is
 * present.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FlatsBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ItemSeachBuilding;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CharacterParser;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.UIWheelNewView;
import cn.ellaza.agent.views.UIWheelTwoPickerView;
import cn.ellaza.agent.views.UIYearPickerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    desc  : 新增
 */
public class AddFlatsActivity extends BaseActivity implements View.OnClickListener, UIWheelTwoPickerView.DoubleWheelPickerCallback {

    /**
     * Request code for the map-point screen, matched again in onActivityResult; results with any
     * other code are ignored there.
     */
    public static final int INT_POINT = 777;
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.et_addflats_name)
    EditText etAddflatsName;
    @Bind(R.id.et_addflats_ns)
    EditText etAddflatsNs;
    @Bind(R.id.et_addflats_nm)
    EditText etAddflatsNm;
    @Bind(R.id.tv_addflats_area)
    TextView tvAddflatsArea;
    @Bind(R.id.tv_mapname)
    TextView tvMapname;
    @Bind(R.id.tv_addflats_mappoint)
    TextView tvAddflatsMappoint;
    @Bind(R.id.tv_addflats_map)
    TextView tvAddflatsMap;
    @Bind(R.id.et_addflats_address)
    EditText etAddflatsAddress;
    @Bind(R.id.et_addflats_cont)
    EditText etAddflatsCont;

    @Bind(R.id.tvMask)
    TextView mTvMask;
    @Bind(R.id.btn_ok)
    Button mBtnOk;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;

    @Bind(R.id.tv_addflats_buildyear)
    TextView tvAddflatsBuildyear;
    /**
     * A new instance is built on every build-year click rather than reused.
     */
    private UIYearPickerView uiYearPickView = null;

    @Bind(R.id.tv_addflats_useryear)
    TextView tvAddflatsUseryear;
    /**
     * Holds the last picked year; the value that is validated and posted is the copy stored in
     * newBean.
     */
    private String buildYear = "";
    /**
     * Filled once in getProperRightData. Each entry's id is the property_right value kept in
     * newBean, and its title is the text shown to the user.
     */
    private List<DefaultPickBean> sourceData;//属性项数据

    /**
     * Built over sourceData on each property-right click; userYear keeps the id of the last
     * choice.
     */
    private UIWheelNewView uiUserYearPickView = null;
    private String userYear = "";

    /**
     * Districts parsed from the cached area JSON; each entry's contain list holds its business
     * areas.
     */
    private ArrayList<ItemAreaBean> dists;
    /**
     * Stays null until initArea parses non-empty area data, so clicks on the area field do nothing
     * before then.
     */
    private UIWheelTwoPickerView sourcePickerView = null;
    /**
     * Left column of the picker holds one entry per district. The right column lists are keyed by
     * that district's index in dists.
     */
    private ArrayList<DefaultPickBean> areaList = null;
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;

    /**
     * Collects the form state from the pickers and text fields; addflats reads all of its params
     * from here.
     */
    private FlatsBean newBean;
    /**
     * Null when adding. When non-null it switches on edit mode and the delete-request button.
     */
    private FlatsBean oldBean;
    /**
     * Set only by getChooseData, so it stays null when the area label was prefilled by initArea.
     */
    private String areaName;
    /**
     * Optional name from the caller. When present it prefills the name, and the success handler
     * hands the result back through setResult.
     */
    private String fromStr;

    /**
     * Read from the become extra with a default of 0; only positive values are posted.
     */
    private int is_responsible;//是否负责人新增楼盘

    private boolean updateTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addflats_layout);
        ButterKnife.bind(this);
        is_responsible = getIntent().getIntExtra("become", 0);
        // Must run before innitviews, which calls getProperString over sourceData when editing.
        getProperRightData();
        innitviews();
    }

    /**
     *  从SharingPreferences 中读取产权数据
     */
    private void getProperRightData() {
        // Precondition: the attribute JSON must already be cached under this key and contain a
        // property_right list.
        String result = PerferencesHelper.getStringData("ellaza_houseAttrData_string");

        AttrDataBean bean = (new Gson()).fromJson(result, AttrDataBean.class);
        sourceData = new ArrayList<>();

        List<AttrItemBean> lists = bean.getProperty_right();
        for (int i = 0; i < lists.size(); i++) {
            // Ids are turned into strings so they compare with the string property_right kept on
            // FlatsBean.
            sourceData.add(new DefaultPickBean("" + lists.get(i).getId(), lists.get(i).getName()));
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

    /**
     * Left empty; all loading is driven from onCreate.
     */
    @Override
    public void initData() {

    }

    /**
     *  初始状态显示
     */
    private void innitviews() {
        btnLeft.setImageResource(R.mipmap.icon_back);
        oldBean = getIntent().getParcelableExtra("data");//获取到修改时的楼盘对象
        fromStr = getIntent().getStringExtra("from");
        newBean = new FlatsBean();
        // In edit mode the non-text choices are copied into newBean, so untouched pickers still
        // pass validation and compare equal in the unchanged-edit check.
        if (oldBean != null) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("申请删除");
            btnRight.setOnClickListener(this);
            tvTitle.setText(getResources().getString(R.string.txt_addflats_title_change));
            updateTag = true;
            etAddflatsName.setText(oldBean.getTitle());
            etAddflatsNs.setText(oldBean.getAcconry());
            //总数如果大于200 则默认设置为200
            if (Integer.parseInt(oldBean.getFloors_total()) > 200) {
                etAddflatsNm.setText("200");
            } else {
                etAddflatsNm.setText(oldBean.getFloors_total());
            }
            // Shown as latitude then longitude, separated by a comma.
            tvAddflatsMappoint.setText(oldBean.getLatitude() + "," + oldBean.getLongitude());
            etAddflatsAddress.setText(oldBean.getAddress());
            etAddflatsCont.setText(oldBean.getRemark());

            tvAddflatsBuildyear.setText(oldBean.getBuildyear());
            tvAddflatsUseryear.setText(getProperString(oldBean.getProperty_right()));

            //初始化默认属性值
            newBean.setDist(oldBean.getDist());
            newBean.setBusiness(oldBean.getBusiness());
            newBean.setLatitude(oldBean.getLatitude());
            newBean.setLongitude(oldBean.getLongitude());
            newBean.setAddress(oldBean.getAddress());

            newBean.setBuildyear(oldBean.getBuildyear());
            newBean.setProperty_right(oldBean.getProperty_right());
        } else {
            btnRight.setVisibility(View.INVISIBLE);
            tvTitle.setText(getResources().getString(R.string.txt_addflats_title));
            updateTag=false;
        }

        // A caller-supplied name replaces any edited title and fills the abbreviation from its
        // pinyin.
        if (!TextUtils.isEmpty(fromStr)) {
            etAddflatsName.setText(fromStr);

            int maxSize=fromStr.length();
            // Example: a 25-character name puts the cursor at 20, and an 8-character one at 8.
            if(maxSize>20){
                maxSize=20;
            }
            etAddflatsName.setSelection(maxSize);
            // Done by hand because the text watcher is only attached further down, so neither this
            // setText nor the one in edit mode triggers it.
            String edtSx = CharacterParser.cn2py(fromStr);
            etAddflatsNs.setText(edtSx);
            newBean.setAcconry(edtSx);
        }
        btnLeft.setOnClickListener(this);
        layLeft.setOnClickListener(this);
        tvAddflatsBuildyear.setOnClickListener(this);
        tvAddflatsUseryear.setOnClickListener(this);
        tvAddflatsArea.setOnClickListener(this);
        tvAddflatsMap.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        // Until this builds sourcePickerView, the area listener set above has nothing to open.
        initDataForUIWheelPickerView();

        // Regenerates the abbreviation on every edit of the name, overwriting whatever was typed
        // in that field.
        etAddflatsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of s; both hold the new text.
                String editable = etAddflatsName.getText().toString();
                //汉语转拼音
                if (editable.length() > 0) {
                    String edtSx = CharacterParser.cn2py(editable);
                    etAddflatsNs.setText(edtSx);
                    newBean.setAcconry(edtSx);
                } else {
                    etAddflatsNs.setText("");
                    newBean.setAcconry("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        
    }

    /**
     *  根据属性值匹配对应的名称，用于显示
     */
    private String getProperString(String property_right) {
        // Linear search by id. It returns an empty string when no option matches, so an unknown id
        // shows a blank field.
        for (int i = 0; i < sourceData.size(); i++) {
            if (sourceData.get(i).getId().equals(property_right)) {
                return sourceData.get(i).getTitle();
            }
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
            case R.id.layLeft:
                // Back from the header closes the screen with the exit transition.
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.btn_ok:
                // Text fields are copied into newBean before validation, so newBean holds the
                // typed values even when a check fails.
                String name =etAddflatsName.getText().toString().trim();
                String namesx = etAddflatsNs.getText().toString().trim();
                String num = etAddflatsNm.getText().toString().trim();
                String dist = newBean.getDist();
                String business = newBean.getBusiness();
                String point = newBean.getLatitude();
                String sProper = newBean.getProperty_right();
                String byear = newBean.getBuildyear();
                String address = etAddflatsAddress.getText().toString().trim();
                String content = etAddflatsCont.getText().toString().trim();

                newBean.setTitle(name);
                newBean.setAcconry(namesx);
                newBean.setFloors_total(num);
                newBean.setAddress(address);
                //对输入条件进行监测
               if(TextUtils.isEmpty(name)){
                   CommonUtils.showToast(mContext,"请输入楼盘名称",Toast.LENGTH_SHORT);
                   return;
               }
                if(name.length()>20){//楼盘名称
                    CommonUtils.showToast(mContext,"楼盘名称长度小于20",Toast.LENGTH_SHORT);
                    return;
                }
                if(TextUtils.isEmpty(namesx)){
                    CommonUtils.showToast(mContext,"请输入楼盘缩写",Toast.LENGTH_SHORT);
                    return;
                }
                if(namesx.length()>20){//楼盘缩写
                    CommonUtils.showToast(mContext,"楼盘缩写长度小于20",Toast.LENGTH_SHORT);
                    return;
                }
                if(TextUtils.isEmpty(num)){
                    CommonUtils.showToast(mContext,"请输入楼栋总数",Toast.LENGTH_SHORT);
                    return;
                }
                // Precondition: num must be a decimal integer string for parseInt.
                if(Integer.parseInt(num)>200){
                    CommonUtils.showToast(mContext,"楼栋总数限制只能输入最多200",Toast.LENGTH_SHORT);
                    return;
                }
                if(TextUtils.isEmpty(byear)){
                    CommonUtils.showToast(mContext,"请选择建成年代",Toast.LENGTH_SHORT);
                    return;
                }
                if(TextUtils.isEmpty(sProper)){
                    CommonUtils.showToast(mContext,"请选择产权",Toast.LENGTH_SHORT);
                    return;
                }
                // Example: num 0 skips the location checks and shows the zero-count message, while
                // num 5 requires dist, business, latitude and address.
                if (Integer.parseInt(num) > 0) {
                    if (TextUtils.isEmpty(dist) || TextUtils.isEmpty(business)) {
                        CommonUtils.showToast(mContext, "请选择所在区域", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(point)) {
                        CommonUtils.showToast(mContext, "请选择地图坐标", Toast.LENGTH_SHORT);
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        CommonUtils.showToast(mContext, "请输入楼盘地址", Toast.LENGTH_SHORT);
                        return;
                    }
                }else {
                    CommonUtils.showToast(mContext,"楼栋总数不能为0",Toast.LENGTH_SHORT);
                    return;
                }

                // The remark is never null when posted.
                if(TextUtils.isEmpty(content)){
                    newBean.setRemark("");
                }else{
                    newBean.setRemark(content);
                }


                //必要条件验证通过
                if (updateTag) {
                    // Rejects the edit when every compared field equals the stored record.
                    // Latitude and longitude are not part of the comparison.
                    if(oldBean!=null&&oldBean.getTitle().equals(newBean.getTitle())&&oldBean.getAcconry().equals(newBean.getAcconry())&&oldBean.getFloors_total().equals(newBean.getFloors_total())   //名称 缩写和楼栋总数
                            &&oldBean.getDist().equals(newBean.getDist())&&oldBean.getBusiness().equals(newBean.getBusiness())   //位置
                            &&oldBean.getAddress().equals(newBean.getAddress())    //地址
                            &&oldBean.getRemark().equals(newBean.getRemark())      //备注
                            &&oldBean.getProperty_right().equals(newBean.getProperty_right())&&oldBean.getBuildyear().equals(newBean.getBuildyear())){
                        CommonUtils.showToast(mContext,"您未做任何修改",Toast.LENGTH_SHORT);
                        return ;
                    }
                    // The dialog stays until the post callback shows the success dialog or, on
                    // error, dismisses it.
                    showPostDialog("",false);
                    addflats(oldBean.getId());
                } else {
                    showPostDialog("",false);
                    addflats("");
                }

                break;
            case R.id.tv_addflats_area://所在区域选择
                // Does nothing while the picker is missing or already open; otherwise it
                // preselects the current dist and business.
                if (sourcePickerView != null && !sourcePickerView.isShowing()) {
                    if (newBean != null) {
                        sourcePickerView.setDefaultSelection(newBean.getDist(), newBean.getBusiness());
                    }
                    sourcePickerView.showAsDropDown(tvTitle, 0, 0);
                }
                break;
            case R.id.tv_addflats_buildyear://建成年代
                uiYearPickView = new UIYearPickerView(mContext);
                uiYearPickView.setmCallback(new UIYearPickerView.YearPickerCallback() {
                    @Override
                    public void fetchYear(int year, int time, UIYearPickerView popMenu) {
                        // The shown text and newBean are set together, so the validated value
                        // always matches the label.
                        tvAddflatsBuildyear.setText(year + "");
                        buildYear = year + "";
                        newBean.setBuildyear(buildYear);
                    }

                    @Override
                    public void clearData() {

                    }
                });
                uiYearPickView.showAtBottom(v);
                break;
            case R.id.tv_addflats_useryear://产权选择
                uiUserYearPickView = new UIWheelNewView(this, sourceData, tvAddflatsUseryear, false);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean dPB, UIWheelNewView pick, View clickView) {
                        // The label shows the title, while newBean keeps the id that is posted.
                        tvAddflatsUseryear.setText(dPB.getTitle());
                        userYear = dPB.getId();
                        newBean.setProperty_right(userYear);
                    }

                    @Override
                    public void clearData() {
                        // Clearing empties property_right, so btn_ok will ask for it again.
                        tvAddflatsUseryear.setText("");
                        newBean.setProperty_right("");
                    }
                });

                // Moves the wheel to the stored id when there is one.
                if (newBean != null && !TextUtils.isEmpty(newBean.getProperty_right())) {
                    int index = AndroidUtils.getPropertyIndex(newBean.getProperty_right(), sourceData);
                    uiUserYearPickView.onRefresh(index);
                }

                uiUserYearPickView.showAtBottom(v);
                break;
            case R.id.tv_addflats_map://地图坐标点选择
                Intent intent = new Intent(this, ChoseMapPointActivity.class);
                if (newBean != null) {
                    // A latitude of "0" counts as no location, so the map opens without a start
                    // point or address.
                    if (!TextUtils.isEmpty(newBean.getLatitude())&&!newBean.getLatitude().equals("0")) {
                        intent.putExtra("addr",newBean.getAddress());
                        // Longitude must parse as a double too; both coordinates are kept as
                        // strings on FlatsBean.
                        intent.putExtra("loc", new LatLng(Double.parseDouble(newBean.getLatitude()), Double.parseDouble(newBean.getLongitude())));
                    }
                }
                startActivityForResult(intent, INT_POINT);
                AndroidUtils.activity_In(this);
                break;
            case R.id.btnRight://删除申请
                // Only reachable in edit mode, because btnRight is made visible and given this
                // listener only when oldBean is non-null.
                showWaitDialog("申请删除...",false,null);
                deleteflats(oldBean.getId());
                break;
            default:
                break;
        }
    }

    /**
     *  设置区域城市数据
     */
    private void initDataForUIWheelPickerView() {
        // Uses the cached current-city areas when present, otherwise downloads them.
        String areas = PerferencesHelper.getStringData("cityattr");

        if (!TextUtils.isEmpty(areas)) {
            initArea(areas);
        } else {
            getAreaData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the form untouched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case INT_POINT://地图拾取点
                    if (data != null) {
                        String addr = data.getStringExtra("address");
                        String lat = data.getStringExtra("lat");
                        String lng = data.getStringExtra("lng");
                        // The address from the map screen overwrites both the field and newBean.
                        tvAddflatsMappoint.setText(lat + "," + lng);
                        etAddflatsAddress.setText(addr);
                        newBean.setAddress(addr);
                        newBean.setLatitude(lat);
                        newBean.setLongitude(lng);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 初始化区域位置
     */
    private void initArea(String result) {
        // When editing, this finds the stored district and business in the parsed list and uses
        // them to set the label, the names in newBean and the wheel's starting indexes.
        String areaid = "";
        String circleid = "";
        boolean areatag = false;
        int lIndex = 0;
        int rIndex = 0;

        if (oldBean != null) {
            if (!TextUtils.isEmpty(oldBean.getDist())) {
                areaid = oldBean.getDist();
            }

            if (!TextUtils.isEmpty(oldBean.getBusiness())) {
                circleid = oldBean.getBusiness();
            }
        }
        dists = (new Gson()).fromJson(result, new TypeToken<List<ItemAreaBean>>() {
        }.getType());

        // Example: if the district id matches dists[2] and the business id matches its contain[4],
        // then lIndex is 2, rIndex is 4 and the label shows both titles.
        if (dists != null && dists.size() > 0) {
            areaList = getAreaData(dists);
            areaChildrenList = getSubList(dists);

            for (int i = 0; i < dists.size(); i++) {
                if (!TextUtils.isEmpty(areaid) && dists.get(i).getId().equals(areaid)) {
                    lIndex = i;
                    areatag = true;
                    // First shows the district with the whole-district suffix; the inner loop
                    // replaces it when a business matches.
                    tvAddflatsArea.setText(dists.get(i).getTitle() + "全部");
                    newBean.setDist(dists.get(i).getId());
                    newBean.setDist_name(dists.get(i).getTitle() + "全部");
                }
                ArrayList<ItemAreaBean> cityList = dists.get(i).getContain();
                for (int j = 0; j < cityList.size(); j++) {
                    // areatag limits the business search to the matched district, and it is reset
                    // after each district.
                    if (!TextUtils.isEmpty(circleid) && areatag) {
                        if (cityList.get(j).getId().equals(circleid)) {
                            rIndex = j;
                            tvAddflatsArea.setText(dists.get(i).getTitle() + cityList.get(j).getTitle());
                            newBean.setBusiness(cityList.get(j).getId());
                            newBean.setBusiness_name(dists.get(i).getTitle() + cityList.get(j).getTitle());
                        }
                    }
                }
                areatag = false;
            }

            sourcePickerView = new UIWheelTwoPickerView(mContext, areaList, areaChildrenList, tvAddflatsArea);
            sourcePickerView.setmDbCallback(this);

            sourcePickerView.onRefresh(areaList, areaChildrenList, lIndex, rIndex);
        } else {
            // getAreaData calls back into initArea only with non-empty data, so the two cannot
            // loop.
            getAreaData();
        }
    }

    /**
     * Maps each area to a picker entry with the same id and title; null input gives an empty list.
     */
    private ArrayList<DefaultPickBean> getAreaData(ArrayList<ItemAreaBean> beans) {
        ArrayList<DefaultPickBean> lists = new ArrayList<DefaultPickBean>();
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                ItemAreaBean bean = beans.get(i);
                lists.add(new DefaultPickBean(bean.getId(), bean.getTitle()));
            }
        }

        return lists;
    }

    /**
     * Keys each child list by the parent's position, matching the left column's order.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubList(ArrayList<ItemAreaBean> beans) {
        SparseArray<ArrayList<DefaultPickBean>> lists = new SparseArray<ArrayList<DefaultPickBean>>();
        for (int i = 0; i < beans.size(); i++) {
            ItemAreaBean bean = beans.get(i);
            lists.put(i, getAreaData(bean.getContain()));
        }

        return lists;
    }

    /**
     * 从服务器获取数据
     */
    private void getAreaData() {
        Map<String, String> params = new HashMap<String, String>();

        String verionCode = PerferencesHelper.getStringData("citycode");//version
        // With no cached version the parameter is omitted.
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }

        showWaitDialog("", true, null);
        doGetReqest("publicAttr/city", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Caches the version and the city list, and copies the current city's areas into
                // cityattr. It then rebuilds the picker from that cache.
                AttrResultBean bean = (new Gson()).fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();

                //缓存地址坐标属性数据
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                // The city list is cached only when non-empty; otherwise saveNowCityAttr reads the
                // earlier cache.
                if(totalAttrsBean.getData()!=null&&totalAttrsBean.getData().size()>0){
                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                }

                String cityId = PerferencesHelper.getStringData("ucityid");

                //保存当前城市区域属性数据
                saveNowCityAttr(cityId);
                String areas = PerferencesHelper.getStringData("cityattr");
                List<ItemAreaBean> fetched = (new Gson()).fromJson(areas, new TypeToken<List<ItemAreaBean>>() {
                }.getType());
                if (fetched != null && fetched.size() > 0) {
                    initArea(areas);
                }
            }
        });
    }

    /**
     * 新增和修改楼盘
     */
    private void addflats(String tag_id) {

        // Without an id the record goes to the add endpoint. With an id it goes to the feedback
        // endpoint with target_id and floors_total added. total_limit is sent in both cases.
        String api = "housesExamine";
        Map<String, String> params = new HashMap<String, String>();
        params.put("total_limit", newBean.getFloors_total());

        if (!TextUtils.isEmpty(tag_id)) {
            params.put("target_id", tag_id);
            api = "housesFeedback/houses";
            params.put("floors_total",newBean.getFloors_total());
        }

        params.put("title", newBean.getTitle());
        params.put("acronym", newBean.getAcconry());
        params.put("dist", newBean.getDist());

        params.put("business", newBean.getBusiness());
        params.put("address", newBean.getAddress());
        params.put("longitude",newBean.getLongitude());
        params.put("latitude", newBean.getLatitude());
        params.put("remark", newBean.getRemark());
        params.put("buildyear", newBean.getBuildyear());
        params.put("property_right", newBean.getProperty_right());

        if(is_responsible>0){
            params.put("is_responsible",is_responsible+"");
        }

        doPostRequest(api, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {


                ResultBean resultBean=(new Gson()).fromJson(result,ResultBean.class);



                // Only a caller that passed a name gets a result; the response data becomes the
                // first field of the returned item.
                if(!TextUtils.isEmpty(fromStr)){
                    ItemSeachBuilding itemSeach = new ItemSeachBuilding(resultBean.getData(),newBean.getTitle(),areaName,"","");
                    Intent intent = new Intent();
                    intent.putExtra("bean", itemSeach);
                    setResult(RESULT_OK, intent);
                }

                showPostSucessDialog(resultBean.getMsg(),true);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On error only the dialog closes, and the form stays filled for another try.
                dismissPostDialog();
            }

        });
    }
    /**
     * 申请删除楼盘
     */
    private void deleteflats(String tag_id) {
        // On success it shows the server message and closes the screen; no error handler is
        // supplied here.
        String api = "item/houses";
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", tag_id);

        postSubmit(api, params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                dismissDialog();
                CommonUtils.showToast(context,msg,Toast.LENGTH_SHORT);
                //提交成功
                finish();
                AndroidUtils.activity_Out(mContext);
            }
        });
    }

    /**
     * Scans the cached city list for nowCityId and caches that city's areas under cityattr. If
     * several entries match, the last one wins; if none does, cityattr keeps its earlier value.
     * Precondition: addrattr must already be cached.
     */
    public void saveNowCityAttr(String nowCityId) {
        String areaData = PerferencesHelper.getStringData("addrattr");
        Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>(){}.getType();
        List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaData, listType);

        for (int i = 0; i < cityDataBeanList.size(); i++) {
            TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);

            if (cityDataBean.getId().equals(nowCityId)) {
                //保存当前城市的区域属性数据
                PerferencesHelper.putObject("cityattr", cityDataBean.getContain());
            }
        }
    }

    @Override
    public void getChooseData(DefaultPickBean dPB1, DefaultPickBean dPB2, UIWheelTwoPickerView popMenu,View clickView) {
        // Joins the two titles with a space, e.g. district A and business B give "A B".
        areaName = dPB1.getTitle()+" "+dPB2.getTitle();
        tvAddflatsArea.setText(areaName);
        newBean.setDist(dPB1.getId());
        newBean.setBusiness(dPB2.getId());
    }

    @Override
    public void clearData() {
        // Clearing empties dist and business, so btn_ok will ask for the area again when the count
        // is above zero.
        tvAddflatsArea.setText("");
        newBean.setDist("");
        newBean.setBusiness("");
    }

}
