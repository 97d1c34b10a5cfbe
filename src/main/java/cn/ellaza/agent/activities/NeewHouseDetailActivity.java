/*
 * Shows one new-housing project, picked by the new_house_id extra, by sending a GET to
 * newBuilding/detail and parsing the reply with Gson into detailBean. The reply fills a photo
 * pager, a status badge, feature labels, price, address, times, agent and building lists, and a
 * static Baidu map. onCreate binds views, sets listeners and prepares the map, then initData shows
 * a loading dialog and sends the request. The success callback fills each section in turn and ends
 * with setMapData. Handler message 0 runs the first nearby POI search, and message 1 scrolls to
 * the top and closes the dialog.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseInfoAlbumsAdapter;
import cn.ellaza.agent.adapters.NeewHouseBuildingListAdapter;
import cn.ellaza.agent.adapters.NeewHouseClientListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.NeewHouseBulidBean;
import cn.ellaza.agent.beans.NeewHouseClientBean;
import cn.ellaza.agent.beans.NeewHouseDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.MyListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so one onClick serves the title, follow, price, list-entry,
 * map-overlay and six map-tab views registered in innitviews and innitMap.
 */
public class NeewHouseDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;
    @Bind(R.id.rela_img)
    RelativeLayout relaImg;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_house_title)
    TextView tvHouseTitle;
    @Bind(R.id.tv_house_addr_else)
    TextView tvHouseAddrElse;
    @Bind(R.id.ll_house_topcont)
    LinearLayout llHouseTopcont;
    @Bind(R.id.tv_price_hint)
    TextView tvPriceHint;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_addr_hint)
    TextView tvAddrHint;
    @Bind(R.id.tv_addr)
    TextView tvAddr;
    @Bind(R.id.tv_open_time_hint)
    TextView tvOpenTimeHint;
    @Bind(R.id.tv_open_time)
    TextView tvOpenTime;
    @Bind(R.id.tv_client_all)
    TextView tvClientAll;
    @Bind(R.id.client_listview)
    MyListView clientListview;
    @Bind(R.id.tv_build_all)
    TextView tvBuildAll;
    @Bind(R.id.build_listview)
    MyListView buildListview;
    @Bind(R.id.tv_flats_all)
    TextView tvFlatsAll;
    @Bind(R.id.tv_open_person_hint)
    TextView tvOpenPersonHint;
    @Bind(R.id.tv_open_person)
    TextView tvOpenPerson;
    @Bind(R.id.tv_sale_addr_hint)
    TextView tvSaleAddrHint;
    @Bind(R.id.tv_sale_addr)
    TextView tvSaleAddr;
    @Bind(R.id.tv_back_time_hint)
    TextView tvBackTimeHint;
    @Bind(R.id.tv_back_time)
    TextView tvBackTime;
    @Bind(R.id.tv_map_gj)
    TextView tvMapGj;
    @Bind(R.id.tv_map_dt)
    TextView tvMapDt;
    @Bind(R.id.tv_map_jy)
    TextView tvMapJy;
    @Bind(R.id.tv_map_yy)
    TextView tvMapYy;
    @Bind(R.id.tv_map_yh)
    TextView tvMapYh;
    @Bind(R.id.tv_map_gw)
    TextView tvMapGw;
    @Bind(R.id.mv_mapview)
    TextureMapView mvMapview;
    @Bind(R.id.content)
    RelativeLayout content;
    @Bind(R.id.ll_label1)
    LinearLayout llLabel1;
    @Bind(R.id.ll_label2)
    LinearLayout llLabel2;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.real_map)
    RelativeLayout realMap;
    @Bind(R.id.v_map)
    View vMap;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Controller of mvMapview, taken in innitMap; it is cleared and refilled with markers on each
     * POI result.
     */
    private BaiduMap mBaiduMap;
    /**
     * Keyword of the current nearby search; it starts equal to the keyword setMapData puts into
     * searchOption, and each map tab replaces it.
     */
    private String searchType = "公交车站";
    /**
     * Null until setMapData runs; setMapChange replaces it with a new instance on every tab change
     * and onDestroy destroys it.
     */
    private PoiSearch mPoiSearch;
    /**
     * Kept so setMapChange can attach the same result handler to each new PoiSearch instance.
     */
    private OnGetPoiSearchResultListener poiListener;
    /**
     * Location, radius and sort order are set once in setMapData; later only the keyword changes.
     */
    private PoiNearbySearchOption searchOption;
    /**
     * Project coordinates or the fallback point; used as map target, search location and centre
     * marker position.
     */
    private LatLng center;
    /**
     * Sent as the id parameter of the detail request and forwarded to the follow, building, client
     * and client-detail screens.
     */
    private String new_house_id = "";
    private String[] data1;
    /**
     * Null until the detail request succeeds, which is why click handlers and list item handlers
     * check it before use.
     */
    private NeewHouseDetailBean detailBean;
    @Bind(R.id.ll_home_mate)
    LinearLayout llHomeMate;
    @Bind(R.id.mate_view)
    View mateView;
    @Bind(R.id.tv_client_no)
    TextView tvClientNo;
    @Bind(R.id.tv_build_no)
    TextView tvBuildNo;
    @Bind(R.id.tv_flats_remark)
    TextView tvFlatsRemark;
    /**
     * Text colour of unselected map tabs; colorGreen marks the selected tab and status "3", the
     * other three only tint the status badge.
     */
    private int colorWhite;
    private int colorGreen;
    private int colorBlue;
    private int colorYellow;
    private int colorRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_detail_layout);

        // Must run before innitviews, because it assigns every @Bind field, which is null until
        // then.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages keeps message 0 from calling searchNearby on the PoiSearch
        // destroyed just below, and keeps message 1 from touching views after destruction.
        handler.removeCallbacksAndMessages(null);
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        // TextureMapView needs the activity's onDestroy forwarded to release its map resources.
        mvMapview.onDestroy();
        super.onDestroy();
    }

    private void innitviews() {
        tvTitleName.setText("新房详情");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvFollow.setOnClickListener(this);

        // getStringExtra returns null when the extra is absent, replacing the empty default.
        new_house_id = getIntent().getStringExtra("new_house_id");
        tvFlatsAll.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        tvClientAll.setOnClickListener(this);
        tvBuildAll.setOnClickListener(this);
        vMap.setOnClickListener(this);

        colorWhite = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.neew_green);
        colorBlue = getResources().getColor(R.color.neew_blue);
        colorYellow = getResources().getColor(R.color.neew_yellow);
        colorRed = getResources().getColor(R.color.neew_red);

        // Needs the bound map view, and registers the six tab listeners that onClick handles.
        innitMap();
        clientListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into getEntrust() because setClientData builds the
                // adapter list from that list in the same order, one entry per item.
                if (detailBean != null && detailBean.getEntrust() != null && detailBean.getEntrust().size() > 0) {
                    String mId = detailBean.getEntrust().get(position).getEntrust_id();
                    startActivity(new Intent(mContext, NeewHouseClientDetailActivity.class).putExtra("entrust_id", mId).putExtra("new_house_id", new_house_id));
                }
            }
        });

        buildListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As with clients, setBuildData builds one adapter row per getFloors() entry in
                // order, so position maps directly onto that list.
                if (detailBean != null && detailBean.getFloors() != null && detailBean.getFloors().size() > 0) {
                    String mId = detailBean.getFloors().get(position).getId();
                    startActivity(new Intent(mContext, NeewHouseBuildingDetailActivity.class).putExtra("floors_id", mId));
                }
            }
        });

    }

    @Override
    public void initData() {
        // The dialog stays open until handler message 1, an empty result or onError dismisses it.
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;

            // The embedded map has gestures off and acts as a preview; tapping the overlay view
            // vMap opens the full map screen with the whole bean.
            case R.id.v_map:
                if (detailBean != null) {
                    startActivity(new Intent(mContext, NeewHouseMapActivity.class).putExtra("data", detailBean));
                }

                break;
            case R.id.tv_follow:
                startActivity(new Intent(mContext, NeewHouseFollowActivity.class).putExtra("new_house_id", new_house_id));
                break;

            case R.id.ll_price:
                if (detailBean != null) {
                    startActivity(new Intent(mContext, NeewHousePriceActivity.class).putExtra("data", detailBean));
                }

                break;

            case R.id.tv_flats_all:
                if (detailBean != null) {
                    startActivity(new Intent(mContext, NeewHouseFlatsDetaiActivity.class).putExtra("data", detailBean));
                }
                break;

            // Only the id is passed, but the link is still guarded by detailBean; setBuildData
            // shows tvBuildAll only when floors_status is "1".
            case R.id.tv_build_all:
                if (detailBean != null) {
                    startActivity(new Intent(mContext, NeewHouseBuildingActivity.class).putExtra("new_house_id", new_house_id));
                }
                break;

            case R.id.tv_client_all:
                if (detailBean != null) {
                    startActivity(new Intent(mContext, NeewHouseClientActivity.class).putExtra("new_house_id", new_house_id));
                }
                break;
            // Each tab first sets the keyword, then setMapChange restarts the search and greys all
            // six tabs, and only after that the clicked tab turns green and bold; doing the
            // highlight first would be undone by the reset.
            case R.id.tv_map_gj:
                searchType = "公交车站";
                setMapChange();
                tvMapGj.setTextColor(colorGreen);
                tvMapGj.getPaint().setFakeBoldText(true);
                break;

            case R.id.tv_map_dt:
                searchType = "地铁站";
                setMapChange();
                tvMapDt.setTextColor(colorGreen);
                tvMapDt.getPaint().setFakeBoldText(true);
                break;
            case R.id.tv_map_jy:

                searchType = "教育培训";
                setMapChange();
                tvMapJy.setTextColor(colorGreen);
                tvMapJy.getPaint().setFakeBoldText(true);
                break;
            case R.id.tv_map_yy:

                searchType = "医疗";
                setMapChange();
                tvMapYy.setTextColor(colorGreen);
                tvMapYy.getPaint().setFakeBoldText(true);
                break;

            case R.id.tv_map_yh:

                searchType = "金融";
                setMapChange();
                tvMapYh.setTextColor(colorGreen);
                tvMapYh.getPaint().setFakeBoldText(true);
                break;

            case R.id.tv_map_gw:

                searchType = "购物";
                setMapChange();
                tvMapGw.setTextColor(colorGreen);
                tvMapGw.getPaint().setFakeBoldText(true);
                break;
            default:
                break;
        }
    }

    /**
     * Reruns the nearby search with searchType on a new PoiSearch, so results of an earlier search
     * are not delivered, and greys out every tab. mPoiSearch and searchOption are first assigned in
     * setMapData, so until the detail request has succeeded this does nothing.
     */
    private void setMapChange() {
        if (mPoiSearch == null) {
            return;
        }
        searchOption.keyword(searchType);
        mPoiSearch.destroy();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mPoiSearch.searchNearby(searchOption);

        tvMapGw.setTextColor(colorWhite);
        tvMapGw.getPaint().setFakeBoldText(false);
        tvMapYh.setTextColor(colorWhite);
        tvMapYh.getPaint().setFakeBoldText(false);
        tvMapYy.setTextColor(colorWhite);
        tvMapYy.getPaint().setFakeBoldText(false);
        tvMapJy.setTextColor(colorWhite);
        tvMapJy.getPaint().setFakeBoldText(false);
        tvMapDt.setTextColor(colorWhite);
        tvMapDt.getPaint().setFakeBoldText(false);
        tvMapGj.setTextColor(colorWhite);
        tvMapGj.getPaint().setFakeBoldText(false);

    }

    /**
     * Disables every map gesture and hides the scale and zoom controls, so the map only moves when
     * setMapData sets its status.
     */
    private void innitMap() {

        tvMapGj.setOnClickListener(this);
        tvMapDt.setOnClickListener(this);
        tvMapJy.setOnClickListener(this);
        tvMapYy.setOnClickListener(this);
        tvMapYh.setOnClickListener(this);
        tvMapGw.setOnClickListener(this);

        mBaiduMap = mvMapview.getMap();
        mvMapview.showScaleControl(false);
        mvMapview.showZoomControls(false);

        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setAllGesturesEnabled(false);
        settings.setOverlookingGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setZoomGesturesEnabled(false);
    }


    /**
     * Sends the project id to newBuilding/detail; the callback fills the whole page from the JSON
     * reply.
     */
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("id", new_house_id);
        doGetReqest("newBuilding/detail", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body only closes the dialog; every view keeps its layout defaults and
                // detailBean stays null.
                if (!TextUtils.isEmpty(result)) {

                    detailBean = new Gson().fromJson(result, NeewHouseDetailBean.class);
                    // The gallery is built first and reads detailBean, so it must follow the
                    // parse.
                    getAlbumsBeans();
                    tvHouseTitle.setText(AndroidUtils.getText(detailBean.getTitle()));
                    tvHouseAddrElse.setText(AndroidUtils.getText(detailBean.getDist_business_text()));
                    // Status "1" gives a blue badge, "2" yellow, "3" green and any other non-empty
                    // value red; in each case the text comes from status_text.
                    if (!TextUtils.isEmpty(detailBean.getStatus())) {
                        if ("1".equals(detailBean.getStatus())) {
                            tvStatus.setBackgroundResource(R.drawable.shape_neew_house_blue);
                            tvStatus.setTextColor(colorBlue);
                        } else if ("2".equals(detailBean.getStatus())) {
                            tvStatus.setBackgroundResource(R.drawable.shape_neew_house_yellow);
                            tvStatus.setTextColor(colorYellow);
                        } else if ("3".equals(detailBean.getStatus())) {

                            tvStatus.setBackgroundResource(R.drawable.shape_neew_house_green);
                            tvStatus.setTextColor(colorGreen);

                        } else {
                            tvStatus.setBackgroundResource(R.drawable.shape_neew_house_red);
                            tvStatus.setTextColor(colorRed);

                        }
                        tvStatus.setText(AndroidUtils.getText(detailBean.getStatus_text()));
                    } else {
                        // An empty status falls back to a yellow badge with a fixed label instead
                        // of status_text.
                        tvStatus.setBackgroundResource(R.drawable.shape_neew_house_yellow);
                        tvStatus.setText("在售");
                        tvStatus.setTextColor(colorYellow);
                    }
                    setSpecilaData();
                    tvFlatsRemark.setText(AndroidUtils.getNoIntText(detailBean.getContent()));

                    // Only the first house entry supplies the type and price; an absent or empty
                    // list shows the placeholder text.
                    if (detailBean.getHouse() != null && detailBean.getHouse().size() > 0) {
                        NeewHouseDetailBean.HouseBean houseBean = detailBean.getHouse().get(0);
                        tvType.setText(AndroidUtils.getText(houseBean.getHouse_type_text()));
                        tvPrice.setText(AndroidUtils.getText(houseBean.getPrice_text()));

                    } else {
                        tvType.setText("暂无");
                        tvPrice.setText("暂无");
                    }

                    tvAddr.setText(AndroidUtils.getText(detailBean.getAddress()));
                    // open_time is a numeric string parsed as a long before formatting; an empty
                    // value shows the placeholder instead.
                    if (!TextUtils.isEmpty(detailBean.getOpen_time())) {
                        tvOpenTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getOpen_time())));
                    } else {
                        tvOpenTime.setText("暂无");
                    }


                    setClientData();
                    setBuildData();

                    tvOpenPerson.setText(AndroidUtils.getText(detailBean.getDeveloper_name()));
                    tvSaleAddr.setText(AndroidUtils.getText(detailBean.getSale_address()));
                    if (!TextUtils.isEmpty(detailBean.getPay_time())) {
                        tvBackTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getPay_time())));
                    } else {
                        tvBackTime.setText("暂无");
                    }
                    // Runs before message 1 is sent, so its queued message 0 is handled first and
                    // the search starts before the dialog closes.
                    setMapData();
                    // Posted rather than run inline, so the scroll to the top and the dialog close
                    // happen on a later pass of the main looper, after all the content set above.
                    handler.sendEmptyMessage(1);
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // The shared callback handles the error first; the dialog must still be closed
                // here, since message 1 is never sent.
                super.onError(context, statusCode, responseString, throwable);
                dismissDialog();
            }
        });

    }

    /**
     * Fills the pager from the first PicBean whose pics list is non-empty; later groups are
     * skipped by the break. Each thumbnail becomes one map with its link under "imgs" and empty
     * "type", "url" and "title".
     */
    private void getAlbumsBeans() {
        List<Map<String, String>> list = new ArrayList<>();

        ArrayList<NeewHouseDetailBean.PicBean.PicsBean> pics = new ArrayList<>();


        if (detailBean.getPic() != null && detailBean.getPic().size() > 0) {

            for (int i = 0; i < detailBean.getPic().size(); i++) {
                NeewHouseDetailBean.PicBean pic = detailBean.getPic().get(i);
                if (pic.getPics() != null && pic.getPics().size() > 0) {
                    pics.addAll(pic.getPics());
                    break;
                }
            }

        }
        for (NeewHouseDetailBean.PicBean.PicsBean picsBean : pics) {
            Map<String, String> map = new HashMap<>();
            map.put("imgs", picsBean.getThumb_link());
            map.put("type", "");
            map.put("url", "");
            map.put("title", "");
            list.add(map);
        }

        // size is taken before any placeholder is added, so the counter shows the real photo
        // count. With 3 thumbnails it starts at "1/3" and reads "3/3" on the last page.
        final int size = list.size();
        // With no photos, one placeholder page with an empty image keeps the pager non-empty, and
        // the counter is hidden.
        if (size == 0) {
            Map<String, String> ab = new HashMap<>();
            ab.put("imgs", "");
            list.add(ab);
            tvPicNum.setVisibility(View.INVISIBLE);
        }

        HouseInfoAlbumsAdapter adapter = new HouseInfoAlbumsAdapter(this, list, R.layout.layout_house_head_item);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 根据ViewPager滑动状态动态改变图片下方提示文字

                tvPicNum.setText(String.format("%s/%s", position + 1, size));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvPicNum.setText(String.format("%s/%s", 1, size));
        // The adapter also receives the whole bean, besides the page list.
        adapter.setNeewBeanData(detailBean);
    }

    /**
     * Shows home_state_text as comma-separated green tag labels, packed left to right into at most
     * two rows; without that text, mateView is shown instead.
     */
    private void setSpecilaData() {
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getHome_state_text())) {

            mateView.setVisibility(View.GONE);
            llHomeMate.setVisibility(View.VISIBLE);
            // A text made only of commas, such as ",,", splits to an empty array because split
            // drops trailing empty strings; that is the case the else branch below hides.
            data1 = detailBean.getHome_state_text().split(",");

            if (data1.length > 0) {
                llHouseTopcont.setVisibility(View.VISIBLE);
                // Row width budget in pixels: screen width minus 15dp.
                int length = AppApplication.getInstance().screenW - DisplayUtil.dip2px(mContext, 15);
                int adllSize = 0;
                LinearLayout myLayout[] = new LinearLayout[]{llLabel1, llLabel2};
                int laynindex = 0;
                llLabel1.removeAllViews();
                llLabel2.removeAllViews();
                // A single LayoutParams object is shared by all labels, and each pass sets the
                // same margins on it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < data1.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    textView.setText(data1[i]);
                    textView.setTextSize(14);
                    textView.setBackgroundResource(R.drawable.shape_neew_green_stroke2);
                    // Horizontal padding is 10dp per side, but the vertical value 3 is in raw
                    // pixels, since setPadding takes pixels.
                    textView.setPadding(DisplayUtil.dip2px(mContext, 10), 3, DisplayUtil.dip2px(mContext, 10), 3);
                    params.setMargins(DisplayUtil.dip2px(mContext, 10), 0, 0, DisplayUtil.dip2px(mContext, 5));
                    textView.setLayoutParams(params);
                    Paint paint = textView.getPaint();

                    // adllSize is the running width of the current row; each label adds its text
                    // width plus 30dp (20dp padding and 10dp left margin). At density 2, on a
                    // 720px screen the budget is 690; labels with 100px of text add 160 each, so
                    // four fit (640), and a fifth gives 800 and moves to row two.
                    adllSize = (int) paint.measureText(data1[i]) + adllSize + DisplayUtil.dip2px(mContext, 30);
                    if (adllSize < length) {
                        myLayout[laynindex].addView(textView);

                    } else {
                        // The new row starts with just this label's width. After the second row,
                        // laynindex passes the array length and later labels are not added at all.
                        adllSize = (int) paint.measureText(data1[i]) + DisplayUtil.dip2px(mContext, 30);
                        laynindex++;
                        if (laynindex < myLayout.length) {
                            myLayout[laynindex].addView(textView);
                        }
                    }
                }
            } else {
                llHouseTopcont.setVisibility(View.GONE);
            }


        } else {
            // No feature text: the label block is hidden and mateView takes its place.
            llHomeMate.setVisibility(View.GONE);
            mateView.setVisibility(View.VISIBLE);


        }

    }


    /**
     * Copies each entrust item into a NeewHouseClientBean for the list adapter. tvClientNo
     * replaces the list when there are no items, and the "see all" link shows only when
     * entrust_status is "1".
     */
    private void setClientData() {
        if (detailBean != null) {//请求成功了
            if (detailBean.getEntrust() != null && detailBean.getEntrust().size() > 0) {
                tvClientNo.setVisibility(View.GONE);
                clientListview.setVisibility(View.VISIBLE);
                ArrayList<NeewHouseClientBean> mLists = new ArrayList<>();
                for (int i = 0; i < detailBean.getEntrust().size(); i++) {
                    NeewHouseDetailBean.EntrustBean item = detailBean.getEntrust().get(i);
                    NeewHouseClientBean clientBean = new NeewHouseClientBean();
                    clientBean.setCompany_name(item.getCompany_name());
                    clientBean.setEntrust_floors_text(item.getEntrust_floors_text());
                    clientBean.setEntrust_id(item.getEntrust_id());
                    clientBean.setLevel(item.getLevel());
                    clientBean.setLevel_text(item.getLevel_text());
                    clientBean.setNew_house_user_name(item.getNew_house_user_name());
                    clientBean.setNew_house_user_tel(item.getNew_house_user_tel());
                    mLists.add(clientBean);
                }
                NeewHouseClientListAdapter followListAdapter = new NeewHouseClientListAdapter(mContext, mLists);
                clientListview.setAdapter(followListAdapter);

            } else {
                tvClientNo.setVisibility(View.VISIBLE);
                clientListview.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(detailBean.getEntrust_status()) && "1".equals(detailBean.getEntrust_status())) {
                tvClientAll.setVisibility(View.VISIBLE);
            } else {
                tvClientAll.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Same pattern as setClientData for buildings: it copies floors into NeewHouseBulidBean rows,
     * shows tvBuildNo when the list is empty, and shows tvBuildAll only when floors_status is "1".
     */
    private void setBuildData() {
        if (detailBean != null) {//请求成功了
            if (detailBean.getFloors() != null && detailBean.getFloors().size() > 0) {
                tvBuildNo.setVisibility(View.GONE);
                buildListview.setVisibility(View.VISIBLE);
                ArrayList<NeewHouseBulidBean> mLists = new ArrayList<>();
                for (int i = 0; i < detailBean.getFloors().size(); i++) {
                    NeewHouseDetailBean.FloorsBean item = detailBean.getFloors().get(i);
                    NeewHouseBulidBean buildBean = new NeewHouseBulidBean();
                    buildBean.setFloors_title(item.getFloors_title());
                    buildBean.setFloors_title_text(item.getFloors_title_text());
                    buildBean.setId(item.getId());
                    buildBean.setSha1(item.getSha1());
                    buildBean.setSha1_link(item.getSha1_link());
                    buildBean.setTotal_floor(item.getTotal_floor());
                    buildBean.setTotal_floor_text(item.getTotal_floor_text());
                    buildBean.setTotal_units(item.getTotal_units());
                    buildBean.setTotal_units_text(item.getTotal_units_text());
                    mLists.add(buildBean);
                }
                NeewHouseBuildingListAdapter followListAdapter = new NeewHouseBuildingListAdapter(mContext, mLists);
                buildListview.setAdapter(followListAdapter);

            } else {
                tvBuildNo.setVisibility(View.VISIBLE);
                buildListview.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(detailBean.getFloors_status()) && "1".equals(detailBean.getFloors_status())) {
                tvBuildAll.setVisibility(View.VISIBLE);
            } else {
                tvBuildAll.setVisibility(View.GONE);
            }

        }

    }


    private void setMapData() {

        // If either coordinate string is empty, a fixed fallback point is used; otherwise both are
        // parsed as doubles in latitude, longitude order.
        if (TextUtils.isEmpty(detailBean.getLat()) || TextUtils.isEmpty(detailBean.getLnt()))
            center = new LatLng(29.642390, 106.574777);
        else
            center = new LatLng(Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLnt()));
        // Centres the map on the project at zoom level 14.
        MapStatus mMapStatus = new MapStatus.Builder().target(center).zoom(14f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);


        // Creates the PoiSearch and searchOption that setMapChange and handler message 0 rely on;
        // before this runs, both are null.
        mPoiSearch = PoiSearch.newInstance();
        searchOption = new PoiNearbySearchOption();
        searchOption.keyword("公交车站");
        searchOption.location(center);
        // Searches within 3000 around the centre, sorted from nearest to farthest.
        searchOption.radius(3000);
        searchOption.sortType(PoiSortType.distance_from_near_to_far);
        // The listener is stored in poiListener in the same expression, so setMapChange can reuse
        // it.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // clear removes every overlay, including the previous centre marker. That is why
                // addCenterView runs after the POI markers, even when the result is null or empty.
                mBaiduMap.clear();
                if (poiResult != null) {
                    List<PoiInfo> result = poiResult.getAllPoi();
                    if (result != null && result.size() > 0) {
                        ArrayList<OverlayOptions> points = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            PoiInfo info = result.get(i);

                            // Each POI marker is a bitmap drawn from an inflated view holding the
                            // place name.
                            View pointView = LayoutInflater.from(mContext).inflate(R.layout.layout_map_point_view, null);
                            TextView tvTitle = (TextView) pointView.findViewById(R.id.tv_content);
                            tvTitle.setText(info.name);

                            BitmapDescriptor bitmap1 = BitmapDescriptorFactory
                                    .fromView(pointView);
                            OverlayOptions option = new MarkerOptions()
                                    .position(info.location)
                                    .icon(bitmap1);
                            points.add(option);
                        }
                        mBaiduMap.addOverlays(points);
                    }
                }


                addCenterView();

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // The first search runs from the handler on a later looper pass rather than inline.
        handler.sendEmptyMessage(0);


    }

    /**
     * Puts the project marker at center; it is added only after each POI result, because that
     * result first clears the map.
     */
    private void addCenterView() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_member_newhouse_details_location);
        OverlayOptions option = new MarkerOptions()
                .position(center)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it runs on
     * the main looper. It overrides dispatchMessage, whose super call runs the default handling
     * before the switch.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only setMapData sends message 0, after assigning both mPoiSearch and
                    // searchOption.
                    mPoiSearch.searchNearby(searchOption);
                    break;
                case 1:
                    // Brings the page back to the top after the lists and labels above have
                    // changed its content, then closes the loading dialog.
                    scrollView.scrollTo(0, 0);
                    dismissDialog();
                    break;
            }
        }
    };
}
