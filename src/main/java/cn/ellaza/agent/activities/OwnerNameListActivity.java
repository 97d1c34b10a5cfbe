/*
 * Shows owner records as a column of floors beside a list of room rows, loaded from the
 * HousesOwner/lists request for a unit id passed in the Intent. onCreate binds views, reads the
 * status, unit id, checkerror IntBean and breadcrumb list from the Intent, builds both adapters,
 * and fetches data when a unit id is present. setRoomData parses the reply, merges below-ground
 * and upper floors into one list shared by both adapters, marks rooms already opened using the
 * local database, and scrolls past the basement rows. A room tap arrives through the adapter
 * callback, is recorded, and opens OwnerInfoDetailActivity with request code 303; onActivityResult
 * then reloads or passes the result back to the caller.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.OwerNameListBean;
import cn.ellaza.agent.adapters.OwnerNameListFloorAdapter;
import cn.ellaza.agent.adapters.OwnerNameListRoomListAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.Ownerdbinfo;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.db.DBHelper;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 业主名单的页面
 */
public class OwnerNameListActivity extends BaseActivity implements View.OnClickListener,
        OwnerNameListRoomListAdapter.CheckLimitLisener {

    /**
     * floorList and totalRoomNoList are filled from the same merged list, so after a load they
     * hold the same OwnersBean objects, and a change to one element shows in both adapters.
     */
    private List<OwerNameListBean.OwnersBean> floorList = new ArrayList<OwerNameListBean.OwnersBean>();
    private List<OwerNameListBean.OwnersBean> totalRoomNoList = new ArrayList<OwerNameListBean.OwnersBean>();

    /**
     * Both adapters are created once in bindDataToListView and keep references to the lists above,
     * so reloads clear and refill those lists in place rather than assigning new ones.
     */
    private OwnerNameListFloorAdapter floorAdapter = null;
    private OwnerNameListRoomListAdapter roomListAdapter = null;

    @Bind(R.id.btnLeft)
    ImageButton mBtnLeft;
    @Bind(R.id.layLeft)
    LinearLayout mLayLeft;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.btnRight)
    ImageButton mBtnRight;
    @Bind(R.id.layRight)
    LinearLayout mLayRight;
    @Bind(R.id.lv_floor)
    ListView mLvFloor;
    @Bind(R.id.lv_roomlist)
    ListView mLvRoomlist;
    @Bind(R.id.ll_housetype)
    LinearLayout mLlHousetype;
    @Bind(R.id.ll_buildarea)
    LinearLayout mLlBuildarea;
    @Bind(R.id.tv_villagename)
    TextView mTvVillagename;

    @Bind(R.id.tv_filter1)
    TextView tvFilter1;
    @Bind(R.id.tv_filter2)
    TextView tvFilter2;
    @Bind(R.id.ll_color)
    LinearLayout llColor;
    @Bind(R.id.srcollview)
    ScrollView srcollview;
    @Bind(R.id.img_swzj)
    ImageView imgSwzj;
    @Bind(R.id.img_sxjc)
    ImageView imgSxjc;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.rl_unitview)
    RelativeLayout rlUnitview;
    @Bind(R.id.ll_img_swzj)
    LinearLayout llImgSwzj;
    @Bind(R.id.ll_img_xjc)
    LinearLayout llImgXjc;
    @Bind(R.id.ll_img_kk)
    LinearLayout llImgKk;
    @Bind(R.id.ll_img_cz)
    LinearLayout llImgCz;
    @Bind(R.id.ll_img_cs)
    LinearLayout llImgCs;
    @Bind(R.id.img_zs)
    ImageView imgZs;
    @Bind(R.id.ll_img_zs)
    LinearLayout llImgZs;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 户型筛选弹出框
     **/
    private PopupWindow houseTypePopWindow = null;
    private PopupWindow areaPopupWindow = null;

    /**
     * Unit id from the "data" extra. initComponents fetches only when it is non-empty, and getData
     * overwrites it in the request with the IntBean's unit id when one was passed.
     */
    private String units_id = "";
    /**
     * room, area and building_area go into every request as filter parameters and are sent as
     * empty strings while unset.
     */
    private String room = "";         //户型
    private String area = "";
    private String building_area = ""; //面积

    private String subTitle;
    private Intent mIntent = null;
    /**
     * Mode string from the "status" extra. It is replaced by the server's broker_status after each
     * load; setStautsView and the request's type parameter both read it.
     */
    private String status;
    private IntBean intBean;
    /**
     * Breadcrumb entries from the caller. initComponents appends one more entry tagged c7 for this
     * page, and the list is passed on to the detail page.
     */
    private ArrayList<ClickBean> clickBeen;
    private String showTitle;
    private BaseErrorBean errorBean;
    private Dialog edialog;

    /**
     * Also handles tv_ok, which reloads the list behind a wait dialog; an id with no case does
     * nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:  //返回
            case R.id.layLeft:
                finish();
                break;
            case R.id.btnRight: //我的消息提醒
            case R.id.layRight:
                startActivity(new Intent(mContext, MessageActivity.class));
                AndroidUtils.activity_In(this);
                break;
            case R.id.tv_ok:
                showWaitDialog("", false, null);
                getData();
                break;
        }
    }

    /**
     * ButterKnife.bind must run after setContentView so the views exist, and before
     * initComponents, which uses them at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ownerlist);
        ButterKnife.bind(this);
        initComponents();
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
     * Sets a cell to one sixth of the screen width; for example, a screen 1080 px wide gives 180
     * px. The width in the layout file is replaced.
     */
    private void setLayoutWidth(LinearLayout layoutWidth) {
        int lpwidth = AppApplication.getInstance().screenW / 6;
        ViewGroup.LayoutParams lp = layoutWidth.getLayoutParams();
        lp.width = lpwidth;
        layoutWidth.setLayoutParams(lp);
    }

    /**
     * Reads the Intent before bindDataToListView because the room adapter's constructor receives
     * intBean and clickBeen. setStautsView runs after that, because it needs both the adapter and
     * status.
     */
    private void initComponents() {
        setLayoutWidth(llImgSwzj);
        setLayoutWidth(llImgXjc);
        setLayoutWidth(llImgKk);
        setLayoutWidth(llImgCz);
        setLayoutWidth(llImgCs);
        setLayoutWidth(llImgZs);
        mIntent = getIntent();
        if (mIntent != null) {
            intBean = getIntent().getParcelableExtra("checkerror");
            clickBeen = getIntent().getParcelableArrayListExtra("click");
            // With a breadcrumb, the top row replaces the unit view. For example, two incoming
            // entries plus the appended c7 give three items; only the third hides its arrow and
            // uses gray text.
            if (clickBeen != null) {
                clickBeen.add(new ClickBean("精耕名单", "c7"));
                llTop.setVisibility(View.VISIBLE);
                rlUnitview.setVisibility(View.GONE);
                for (int i = 0; i < clickBeen.size(); i++) {
                    View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout, null);
                    TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                    ImageView ivView = (ImageView) itemview.findViewById(R.id.iv_right);
                    View jg = itemview.findViewById(R.id.v_jg);
                    if (i == clickBeen.size() - 1) {
                        ivView.setVisibility(View.INVISIBLE);
                        jg.setVisibility(View.INVISIBLE);
                        titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                    } else {
                        ivView.setVisibility(View.VISIBLE);
                        jg.setVisibility(View.GONE);
                        titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                    }
                    titView.setText(clickBeen.get(i).getTitle());
                    titView.setTag(clickBeen.get(i).getTag());
                    // Tapping an earlier crumb returns its tag as "click" with RESULT_OK and
                    // closes this page so the caller can jump back; the c7 crumb is this page and
                    // does nothing.
                    titView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tag = (String) v.getTag();
                            if (!tag.equals("c7")) {
                                Intent intent = new Intent();
                                intent.putExtra("click", tag);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                    llClick.addView(itemview);
                    // The scroll is posted 100 ms later so it runs after the new items are laid
                    // out, leaving the newest crumb in view; one post is made for each item.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            hscrollview.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    }, 100);
                }
            } else {
                llTop.setVisibility(View.GONE);
                rlUnitview.setVisibility(View.VISIBLE);
            }
            if (mIntent.hasExtra("status")) {
                status = mIntent.getExtras().getString(
                        "status");
            }
            if (mIntent.hasExtra("data")) {
                units_id = mIntent.getExtras().getString(
                        "data");
            }
        }
        // In simple mode three of the six equal-width cells are hidden.
        if (AndroidUtils.isSimpleMode()) {
            llImgCz.setVisibility(View.GONE);
            llImgCs.setVisibility(View.GONE);
            llImgZs.setVisibility(View.GONE);
        }
        // The color strip is 20 dp wide, set 10 dp from the left, and as tall as the screen minus
        // 120 dp.
        int mHight = AppApplication.getInstance().screenH - DisplayUtil.dip2px(mContext, 120);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(mContext, 20), mHight);
        params.setMargins(DisplayUtil.dip2px(mContext, 10), 0, 0, 0);
        llColor.setLayoutParams(params);
        mLayLeft.setOnClickListener(this);
        mBtnLeft.setBackgroundResource(R.mipmap.icon_back);
        mBtnLeft.setOnClickListener(this);
        mLayRight.setOnClickListener(this);
        mBtnRight.setBackgroundResource(R.mipmap.ic_building_namelist_tab_mymessage);
        mBtnRight.setOnClickListener(this);
        mLlHousetype.setOnClickListener(this);
        mLlBuildarea.setOnClickListener(this);
        bindDataToListView();
        setStautsView();
        // With no unit id nothing is requested, and both lists stay empty.
        if (!TextUtils.isEmpty(units_id)) {
            initData();
        }
    }

    /**
     * Passes status to the room adapter and picks the header icon. "2" uses one image and always
     * hides llImgXjc; "1" and "3" use the other image and show llImgXjc only for company members.
     * Any other value leaves the views as they were.
     */
    private void setStautsView() {
        if (roomListAdapter != null) {
            roomListAdapter.setmStatus(status);
        }
        if (status.equals("2")) {
            imgSwzj.setImageResource(R.mipmap.bj_yz_swqx);
            llImgXjc.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            imgSwzj.setImageResource(R.mipmap.bj_yz_swzj);
            if (AndroidUtils.isCompanyMember(mContext)) { //是否经纪人
                llImgXjc.setVisibility(View.VISIBLE);
            } else {
                llImgXjc.setVisibility(View.GONE);
            }
        } else if (status.equals("3")) {
            imgSwzj.setImageResource(R.mipmap.bj_yz_swzj);
            if (AndroidUtils.isCompanyMember(mContext)) { //是否经纪人
                llImgXjc.setVisibility(View.VISIBLE);
            } else {
                llImgXjc.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first fetch uses the loading dialog, while later reloads use showWaitDialog. Each path
     * ends in dismissDialog, called from getData's callbacks or from setRoomData.
     */
    @Override
    public void initData() {
        showLoadingDialog("", false);
        // 获取网络数据
        getData();
    }

    private void bindDataToListView() {
        floorAdapter = new OwnerNameListFloorAdapter(mContext, floorList);
        mLvFloor.setAdapter(floorAdapter);
        roomListAdapter = new OwnerNameListRoomListAdapter(mContext, totalRoomNoList, intBean, clickBeen);
        mLvRoomlist.setAdapter(roomListAdapter);
        roomListAdapter.setCheckLimitLisener(this);
    }

    private String sendStr = "";

    /**
     * Builds the query from the filter fields and status. When intBean is present it adds its
     * house, floor and unit ids, and its unit id overwrites the one set first. A successful reply
     * with a body clears both lists before refilling them, so rows are never doubled across
     * reloads; an empty body only closes the dialog.
     */
    private void getData() {
        Map<String, String> map = new HashMap<String, String>();

        map.put("units_id", units_id);
        // s搜索的户号
        map.put("room", room);
        //搜索的面积
        map.put("area", area);
        //搜索的建筑面积
        map.put("building_area", building_area);

        map.put("type", status);
        if (intBean != null) {
            map.put("houses_id", intBean.getLpId());
            map.put("floors_id", intBean.getLdId());
            map.put("units_id", intBean.getDyId());
        }
        doGetReqest("HousesOwner/lists", map, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int response, String str) {
                if (!str.isEmpty()) {
                    floorList.clear();
                    totalRoomNoList.clear();
                    setRoomData(str);
                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String errorStr, Throwable t) {
                dismissDialog();
                switch (statusCode) {
                    case 401:
                        // On 401, confirming clears the saved broker, the saved account and the
                        // app cache, then opens LoginActivity; this page itself is not finished
                        // here.
                        edialog = AndroidUtils.showToastDialog(context, errorStr, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    case 409:
                        // A 409 body is parsed as BaseErrorBean. Confirming returns its data type
                        // as the "error" extra, the same extra onActivityResult forwards, so the
                        // caller decides what happens next.
                        errorBean = new Gson().fromJson(errorStr, BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context, errorBean.getMsg(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("error", errorBean.getData().getType());
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                        if (!edialog.isShowing()) {
                            edialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Count of below-ground floors from the last reply; it keeps its previous value when a reply
     * has no owners_down list.
     */
    private int downSize = 0;

    /**
     * Order matters here. The lists are filled and both adapters get the basement count before
     * notifyDataSetChanged, and the ListView heights are set only after the adapters hold the new
     * rows. status is updated from the reply before setStautsView runs, so the header follows the
     * server rather than the Intent.
     */
    private void setRoomData(String str) {
        OwerNameListBean bean = new Gson().fromJson(str, OwerNameListBean.class);
        if (bean.getHouses() != null) {
            status = bean.getHouses().getBroker_status();
        }
        List<OwerNameListBean.OwnersBean> listbeans = formUpstairList(bean.getOwners_down(), bean.getOwners_up());
        floorList.addAll(listbeans);
        totalRoomNoList.addAll(getFormDetail(listbeans));
        if (bean.getOwners_down() != null) {
            downSize = bean.getOwners_down().size();
            floorAdapter.setDownstaisCount(downSize);
            roomListAdapter.setDownstaisCount(downSize);
        }
        setStautsView();
        // Largest number of rooms on any floor; for example, floors with 3, none and 5 rooms give
        // 5. The value is passed to the room adapter.
        roomListAdapter.setMaxSize(getMaxSize(totalRoomNoList));

        floorAdapter.notifyDataSetChanged();
        roomListAdapter.notifyDataSetChanged();

        AndroidUtils.setListViewHeightBasedOnChildren(mLvFloor);
        AndroidUtils.setListViewHeightBasedOnChildren(mLvRoomlist);

        // The scroll is sent as a message rather than run at once, so it happens after the height
        // changes above have been processed.
        if (downSize > 0) {  //有地下数据
            handler.sendEmptyMessage(0);
        }
        if (bean.getHouses() != null) {
            sendStr = bean.getHouses().getHouses_title();
            roomListAdapter.setShowTitle(sendStr);
            showTitle = sendStr;
            subTitle = bean.getHouses().getTitle();
            roomListAdapter.setSubTitle(subTitle);
            roomListAdapter.setHouseId(bean.getHouses().getHouses_id());
            mTvVillagename.setText(bean.getHouses().getTitle());
            mTvTitle.setText(sendStr);
        }
        dismissDialog();
    }

    /**
     * Any message scrolls the vertical ScrollView down past the basement rows. Each row counts as
     * 41 dp, with one extra row added, plus 10 dp for each full group of five. For example, 7
     * basement floors give 8×41 + 1×10 = 338 dp, and 5 give 6×41 + 0×10 = 246 dp, because an exact
     * multiple of five drops the last 10 dp gap; each dp value is converted to pixels.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int high = (downSize + 1) * DisplayUtil.dip2px(mContext, 41);
            if (downSize % 5 == 0) {
                high += (downSize / 5 - 1) * DisplayUtil.dip2px(mContext, 10);
            } else {
                high += (downSize / 5) * DisplayUtil.dip2px(mContext, 10);
            }
            srcollview.smoothScrollTo(0, high);
        }
    };

    /**
     * True when no date is stored under owner_detail_day, or when the stored date differs from
     * today's yyyy-MM-dd string.
     */
    private boolean isSecondDay() {
        String date = PerferencesHelper.getStringData("owner_detail_day");
        String nowday = getNowDay();
        if (TextUtils.isEmpty(date) || !date.equals(nowday)) {
            return true;
        }
        return false;
    }

    /**
     * Today's date as yyyy-MM-dd; a new SimpleDateFormat is built on each call.
     */
    private String getNowDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA);
        String day = sdf.format(date);
        return day;
    }

    /**
     * Stores the InfoBean id; getFormDetail and isContain later compare stored rows' owner ids
     * against that same id.
     */
    private void saveOwnerByDb(String id) {
        DBHelper.saveOwnerInfo(id);
    }

    private List<Ownerdbinfo> getAllOwnerList() {
        List<Ownerdbinfo> dbinfos = DBHelper.getAllOwnerList();
        return dbinfos;
    }

    /**
     * 比较从业主详情里面返回的数据库，判断是否已经进入查看过
     */
    private List<OwerNameListBean.OwnersBean> getFormDetail(List<OwerNameListBean.OwnersBean> beans) {
        // Marks in place every room whose id is stored in the local database, so rooms opened
        // before show as visited. It returns the same list it was given, unchanged when either
        // list is empty.
        List<Ownerdbinfo> hisbeans = getAllOwnerList();
        if (hisbeans != null && hisbeans.size() > 0) {
            if (beans != null && beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    List<OwerNameListBean.OwnersBean.InfoBean> owners = beans.get(i).getInfo();
                    if (owners != null && owners.size() > 0) {
                        for (int j = 0; j < owners.size(); j++) {
                            OwerNameListBean.OwnersBean.InfoBean infoBean = owners.get(j);
                            if (isContain(hisbeans, infoBean.getId())) {
                                infoBean.setEnterDetail(true);
                            }
                        }
                    }
                }
            }
        }
        return beans;
    }

    /**
     * A linear scan comparing each stored row's owner id with the room id, so the work during a
     * load grows with stored rows × rooms.
     */
    private boolean isContain(List<Ownerdbinfo> hisbeans, String id) {
        for (int i = 0; i < hisbeans.size(); i++) {
            if (hisbeans.get(i).getOwner_id().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats a null or empty info list as 0 rooms, and returns 0 for an empty input list.
     */
    private int getMaxSize(List<OwerNameListBean.OwnersBean> datas) {
        int max = 0;
        int size = 0;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getInfo() != null && datas.get(i).getInfo().size() > 0) {
                size = datas.get(i).getInfo().size();
            } else {
                size = 0;
            }
            if (size > max) {
                max = size;
            }
        }
        return max;
    }

    /**
     * Merges the floors into owners_up itself: basement floors first, in their given order, then
     * one empty OwnersBean, then the upper floors. For example, down [B1, B2] and up [F1, F2]
     * become [B1, B2, empty, F1, F2]. With no basement floors, owners_up is returned as it is,
     * with no empty entry.
     */
    private List<OwerNameListBean.OwnersBean> formUpstairList(List<OwerNameListBean.OwnersBean> owners_down, List<OwerNameListBean.OwnersBean> owners_up) {
        if (owners_down != null && owners_down.size() > 0) {
            owners_up.add(0, (new OwerNameListBean.OwnersBean("", "", null)));
            // The empty entry goes to index 0 first, then B2 and B1 are each inserted at index 0;
            // walking from the end this way keeps the original basement order.
            for (int i = owners_down.size() - 1; i >= 0; i--) {
                owners_up.add(0, owners_down.get(i));
            }
        }
        return owners_up;
    }

    private void closePopupWindow() {
        if (houseTypePopWindow != null) {
            houseTypePopWindow.dismiss();
        }
        if (areaPopupWindow != null) {
            areaPopupWindow.dismiss();
        }
    }

    /**
     * The popups are dismissed before super.onDestroy so no window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        closePopupWindow();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Only RESULT_OK replies to request 303 from the detail page are handled; anything else is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //RESULT_OK(-1)：Activity.RESULT_OK，结果返回成功，
        // Activity.RESULT_CANCELED（0）：取消
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 303: //从业主详情返回
                    // An "error" of "4" reloads this page; any other error is forwarded unchanged
                    // to this page's caller, and the page closes.
                    if (data != null && data.hasExtra("error")) {
                        if ("4".equals(data.getStringExtra("error"))) {
                            showWaitDialog("", false, null);
                            getData();   //重新加载数据
                        } else {
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                        return;
                    } else if (data != null && data.hasExtra("click")) {
                        String clickTag = data.getStringExtra("click");
                        if (!"c7".equals(clickTag)) {
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }
                        return;
                    }
                    // A plain OK result reloads the list so changes made in the detail page
                    // appear.
                    showWaitDialog("", false, null);
                    getData();   //重新加载数据
                    break;
            }
        }
    }

    /**
     * Adapter callback for opening a room; setdbCheck below only records the visit and stays on
     * this page.
     */
    @Override
    public void setCheckLimit(OwerNameListBean.OwnersBean.InfoBean subbean) {
        gotoDetail(subbean);
    }

    @Override
    public void setdbCheck(OwerNameListBean.OwnersBean.InfoBean subbean) {
        dbCkeck(subbean);
    }

    /**
     * Records the visit first so the room already shows as marked when the user returns, then
     * starts the detail page for result 303. clicktitle and ttitle carry the same floor and
     * house-number text, and status is always "1" whatever this page's status is.
     */
    private void gotoDetail(OwerNameListBean.OwnersBean.InfoBean subbean) {
        dbCkeck(subbean);
        Intent goIntent = new Intent(mContext, OwnerInfoDetailActivity.class);
        goIntent.putExtra("id", subbean.getId());
        goIntent.putExtra("status", "1");
        goIntent.putExtra("title", showTitle);
        goIntent.putExtra("owner_id", subbean.getOwner_id());
        goIntent.putExtra("clicktitle", subbean.getFloor_layer() + "层" + subbean.getHouse_no());
        goIntent.putExtra("stitle", subTitle);
        goIntent.putExtra("checkerror", intBean);
        goIntent.putExtra("ttitle", subbean.getFloor_layer() + "层" + subbean.getHouse_no());
        if (clickBeen != null) {
            goIntent.putExtra("click", clickBeen);
        }
        startActivityForResult(goIntent, 303);
    }

    /**
     * 保存到数据库并刷新页面
     *
     * @param subbean
     */
    private void dbCkeck(OwerNameListBean.OwnersBean.InfoBean subbean) {
        // Saves the id, then marks every InfoBean with that id on every floor and redraws the room
        // list; when the list is empty nothing is redrawn.
        saveOwnerByDb(subbean.getId());
        if (totalRoomNoList != null && totalRoomNoList.size() > 0) {
            for (int i = 0; i < totalRoomNoList.size(); i++) {
                List<OwerNameListBean.OwnersBean.InfoBean> owners = totalRoomNoList.get(i).getInfo();
                if (owners != null && owners.size() > 0) {
                    for (int j = 0; j < owners.size(); j++) {
                        OwerNameListBean.OwnersBean.InfoBean infoBean = owners.get(j);
                        if (subbean.getId().equals(infoBean.getId())) {
                            infoBean.setEnterDetail(true);
                        }
                    }
                }
            }
            roomListAdapter.notifyDataSetChanged();
        }
    }

}
