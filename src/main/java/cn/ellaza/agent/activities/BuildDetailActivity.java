/*
 * Shows one building record fetched from the server by the id in the launching Intent: its name,
 * abbreviation, region, address and creation time, plus a map marker at its coordinates. onCreate
 * binds the views, reads the id and the rules permission list, configures a gesture-free map and
 * then starts the Houses/info request, whose success callback stores the parsed bean and fills the
 * views. The edit and delete buttons check rules before acting. Edit opens BuildNewAddActivity for
 * a result and reloads on RESULT_OK, while delete asks for confirmation, posts Houses/del and
 * finishes with RESULT_OK when the server answers code 200.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.BuildDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.DialogMaker;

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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuildDetailActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_top)
    RelativeLayout relaTop;
    @Bind(R.id.tv_delete)
    TextView tvDelete;//删除按钮
    @Bind(R.id.tv_title)
    TextView tvTitle;//名称
    @Bind(R.id.tv_title_sx)
    TextView tvTitleSx;//缩写
    @Bind(R.id.tv_region)
    TextView tvRegion;//区域
    @Bind(R.id.tv_address)
    TextView tvAddress;//地址
    @Bind(R.id.mv_mapview)
    TextureMapView mvMapview;//百度地图
    @Bind(R.id.v_map)
    View vMap;//覆盖地图
    @Bind(R.id.tv_time)
    TextView tvTime;//创建时间
    /**
     * Building id from the Intent extra "id", sent as the id parameter by both the detail and the
     * delete request; it is null if the extra is absent.
     */
    private String mId;
    // 地图控制器
    private BaiduMap mBaiduMap;
    /**
     * Marker and camera position of the last loaded record, rebuilt on every successful detail
     * response.
     */
    private LatLng center;
    /**
     * Permission codes from the Intent: "2" is checked before editing and "3" before deleting, and
     * a null list denies both.
     */
    private  ArrayList<String> rules;
    /**
     * Last parsed detail response; it stays null until the first request succeeds, which is why
     * the edit action checks it before passing it on.
     */
    private BuildDetailBean detailBean;
    /**
     * onActivityResult reloads on any RESULT_OK without comparing against this code.
     */
    public static final int REQUEST_EDIT = 456;//修改跳转

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_new_detail_layout);
        // Binding has to run before innitviews, which dereferences the bound fields.
        ButterKnife.bind(this);
        innitviews();

        // initData calls getData, which reads mId and mBaiduMap, so it must follow innitviews.
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView needs the activity's resume, pause and destroy forwarded to it; pause and
        // destroy reach the map before the superclass call.
        mvMapview.onResume();
    }

    @Override
    protected void onPause() {
        mvMapview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mvMapview.onDestroy();
        super.onDestroy();
    }

    private void innitviews() {
        tvTitleName.setText("楼盘详情");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        mId = getIntent().getStringExtra("id");
        rules = getIntent().getStringArrayListExtra("rules");
        vMap.setOnClickListener(this);
        mBaiduMap = mvMapview.getMap();
        mvMapview.showScaleControl(false);//隐藏百度左下角比例尺
        mvMapview.showZoomControls(false);//隐藏百度右下角缩放控件
        final UiSettings uiSettings = mBaiduMap.getUiSettings();

        // With all gestures off the map only displays the marker placed by getData; the next three
        // calls switch off individual gestures again.
        uiSettings.setAllGesturesEnabled(false);// 设置所有手势操作都不可用
        uiSettings.setOverlookingGesturesEnabled(false);//禁用俯视手势
        uiSettings.setRotateGesturesEnabled(false);//设置旋转
        uiSettings.setZoomGesturesEnabled(false);//设置缩放

    }



    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Edit requires permission code "2"; a tap before the first load has succeeded
                // does nothing, because detailBean is still null.
                if(rules!=null&&rules.contains("2")){
                    if (detailBean!=null){
                        // Passes the loaded bean as "data" along with its city id, and
                        // REQUEST_EDIT routes the outcome back to onActivityResult.
                        startActivityForResult(new Intent(mContext,BuildNewAddActivity.class)
                                .putExtra("data",detailBean).putExtra("city_id",detailBean.getCity_id())
                                ,REQUEST_EDIT);
                    }

                }else{
                    String toastStr = "您无权修改楼盘，如有疑问请联系管理人员！";
                    String[] btnarr_fe = new String[]{"确定"};
                    // Both callbacks are empty, so this dialog only informs and the screen stays
                    // as it is.
                    DialogMaker.showCommonAlertDialog(mContext, toastStr, "",
                            btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                }

                break;
            case R.id.tv_delete:
                // Delete requires permission code "3" and then a confirmation.
                if(rules!=null&&rules.contains("3")){
                    String[] btn = new String[]{"取消", "确定"};
                    DialogMaker.showSimpleAlertDialog(mContext, "是否确定删除", "", btn, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            // Positions follow the btn array, where 0 is cancel and 1 is confirm,
                            // so only confirm sends the delete.
                            if (position == 1) {
                                doDelBuild(mId);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                }else{
                    String toastStr = "您无权删除楼盘，如有疑问请联系管理人员！";
                    String[] btnarr_fe = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext, toastStr, "",
                            btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return, such as after a saved edit, shows a wait dialog and fetches the
        // record again so the screen shows the changes.
        if (resultCode == RESULT_OK) {
            showWaitDialog("", false, null);
            getData();
        }
    }

    /**
     * 获取楼盘详情
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        doGetReqest("Houses/info", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body leaves detailBean and the views from any earlier load unchanged.
                if (!TextUtils.isEmpty(result)) {
                    detailBean = new Gson().fromJson(result, BuildDetailBean.class);

                    // Coordinates are used only when both are non-empty and neither is the string
                    // "0"; otherwise a fixed fallback point is used. For example, lat "0" with lng
                    // "106.5" fails the check and takes the fallback.
                    if (!TextUtils.isEmpty(detailBean.getLat()) && !TextUtils.isEmpty(detailBean.getLng()) && !"0".equals(detailBean.getLat()) && !"0".equals(detailBean.getLng())) {
                        center = new LatLng(Double.parseDouble(detailBean.getLat()), Double.parseDouble(detailBean.getLng()));
                    } else {
                        center = new LatLng(29.64239, 106.574777);
                    }


                    // Centers the camera on the marker at zoom level 16 each time data arrives.
                    MapStatus mMapStatus = new MapStatus.Builder()
                            .target(center)
                            .zoom(16)
                            .build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.setMapStatus(mMapStatusUpdate);

                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_building_add_map);
                    OverlayOptions option = new MarkerOptions()
                            .position(center)
                            .icon(bitmap);
                    // Clearing before adding keeps exactly one marker when the record is reloaded
                    // after an edit.
                    mBaiduMap.clear();
                    mBaiduMap.addOverlay(option);

                    tvTitle.setText(AndroidUtils.getText(detailBean.getTitle()));
                    tvTitleSx.setText("楼盘缩写  " + AndroidUtils.getText(detailBean.getTitleflag()));
                    tvRegion.setText(AndroidUtils.getNoIntText(detailBean.getRegion()));
                    tvAddress.setText(AndroidUtils.getNoIntText(detailBean.getAddress()));
                    if (!TextUtils.isEmpty(detailBean.getCreate_time())) {
                        // create_time is parsed as a long before formatting, so a non-numeric
                        // value throws NumberFormatException here; an empty value shows "暂无"
                        // instead.
                        tvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(detailBean.getCreate_time())));
                    } else {
                        tvTime.setText("暂无");
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure only the dialog is closed, and the views keep whatever they showed
                // before.
                dismissDialog();
            }
        });
    }

    /**
     * 删除楼盘
     */
    private void doDelBuild(String id) {
        showWaitDialog("", true, null);
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        doPostRequest("Houses/del", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    // The server's msg is shown as a toast whatever the code, and only code 200
                    // counts as deleted.
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
                    if (bean.getCode() == 200) {
                        // RESULT_OK tells the opening screen that the record is gone before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed delete only closes the wait dialog and leaves the screen open, so the
                // user can try again.
                dismissDialog();
            }
        });
    }
}
