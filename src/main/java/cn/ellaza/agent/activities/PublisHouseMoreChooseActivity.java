/*
 * Shows a pull-to-refresh list from which the user picks one building, unit, floor or house
 * number, selected by the int extra "type", and returns the pick to the caller. onCreate reads the
 * extras, initView builds the shared mList and its adapter, and initData schedules an automatic
 * pull-down. The ptrLayout handler then resets page and calls getDataList, which routes to one
 * first-page loader per type. Each loader fetches JSON with doGetReqest, parses it with Gson, maps
 * the rows into PickBean through a form helper and replaces the contents of mList. Pulling up on
 * the list calls a matching MoreData method that increments page and appends rows, and tapping a
 * row ends the activity with RESULT_OK and the chosen bean.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickPublicHouseAdapter;
import cn.ellaza.agent.beans.BanListBean;
import cn.ellaza.agent.beans.BanListBean1;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.ItemHouseNo;
import cn.ellaza.agent.beans.ItemUnitBean1;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens to its own list for row taps and pull-up loading; pull-down is served by the PtrHandler
 * set in initPtr instead.
 */
public class PublisHouseMoreChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener, OnRefreshListListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;

    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;

    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;

    @Bind(R.id.tvMask)
    TextView tvMask;

    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * Created once in initView and handed to mAdapter; every loader mutates this same instance and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<PickBean> mList;

    /**
     * Values of the "type" extra. The switches in this class match only BUILDING (6), UNIT (7),
     * FLOOR (8), HOUSENUM_S (9) and HOUSENUM_R (10), so any other value, including the -1 default,
     * sends no request.
     */
    private static final int REQUEST_SEARCHBUILDING = 2;
    private static final int REQUEST_HOUSETYPE = 3;
    private static final int REQUEST_AREA = 4;
    private static final int REQUEST_BUSINESSAREA = 5;
    private static final int REQUEST_BUILDING = 6;
    private static final int REQUEST_HOUSENUM_S = 9;
    private static final int REQUEST_HOUSENUM_R = 10;
    private static final int REQUEST_UNIT = 7;
    private static final int REQUEST_FLOOR = 8;

    private String title;
    /**
     * Level taken from the "type" extra, -1 when the extra is missing.
     */
    private int type;
    /**
     * Parent id from the "id" extra, read for every handled type and sent as the "id" request
     * parameter, with per-loader handling of empty values.
     */
    private String id;
    /**
     * Read from the "floor" extra only for the two house-number types, and sent as "floor" only
     * when non-empty.
     */
    private String floorId;
    /**
     * Read for every type but sent only by the house-number requests, where it is put even if
     * null.
     */
    private String house_cate_type;

    private PickPublicHouseAdapter mAdapter;
    /**
     * One-based page counter. First-page loads set it to 1 and load-more methods increment it
     * before sending it as "pageIndex", so the first pull-up asks for page 2.
     */
    private int page = 1;

    /**
     * Only a String parameter equal to "refresh" reloads, through initData and the delayed auto
     * refresh; any other parameter is ignored.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int which, Object parameter) {

         if(parameter!=null&&parameter instanceof String) {
            if(parameter.equals("refresh")) {
                //刷新数据
                initData();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishhousemorechoose);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        type = getIntent().getIntExtra("type", -1);
        // Building, unit and floor types read only "id"; unhandled types leave id and floorId
        // null.
        switch (type) {
            case REQUEST_BUILDING:
                //楼栋
                id = getIntent().getStringExtra("id");
                break;
            case REQUEST_UNIT:
                //单元
                id = getIntent().getStringExtra("id");
                break;
            case REQUEST_FLOOR:
                //楼层
                id = getIntent().getStringExtra("id");
                break;
            // Case 9 has no body and falls into case 10, so both house-number types read "id" and
            // "floor"; type 9 keeps both values and later sends trade_type "1".
            case REQUEST_HOUSENUM_S:

            case REQUEST_HOUSENUM_R:
                //门牌号
                id = getIntent().getStringExtra("id");
                floorId = getIntent().getStringExtra("floor");
                break;
            default:
                break;
        }
        // initView must run before initData because it sets the PtrHandler and creates mList and
        // mAdapter, which the request callbacks use.
        initView();
        initData();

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
     * Does not fill the list itself; the refresh that initFirstData starts runs onRefreshBegin,
     * which picks the loader. Also called again from onButtonClicked.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        initFirstData();
    }

    private void initView() {
        initTitle();
        ptrListView.setOnItemClickListener(this);
        initPullRefresh();
        initPtr();
        mList = new ArrayList<PickBean>();
        mAdapter = new PickPublicHouseAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);
    }

    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(title);
    }

    private void initFirstData(){
        // Posts autoRefresh on ptrLayout to run 100 ms later instead of calling it at once.
        // autoRefresh makes the layout call onRefreshBegin of the handler from initPtr, which
        // starts the first page.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPullRefresh(){
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr(){
        // Keys the header's stored last-update time to this activity.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Horizontal drags do not start a pull-down.
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull-down, manual or automatic, restarts from page 1 before loading.
                page = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the inner list from getRefreshableView rather than the content argument,
                // so a pull-down is allowed only while that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    /**
     * Routes a first-page load by type; each loader calls ptrLayout.refreshComplete on success and
     * on error to close the header that started it.
     */
    private void getDataList(){
        switch (type) {
            case REQUEST_BUILDING:
                //楼栋
                getBuildingList();
                break;
            case REQUEST_UNIT:
                //单元
                getUnitList();
                break;
            case REQUEST_FLOOR:
                //楼层
                getfloorList();
                break;
            case REQUEST_HOUSENUM_S:
                //门牌号
                getHouseNoList(false);
                break;
            case REQUEST_HOUSENUM_R:
                //门牌号
                getHouseNoList(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item at the tapped position does nothing, and the activity stays open.
        PickBean bean = mAdapter.getItem(position);
        if(bean!=null) {
            Intent intent = new Intent();
            // The caller gets the chosen PickBean under "bean" and its row index under "choose".
            intent.putExtra("bean", bean);
            intent.putExtra("choose", position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //楼栋
    private void getBuildingList() {
        // Sends only "id", taken as is even when null or empty, with no pageIndex, to
        // PublicAttr/floors.
        page = 1;
        String houseId = id;
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", houseId);
        doGetReqest("PublicAttr/floors", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // The anonymous TypeToken subclass keeps the element type BanListBean1 past
                // erasure, so Gson builds BanListBean1 objects instead of maps.
                Type listType = new TypeToken<ArrayList<BanListBean1>>() {
                }.getType();
                ArrayList<BanListBean1> beans = new Gson().fromJson(response, listType);
                // Old rows are cleared before the result is checked, so an empty or null result
                // leaves an empty list behind tvMask rather than stale rows.
                if (mList.size() > 0) {
                    mList.clear();
                }
                // A non-empty list shows the list view and hides tvMask. Null, which Gson returns
                // for empty input, or an empty array does the opposite.
                if (beans != null && !beans.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    ArrayList<PickBean> resultbeans = formBuildingPickBean(beans);
                    mList.addAll(resultbeans);
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response,
                                Throwable throwable) {
                // On failure only the two refresh indicators are closed; mList and view visibility
                // keep their previous state.
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    //楼栋
    private void getBuildingMoreData() {
        // After a first load page is 1, so this sends pageIndex "2", then "3" on the next pull-up.
        page++;
        String houseId = id;
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", houseId);
        params.put("pageIndex", page + "");
        doGetReqest("PublicAttr/floors", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                // Only the list's load-more indicator is closed, since a pull-up does not start a
                // ptrLayout refresh.
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<BanListBean1>>() {
                }.getType();
                ArrayList<BanListBean1> beans = new Gson().fromJson(response, listType);
                // Appends without clearing, so rows from earlier pages stay in front.
                if (beans != null) {
                    mList.addAll(formBuildingPickBean(beans));
                    mAdapter.notifyDataSetChanged();
                }
                // A page of at least mPageSize rows leaves load-more enabled; a shorter page or a
                // null parse marks loading completed.
                if (beans != null && beans.size() >= mPageSize) {
                    ptrListView.setLoadCompleted(false);
                } else {
                    ptrListView.setLoadCompleted(true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response,
                                Throwable throwable) {
                ptrListView.onRefreshComplete();
            }
        });
    }

    //单元
    private void getUnitList() {
        page = 1;
        String floors_id = id;
        Map<String, String> params = new HashMap<String, String>();
        // An empty or null id is replaced by the literal "-99", so "id" is always present in
        // PublicAttr/units requests.
        if (TextUtils.isEmpty(floors_id)) {
            params.put("id", "-99");
        } else {
            params.put("id", floors_id);
        }
        doGetReqest("PublicAttr/units", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1> beans = new Gson().fromJson(response, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans != null && !beans.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formUnitPickBean(beans));
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    //单元
    private void getUnitMoreData() {
        page++;
        String floors_id = id;
        Map<String, String> params = new HashMap<String, String>();
        // Uses the same "-99" substitution as the first unit page, so both pages query the same
        // parent.
        if (TextUtils.isEmpty(floors_id)) {
            params.put("id", "-99");
        } else {
            params.put("id", floors_id);
        }
        params.put("pageIndex", page + "");
        doGetReqest("PublicAttr/units", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1> beans = new Gson().fromJson(response, listType);
                // Only appends and notifies; the list's load-completed flag is left as it is.
                if (beans != null) {
                    mList.addAll(formUnitPickBean(beans));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrListView.onRefreshComplete();
            }
        });
    }

    //楼层
    private void getfloorList() {
        page = 1;
        Map<String, String> params = new HashMap<String, String>();
        // Unlike the unit request, an empty id is left out of params entirely instead of being
        // replaced.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        doGetReqest("PublicAttr/floorsList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Floor rows share ItemUnitBean1 and formUnitPickBean with units, so only id and
                // title are kept.
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1> beans = new Gson().fromJson(response, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans != null && !beans.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formUnitPickBean(beans));
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    //楼层
    private void getfloorMoreData() {
        page++;
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        params.put("pageIndex", page + "");
        doGetReqest("PublicAttr/floorsList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1> beans = new Gson().fromJson(response, listType);
                // Appends to the existing rows; a null parse adds nothing and skips
                // notifyDataSetChanged.
                if (beans != null) {
                    mList.addAll(formUnitPickBean(beans));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrListView.onRefreshComplete();
            }
        });
    }

    //门牌号
    private void getHouseNoList(boolean type) {
        page = 1;
        Map<String, String> params = new HashMap<String, String>();
        // id and floor are added only when non-empty.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(floorId)) {
            params.put("floor", floorId);
        }
        // Put even when the extra was absent, since HashMap accepts a null value.
        params.put("house_cate_type", house_cate_type);
        // The boolean parameter shadows the type field: true, passed for HOUSENUM_R, sends
        // trade_type "2", and false, passed for HOUSENUM_S, sends "1".
        if (type){
            params.put("trade_type", "2");
        } else {
            params.put("trade_type", "1");
        }
        doGetReqest("PublicAttr/houseType", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
                // Rows are ItemHouseNo and go through formHouseNoPickBean, which keeps the owner
                // and status details that the two-argument PickBean of the other types lacks.
                Type listType = new TypeToken<ArrayList<ItemHouseNo>>() {}.getType();
                ArrayList<ItemHouseNo> beans = new Gson().fromJson(response, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans != null && !beans.isEmpty()) {
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formHouseNoPickBean(beans));
                } else {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrLayout.refreshComplete();
                ptrListView.onRefreshComplete();
            }
        });
    }

    //门牌号
    private void getHouseNoMoreData(boolean type) {
        // Builds the same parameters as getHouseNoList plus pageIndex, for example "2" on the
        // first pull-up.
        page++;
        Map<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        if (!TextUtils.isEmpty(floorId)) {
            params.put("floor", floorId);
        }
        params.put("house_cate_type", house_cate_type);
        params.put("pageIndex", page + "");
        // Load-more sends this flag under the key "trade_type" with the same 2/1 values, and the
        // same floor as the first page.
        if(type){
            params.put("trade_type", "2");
        }else{
            params.put("trade_type", "1");
        }
        doGetReqest("PublicAttr/houseType", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                ptrListView.onRefreshComplete();
                Type listType = new TypeToken<ArrayList<ItemHouseNo>>() {}.getType();
                ArrayList<ItemHouseNo> beans = new Gson().fromJson(response, listType);
                // Like the other load-more methods except the building one, this only appends and
                // leaves the load-completed flag unchanged.
                if (beans != null) {
                    mList.addAll(formHouseNoPickBean(beans));
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String response, Throwable throwable) {
                ptrListView.onRefreshComplete();
            }
        });
    }

    /**
     * Copies each ItemHouseNo into the nine-argument PickBean, keeping input order and size. The
     * owner id is passed first as the bean id and the house id fourth, and the local id shadows
     * the field.
     */
    private ArrayList<PickBean> formHouseNoPickBean(ArrayList<ItemHouseNo> lists) {
        ArrayList<PickBean> beans = new ArrayList<PickBean>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getOwner_id();//业主id
            String isower = lists.get(i).getIs_owner();//是否有业主
            String hosueid = lists.get(i).getHouse_id();//房源id
            String code = lists.get(i).getCode();
            String status = lists.get(i).getStatus();
            String owner_name = lists.get(i).getOwner_name();//业主名
            String owner_tel = lists.get(i).getOwner_tel();//业主电话
            String msg = lists.get(i).getMsg();
            PickBean bean = new PickBean(id, name, isower, hosueid, code, status, owner_name ,owner_tel, msg);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Keeps only the id and title of each row, in input order; callers check for null before
     * passing a list.
     */
    private ArrayList<PickBean> formBuildingPickBean(ArrayList<BanListBean1> lists) {
        ArrayList<PickBean> beans = new ArrayList<PickBean>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getId();
            PickBean bean = new PickBean(id, name);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Same two-field mapping, shared by the unit and floor loaders.
     */
    private ArrayList<PickBean> formUnitPickBean(ArrayList<ItemUnitBean1> lists) {
        ArrayList<PickBean> beans = new ArrayList<PickBean>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getId();
            PickBean bean = new PickBean(id, name);
            beans.add(bean);
        }
        return beans;
    }

    private ArrayList<PickBean> formPickBean(ArrayList<ItemAreaBean> data_area) {
        ArrayList<PickBean> beans = new ArrayList<PickBean>();
        for (int i = 0; i < data_area.size(); i++) {
            String name = data_area.get(i).getTitle();
            String id = data_area.get(i).getId();
            PickBean bean = new PickBean(id, name);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Pull-down is handled by the PtrHandler in initPtr, which calls getDataList, so nothing is
     * done here.
     */
    @Override
    public void onPullDownToRefresh() {

    }

    /**
     * Mirrors getDataList but routes to the append loaders, which keep the current rows and add
     * the next page.
     */
    @Override
    public void onPullUpToRefresh() {
        switch (type) {
            case REQUEST_BUILDING:
                //楼栋
                getBuildingMoreData();
                break;
            case REQUEST_UNIT:
                //单元
                getUnitMoreData();
                break;
            case REQUEST_FLOOR:
                //楼层
                getfloorMoreData();
                break;
            case REQUEST_HOUSENUM_S:
                //门牌号
                getHouseNoMoreData(false);
                break;
            case REQUEST_HOUSENUM_R:
                //门牌号
                getHouseNoMoreData(true);
                break;
            default:
                break;
        }
    }
}
