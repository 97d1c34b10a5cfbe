/*
 * Shows one building's detail: unit and floor totals, title, an optional remark and a list of
 * rooms. The data comes from "NewHouseFloors/info", using the floors_id extra set by the building
 * list screen. onCreate binds the views, innitviews reads the id, and initData shows a loading
 * dialog and requests the detail. On success the JSON is parsed into NeewHouseBuildDetailBean and
 * copied into the views, then a message to handler scrolls to the top and dismisses the dialog. On
 * error the dialog is dismissed directly.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHouseBuildingRoomAdapter;
import cn.ellaza.agent.beans.NeewHouseBuildDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NeewHouseBuildingDetailActivity extends BaseActivity implements View.OnClickListener  {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_floor)
    TextView tvFloor;
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;

    private NeewHouseBuildDetailBean detailBean;
    private NeewHouseBuildingRoomAdapter roomAdapter;
    /**
     * Read from the Intent in innitviews, so it is set before initData sends the request.
     */
    private String floors_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_neew_house_building_detail_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        // Left blank until the response supplies the building's title.
        tvTitleName.setText("");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setVisibility(View.INVISIBLE);
        floors_id = getIntent().getStringExtra("floors_id");

    }

    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }



    /**
     * dispatchMessage is overridden rather than handleMessage, so every message, whatever its what
     * value, scrolls to the top and dismisses the dialog. Created as a field, it is bound to the
     * thread that builds the activity, which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Queued after the views are filled, so the scroll happens once the new content is in
            // place.
            scorllview.scrollTo(0, 0);
            dismissDialog();
        }
    };
    @Bind(R.id.scorllview)
    ScrollView scorllview;

    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("floors_id", floors_id);
        doGetReqest("NewHouseFloors/info", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {

                    // The whole body is mapped onto NeewHouseBuildDetailBean.
                    detailBean = new Gson().fromJson(result, NeewHouseBuildDetailBean.class);
                    tvUnit.setText(AndroidUtils.getText(detailBean.getTotal_units_text()));
                    tvFloor.setText(AndroidUtils.getText(detailBean.getTotal_floor_text()));
                    tvTitleName.setText(AndroidUtils.getText(detailBean.getFloors_title_text()));

                    // The remark section appears only when content is non-empty. Both null and ""
                    // hide it.
                    if (!TextUtils.isEmpty(detailBean.getContent())) {
                        llRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(detailBean.getContent());
                    } else {
                        llRemark.setVisibility(View.GONE);
                    }

                    // A null list hides the list view. An empty one stays visible with no rows.
                    if (detailBean.getLists() != null) {

                        listview.setVisibility(View.VISIBLE);
                        // A new adapter is built for each response rather than updating an
                        // existing one.
                        roomAdapter = new NeewHouseBuildingRoomAdapter(mContext, detailBean.getLists());
                        listview.setAdapter(roomAdapter);
                    } else {
                        listview.setVisibility(View.GONE);
                    }

                }

                // Sent whether or not the body was empty, so a successful response always ends
                // with the scroll reset and the dialog dismissed.
                handler.sendEmptyMessage(0);

            }


            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // Runs the base callback's error handling first, then closes the loading dialog
                // that initData opened.
                super.onError(context, statusCode, responseString, throwable);
                dismissDialog();
            }


        });
    }

}
