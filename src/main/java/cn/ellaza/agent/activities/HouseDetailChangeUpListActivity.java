/*
 * Lists the change records of one house, filtered by a column picked from a wheel picker, with
 * pull-down refresh and pull-up paging. onCreate reads the house bean, trade type and category
 * from the Intent. initData then shows a loading dialog and fetches the filter columns; when they
 * arrive they fill sModle and initFirstData is called. onRefreshBegin and onPullUpToRefresh set
 * page and call getList, whose callback replaces or extends mList. The write button opens one of
 * six publish screens for the house, and a successful return from it closes this screen with
 * RESULT_OK too.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseDetailChangeUpListAdapter;
import cn.ellaza.agent.beans.FilterWordsFollowBean;
import cn.ellaza.agent.beans.FollowSpecialBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.views.UIWheelPickerMap;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseDetailChangeUpListActivity extends RefreshBothListViewActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rela_type)
    RelativeLayout relaType;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.tv_writefollow)
    TextView tvWritefollow;

    /**
     * Request code for the publish screens; onActivityResult matches it to forward a successful
     * result.
     */
    private final int INTENT_REFUSH = 6611;

    private String house_id;// 房源编号
    private List<FollowSpecialBean> mList = null;
    private HouseDetailChangeUpListAdapter mAdapter = null;
    /**
     * Filter rows for the wheel picker: "name" holds the label shown and "title" the value sent as
     * the column parameter. getFilterWords refills this list.
     */
    private List<Map<String, String>> sModle;
    private UIWheelPickerMap uiWheelPickerView = null;
    /**
     * Empty means no column parameter is sent. enterType and cateType start as "1" and "35" but
     * are overwritten in onCreate from the Intent.
     */
    private String filterID = "";//筛选类型
    private String enterType = "1";//租售
    private String cateType = "35";//类型
    private HouseDetailBean mBean;


    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" reloads; other buttons are ignored.
        if (tag != null && tag instanceof String) {
            if (tag.equals("refresh")) {
                initData();// 重新获取列表
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housedetail_changeup_list);
        ButterKnife.bind(this);
        setRefreshView(ptrLayout, ptrListView);
        // The "data" extra must be present, since its id is read right away and the bean is passed
        // on to the publish screens.
        mBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
        enterType = getIntent().getStringExtra("type");
        cateType = getIntent().getStringExtra("cateType");
        house_id = mBean.getId();

        innitviews();

        // innitviews must run first, because the adapter and sModle it creates are used by the
        // requests started here.
        initData();


    }


    @Override
    public void initData() {
        showLoadingDialog("", true);
        getFilterWords();//获取筛选项目


    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void innitviews() {
        tvTitleName.setText("修改记录");


        relaType.setOnClickListener(this);
        tvWritefollow.setOnClickListener(this);
        tvTitleLeft.setOnClickListener(this);

        mList = new ArrayList<FollowSpecialBean>();
        sModle = new ArrayList<>();

        mAdapter = new HouseDetailChangeUpListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                AndroidUtils.activity_Out(this);
                break;
            case R.id.tv_writefollow:
                getonIntent();
                break;
            case R.id.rela_type:
                // A new picker is built on each tap over the current sModle, so it shows the
                // latest filter columns. Picking a row shows its label, stores its column and
                // reloads the list through initFirstData.
                uiWheelPickerView = new UIWheelPickerMap(this, sModle, relaType);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int pos, UIWheelPickerMap view, View clickView) {
                        tvType.setText(sModle.get(pos).get("name"));
                        filterID = sModle.get(pos).get("title");
                        initFirstData();
                    }
                });
                uiWheelPickerView.showAtBottom(v);
                break;

        }
    }

    private void getonIntent() {
        // Chooses the publish screen by category and trade type. Categories "35", "36" and "37"
        // each have one screen for enterType "1" and one for any other value, and any other
        // category opens nothing. Each screen gets tag "1" and the house bean.
        switch (cateType) {

            case "35":

                if ("1".equals(enterType)) {

                    startActivityForResult(new Intent(mContext, PublishHouseNextActivity.class).
                            putExtra("tag", "1").putExtra("data", mBean)
                            , INTENT_REFUSH);
                } else {
                    startActivityForResult(new Intent(mContext, PublishHouseNextLeaseActivity.class).
                            putExtra("tag", "1").putExtra("data", mBean), INTENT_REFUSH);
                }

                break;
            case "36":
                if ("1".equals(enterType)) {
                    startActivityForResult(new Intent(mContext, PublishHouseOfficeNextActivity.class)
                            .putExtra("tag", "1").putExtra("data", mBean), INTENT_REFUSH);
                } else {
                    startActivityForResult(new Intent(mContext, PublishHouseOfficeNextLeaseActivity.class)
                            .putExtra("tag", "1").putExtra("data", mBean), INTENT_REFUSH);
                }

                break;
            case "37":
                if ("1".equals(enterType)) {

                    startActivityForResult(new Intent(mContext, PublishHouseShopsNextActivity.class)
                            .putExtra("tag", "1").putExtra("data", mBean), INTENT_REFUSH);
                } else {
                    startActivityForResult(new Intent(mContext, PublishHouseShopsNextLeaseActivity.class)
                            .putExtra("tag", "1").putExtra("data", mBean), INTENT_REFUSH);
                }

                break;


        }
    }


    ///获取跟进列表请求
    private void getList() {
        // Paging comes from the shared page and mPageSize; house_id and column are sent only when
        // not empty. For example, page 3 with no filter sends row, pageIndex=3, house_id and
        // trade_type.
        Map<String, String> params = new HashMap<String, String>();
        params.put("row", "" + mPageSize);
        params.put("pageIndex", "" + page);
        if (!TextUtils.isEmpty(house_id))
            params.put("house_id", house_id);

        if (!TextUtils.isEmpty(filterID))
            params.put("column", filterID);

        params.put("trade_type", enterType);

        doGetReqest("HouseFollows/loglist", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // The first page replaces the whole list: old rows are cleared, and when the
                // response is empty the list is hidden and tvMask is shown instead.
                if (page == 1) {

                    ptrLayout.refreshComplete();
                    ArrayList<FollowSpecialBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<FollowSpecialBean>>() {
                    }.getType());
                    if (!mList.isEmpty()) {
                        mList.clear();
                    }
                    if (null != list && list.size() > 0) {
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                        mList.addAll(list);
                    } else {

                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                } else {

                    // Later pages only append, so rows from earlier pages stay in place; a null
                    // result adds nothing.
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                    Type listType = new TypeToken<ArrayList<FollowSpecialBean>>() {
                    }.getType();
                    ArrayList<FollowSpecialBean> beans2 = new Gson().fromJson(result, listType);
                    if (beans2 != null) {
                        mList.addAll(beans2);
                    }
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // A failed later page rolls page back, so the next pull-up asks for the same page
                // again; for example, a failed load of page 4 leaves page at 3.
                if (page == 1) {
                    ptrLayout.refreshComplete();
                } else {
                    page--;
                }
                ptrListView.onRefreshComplete();
            }
        });
    }

    // 获取列表字段列表
    private void getFilterWords() {
        Map<String, String> params = new HashMap<>();
        params.put("trade_type", enterType);

        doGetReqest("HouseFollows/getSearchColumn", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(final Context context, final int code, final String result) {

                // Rebuilds the picker rows from the response, replacing any earlier ones, then
                // loads the list through initFirstData.
                ArrayList<FilterWordsFollowBean> filterLists = new Gson().fromJson(result, new TypeToken<ArrayList<FilterWordsFollowBean>>() {
                }.getType());

                sModle.clear();
                sModle.addAll(getMapString(filterLists));

                initFirstData();

            }
        });
    }

    // 获取筛选类别
    private List<Map<String, String>> getMapString(ArrayList<FilterWordsFollowBean> filterLists) {
        List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
        // Copies each bean's title into "name" and its name into "title", keeping the order of the
        // response.
        for (int i = 0; i < filterLists.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("name", filterLists.get(i).getTitle()); //按钮以及标题名称
            map.put("title", filterLists.get(i).getName());//网络数据标题
            maps.add(map);
        }
        return maps;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from a publish screen ends this screen as well and reports RESULT_OK
        // to whoever started it; other results leave it open.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_REFUSH) {
                setResult(RESULT_OK);
                finish();
            }
        }

    }



    @Override
    public void onPullUpToRefresh() {
        // Advances the page before the request; the error path undoes this if the page fails.
        page++;
        getList();

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-down always restarts at page 1, which makes getList replace the list.
        page = 1;
        getList();
    }
}
