/*
 * Lets the user pick a point by dragging a Baidu map, then returns the centre's latitude,
 * longitude, looked-up address and zoom level to the caller. On the first location fix the map
 * centres on the caller's "loc" extra if one was given, otherwise on the fix itself. Each finished
 * map move updates lat, lng and scale, shows the coordinates and starts a reverse-geocode lookup.
 * The address from that lookup arrives in onGetReverseGeoCodeResult. A search screen can recentre
 * the map through onActivityResult, and tvOk packs the current fields into the result.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 地图选点
 */
public class ChoseMapPointActivity extends BaseActivity implements View.OnClickListener, OnGetGeoCoderResultListener {
    /**
     * These fields are filled by the generated view binder inside onCreate and are null before
     * ButterKnife.bind runs.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.mv_mapview)
    MapView mvMapview;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvLatLng)
    TextView tvLatLng;
    @Bind(R.id.tvOk)
    TextView tvOk;


    /**
     * Obtained from mvMapview in innitmapview; the location listener ignores fixes while this is
     * still null.
     */
    private BaiduMap mBaiduMap;
    public MyLocationListenner myListener = new MyLocationListenner();
    private LocationClient mLocClient;
    /**
     * Cleared on the first non-null fix, so later fixes never pull the map away from where the
     * user dragged it.
     */
    private boolean isFirstLoc = true; // 第一次定位
    private int type;
    /**
     * These are the values tvOk returns; they stay 0.0 until the first fix or the first finished
     * map move sets them.
     */
    private double lat, lng;//地图中心点经纬度
    /**
     * Truncated from the float zoom when a map move finishes, so 15.7 becomes 15; stays 0 until
     * then.
     */
    private int scale;//地图缩放等级
    private LatLng defaultLatLng;//默认地图上显示的点
    private LatLng firstLatLng;//首次定位获得的点
    /**
     * Set from a successful reverse-geocode result or from defaultaddr; it can still be null when
     * tvOk is pressed if neither has arrived.
     */
    private String address;//当前展示的地址名称
    private String defaultaddr;//默认地址
    /**
     * Last keyword returned by the search screen, handed back to it on the next search; reset to
     * empty when a search returns no data.
     */
    private String keyword;
    private GeoCoder mSearch = null;// 地图检索模块
    /**
     * Request code that onActivityResult matches for the search screen.
     */
    private static final int REQUEST_SEARCH = 101;

    /**
     * Reads the optional caller point and address before location starts, because the first fix
     * uses them to decide where to centre.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_chosepoint);
        // Binding has to come before innitviews and innitmapview, which both use the bound views.
        ButterKnife.bind(this);
        defaultLatLng = getIntent().getParcelableExtra("loc");
        defaultaddr = getIntent().getStringExtra("addr");
        innitviews();
        innitmapview();
    }

    private void innitviews() {
        tvTitleName.setText("获取坐标");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);
        // The right title button becomes a search button with the plain icon; onActivityResult
        // switches it to the selected icon after a search.
        tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_white, 0, 0, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            // Opens the search screen with the last keyword and the first device fix when they
            // exist; its answer comes back under REQUEST_SEARCH.
            case R.id.tv_title_right://搜索
                Intent sintent = new Intent(this.mContext, MapAddrSearchActivity.class);
                if (keyword != null) {
                    sintent.putExtra("key", keyword);
                }
                if (firstLatLng != null) {
                    sintent.putExtra("loc", firstLatLng);
                }
                startActivityForResult(sintent, REQUEST_SEARCH);
                break;
            case R.id.tvOk://确认位置
                Intent intent = new Intent();
                // Coordinates are returned as strings cut to at most 9 characters for latitude and
                // 10 for longitude, e.g. 30.27415612345 gives "30.274156" and 120.15515312345
                // gives "120.155153"; shorter strings such as "0.0" pass through whole.
                intent.putExtra("lat", (lat + "").length() > 9 ? (lat + "").substring(0, 9) : lat + "");
                intent.putExtra("lng", (lng + "").length() > 10 ? (lng + "").substring(0, 10) : lng + "");
                intent.putExtra("address", address);
                intent.putExtra("scale", scale);
                // The result is set before finish so the caller receives it.
                this.setResult(RESULT_OK, intent);
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }

    private void innitmapview() {
        mBaiduMap = mvMapview.getMap();
        // 初始化地图检索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        // Reverse-geocode answers are delivered to this activity's onGetReverseGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);
        tvOk.setOnClickListener(this);
        mBaiduMap.setMyLocationEnabled(true);

        // 设置最大和最小缩放级别
        mBaiduMap.setMaxAndMinZoomLevel(18f, 11f);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // Fixes are requested as bd09ll, the coordinate type the Baidu map uses for its targets.
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(10);// 定位时间间隔
        mLocClient.setLocOption(option);
        // Starting the client begins delivering fixes to myListener, which acts only on the first
        // one.
        mLocClient.start();


        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            // Runs after every finished drag, zoom or animation, including those started by the
            // first fix and by a search result, so each of these also refreshes lat, lng, scale
            // and the address.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                scale = (int) mapStatus.zoom;
                lat = mapStatus.target.latitude;
                lng = mapStatus.target.longitude;
                LatLng center = new LatLng(lat, lng);
                // The coordinate label changes at once, while the address label changes only when
                // the lookup answer arrives.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(center));
                setLatLngShowText(lat, lng);
            }
        });


    }

    /**
     * 坐标展示
     *
     * @param lat
     * @param lng
     */
    private void setLatLngShowText(double lat, double lng) {
        // Trims only when both strings are longer than 9 characters; latitude then keeps 9
        // characters and longitude 10. With latitude 30.2741561 and longitude 120.1, only one is
        // long, so both are shown whole.
        if ((lat + "").length() > 9 && (lng + "").length() > 9) {
            String latString = (lat + "").substring(0, 9);
            String lngString = (lng + "").substring(0, 10);
            tvLatLng.setText("纬度:" + latString + "   经度:" + lngString);
        } else {
            tvLatLng.setText("纬度:" + lat + "   经度:" + lng);
        }
    }


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A failed or empty lookup leaves the previous address and label unchanged.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            address = result.getAddress();
            tvAddress.setText(address);
        }
    }

    /**
     * Nothing is loaded here; all setup happens in onCreate.
     */
    @Override
    public void initData() {
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mBaiduMap == null) {
                return;
            }
            // Only the first fix is used to set up the map and the returned point.
            if (isFirstLoc) {
                isFirstLoc = false;

                // 构造定位数据
                MyLocationData locData;

                // The fix's radius becomes the accuracy circle of the my-location layer enabled in
                // innitmapview.
                locData = new MyLocationData.Builder().accuracy(location.getRadius())
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();

                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
                // The device fix, or the caller's point when given, becomes the returned point
                // straight away, so tvOk returns a usable value before the map has moved.
                lat = location.getLatitude();
                lng = location.getLongitude();
                firstLatLng = new LatLng(lat, lng);

                // With a caller point, the map centres there at zoom 16 and the caller's address
                // is shown without a lookup. firstLatLng still holds the device fix, which is
                // passed to the search screen.
                if (defaultLatLng != null) {
                    MapStatus mMapStatus = new MapStatus.Builder().target(defaultLatLng).zoom(16).build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    lat = defaultLatLng.latitude;
                    lng = defaultLatLng.longitude;
                    address = defaultaddr;
                    setLatLngShowText(defaultLatLng.latitude, defaultLatLng.longitude);
                    tvAddress.setText(AndroidUtils.getText(defaultaddr));
                } else {
                    // Without a caller point, the device fix is reverse-geocoded for its address
                    // and the map centres on it at zoom 16.
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(firstLatLng));
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(firstLatLng).zoom(16.0f);
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    setLatLngShowText(lat, lng);
                }
            }


        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    protected void onPause() {
        // MapView的生命周期与Activity同步，当activity挂起时需调用MapView.onPause()
        mvMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // MapView的生命周期与Activity同步，当activity恢复时需调用MapView.onResume()
        mvMapview.onResume();
        super.onResume();
    }

    /**
     * The geocoder and location client are stopped before the map view is destroyed. mvMapview is
     * then nulled, so no map call may come after this.
     */
    @Override
    protected void onDestroy() {
        mSearch.destroy();
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mvMapview.onDestroy();
        mvMapview = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search changes anything; a cancelled search keeps the current keyword
        // and icon.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK) {
            if (data != null) {
                // A returned point switches to the selected search icon and animates the map to
                // it. When the animation finishes, the map-status listener updates lat, lng and
                // the address.
                tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_white_select, 0, 0, 0);
                PoiInfo poiInfo = data.getParcelableExtra("bean");
                keyword = data.getStringExtra("key");
                MapStatus mMapStatus = new MapStatus.Builder().target(poiInfo.location).zoom(16).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
            } else {
                // An OK result with no data clears the keyword and restores the plain icon.
                keyword = "";
                tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_white, 0, 0, 0);
            }
        }
    }

}
