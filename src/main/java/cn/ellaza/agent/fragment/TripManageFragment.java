/*
 * Drives an attendance screen whose tab is held in type: 1 shows the day's clock-in state, 2 a
 * paged outwork list and 3 a paged leave list filtered by review status and name, each loaded by
 * getDataList through BaseActivity. Pull-down refresh resets the tab's page to 1, pull-up raises
 * it, and setOnePageData or setElsePageData replace or extend the cached lists. Clocking needs
 * locationAddr to find the stored coordinates inside a configured radius. The come and out buttons
 * then run doGpsClock, an optional photo upload and doClock, which may ask for confirmation before
 * doContinueClock. mHandler advances a header-supplied server time once a second.
 */
package cn.ellaza.agent.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.AttendanceCountListActivity;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.OutWorkDetailActivity;
import cn.ellaza.agent.activities.VerifyLeaveDetailActivity;
import cn.ellaza.agent.adapters.ClockItemListAdapter;
import cn.ellaza.agent.adapters.OutWorkListAdapter;
import cn.ellaza.agent.adapters.VerifyLeaveListAdapter;
import cn.ellaza.agent.beans.BaseResult;
import cn.ellaza.agent.beans.ClockDetailBean;
import cn.ellaza.agent.beans.ClockItemBean;
import cn.ellaza.agent.beans.OutWorkItemBean;
import cn.ellaza.agent.beans.VerifyLeaveBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.http.HttpRequstUtils;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.utils.JNetWorkUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditText;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIFilePickerView;
import cn.ellaza.agent.views.listview.OnRefreshListListener;
import cn.ellaza.agent.views.listview.PullLoadMoreListView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.Header;

/**
 * The methods that load data, show dialogs or send requests cast getActivity() to BaseActivity, so
 * any other host activity fails there with a ClassCastException.
 */
public class TripManageFragment extends BaseFragment implements View.OnClickListener,OnRefreshListListener,Runnable {
    /**
     * Subdirectory of the app's external files directory where buildTakePicIntent puts camera
     * output.
     */
    public static final String TAKE_PICTURE_DIR = "camera";
    /**
     * The bound fields are package-private so TripManageFragment$$ViewBinder can assign them. They
     * are null before onCreateView binds them and again after onDestroyView unbinds them.
     */
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_center)
    TextView tvCenter;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.v_left)
    View vLeft;
    @Bind(R.id.v_center)
    View vCenter;
    @Bind(R.id.v_right)
    View vRight;
    @Bind(R.id.tv_count_check)
    TextView tvCountCheck;
    @Bind(R.id.tv_clock_no_data)
    TextView tvClockNoData;
    @Bind(R.id.tv_location_come)
    TextView tvLocationCome;
    @Bind(R.id.tv_location_time)
    TextView tvLocationTime;
    @Bind(R.id.tv_location_out)
    TextView tvLocationOut;
    @Bind(R.id.iv_location_state)
    ImageView ivLocationState;
    @Bind(R.id.tv_location_state)
    TextView tvLocationState;
    @Bind(R.id.real_bottom)
    RelativeLayout realBottom;
    @Bind(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @Bind(R.id.ll_clock_top)
    LinearLayout llClockTop;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.real_clock_has_data)
    RelativeLayout realClockHasData;
    @Bind(R.id.real_clock)
    RelativeLayout realClock;
    @Bind(R.id.iv_filter_type)
    ImageView ivFilterType;
    @Bind(R.id.tv_filter_type)
    TextView tvFilterType;
    @Bind(R.id.ll_filter_type)
    LinearLayout llFilterType;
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
    @Bind(R.id.ll_mes_search)
    RelativeLayout llMesSearch;
    @Bind(R.id.ll_search_view)
    LinearLayout llSearchView;
    @Bind(R.id.ptrListView)
    PullLoadMoreListView ptrListView;
    @Bind(R.id.tvMask)
    TextView tvMask;
    @Bind(R.id.ptrLayout)
    PtrClassicFrameLayout ptrLayout;
    @Bind(R.id.ll_list_layout)
    LinearLayout llListLayout;
    private ArrayList<ClockItemBean> clockLists;
    private ClockItemListAdapter clockAdapter;
    /**
     * fistTag, secondTag and thirdTag record that tab 1, 2 or 3 has received data. secondTag and
     * thirdTag are set only by a successful first page, so until then each visit to that tab
     * builds a fresh list and fetches again.
     */
    private boolean fistTag = false;
    private boolean secondTag = false;
    private boolean thirdTag = false;
    /**
     * Told the new type on each tab click; it may be null, and every call site checks for that.
     */
    private TypeChoseLisener lisener;//选择回调
    /**
     * Current tab: 1 clock-in, 2 outwork, 3 leave. getDataList and setItemChose treat any value
     * other than 1 and 2 as the leave tab.
     */
    private int type = 1;
    /**
     * Overwritten with each configured point that locationAddr compares, so after a check it holds
     * the matching point or the last point with both coordinates present.
     */
    private LatLng pointAddr;//固定地址
    /**
     * Both stay zero until locationAddr is called. doGpsClock reads zero as no fix, and doClock
     * and doContinueClock send these values as the lat and lng parameters.
     */
    private double lat,lng;//上传的地址
    /**
     * True only after the latest locationAddr call with configured points found one within range;
     * the come and out buttons do nothing while it is false.
     */
    private boolean isClick = false;
    /**
     * Set by getAttendanceData when the response body is non-empty. doGpsClock, doClock and
     * doContinueClock read its attend_type, and locationAddr reads its points and allowed
     * distance.
     */
    private ClockDetailBean clockDetailBean;
    private ArrayList<OutWorkItemBean> workLists;
    private OutWorkListAdapter workAdapter;
    /**
     * Page numbers for tabs 2 and 3, starting at 1. Pull-up raises them before the request, and a
     * failed later page lowers them again.
     */
    private int wPage = 1;
    /**
     * Review filter sent for tab 3: "1" for pending or "4" for reviewed, toggled by the
     * ll_filter_type click.
     */
    private String status = "1";
    private int vPage = 1;
    private ArrayList<VerifyLeaveBean> verifyLists;
    private VerifyLeaveListAdapter verifyAdapter;
    /**
     * Makes sure the once-a-second tick chain starts only once, even though attendance data is
     * reloaded after each clock.
     */
    private boolean isFirstTag = false;
    /**
     * Server time taken from the X-End-Time header, then raised by one on each tick of mHandler.
     */
    private long nowTime = 0;
    /**
     * Each message shows nowTime, adds one to it and schedules the next message a second later,
     * forming a loop started by getAttendanceData. The loop stops once tvLocationTime is null
     * after unbinding, since the null check skips both the display and the reschedule.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (tvLocationTime!=null){
                tvLocationTime.setText(AndroidUtils.getTimeFormat5(nowTime));
                nowTime++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(1);
                    }
                },1000);
            }
        }
    };
    /**
     * Runs doClock on the thread that constructed the fragment. UploadPictureRunnable sends its
     * message from the executor thread, so the clock request and its dialogs start from here
     * rather than from the background thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            doClock(nowType);
        }
    };
    /**
     * Request codes for the detail screens; a RESULT_OK reply reloads page 1 through
     * initFirstData.
     */
    public static final int REQUEST_OUT_WORK_DETAIL = 856;
    public static final int REQUEST_LEAVE_DETAIL = 857;
    private String title;
    /**
     * Request code passed to requestPermission when storage read permission is not yet granted.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_manage_layout,container,false);
        ButterKnife.bind(this,view);
        innitViews();
        initData();
        return view;
    }


    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setTypeChoseLisener(TypeChoseLisener lisener){
        this.lisener = lisener;
    }
    private void innitViews() {
        //打卡  外勤  请假审核
        tvLeft.setOnClickListener(this);
        tvCenter.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvCountCheck.setOnClickListener(this);
        //过滤和搜索考勤
        llFilterType.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        btnSeach.setOnClickListener(this);
        //上下班
        tvLocationCome.setOnClickListener(this);
        tvLocationOut.setOnClickListener(this);
        //数据刷新
        initPullRefresh();
        initPtr();
        // Tab 2 indexes workLists directly, while tab 3 asks the adapter and skips items without
        // an id. There is no branch for type 1, so a tap then does nothing.
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type==2){
                    OutWorkItemBean itemBean = workLists.get(position);
                    startActivityForResult(new Intent(mContext, OutWorkDetailActivity.class)
                            .putExtra("id", itemBean.getId()),REQUEST_OUT_WORK_DETAIL);
                }else if (type==3){
                    VerifyLeaveBean vBean = (VerifyLeaveBean) verifyAdapter.getItem(position);
                    if (vBean != null && !TextUtils.isEmpty(vBean.getId())) {
                        startActivityForResult(new Intent(mContext, VerifyLeaveDetailActivity.class)
                                .putExtra("id", vBean.getId()),REQUEST_LEAVE_DETAIL);
                    }
                }
            }
        });
    }


    /**
     * Shows the loading dialog and loads the current tab. Called from onCreateView while type is
     * still 1, so it fetches attendance data.
     */
    public void initData(){
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showLoadingDialog("", false);
        getDataList();
    }
    /**
     * Starts ptrLayout's refresh after 100 ms. That runs onRefreshBegin, which reloads page 1 of
     * the current tab.
     */
    public void initFirstData(){
        ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptrLayout.autoRefresh(true);
            }
        }, 100);
    }

    /**初始化关于刷新的一切**/
    private void initPullRefresh(){
        //设置加载监听
        ptrListView.setOnRefreshListener(this);
    }

    private void initPtr(){
        ptrLayout.setLastUpdateTimeRelateObject(this);
        //下拉刷新时如果横向有移动禁用下拉刷新
        ptrLayout.disableWhenHorizontalMove(true);
        //列表在最顶端时才可下拉刷新
        ptrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (type==2){
                    wPage = 1;
                }else if (type==3){
                    vPage = 1;
                }
                getDataList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, ptrListView.getRefreshableView(), header);
            }
        });
    }

    @Override
    public void onPullDownToRefresh() {

    }

    @Override
    public void onPullUpToRefresh() {
        if (type==2){
            wPage ++;
        }else if (type==3){
            vPage ++;
        }
        getDataList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left:
                type = 1;
                if (lisener!=null){
                    lisener.setTypeChose(type);
                }
                setItemChose(type);
                realClock.setVisibility(View.VISIBLE);
                llListLayout.setVisibility(View.GONE);
                if (!fistTag){

                }
                break;
            case R.id.tv_center:
                type = 2;
                if (lisener!=null){
                    lisener.setTypeChose(type);
                }
                setItemChose(type);
                realClock.setVisibility(View.GONE);
                llListLayout.setVisibility(View.VISIBLE);
                llSearchView.setVisibility(View.GONE);
                // First visit, or a visit after a failed first page: a new empty list and adapter
                // are attached before fetching, so the other tab's rows are not shown while
                // loading.
                if (!secondTag){
                    workLists = new ArrayList<>();
                    workAdapter = new OutWorkListAdapter(mContext,workLists);
                    ptrListView.setAdapter(workAdapter);
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showWaitDialog("",false,null);
                    getDataList();
                }else {
                    ptrListView.setAdapter(workAdapter);
                    workAdapter.notifyDataSetChanged();
                    if (workLists!=null&&workLists.size()>0){
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }else {
                        tvMask.setText("没有需要执行的外勤");
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_right:
                type = 3;
                if (lisener!=null){
                    lisener.setTypeChose(type);
                }
                setItemChose(type);
                realClock.setVisibility(View.GONE);
                llListLayout.setVisibility(View.VISIBLE);
                // Only the leave tab shows the search bar; the outwork branch hides it.
                llSearchView.setVisibility(View.VISIBLE);
                if (!thirdTag){
                    verifyLists = new ArrayList<>();
                    verifyAdapter = new VerifyLeaveListAdapter(mContext,verifyLists);
                    ptrListView.setAdapter(verifyAdapter);
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showWaitDialog("",false,null);
                    getDataList();
                }else {
                    ptrListView.setAdapter(verifyAdapter);
                    verifyAdapter.notifyDataSetChanged();
                    if (verifyLists!=null&&verifyLists.size()>0){
                        tvMask.setVisibility(View.GONE);
                        ptrListView.setVisibility(View.VISIBLE);
                    }else {
                        tvMask.setText("该页面暂时没有内容哦");
                        tvMask.setVisibility(View.VISIBLE);
                        ptrListView.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ll_search:
                // Swaps the search label for the edit box, focuses it and toggles the soft
                // keyboard.
                llSearch.setVisibility(View.GONE);
                llSearchEdt.setVisibility(View.VISIBLE);
                edtSerach.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.btn_seach:
                llSearch.setVisibility(View.VISIBLE);
                llSearchEdt.setVisibility(View.GONE);
                // This local title shadows the field; only justDoSearch stores the query in the
                // field that the request uses.
                String title = edtSerach.getText().toString();
                if (TextUtils.isEmpty(title)){
                    tvSearch.setText("请输入员工姓名或电话");
                }else {
                    tvSearch.setText(title);
                }
                justDoSearch();
                break;
            case R.id.ll_filter_type:
                // Toggles status: "1" becomes "4", and any other value becomes "1". The page
                // resets to 1 because the reply replaces the whole list.
                if ("1".equals(status)){
                    status = "4";
                    tvFilterType.setText("已审核");
                    tvFilterType.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    ivFilterType.setImageResource(R.drawable.shape_oval_gree);
                }else {
                    status = "1";
                    tvFilterType.setText("待审核");
                    tvFilterType.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    ivFilterType.setImageResource(R.drawable.shape_oval_gray);
                }
                vPage = 1;
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showWaitDialog("",false,null);
                getDataList();
                break;
            case R.id.tv_location_come:
                // Clocking is ignored unless the last locationAddr call placed the device inside
                // an allowed radius.
                if (isClick){
                    nowType = 1;
                    doGpsClock();
                }
                break;
            case R.id.tv_location_out:
                if (isClick){
                    nowType = 2;
                    doGpsClock();
                }
                break;
            case R.id.tv_count_check:
                startActivity(new Intent(mContext,AttendanceCountListActivity.class));
                break;
            default:
                break;
        }
    }



    /**
     * Stores the query in title, which getOutWorkDataList sends as nickname for tab 3 when it is
     * non-empty, so an empty query removes the name filter. vPage resets to 1 so the result
     * replaces the list.
     */
    private void justDoSearch() {
        title = edtSerach.getText().toString();
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showWaitDialog("",false,null);
        vPage = 1;
        getDataList();
    }

    /**
     * All three labels are first reset to gray, then only the chosen one turns green and shows its
     * marker view; any index other than 1 or 2 selects the right tab.
     */
    private void setItemChose(int index) {
        tvLeft.setTextColor(getResources().getColor(R.color.new_gray_333333));
        tvCenter.setTextColor(getResources().getColor(R.color.new_gray_333333));
        tvRight.setTextColor(getResources().getColor(R.color.new_gray_333333));
        if (index == 1){
            tvLeft.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.VISIBLE);
            vCenter.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.INVISIBLE);
        }else if (index == 2){
            tvCenter.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.INVISIBLE);
            vCenter.setVisibility(View.VISIBLE);
            vRight.setVisibility(View.INVISIBLE);
        }else {
            tvRight.setTextColor(getResources().getColor(R.color.new_green_20c063));
            vLeft.setVisibility(View.INVISIBLE);
            vCenter.setVisibility(View.INVISIBLE);
            vRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the loader for the current tab; any type other than 1 or 2 requests the leave list.
     */
    private void getDataList() {
        if (type == 1){
            getAttendanceData();
        }else if (type == 2){
            getOutWorkDataList("Outwork/outWorkLists");
        }else {
            getOutWorkDataList("Attend/leaveLists");
        }
    }


    /**外勤/请假列表**/
    private void getOutWorkDataList(String apiName) {
        // pageIndex starts from wPage, and row 20 matches the page size that setElsePageData uses
        // to decide whether more pages remain. For tab 3, pageIndex is replaced by vPage and
        // status and nickname are added. Example: tab 3 with vPage 2, status "4" and an empty
        // title sends pageIndex=2, row=20, status=4.
        Map<String,String> params = new HashMap<>();
        params.put("pageIndex",wPage+"");
        params.put("row","20");
        if (type == 3){
            params.put("status",status);
            params.put("pageIndex",vPage+"");
            if (!TextUtils.isEmpty(title)){
                params.put("nickname",title);
            }
        }
        BaseActivity activity = (BaseActivity) getActivity();
        // The tab is captured at request time so a reply arriving after a tab switch can be told
        // apart.
        final int reqType = type;
        activity.doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // A response for a tab that is no longer shown is dropped, as a failed one is.
                if (reqType != type){
                    onError(context, code, result, null);
                    return;
                }
                // Page 1 stops both refresh indicators and replaces the list; a later page is
                // appended.
                if (type == 2){
                    if (wPage==1){
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        setOnePageData(result);
                    }else {
                        setElsePageData(result);
                    }
                }else if (type==3){
                    if (vPage==1){
                        ptrLayout.refreshComplete();
                        ptrListView.onRefreshComplete();
                        setOnePageData(result);
                    }else {
                        setElsePageData(result);
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure the refresh indicators are stopped and a failed later page is asked
                // for again by the next pull-up; the lists are left unchanged.
                if ((reqType == 3 ? vPage : wPage)==1){
                    ptrLayout.refreshComplete();
                    ptrListView.onRefreshComplete();
                }else {
                    // Example: tab 3 loading page 3 fails, so vPage drops back to 2 and the next
                    // pull-up requests 3 again. A failed page 1 leaves the page at 1.
                    if (reqType == 3){
                        vPage--;
                    }else {
                        wPage--;
                    }
                    if (ptrListView.isRefreshing()){
                        ptrListView.onRefreshComplete();
                    }
                }
            }
        });
    }

    /**
     * A page of 20 or more items leaves loading open; fewer, or a null parse result, marks the
     * end. Example: 20 rows means more can be pulled, while 7 rows calls setLoad. The adapter is
     * notified even when nothing was added.
     */
    private void setElsePageData(String result) {
        switch (type){
            case 2:
                ArrayList<OutWorkItemBean> beans = new Gson()
                        .fromJson(result, new TypeToken<ArrayList<OutWorkItemBean>>()
                        {}.getType());
                if (beans != null && !beans.isEmpty()) {
                    workLists.addAll(beans);
                }
                workAdapter.notifyDataSetChanged();
                if (beans!=null&&beans.size()>=20){
                    ptrListView.setLoadCompleted(false);
                }else {
                    setLoad();
                }
                break;
            case 3:
                ArrayList<VerifyLeaveBean> edtbeans = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyLeaveBean>>(){}.getType());
                if (edtbeans != null && !edtbeans.isEmpty()){
                    verifyLists.addAll(edtbeans);
                }
                verifyAdapter.notifyDataSetChanged();
                if (edtbeans!=null&&edtbeans.size()>=20){
                    ptrListView.setLoadCompleted(false);
                }else {
                    setLoad();
                }
                break;
        }
    }

    /**
     * If marking completion throws, the stack trace is printed and the refresh indicator is
     * stopped instead, so the list does not stay in its loading state.
     */
    private void setLoad() {
        try {
            ptrListView.setLoadCompleted(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (ptrListView != null) {
                ptrListView.onRefreshComplete();
            }
        }
    }
    /**
     * Marks the tab as loaded, replaces the cached list with page 1 and builds a new adapter over
     * it. An empty or null page shows tvMask instead of the list. The load-completed state is left
     * as it was.
     */
    private void setOnePageData(String result) {
        switch (type){
            case 2:
                secondTag = true;
                // A non-empty list is cleared and keeps its instance; an empty one is replaced by
                // a new list.
                if (!workLists.isEmpty()){
                    workLists.clear();
                }else {
                    workLists = new ArrayList<>();
                }
                ArrayList<OutWorkItemBean> list = new Gson().fromJson(result, new TypeToken<ArrayList<OutWorkItemBean>>(){}.getType());
                if (list==null||list.size()==0){
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    workLists.addAll(list);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
            workAdapter = new OutWorkListAdapter(mContext,workLists);
            ptrListView.setAdapter(workAdapter);
            break;
            case 3:
                thirdTag = true;
                if (!verifyLists.isEmpty()){
                    verifyLists.clear();
                }else {
                    verifyLists = new ArrayList<>();
                }
                 ArrayList<VerifyLeaveBean> edtlist = new Gson().fromJson(result, new TypeToken<ArrayList<VerifyLeaveBean>>() {}.getType());
                if (edtlist == null || edtlist.size() == 0) {
                    ptrListView.setVisibility(View.GONE);
                    tvMask.setVisibility(View.VISIBLE);
                } else {
                    verifyLists.addAll(edtlist);
                    ptrListView.setVisibility(View.VISIBLE);
                    tvMask.setVisibility(View.GONE);
                }
                verifyAdapter = new VerifyLeaveListAdapter(mContext,verifyLists);
                ptrListView.setAdapter(verifyAdapter);
                break;
        }
    }


    /**获取定勤的数据**/
    private void getAttendanceData() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Requests attendance info with no parameters and with response headers, because the
        // server time comes from a header rather than the body.
        activity.doGetReqestReturnWithHeader("Attend/attendInfo", null, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                fistTag = true;
                // Scans every header. Each X-End-Time with a value resets nowTime and saves it in
                // preferences together with the device's current epoch seconds. Only the first
                // such value starts the tick loop.
                if (headers!=null&&headers.length>0){
                    for (int i=0;i<headers.length;i++){
                        if ("X-End-Time".equals(headers[i].getName())){
                            String count = headers[i].getValue();
                            if (!TextUtils.isEmpty(count)){
                                nowTime = Long.parseLong(count);
                                PerferencesHelper.setInfo("trip_clock_now_time", nowTime);
                                PerferencesHelper.setInfo("trip_clock_time",System.currentTimeMillis()/1000);
                                if (!isFirstTag){
                                    mHandler.sendEmptyMessage(1);
                                    isFirstTag = true;
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(result)){
                    clockDetailBean = new Gson().fromJson(result, ClockDetailBean.class);
                    // is_attend "1" shows the day's records through a new adapter, and
                    // tvCompanyInfo shows the company, date and weekday on three lines. The date
                    // is formatted as MM-dd, the dash becomes 月 and 日 is appended. Any other value
                    // shows the no-data text.
                    if ("1".equals(clockDetailBean.getIs_attend())){
                        realClockHasData.setVisibility(View.VISIBLE);
                        tvClockNoData.setVisibility(View.GONE);
                        clockLists = new ArrayList<>();
                        clockLists.addAll(clockDetailBean.getData());
                        clockAdapter = new ClockItemListAdapter(mContext,clockLists);
                        listView.setAdapter(clockAdapter);
                        String dayStr = JDateUtils.getFormatDateString("MM-dd", nowTime + "");
                        dayStr = dayStr.replace("-","月");
                        String companyStr = clockDetailBean.getCompany_name()+"\n"+dayStr+"日\n"+JDateUtils.getWeekDay(nowTime+"");
                        tvCompanyInfo.setText(companyStr);
                    }else {
                        realClockHasData.setVisibility(View.GONE);
                        tvClockNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Stores the coordinates, then compares them with each configured point. Baidu's DistanceUtil
     * gives metres, which are truncated to int, and the first point within getDistance() enables
     * clocking. Example: with 300 allowed, a point 250.7 m away gives 250, so the labels turn
     * green. Points with an empty lat or lng are skipped. Without clockDetailBean or points,
     * isClick and the UI stay as they were.
     */
    public void locationAddr(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        LatLng point = new LatLng(lat,lng);
        if (clockDetailBean != null && clockDetailBean.getLng_lat_data()!=null){
            if (clockDetailBean.getLng_lat_data() != null && clockDetailBean.getLng_lat_data().size() > 0){
                boolean tag = false;
                for (int i=0;i<clockDetailBean.getLng_lat_data().size();i++){
                    String latStr = clockDetailBean.getLng_lat_data().get(i).getLat();
                    String lngStr = clockDetailBean.getLng_lat_data().get(i).getLng();
                    if (!TextUtils.isEmpty(latStr)&&!TextUtils.isEmpty(lngStr)){
                        pointAddr = new LatLng(Double.parseDouble(latStr), Double.parseDouble(lngStr));
                        int distance = (int) DistanceUtil.getDistance(point,pointAddr);
                        if (clockDetailBean.getDistance()>=distance){//该范围内可以打卡
                            tag = true;
                            break;
                        }
                    }
                }
                if (tag){
                    isClick = true;
                    ivLocationState.setImageResource(R.mipmap.ic_stroke_card_prompt_normal);
                    tvLocationState.setText("已进入考勤范围内");
                    tvLocationState.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvLocationCome.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvLocationOut.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    tvLocationTime.setBackgroundResource(R.drawable.shape_green_circle3);
                }else {
                    isClick = false;
                    ivLocationState.setImageResource(R.mipmap.ic_stroke_card_prompt_unusual);
                    tvLocationState.setText("当前不在考勤范围内");
                    tvLocationState.setTextColor(getResources().getColor(R.color.new_gray_b4b4b4));
                    tvLocationCome.setTextColor(getResources().getColor(R.color.new_gray_999999));
                    tvLocationOut.setTextColor(getResources().getColor(R.color.new_gray_999999));
                    tvLocationTime.setBackgroundResource(R.drawable.shape_gray_circle3);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Drops any tick messages still queued on mHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    /**
     * Clock kind chosen by the last come or out tap, CLOCK_UP 1 or CLOCK_DOWN 2. handler reads it
     * later when the photo path calls doClock.
     */
    private int nowType;
    /**
     * Set from the data entry of the first upload result. doClock and doContinueClock attach it as
     * pic when attend_type is "1".
     */
    private String picHash;
    private static final int CLOCK_UP = 1;
    private static final int CLOCK_DOWN = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult","--->"+requestCode+"   "+resultCode);
        switch (requestCode) {
            case 1:
                if (mCameraFile != null && mCameraFile.exists()) {
                    String picPath = mCameraFile.getAbsolutePath();
                    int degree = AndroidUtils.getExifOrientation(picPath);
                    UIFilePickerView pickerView = new UIFilePickerView(mContext,"");
                    File file =  pickerView.compressBitmap(picPath, 600, 600,degree);
                    String path = file.getAbsolutePath();
                    upPicWithDetail(path);
                }
                break;
            case REQUEST_OUT_WORK_DETAIL:
                // A detail screen that returns RESULT_OK reloads the current tab from page 1.
                if (resultCode == getActivity().RESULT_OK){
                    initFirstData();
                }
                break;
            case REQUEST_LEAVE_DETAIL:
                if (resultCode == getActivity().RESULT_OK){
                    initFirstData();
                }
                break;
        }
    }

    /**
     * A single-thread executor runs the one upload. shutdown is called right after submit; it
     * refuses new tasks but lets the submitted one finish.
     */
    private void upPicWithDetail(String path) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new UploadPictureRunnable(path));
        executorService.shutdown();
    }

    @Override
    public void run() {

    }

    /**
     * Uploads a local file path; an empty path or one containing "http" is not uploaded. handler
     * is messaged after uploadPictureWithDialog returns, and also when the upload is skipped, so
     * every run ends in doClock. An empty result list leaves picHash as it was.
     */
    private class UploadPictureRunnable implements Runnable {
        private String path;

        private UploadPictureRunnable(String path) {
            this.path = path;
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(path) && (!path.contains("http"))) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.uploadPictureWithDialog("/files/image/upload", "1", "", new File(path), new UnpagedReqCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                        if (!result.isEmpty()) {
                            Map<String, String> map = result.get(0);
                            picHash = map.get("data");
                        }
                    }
                },false);
            }
            handler.sendEmptyMessage(1);
        }
    }

    private File mCameraFile = null;

    /**
     * Without storage read permission on API 16 and above, it only requests the permission.
     * Otherwise it starts the camera with request code 1, or does nothing when buildTakePicIntent
     * returns null.
     */
    public void onTakePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开读取内存的权限", REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            Intent intent = buildTakePicIntent();
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Returns null after a toast when external storage is not mounted. Otherwise the file is named
     * from System.currentTimeMillis() plus .jpg and kept in mCameraFile, so onActivityResult can
     * find the photo the camera writes there.
     */
    public Intent buildTakePicIntent() {
        Intent intent = null;
        if (!hasSdcard()) {
            CommonUtils.showToast(mContext, R.string.sdcard_unavaiable_msg, Toast.LENGTH_SHORT);
        } else {
            mCameraFile = new File(mContext.getExternalFilesDir(TAKE_PICTURE_DIR), String.format("%s.jpg", System.currentTimeMillis()));
            mCameraFile.getParentFile().mkdirs();
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
        }
        return intent;
    }


    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private AlertDialog mAlertDialog;
    /**
     * With nonzero lat and lng, attendance type "1" needs a photo, so the dialog is dismissed and
     * the camera flow starts, with doClock running later through handler. Other types post the
     * clock directly. Otherwise the GPS state decides what happens next.
     */
    private void doGpsClock() {
        if (lat!=0&&lng!=0){
            BaseActivity activity = (BaseActivity) getActivity();
            if (lat!=0&&lat!=0){
                if ("1".equals(clockDetailBean.getAttend_type())){
                    activity.dismissPostDialog();
                    onTakePicture();
                }else {
                    activity.showPostDialog("",false);
                    doClock(nowType);
                }
            }else {
                activity.dismissPostDialog();
                CommonUtils.showToast(mContext,"坐标获取失败,请重试",Toast.LENGTH_SHORT);
            }
        }else {
            if (!JNetWorkUtils.gPSIsOPen(getActivity())){
                DialogMaker.showCommonAlertDialog(getActivity(), "位置获取失败，请打开GPS", "", AppConstant.BTNS_DEFAULT,
                        new DialogMaker.DialogCallBack() {
                            @Override
                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                // Button position 1 opens the system location settings with
                                // request code 10002; other buttons only close the alert.
                                if (position == 1) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 10002);
                                }
                            }
                            @Override
                            public void onCancelDialog(Dialog dialog, Object tag) {
                            }
                        }, true, true, null);
            }else {
                // With GPS on, the same photo-or-direct choice is made when lat is nonzero;
                // otherwise the dialog is dismissed and a retry toast is shown.
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showPostDialog("",false);
                if (lat!=0&&lat!=0){
                    if ("1".equals(AndroidUtils.getText(clockDetailBean.getAttend_type()))){
                        activity.dismissPostDialog();
                        onTakePicture();
                    }else {
                        doClock(nowType);
                    }
                }else {
                    activity.dismissPostDialog();
                    CommonUtils.showToast(mContext,"坐标获取失败,请重试",Toast.LENGTH_SHORT);
                }
            }
        }
    }
    /**
     * Sends clock_type, lat and lng as strings. Example: clockDown 1, lat 30.5 and lng 114.3
     * become "1", "30.5" and "114.3". pic is added when a hash exists and attend_type is "1".
     * result_code "1" turns the reply into a confirmation dialog; any other code shows success and
     * reloads the current tab.
     */
    private void doClock(int clockDown){
        HashMap<String,String> map = HttpRequstUtils.getParams(new String[]{"clock_type","lat","lng"},new String[]{String.valueOf(clockDown),String.valueOf(lat),String.valueOf(lng)});
        if (!TextUtils.isEmpty(picHash)){
            if ("1".equals(clockDetailBean.getAttend_type())){
                map.put("pic",picHash);
            }
        }
        BaseActivity activity = (BaseActivity) getActivity();
        activity.doPostRequest("Attend/checkClock", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.dismissPostDialog();
                Type listType = new TypeToken<BaseResult<CheckClock>>() {
                }.getType();
                BaseResult<CheckClock> bean = new Gson().fromJson(result, listType);
                if (!TextUtils.isEmpty(bean.getResult_code())&&bean.getResult_code().equals("1")){
                    showLateClockDialog(bean.getMsg(),clockDown);
                }else {
                    showSucessClockDialog(bean.getMsg(),bean.getData().getWork_time(),bean.getData().getAttend_time(),clockDown);
                    getDataList();
                }
            }
            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.dismissPostDialog();
            }
        });
    }
    /**
     * Posts the same parameters as doClock to Attend/clock after the user confirms. A successful
     * reply goes straight to the success dialog and a reload, with no result_code check.
     */
    private void doContinueClock(int clockDown){
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showPostDialog("",false);
        HashMap<String,String> map = HttpRequstUtils.getParams(new String[]{"clock_type","lat","lng"},new String[]{String.valueOf(clockDown),String.valueOf(lat),String.valueOf(lng)});
        if (!TextUtils.isEmpty(picHash)){
            if ("1".equals(clockDetailBean.getAttend_type())){
                map.put("pic",picHash);
            }
        }
        activity.doPostRequest("Attend/clock", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.dismissPostDialog();
                Type listType = new TypeToken<BaseResult<CheckClock>>() {
                }.getType();
                BaseResult<CheckClock> bean = new Gson().fromJson(result, listType);
                showSucessClockDialog(bean.getMsg(),bean.getData().getWork_time(),bean.getData().getAttend_time(),clockDown);
                getDataList();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.dismissPostDialog();
            }
        });
    }

    /**
     * Button position 1 confirms and sends doContinueClock; any other button only dismisses the
     * dialog.
     */
    private void showLateClockDialog(String msg, final int clockDown) {
        String title = AndroidUtils.getText(msg);
        DialogMaker.showSimpleAlertDialog(mContext
                , title, "", AppConstant.BTNS_DEFAULT, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        if (position == 1){
                            doContinueClock(clockDown);
                        }else {
                            dialog.dismiss();
                        }
                    }
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }
                ,true,true,null);
    }
    /**clockDown=1上班打卡，clockDown=2下班打卡**/
    private void showSucessClockDialog(String tips, String work_time, String attend_time,int clockDown) {
        // The message is the prefix and work_time, a line break, then the attend-time label and
        // attend_time. A clockDown other than 1 or 2 leaves the prefix empty.
        String title = AndroidUtils.getText(tips);
        String isUpstring = "";
        if (clockDown == CLOCK_UP){
            isUpstring = "上班时间: ";
        }else if (clockDown == CLOCK_DOWN){
            isUpstring = "下班时间: ";
        }
        String msg = isUpstring+work_time+"\n考勤时间: "+attend_time;
        DialogMaker.showSimpleAlertDialog(mContext
                , title, msg, AppConstant.BTNS_SINGLECONFIRM, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {
                    }
                }
                ,true,false,null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAlertDialog!=null){
            if (mAlertDialog.isShowing()){
                mAlertDialog.dismiss();
            }
        }
    }

    /**
     * When the system says a rationale should be shown, the request waits for the dialog's confirm
     * button; otherwise it is made at once. The outcome arrives under the given request code.
     */
    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission)) {
            showAlertDialog("获取权限", rationale,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(mContext, new String[]{permission},
                                    requestCode);
                        }
                    }, "确定", null, "取消");
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{permission}, requestCode);
        }
    }

    /**
     * Keeps the shown dialog in mAlertDialog so onStop can dismiss it; a later call replaces that
     * reference.
     */
    protected void showAlertDialog(@Nullable String title, @Nullable String message,
                                   @Nullable DialogInterface.OnClickListener onPositiveButtonClickListener,
                                   @NonNull String positiveText,
                                   @Nullable DialogInterface.OnClickListener onNegativeButtonClickListener,
                                   @NonNull String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, onPositiveButtonClickListener);
        builder.setNegativeButton(negativeText, onNegativeButtonClickListener);
        mAlertDialog = builder.show();
    }
    /**
     * Receives the tab number, 1 to 3, each time a tab label is clicked, including a click on the
     * tab already shown.
     */
    public interface TypeChoseLisener{
        void setTypeChose(int type);
    }
    /**
     * Gson fills attend_time and work_time by matching these field names to the JSON keys of the
     * data object inside BaseResult, so renaming a field breaks that mapping.
     */
    private static class CheckClock{
        private String attend_time;
        private String work_time;

        public String getAttend_time() {
            return attend_time;
        }

        public void setAttend_time(String attend_time) {
            this.attend_time = attend_time;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }
    }
}
