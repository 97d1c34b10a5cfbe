/*
 * Lets the user pick up to 20 buildings from a paged server list, with keyword search, pull-down
 * refresh and pull-up loading. The current selection lives in choosedDatas as CityBean items. It
 * is converted to and from CustomAreaBean whenever it passes through the "data" Intent extra: on
 * arrival from the caller, on the way to and back from the already-chosen screen, and on confirm.
 * getDataList is the only fetch path: page 1 replaces the rows and later pages append to them.
 * mPage is shared by refresh, load-more, search and the error rollback. After every selection
 * change, the "n/20" counter and the summary text are redrawn from choosedDatas.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MultiChooseWithRightAdapter;
import cn.ellaza.agent.beans.CityBean;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.buziutils.CustomAreaUtils;
import cn.ellaza.agent.views.ClearEditText;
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
import java.util.List;
import java.util.Map;

public class CustomBuildingChooseActivity extends BaseActivity implements OnRefreshListListener,
        View.OnClickListener{

    /**
     * Request code for the already-chosen screen; onActivityResult only acts on results that carry
     * it.
     */
    private static final int REQUEST_CHOOSED = 100;

    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.edt_serach)
    ClearEditText edtSerach;
    @Bind(R.id.btn_seach)
    Button btnSeach;
    @Bind(R.id.ll_search_edt)
    LinearLayout llSearchEdt;
    @Bind(R.id.tv_showchoosetext)
    TextView tvShowchoosetext;
    @Bind(R.id.ll_choosed)
    LinearLayout llChoosed;
    @Bind(R.id.tv_showchoosenum)
    TextView tvShowchoosenum;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    /**
     * Search keyword; getDataList sends it as "title" only when it is non-empty, so an empty
     * string means no filter.
     */
    private String title;//搜索

    /**
     * The same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll and then redrawn.
     */
    private List<CityBean> mLists;
    private MultiChooseWithRightAdapter mAdapter;
    /**
     * Selection kept apart from the loaded rows, so a choice survives refreshes, new searches and
     * pages that are not loaded; entries are matched by getId.
     */
    private ArrayList<CityBean> choosedDatas;
    /**
     * One-based page index sent as pageIndex; reset to 1 for refresh and search, and raised by one
     * for each pull-up.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_custombuildingchoose);
        // Must run before initView, which reads the bound view fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        initTitle();
        initPullRefresh();
        initPtr();
        mLists = new ArrayList<>();
        mAdapter = new MultiChooseWithRightAdapter(mContext, mLists);
        ptrListView.setAdapter(mAdapter);
        choosedDatas = new ArrayList<>();
        ArrayList<CustomAreaBean> data = getIntent().getParcelableArrayListExtra("data");
        if(data != null && data.size() > 0) {
            choosedDatas.addAll(getMyObj(data));
            // For example, three incoming buildings show "3/20" and a summary built from the same
            // list.
            tvShowchoosenum.setText(getShowCountText(choosedDatas)+"/20");
            setChooseText(getBuildChooseData(choosedDatas));
        } else {
            tvShowchoosenum.setText("0/20");
            setChooseText(null);
        }
        mAdapter.setOnItemClickListener(new MultiChooseWithRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checking a new row is refused once the count reaches 20; unchecking is always
                // allowed.
                boolean ischeck = mAdapter.getSeclectionState(position);
                if(!ischeck && getShowCountText(mAdapter.getChooseDatas()) == 20) {
                    CommonUtils.showToast(mContext, "意向楼盘只能选中20个", Toast.LENGTH_SHORT);
                } else {
                    // The state is read again and flipped: a checked row is removed from the
                    // selection and an unchecked one is added.
                    boolean checkState = mAdapter.getSeclectionState(position);
                    if(checkState) {
                        setChoseState(mLists.get(position), false);
                    } else {
                        setChoseState(mLists.get(position), true);
                    }
                    tvShowchoosenum.setText(getShowCountText(choosedDatas)+"/20");
                    setChooseText(getBuildChooseData(choosedDatas));
                }
            }
        });
        llConfirm.setOnClickListener(this);
        llChoosed.setOnClickListener(this);
    }

    /**
     * Unchecking removes only the first entry whose id matches the bean. Checking appends the bean
     * without looking for duplicates. Either way, the whole selection is then pushed to the
     * adapter so the row marks match it.
     */
    private void setChoseState(CityBean bean, boolean checked) {
        if(!checked) {
            for(int i = 0; i < choosedDatas.size(); i++) {
                if(bean.getId().equals(choosedDatas.get(i).getId())) {
                    choosedDatas.remove(i);
                    break;
                }
            }
        } else {
            choosedDatas.add(bean);
        }
        mAdapter.setChooseData(choosedDatas);
    }

    /**
     * Returns the size of the list, or 0 for null.
     */
    private int getShowCountText( ArrayList<CityBean> chooseDatas) {
        int size = 0;
        if(chooseDatas != null){
            size = chooseDatas.size();
        }
        return size;
    }

    private void initPullRefresh() {
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr() {
        ptrLayout.setLastUpdateTimeRelateObject(this);
        ptrLayout.disableWhenHorizontalMove(true);
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down restarts from page 1 and keeps the current search keyword.
                mPage = 1;
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only while the list is scrolled to its top.
                return  PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView, header);
            }
        });
    }

    private void initTitle() {
        tvTitleName.setText("意向楼盘");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoadingDialog("", true);
        getDataList();
    }

    @Override
    public void onPullDownToRefresh() {
    }

    @Override
    public void onPullUpToRefresh() {
        // The page number is raised before the request; onError lowers it again so the same page
        // is asked for next time.
        mPage++;
        getDataList();
    }

    private void getDataList() {
        // Builds the query from title, mPage and mPageSize. Both callbacks branch on mPage, so it
        // must not change while a request is in flight.
        Map<String, String> params = new HashMap<>();
        if(!TextUtils.isEmpty(title)){
            params.put("title", title);
        }
        params.put("pageIndex", mPage + "");
        params.put("row", mPageSize + "");
        doGetReqest("Customer/getAreaHouses", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // For page 1, both refresh indicators are stopped and the rows are replaced.
                if (mPage == 1) {
                    if (ptrLayout != null) {
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                    }
                    Type listType = new TypeToken<ArrayList<CityBean>>() {
                    }.getType();
                    ArrayList<CityBean> beans = new Gson().fromJson(result, listType);
                    // The old rows are cleared so that a refresh or a new search does not keep
                    // results from the previous query.
                    if (mLists.size() > 0) {
                        mLists.clear();
                    }
                    if(beans != null && !beans.isEmpty()) {
                        mLists.addAll(beans);
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.GONE);
                    } else {
                        // With no rows, tvMask is shown as the empty-state view.
                        ptrListView.setVisibility(View.VISIBLE);
                        tvMask.setVisibility(View.VISIBLE);
                    }
                    // setChooseData reapplies the selection marks to the newly loaded rows; with
                    // no selection, a plain redraw is enough.
                    if(choosedDatas != null && choosedDatas.size() > 0) {
                        mAdapter.setChooseData(choosedDatas);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // For a later page, an empty response leaves the rows and the load-more state
                    // untouched.
                    if(!TextUtils.isEmpty(result)) {
                        ArrayList<CityBean> beans = new Gson().fromJson(result, new TypeToken<ArrayList<CityBean>>(){}.getType());
                        if(beans != null) {
                            mLists.addAll(beans);
                            if(choosedDatas != null && choosedDatas.size() > 0) {
                                mAdapter.setChooseData(choosedDatas);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // A full page may have more after it, so loading stays open. A shorter
                        // page, for example 7 rows against a page size of 10, passes true to
                        // setLoadCompleted. A null parse result also passes true.
                        if(beans != null && beans.size() >= mPageSize) {
                            ptrListView.setLoadCompleted(false);
                        } else {
                            ptrListView.setLoadCompleted(true);
                        }
                    }

                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the loading indicators are reset and a failed later page is requested
                // again on the next pull-up; the rows already shown stay.
                if (mPage == 1) {
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                } else {
                    mPage--;
                    ptrListView.setLoadCompleted(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Swaps the collapsed search bar for the edit row, focuses the field and forces the
            // soft keyboard open.
            case R.id.ll_search:
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,InputMethodManager.SHOW_FORCED);
                break;
            // Collapses the edit row. An empty keyword restores the hint and clears the filter,
            // and the search then reloads from page 1.
            case R.id.btn_seach://搜索
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                title = edtSerach.getText().toString();
                if(TextUtils.isEmpty(title))
                {
                    tvSearch.setText("请输入楼盘名称");
                    title = "";
                } else {
                    tvSearch.setText(title);
                }
                showWaitDialog("", false,null);
                mPage = 1;
                getDataList();
                break;
            // Returns the selection to the caller as CustomAreaBean items under "data". An empty
            // selection returns an empty list, not null.
            case R.id.ll_confirm://确认
                ArrayList<CustomAreaBean> upList = getBuildChooseData(choosedDatas);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("data", upList);
                setResult(RESULT_OK,intent);
                finish();
                break;
            // Opens the already-chosen screen only when the selection is non-empty and its first
            // entry has an empty city or a non-empty district. Otherwise the click does nothing.
            case R.id.ll_choosed://已经选择

                ArrayList<CustomAreaBean> upLists = getBuildChooseData(choosedDatas);
                if(upLists != null && upLists.size() > 0 && (TextUtils.isEmpty(upLists.get(0).getCity()) || !TextUtils.isEmpty(upLists.get(0).getDist()))) {
                    Intent intent2 = new Intent(mContext, CustomAreaAlreadyChoosedActivity.class);
                    intent2.putParcelableArrayListExtra("data", upLists);
                    startActivityForResult(intent2, REQUEST_CHOOSED);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps each CityBean id to houses_ids and its title to houses_ids_text, keeping the order. A
     * null or empty input gives an empty list, never null.
     */
    private ArrayList<CustomAreaBean> getBuildChooseData(List<CityBean> beans) {
        ArrayList<CustomAreaBean> upList = new ArrayList<>();
        if(beans != null && beans.size() > 0){
            for(int i = 0; i < beans.size(); i++) {
                CustomAreaBean bean = new CustomAreaBean();
                CityBean item = beans.get(i);
                bean.setHouses_ids(item.getId());
                bean.setHouses_ids_text(item.getTitle());
                upList.add(bean);
            }
        }
        return upList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHOOSED:
                // The result replaces the whole selection. If the extra is missing, getMyObj
                // returns an empty list and the selection becomes empty.
                if(resultCode == RESULT_OK&& null != data){
                    // 点击确认按钮
                    ArrayList<CustomAreaBean> cbean = data.getParcelableArrayListExtra("data");
                    choosedDatas.clear();
                    choosedDatas.addAll(getMyObj(cbean));
                    if(choosedDatas != null) {
                        mAdapter.setChooseData(choosedDatas);
                    }
                    tvShowchoosenum.setText(getShowCountText(choosedDatas)+"/20");
                    // The summary is built from the returned CustomAreaBean list itself, not from
                    // a list converted back from choosedDatas.
                    setChooseText(cbean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reverse of getBuildChooseData: each houses_ids and houses_ids_text pair becomes a CityBean
     * with that id and title. Null or empty input gives an empty list.
     */
    private ArrayList<CityBean> getMyObj(ArrayList<CustomAreaBean> cbean) {
        ArrayList<CityBean> list = new ArrayList<>();

        if(cbean != null && cbean.size() > 0) {
            for(int i = 0 ; i < cbean.size();i++) {
                CustomAreaBean item = cbean.get(i);
                list.add(new CityBean(item.getHouses_ids(), item.getHouses_ids_text()));
            }
        }
        return list;
    }

    /**
     * A non-empty selection shows the summary text on a yellow bar; null or empty hides the text
     * and turns the bar gray.
     */
    private void setChooseText(ArrayList<CustomAreaBean> upLists) {
        if(upLists != null&&  upLists.size() > 0){
            tvShowchoosetext.setVisibility(View.VISIBLE);
            llChoosed.setBackgroundResource(R.color.new_yellow_fbb100);
            tvShowchoosetext.setText(CustomAreaUtils.getShowChooseText(upLists));
        } else {
            llChoosed.setBackgroundResource(R.color.new_gray_d4d4d4);
            tvShowchoosetext.setVisibility(View.GONE);
        }
    }
}
