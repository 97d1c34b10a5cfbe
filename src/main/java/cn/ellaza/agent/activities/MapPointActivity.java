/*
 * Shows one fixed location on a Baidu map. The caller passes a LatLng as the "loc" extra and a
 * "type" string that picks the title. onCreate binds the views, reads both extras, and sets up the
 * title bar. It then puts a marker on the point and centres the map there at zoom 18, with
 * scrolling turned off. onPause, onResume and onDestroy forward the lifecycle to the MapView.
 */
package cn.ellaza.agent.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图定位点展示页面
 */
public class MapPointActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Map controller taken from mvMapview in innitmapview; onDestroy uses it, so it must have been
     * set by then.
     */
    private BaiduMap mBaiduMap;
    private LatLng defaultLatLng;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_point);
        ButterKnife.bind(this);

        // Both extras are read before innitviews and innitmapview, because the title depends on
        // type and the marker and camera use defaultLatLng directly.
        defaultLatLng = (LatLng) getIntent().getParcelableExtra("loc");
        type = getIntent().getStringExtra("type");
        innitviews();
        innitmapview();
    }

    /**
     * 加载顶部栏
     */
    private void innitviews() {

        // "1" and "2" select a specific title, and any other value falls back to the generic
        // location title. Calling equals on the literal keeps a missing (null) extra from
        // throwing.
        if ("1".equals(type)) {
            tvTitleName.setText("带看地点");
        } else if ("2".equals(type)) {
            tvTitleName.setText("勘房地点");
        } else {
            tvTitleName.setText("位置信息");
        }

        // INVISIBLE hides the right title button but keeps its space in the layout.
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Invoked when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, so it is the only case
        // handled.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
        }
    }

    /**
     * 加载地图
     */
    private void innitmapview() {
        // The marker anchor (0.5, 1.0) puts the bottom centre of the icon on the point. The marker
        // cannot be dragged.
        mBaiduMap = mvMapview.getMap();

        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_building_add_map);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(defaultLatLng)
                .icon(bitmap)
                .draggable(false)
                .anchor(0.5f, 1.0f)
                .alpha(1.0f)
                .animateType(MarkerOptions.MarkerAnimateType.none)
                .flat(false)
                .zIndex(1);
        //添加覆盖物位置
        mBaiduMap.addOverlay(option);

        // The camera centres on the same point as the marker at zoom 18. Once scroll gestures are
        // disabled below, the user cannot pan away from it.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(defaultLatLng)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.getUiSettings().setScrollGesturesEnabled(false);

    }


    @Override
    protected void onPause() {
        // The MapView is paused and resumed along with the activity, before the superclass call.
        mvMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mvMapview.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        mvMapview.onDestroy();
        // Nulled after onDestroy so the destroyed map view is not touched again.
        mvMapview = null;
        super.onDestroy();
    }
}
