/*
 * Shows a map centred on one new-house listing and lets the user switch between six
 * nearby-facility categories, drawing each result set as markers. onCreate binds the views,
 * innitviews reads the listing from the intent and prepares tab colours and icons, and initData
 * then builds the map, the shared search option and the result listener, and queues the first
 * search through handler. A tab click resets all tabs, highlights one, stores its keyword in
 * searchType and searchOption, and restarts the search on a fresh PoiSearch. The listener reads
 * searchType to choose marker icons and redraws the house marker at center, and tapping a marker
 * shows an info window built from data stored on that marker.
 */
package cn.ellaza.agent.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NeewHouseDetailBean;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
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

import java.util.ArrayList;
import java.util.List;

public class NeewHouseMapActivity extends BaseActivity implements View.OnClickListener {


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
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.mv_mapview)
    TextureMapView mvMapview;
    @Bind(R.id.content)
    RelativeLayout content;
    /**
     * Read from the intent extra "data" in innitviews. initData calls its getters, so whoever
     * starts this activity has to supply that extra.
     */
    private NeewHouseDetailBean detailBean;
    private BaiduMap mBaiduMap;
    /**
     * Tab text colours: setChoseDefault applies the gray one to every tab, and onClick applies the
     * green one to the chosen tab.
     */
    private int colorGray;
    private int colorGreen;
    /**
     * Icons come in pairs for each of the six tabs. The St drawable is set on the selected tab in
     * onClick, and the Dt drawable on every tab in setChoseDefault.
     */
    private Drawable gjDrawSt;
    private Drawable gjDrawDt;
    private Drawable dtDrawSt;
    private Drawable dtDrawDt;
    private Drawable jyDrawSt;
    private Drawable jyDrawDt;
    private Drawable yyDrawSt;
    private Drawable yyDrawDt;
    private Drawable yhDrawSt;
    private Drawable yhDrawDt;
    private Drawable gwDrawSt;
    private Drawable gwDrawDt;
    /**
     * searchNearby replaces this instance on every tab click, so code must always read the field
     * afresh. onDestroy destroys whichever instance is current at that moment.
     */
    private PoiSearch mPoiSearch;
    /**
     * One option object is shared by all searches. Location, radius and sort order are set once in
     * initData, and only the keyword changes per tab.
     */
    private PoiNearbySearchOption searchOption;
    private OnGetPoiSearchResultListener poiListener;
    /**
     * The result listener reads this when results arrive, to pick the marker icon. It must equal
     * one of the listener's case strings, or the bus icon is used. Its start value matches the
     * first keyword set in initData, so the first results get matching icons.
     */
    private String searchType="公交车站";
    /**
     * Set once in initData and used in three places: as the camera target, as the search location
     * and as the house marker position.
     */
    private LatLng center;

    /**
     * Every dispatched message, whatever its what value, runs one search with the current
     * searchOption on the current mPoiSearch. initData sends one message, so the first search runs
     * on a later turn of the thread's looper, after onCreate has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            mPoiSearch.searchNearby(searchOption);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_house_detail_nearby_layout);
        // Binding needs the content view set above. innitviews then loads detailBean, which
        // initData reads, so these two calls must stay in this order.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives the activity's resume, pause and destroy calls, so its drawing
        // starts and stops with the screen.
        mvMapview.onResume();
    }

    @Override
    protected void onPause() {
        mvMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped first, so that a queued search cannot run on mPoiSearch
        // after it is destroyed below.
        handler.removeCallbacksAndMessages(null);
        mPoiSearch.destroy();
        mvMapview.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts a search with searchOption on a new PoiSearch, so results of an earlier search are not
     * delivered.
     */
    private void searchNearby() {
        // The listener is not carried over to the new instance, so it is attached again before
        // searching. searchOption still holds the keyword that onClick has just set.
        mPoiSearch.destroy();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mPoiSearch.searchNearby(searchOption);
    }

    private void innitviews() {
        tvTitleName.setText("周边配套");
        // GONE removes the secondary right item from the layout. INVISIBLE hides the right item
        // but keeps its space in the title bar.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        detailBean = getIntent().getParcelableExtra("data");
        tvMapGj.setOnClickListener(this);
        tvMapDt.setOnClickListener(this);
        tvMapGw.setOnClickListener(this);
        tvMapJy.setOnClickListener(this);
        tvMapYh.setOnClickListener(this);
        tvMapYy.setOnClickListener(this);

        colorGray = getResources().getColor(R.color.new_gray_666666);
        colorGreen = getResources().getColor(R.color.new_green_20c063);

        // setCompoundDrawables draws each drawable at its current bounds, so every icon is given
        // its intrinsic size here. Without setBounds the tab icons would have empty bounds and not
        // appear.
        gjDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_bus_select);
        gjDrawSt.setBounds(0, 0, gjDrawSt.getIntrinsicWidth(), gjDrawSt.getIntrinsicHeight());
        gjDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_bus_noselect);
        gjDrawDt.setBounds(0, 0, gjDrawDt.getIntrinsicWidth(), gjDrawDt.getIntrinsicHeight());

        dtDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_metro_select);
        dtDrawSt.setBounds(0, 0, dtDrawSt.getIntrinsicWidth(), dtDrawSt.getIntrinsicHeight());
        dtDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_metro_noselect);
        dtDrawDt.setBounds(0, 0, dtDrawDt.getIntrinsicWidth(), dtDrawDt.getIntrinsicHeight());

        jyDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_education_select);
        jyDrawSt.setBounds(0, 0, jyDrawSt.getIntrinsicWidth(), jyDrawSt.getIntrinsicHeight());
        jyDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_education_noselect);
        jyDrawDt.setBounds(0, 0, jyDrawDt.getIntrinsicWidth(), jyDrawDt.getIntrinsicHeight());

        yyDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_hospital_select);
        yyDrawSt.setBounds(0, 0, yyDrawSt.getIntrinsicWidth(), yyDrawSt.getIntrinsicHeight());
        yyDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_hospital_noselect);
        yyDrawDt.setBounds(0, 0, yyDrawDt.getIntrinsicWidth(), yyDrawDt.getIntrinsicHeight());

        yhDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_bank_select);
        yhDrawSt.setBounds(0, 0, yhDrawSt.getIntrinsicWidth(), yhDrawSt.getIntrinsicHeight());
        yhDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_bank_noselect);
        yhDrawDt.setBounds(0, 0, yhDrawDt.getIntrinsicWidth(), yhDrawDt.getIntrinsicHeight());

        gwDrawSt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_shopping_select);
        gwDrawSt.setBounds(0, 0, gwDrawSt.getIntrinsicWidth(), gwDrawSt.getIntrinsicHeight());
        gwDrawDt = getResources().getDrawable(R.mipmap.ic_member_newhouse_details_peripherydetails_shopping_noselect);
        gwDrawDt.setBounds(0, 0, gwDrawDt.getIntrinsicWidth(), gwDrawDt.getIntrinsicHeight());

    }

    @Override
    public void initData() {
        mBaiduMap = mvMapview.getMap();
        // The scale and zoom buttons are hidden. Zooming stays available through the pinch gesture
        // enabled below.
        mvMapview.showScaleControl(false);
        mvMapview.showZoomControls(false);

        //设置地图手势
        UiSettings settings = mBaiduMap.getUiSettings();
        // All gestures are enabled first, and then the overlooking gesture alone is switched back
        // off. The rotate and zoom lines repeat what the first line already enabled.
        settings.setAllGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);//俯视
        settings.setRotateGesturesEnabled(true);//旋转
        settings.setZoomGesturesEnabled(true);//缩放

        // Both strings must parse as doubles, or parseDouble throws NumberFormatException. If
        // either one is null or empty, the fixed fallback coordinates in the else branch are used
        // instead.
        if (!TextUtils.isEmpty(detailBean.getLat()) && !TextUtils.isEmpty(detailBean.getLnt())) {
            center = new LatLng(Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLnt()));
        } else {
            center = new LatLng(29.64239, 106.574777);
        }
        // Centres the camera on center at zoom level 16 in a single status update.
        MapStatus mMapStatus = new MapStatus.Builder().target(center).zoom(16f).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

        //创建POI检索实例
        mPoiSearch = PoiSearch.newInstance();
        // Searches for the first keyword within a radius of 3000 around center, with the nearest
        // results first. Later tab clicks change only the keyword on this object.
        searchOption = new PoiNearbySearchOption();
        searchOption.keyword("公交车站");
        searchOption.location(center);
        searchOption.radius(3000);
        searchOption.sortType(PoiSortType.distance_from_near_to_far);

        //检索回调监听
        poiListener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                mBaiduMap.clear();
                if (poiResult != null) {
                    List<PoiInfo> result=poiResult.getAllPoi();
                    if (result!=null&&result.size()>0){
                        ArrayList<OverlayOptions> points = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            PoiInfo info = result.get(i);
                            BitmapDescriptor bitmap;
                            // searchType is read when the results arrive, so the icon follows the
                            // most recently chosen tab. Any unmatched value falls through to the
                            // bus icon.
                            switch(searchType){
                                case "公交车站":
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_bus_location);
                                    break;
                                case "地铁站":
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_metro_location);
                                    break;
                                case "教育培训":
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_education_location);
                                    break;
                                case "医疗":
                                bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_hospital_location);
                                break;
                                case "金融":
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_bank_location);
                                    break;
                                case "购物":
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_shopping_location);
                                    break;
                                default:
                                    bitmap= BitmapDescriptorFactory.fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_bus_location);
                                    break;
                            }
                            // The bundle carries the name and position that onMarkerClick needs to
                            // build the info window for this marker.
                            Bundle bundle=new Bundle();
                            bundle.putString("title",info.name);
                            bundle.putDouble("lat",info.location.latitude);
                            bundle.putDouble("lng",info.location.longitude);
                            OverlayOptions option = new MarkerOptions().position(info.location).icon(bitmap).extraInfo(bundle);
                            points.add(option);

                        }
                        // All category markers are added in one call once the loop has built them.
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
        };
        // The listener is attached before the first search is queued. Sending the message defers
        // that search through handler instead of running it inside initData.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        handler.sendEmptyMessage(0);


        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only category markers carry extraInfo. The house marker gives null here and
                // shows nothing, but the tap is still consumed because the method returns true.
                Bundle bundle=marker.getExtraInfo();
                if (bundle!=null){
                    String title=bundle.getString("title");
                    View pointView = LayoutInflater.from(mContext).inflate(R.layout.layout_map_point_view, null);
                    TextView tvTitle= (TextView) pointView.findViewById(R.id.tv_content);
                    tvTitle.setText(title);
                    // The inflated view is rendered into a bitmap, so the window is a fixed image
                    // showing the stored title.
                    final BitmapDescriptor bitmap= BitmapDescriptorFactory.fromView(pointView);
                    LatLng latLng=new LatLng(bundle.getDouble("lat"),bundle.getDouble("lng"));
                    InfoWindow.OnInfoWindowClickListener listener=new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                            mBaiduMap.hideInfoWindow();
                        }
                    };
                    // The window is placed at the stored POI position with a y offset of -70.
                    // Tapping the window hides it again through the listener above.
                    InfoWindow infoWindow=new InfoWindow(bitmap,latLng,-70,listener);
                    mBaiduMap.showInfoWindow(infoWindow);
                }
                return true;
            }
        });
    }

    /**
     * Adds the house marker at center without extraInfo, which is how onMarkerClick tells it apart
     * from category markers. It runs after every redraw of results, because clear() removes it.
     */
    private void addCenterView() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_member_newhouse_details_peripherydetails_house_location);
        OverlayOptions option = new MarkerOptions().position(center).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * Each category tab runs the same steps: reset all tabs, highlight itself, set searchType and
     * the shared keyword, then restart the search. Clicking the tab that is already selected
     * repeats its search. Any id not listed here does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_map_gj:
                setChoseDefault();
                tvMapGj.setTextColor(colorGreen);
                tvMapGj.setCompoundDrawables(null, gjDrawSt, null, null);
                searchType="公交车站";
                searchOption.keyword(searchType);
                searchNearby();
                break;
            case R.id.tv_map_dt:
                setChoseDefault();
                tvMapDt.setTextColor(colorGreen);
                tvMapDt.setCompoundDrawables(null, dtDrawSt, null, null);
                searchType="地铁站";
                searchOption.keyword(searchType);
                searchNearby();
                break;
            case R.id.tv_map_jy:
                setChoseDefault();
                tvMapJy.setTextColor(colorGreen);
                tvMapJy.setCompoundDrawables(null, jyDrawSt, null, null);
                searchType="教育培训";
                searchOption.keyword(searchType);
                searchNearby();
                break;
            case R.id.tv_map_yy:
                setChoseDefault();
                tvMapYy.setTextColor(colorGreen);
                tvMapYy.setCompoundDrawables(null, yyDrawSt, null, null);
                searchType="医疗";
                searchOption.keyword(searchType);
                searchNearby();
                break;
            case R.id.tv_map_yh:
                setChoseDefault();
                tvMapYh.setTextColor(colorGreen);
                tvMapYh.setCompoundDrawables(null, yhDrawSt, null, null);
                searchType="金融";
                searchOption.keyword(searchType);
                searchNearby();
                break;
            case R.id.tv_map_gw:
                setChoseDefault();
                tvMapGw.setTextColor(colorGreen);
                tvMapGw.setCompoundDrawables(null, gwDrawSt, null, null);
                searchType="购物";
                searchOption.keyword(searchType);
                searchNearby();
                break;

        }

    }

    /**
     * Puts all six category tabs into the unselected colour and icon, so each onClick branch only
     * has to highlight its own tab afterwards.
     */
    private void setChoseDefault() {
        tvMapGj.setTextColor(colorGray);
        tvMapGj.setCompoundDrawables(null, gjDrawDt, null, null);
        tvMapDt.setTextColor(colorGray);
        tvMapDt.setCompoundDrawables(null, dtDrawDt, null, null);
        tvMapJy.setTextColor(colorGray);
        tvMapJy.setCompoundDrawables(null, jyDrawDt, null, null);
        tvMapYy.setTextColor(colorGray);
        tvMapYy.setCompoundDrawables(null, yyDrawDt, null, null);
        tvMapYh.setTextColor(colorGray);
        tvMapYh.setCompoundDrawables(null, yhDrawDt, null, null);
        tvMapGw.setTextColor(colorGray);
        tvMapGw.setCompoundDrawables(null, gwDrawDt, null, null);
    }
}
