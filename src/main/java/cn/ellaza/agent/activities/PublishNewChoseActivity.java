/*
 * Lets the user pick a house one level at a time: building, then unit, then floor, then house
 * number, with one instance of this screen for each level. The size of the incoming choice list
 * sets the level, and the level decides the title, the footer hint, which list request runs and
 * what a tap does. Tapping a row appends it and either returns the full four-item list to the
 * caller or opens a new instance for the next level. Results travel back up that chain: each
 * instance forwards a result that carries data and then finishes. The footer row opens add or edit
 * screens, and a pull-to-refresh reloads the current level.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.PickPublicHouseAdapter;
import cn.ellaza.agent.beans.BanListBean1;
import cn.ellaza.agent.beans.ItemHouseNo;
import cn.ellaza.agent.beans.ItemUnitBean1;
import cn.ellaza.agent.beans.PickBean;
import cn.ellaza.agent.beans.UnitDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;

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
 * 逐级选择：楼栋 -> 单元 -> 楼层 -> 房号，层级由已选数据的个数决定
 */

public class PublishNewChoseActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Request code for the next-level picker. Its result is either forwarded upward or, when it
     * carries no data, undoes the last choice.
     */
    private static final int CHOSE_BANCK = 33;
    /**
     * Request code for the add and edit screens. Whatever they return, the list is reloaded
     * through an automatic pull-to-refresh.
     */
    private static final int BACK_REFUSH = 44;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Choices made so far, in level order. Its size is the level: 0 is building, 1 is unit, 2 is
     * floor and 3 is house number. It is passed on to the next screen and returned to the caller.
     */
    private ArrayList<PickBean> choseData;
    private PickPublicHouseAdapter mAdapter;
    /**
     * Rows shown at this level. The adapter holds this same list, so it is cleared and refilled in
     * place and never reassigned.
     */
    private ArrayList<PickBean> mList;
    /**
     * Id sent with the current level's request. At levels 1 and 2 it is the id of the row picked
     * one level up. Level 3 keeps level 2's id and receives the floor row's id in foornum instead.
     */
    private String mId;
    private int tradeType;
    private String house_cate_type;
    /**
     * Floor id. It is only passed in for the house-number level, where it is sent as the floor
     * parameter.
     */
    private String foornum;
    /**
     * Unit details parsed by getEsCont and handed to the unit edit screen.
     */
    private UnitDetailBean unitDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publishnew_chose_layout);
        // Binding must come before innitviews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The caller must supply this list, because setData and getDataList both switch on its
        // size without a null check.
        choseData = getIntent().getParcelableArrayListExtra("data");
        mId = getIntent().getStringExtra("id");
        // Falls back to 1 when the caller sends no trade type.
        tradeType = getIntent().getIntExtra("tradeType", 1);
        house_cate_type = getIntent().getStringExtra("house_cate_type");
        foornum = getIntent().getStringExtra("foornum");
        initPtr();
        mList = new ArrayList<>();
        mAdapter = new PickPublicHouseAdapter(mContext, mList);
        listView.setAdapter(mAdapter);
        // The footer sits after the last adapter row, at position mList.size(), which is how
        // onItemClick tells it apart. Hiding rela_all and showing ll_add turns it into an "add"
        // row.
        View footView = LayoutInflater.from(mContext).inflate(R.layout.layout_default_pick_item, null);
        footView.findViewById(R.id.rela_all).setVisibility(View.GONE);
        footView.findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
        TextView tvHint = (TextView) footView.findViewById(R.id.tv_hint);
        listView.addFooterView(footView);
        listView.setFooterDividersEnabled(false);
        setData(tvHint);
    }

    private void setData(TextView tvHint) {
        // A size outside 0 to 3 sets no text, so the title and hint keep their layout values.
        switch (choseData.size()) {
            case 0:
                tvTitleName.setText("楼栋");
                tvHint.setText("没有我需要的楼栋");
                break;
            case 1:
                tvTitleName.setText("单元");
                tvHint.setText("没有我需要的单元");
                break;
            case 2:
                tvTitleName.setText("楼层");
                tvHint.setText("没有我需要的楼层");
                break;
            case 3:
                tvTitleName.setText("房号");
                tvHint.setText("没有我需要的房号");
                break;

        }
    }

    @Override
    public void initData() {
        // The first load shows a loading dialog. Later loads go through pull-to-refresh instead.
        showLoadingDialog("", false);
        getDataList();
    }

    private void initFirstData() {
        // After a 100 ms delay, autoRefresh runs onRefreshBegin, which reloads the current level
        // with the refresh header showing.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull shows a wait dialog and then reloads whichever level choseData
                // currently points to.
                showWaitDialog("", false, null);
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the library's default check finds the list
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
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
            case R.id.tv_title_left:
                // With no data, the parent treats this as "go back one level" and
                // drops its last choice.
                setResult(RESULT_OK);
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Matches the title back button, so both ways out give the parent the same OK result with
        // no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == mList.size()) {//添加条目
            // Levels 0 and 1 open the building or unit add screen. Floor and house-number levels
            // first load unit details and then open the unit edit screen. All of these return
            // under BACK_REFUSH so the list reloads.
            switch (choseData.size()) {
                case 0:
                    startActivityForResult(new Intent(mContext, AddBansActivity.class).
                            putExtra("houseid", mId), BACK_REFUSH);
                    break;
                case 1:
                    startActivityForResult(new Intent(mContext, AddUnitActivity.class).
                            putExtra("id", mId), BACK_REFUSH);
                    break;
                case 2:
                case 3:
                    showWaitDialog("", false, null);
                    getEsCont();
                    break;
            }
        } else {
            // The picked row is appended to choseData itself, so if the next level comes back
            // without data, onActivityResult removes it again. For example, at level 1 choseData
            // is [building]; tapping a unit makes it [building, unit] and opens level 2.
            choseData.add(mList.get(position));
            // Four choices means a house number was just picked, so the whole chain goes back to
            // the caller.
            if (choseData.size() == 4) {//直接回传
                Intent backInt = new Intent();
                backInt.putExtra("data", choseData);
                setResult(RESULT_OK, backInt);
                finish();
            } else {
                // A floor was just picked: the current id is kept and the floor row's id is passed
                // as foornum for the house-number query.
                if (choseData.size() == 3) {
                    Intent banInt = new Intent(mContext, PublishNewChoseActivity.class);
                    banInt.putExtra("data", choseData);
                    banInt.putExtra("id", mId);
                    banInt.putExtra("tradeType", tradeType);
                    banInt.putExtra("house_cate_type", house_cate_type);
                    banInt.putExtra("foornum", mList.get(position).getId());
                    startActivityForResult(banInt, CHOSE_BANCK);
                } else {
                    // A building or unit was just picked, so its id becomes the next level's
                    // request id.
                    Intent banInt = new Intent(mContext, PublishNewChoseActivity.class);
                    banInt.putExtra("data", choseData);
                    banInt.putExtra("id", mList.get(position).getId());
                    banInt.putExtra("tradeType", tradeType);
                    banInt.putExtra("house_cate_type", house_cate_type);
                    startActivityForResult(banInt, CHOSE_BANCK);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOSE_BANCK:
                // A result with data is the finished four-item list from a deeper level, so it is
                // passed up unchanged and this level closes too. A result without data means the
                // user backed out, so the choice added when opening that child is dropped.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        // The guard stops a remove at index -1 when choseData is already empty.
                        if (choseData.size() - 1 >= 0) {
                            choseData.remove(choseData.size() - 1);
                        }

                    }
                }
                break;
            case BACK_REFUSH:
                // Any return from an add or edit screen triggers a reload, whatever its result
                // code.
                initFirstData();
                break;
        }
    }

    /**
     * Dispatches on the level. It serves both the first load and every pull-to-refresh.
     */
    public void getDataList() {
        switch (choseData.size()) {
            case 0:
                getBuildingList();
                break;
            case 1:
                getUnitList();
                break;
            case 2:
                getfloorList();
                break;
            case 3:
                getHouseNoList();
                break;

        }
    }

    /**
     * 获取楼栋列表
     */
    private void getBuildingList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", mId);
        // The request is keyed by the incoming id. Each callback ends the refresh animation first,
        // so the header closes on success and on error alike.
        doGetReqest("PublicAttr/floors", params, new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<BanListBean1>>() {}.getType();
                ArrayList<BanListBean1> beans = new Gson().fromJson(result, listType);
                // Old rows are cleared even when the reply is empty or parses to null, so such a
                // reply leaves only the footer row visible.
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    ArrayList<PickBean> resultbeans = formBuildingPickBean(beans);
                    mList.addAll(resultbeans);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取单元列表
     */
    private void getUnitList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", mId);
        // Same flow as the building list, but the request goes to the unit endpoint using the id
        // of the building picked one level up.
        doGetReqest("PublicAttr/units", params, new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1 > beans = new Gson().fromJson(result, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formUnitPickBean(beans));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取楼层列表
     */
    private void getfloorList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", mId);
        // Floors parse into the same unit bean type and are mapped through formUnitPickBean.
        doGetReqest("PublicAttr/floorsList", params, new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<ItemUnitBean1>>() {}.getType();
                ArrayList<ItemUnitBean1> beans = new Gson().fromJson(result, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formUnitPickBean(beans));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * 获取房号列表
     */
    private void getHouseNoList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", mId);
        // Unlike the other levels, the house-number query also sends the floor, the category type
        // and the trade type, with the trade type converted to its decimal string.
        params.put("floor", foornum);
        params.put("house_cate_type", house_cate_type);
        params.put("trade_type", tradeType + "");
        doGetReqest("PublicAttr/houseType", params, new UnpagedReqStringCallback(){

            @Override
            public void onSuccess(Context context, int code, String result) {
                ptrLayout.refreshComplete();
                Type listType = new TypeToken<ArrayList<ItemHouseNo>>() {
                }.getType();
                ArrayList<ItemHouseNo > beans = new Gson().fromJson(result, listType);
                if (mList.size() > 0) {
                    mList.clear();
                }
                if (beans == null || beans.isEmpty()) {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                    mList.addAll(formHouseNoPickBean(beans));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ptrLayout.refreshComplete();
            }
        });
    }

    /**
     * Maps each building to a PickBean holding its id and title, in response order.
     */
    private ArrayList<PickBean> formBuildingPickBean(ArrayList<BanListBean1> lists) {
        ArrayList<PickBean> beans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getId();
            PickBean bean = new PickBean(id, name);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Used for both units and floors, which share the same bean type. Each row keeps its id and
     * title.
     */
    private ArrayList<PickBean> formUnitPickBean(ArrayList<ItemUnitBean1> lists) {
        ArrayList<PickBean> beans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getId();
            PickBean bean = new PickBean(id, name);
            beans.add(bean);
        }
        return beans;
    }

    /**
     * House numbers carry more fields. Here the PickBean id is the owner id, while the house id
     * goes in its own field, alongside ownership, code, status, owner name and phone, message and
     * the house-number id.
     */
    private ArrayList<PickBean> formHouseNoPickBean(ArrayList<ItemHouseNo> lists) {
        ArrayList<PickBean> beans = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            String name = lists.get(i).getTitle();
            String id = lists.get(i).getOwner_id();
            String isower = lists.get(i).getIs_owner();
            String hosueid = lists.get(i).getHouse_id();
            String code = lists.get(i).getCode();
            String status = lists.get(i).getStatus();
            String owner_name = lists.get(i).getOwner_name();
            String owner_tel = lists.get(i).getOwner_tel();
            String msg = lists.get(i).getMsg();
            PickBean bean = new PickBean(id, name, isower, hosueid, code, status, owner_name, owner_tel, msg);
            bean.setHouses_house_no_id(lists.get(i).getHouses_house_no_id());
            beans.add(bean);
        }
        return beans;
    }

    /**
     * Loads details for the current id and opens the unit edit screen with them under BACK_REFUSH.
     * The wait dialog is shown by onItemClick before this call.
     */
    private void getEsCont() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        doGetReqest("units/details", params,  new UnpagedReqStringCallback()
        {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty response opens nothing.
                if (!TextUtils.isEmpty(result)) {
                    unitDetailBean = new Gson().fromJson(result, UnitDetailBean.class);
                    Intent intent = new Intent(mContext, UnitChangeActivity.class);
                    intent.putExtra("data", unitDetailBean);
                    intent.putExtra("id", mId);
                    startActivityForResult(intent, BACK_REFUSH);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {

            }
        }, false);
    }
}
