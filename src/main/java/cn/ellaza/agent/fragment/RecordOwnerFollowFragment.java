/*
 * Shows follow-up records for one owner or one house in a paged pull-to-refresh list, and opens
 * screens to add a record or to change the filter. The owner and house ids come from newInstance
 * arguments. A delayed auto refresh runs the ptrLayout handler, which resets mPage to 1 and calls
 * getDataLists, while pull-up raises mPage and fetches the next page. Page 1 responses replace
 * mList and later pages append to it, and mList backs mAdapter. Results from the write and filter
 * screens either update the filter fields or report success to the host activity, and both then
 * reload from page 1.
 */
package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.FilterFollowHouseActivity;
import cn.ellaza.agent.activities.HouseFollowWriteActivity;
import cn.ellaza.agent.adapters.HouseDetailFollowUpNewListAdapter;
import cn.ellaza.agent.beans.HouseDetailFollowUpBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//业主跟进
public class RecordOwnerFollowFragment extends BaseFragment implements View.OnClickListener,OnRefreshListListener{
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    private Activity mActivity;
    private List<HouseDetailFollowUpBean> mList = null;
    private HouseDetailFollowUpNewListAdapter mAdapter = null;
    public static final int REQUEST_FOLLOW = 456;
    /**
     * One-based page index sent as pageIndex; it is only 1 during a fresh load and is rolled back
     * by onError when a later page fails.
     */
    private int mPage = 1;
    private String send_type = ""; //type2
    private String role = "0"; //0所有 1我的
    private String owner_id = "";
    private String house_id = "";

    private static final int REQUEST_CHOSE = 564;

    private  String house_type;

    private String house_cate_Type;

    /**
     * The argument keys written here must match the ones initView reads; sell_type is stored under
     * "type" and house_cate_Type under "cateType".
     */
    public static RecordOwnerFollowFragment newInstance(String house_id, String owner_id, String sell_type,String house_cate_Type) {
        Bundle args = new Bundle();
        args.putString("house_id", house_id);
        args.putString("owner_id", owner_id);
        args.putString("type",sell_type);
        args.putString("cateType", house_cate_Type);
        RecordOwnerFollowFragment tripFragment = new RecordOwnerFollowFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recordfollow, container, false);
        // Binding has to come before initView, because initView uses ptrListView, ptrLayout and
        // llBottom straight away.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initData() {

        ((BaseActivity) getActivity()).showLoadingDialog("", false);
        initFirstData();
    }


    private void initView() {
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        Bundle bundle = this.getArguments();
        house_id = bundle.getString("house_id");
        owner_id = bundle.getString("owner_id");
        house_type = bundle.getString("type");
        house_cate_Type=bundle.getString("cateType");
        llBottom.setOnClickListener(this);
        initPullRefresh();
        initPtr();
        mList = new ArrayList<>();
        // mList is handed to the adapter once and only cleared or added to afterwards, so
        // notifyDataSetChanged is enough to show new data.
        mAdapter = new HouseDetailFollowUpNewListAdapter(mContext, mList);
        ptrListView.setAdapter(mAdapter);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                startFilterChoose();
                break;
            case R.id.ll_bottom:
                Intent fintent = new Intent(mContext, HouseFollowWriteActivity.class);
                // owner_id takes precedence over house_id, the same order getDataLists uses for
                // its query.
                if (!TextUtils.isEmpty(owner_id)) {
                    fintent.putExtra("owner_id", owner_id);
                } else if (!TextUtils.isEmpty(house_id)) {
                    fintent.putExtra("house_id", house_id);
                } else {
                    CommonUtils.showToast(mContext, "数据错乱", Toast.LENGTH_SHORT);
                }
                startActivityForResult(fintent, REQUEST_FOLLOW);
                break;
        }
    }


    public void startFilterChoose() {
        Intent intent = new Intent(mContext, FilterFollowHouseActivity.class);
        // The current filter goes out under type1 and type2, the same keys onActivityResult reads
        // back from the filter screen.
        intent.putExtra("type1", role);
        intent.putExtra("type2", send_type);
        intent.putExtra("type", house_type);

        startActivityForResult(intent, REQUEST_CHOSE);
    }

    private void initFirstData() {
        // The refresh is posted 100 ms later and checks ptrLayout first, because onDestroyView may
        // have unbound it by the time this runs. autoRefresh ends up in the handler's
        // onRefreshBegin below, so every call here reloads from page 1.
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrLayout != null) {
                    ptrLayout.autoRefresh(true);
                }
            }
        }, 100);
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }


    private void initPtr() {
        // Ties the last-update time shown in the header to this fragment, and the next line stops
        // a horizontal swipe from starting a pull.
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // 初始刷新
                mPage = 1;
                getDataLists();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull is checked against the list's inner refreshable view, so a refresh only
                // starts when that list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    // 获取数据
    public void getDataLists() {
        Map<String, String> params;
        params = new HashMap<>();
        // The page size of 20 is also the threshold in onSuccess: a later page with fewer than 20
        // items means there are no more pages.
        params.put("row", "20");
        params.put("pageIndex", mPage + "");
        if (!TextUtils.isEmpty(owner_id)) params.put("owner_id", owner_id);
        else params.put("house_id", house_id);
        // type is sent only after the filter screen has set it, while is_my is always sent.
        if (!TextUtils.isEmpty(send_type)) params.put("type", send_type);
        params.put("is_my", role);

        ((BaseActivity) mActivity).doGetReqest("HouseFollows/followuplist", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context mContext, int code, String result) {
                // A null ptrLayout means the view was destroyed while the request was running, so
                // the response is dropped.
                if (ptrLayout == null) {
                    return;
                }
                // mPage is read when the response arrives, not when the request was sent.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                    if (!mList.isEmpty()) mList.clear();
                    ArrayList<HouseDetailFollowUpBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());
                    // A null or empty first page hides the list and shows tvMask instead.
                    if (list == null || list.size() == 0) {
                        ptrListView.setVisibility(View.GONE);
                        tvMask.setVisibility(View.VISIBLE);
                    } else {
                        mList.addAll(list);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ArrayList<HouseDetailFollowUpBean> moreList = new Gson().fromJson(result, new TypeToken<ArrayList<HouseDetailFollowUpBean>>() {
                    }.getType());
                    if (moreList != null && !moreList.isEmpty()) {
                        mList.addAll(moreList);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example: with row 20, a third page of 7 items gives 7 < 20, so loading is
                    // marked complete, while a page of exactly 20 keeps pull-up enabled.
                    if (moreList == null || moreList.size() < 20) {
                        try {
                            ptrListView.setLoadCompleted(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (ptrListView != null) {
                                ptrListView.onRefreshComplete();
                            }
                        }

                    } else {
                        ptrListView.setLoadCompleted(false);
                    }
                }
            }

            @Override
            public void onError(Context mContext, int statusCode, String responseString, Throwable throwable) {

                // The loading indicators are reset here, a failed page is requested again on the
                // next pull-up, and the list keeps its current items.
                if (ptrLayout == null) {
                    return;
                }
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage--;
                    // The list indicator is only reset if it is still spinning.
                    if (ptrListView.isRefreshing()) {
                        ptrListView.onRefreshComplete();
                    }
                }

            }

        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        // Example: after page 1 has loaded, pull-up sets mPage to 2 and requests pageIndex 2.
        mPage++;
        getDataLists();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled screens leave the filter and the list as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOLLOW:
                    // 跟进成功
                    Intent done = new Intent();
                    // Tells whoever started the host activity that a follow-up was added, before
                    // the list reloads from page 1.
                    done.putExtra("follow_statues", "1");
                    getActivity().setResult(Activity.RESULT_OK, done);
                    initFirstData();
                    break;
                case REQUEST_CHOSE:
                    if (data != null) {
                        // Only keys actually returned are applied, so a missing type1 or type2
                        // keeps its current value.
                        if (data.hasExtra("type1")) role = data.getStringExtra("type1");
                        if (data.hasExtra("type2")) send_type = data.getStringExtra("type2");
                    } else {
                        // When no data comes back, the filter returns to its defaults of role "0"
                        // and an empty type.
                        role = "0";
                        send_type = "";
                    }
                    initFirstData();
                    break;
            }
        }
    }
}
