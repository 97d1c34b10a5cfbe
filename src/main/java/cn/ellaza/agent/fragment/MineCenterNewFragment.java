package cn.ellaza.agent.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.AdminInfoActivity;
import cn.ellaza.agent.activities.AttendanceListActivity;
import cn.ellaza.agent.activities.BaseActivity;
import cn.ellaza.agent.activities.BuildManageNewActivity;
import cn.ellaza.agent.activities.BuildingManageNewElseActivity;
import cn.ellaza.agent.activities.CalculateHouseActivity;
import cn.ellaza.agent.activities.CaptureActivity;
import cn.ellaza.agent.activities.CicleManageNewActivity;
import cn.ellaza.agent.activities.CollectHouseListActivity;
import cn.ellaza.agent.activities.ContractNewDepositListActivity;
import cn.ellaza.agent.activities.ContractNewInExpenesesListActivity;
import cn.ellaza.agent.activities.ContractNewListActivity;
import cn.ellaza.agent.activities.ContractNewMyListActivity;
import cn.ellaza.agent.activities.ContractNewSincereListActivity;
import cn.ellaza.agent.activities.ExtensionActivity;
import cn.ellaza.agent.activities.FavoriteHouseListsActivity;
import cn.ellaza.agent.activities.HouseSeeRealListActivity;
import cn.ellaza.agent.activities.ImgsHouseHistoryActivity;
import cn.ellaza.agent.activities.KayMemberChoseActivity;
import cn.ellaza.agent.activities.MainAppActivity;
import cn.ellaza.agent.activities.MenberPayActivity;
import cn.ellaza.agent.activities.MessageListAllActivity;
import cn.ellaza.agent.activities.MyFollowListActivity;
import cn.ellaza.agent.activities.MyHouseShopActivity;
import cn.ellaza.agent.activities.MyQxbActivity;
import cn.ellaza.agent.activities.PersonInfoActivity;
import cn.ellaza.agent.activities.SingleSettingActivity;
import cn.ellaza.agent.activities.TemplatesInputListsActivity;
import cn.ellaza.agent.activities.TripManageActivity;
import cn.ellaza.agent.activities.VerifyCustomerInvalidActivity;
import cn.ellaza.agent.activities.VerifyHouseChangeActivity;
import cn.ellaza.agent.activities.VerifyHouseInvalidActivity;
import cn.ellaza.agent.activities.WorkCensusActivity;
import cn.ellaza.agent.adapters.MineCenterItemAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrResultBean;
import cn.ellaza.agent.beans.MineCenterBean;
import cn.ellaza.agent.beans.NewAttrDataBean;
import cn.ellaza.agent.beans.ShareContBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.UnReadMsg;
import cn.ellaza.agent.beans.UserAccountBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.SharePopupWindow;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Personal-center tab: a header with the user's info and grids of feature tiles. Some tiles appear
 * only after the message/msgcount reply, and the same screen runs a three-step attribute data
 * sync.
 */
public class MineCenterNewFragment extends BaseFragment implements View.OnClickListener, SharePopupWindow.ShareCountLinsener {
    private static final int REQUEST_PERSONINFO = 101;

    @Bind(R.id.img_scan)
    ImageView imgScan;
    @Bind(R.id.img_setting)
    ImageView imgSetting;
    @Bind(R.id.iv_headicon)
    CircleImageView ivHeadicon;
    @Bind(R.id.tv_membername)
    TextView tvMembername;
    @Bind(R.id.tv_memberstate)
    TextView tvMemberstate;
    @Bind(R.id.tv_membercompany)
    TextView tvMembercompany;
    @Bind(R.id.tv_memberaddr)
    TextView tvMemberaddr;
    @Bind(R.id.ll_memberinfo)
    LinearLayout llMemberinfo;
    @Bind(R.id.tv_membercalc)
    TextView tvMembercalc;
    @Bind(R.id.ll_menmberlogin)
    LinearLayout llMenmberlogin;
    @Bind(R.id.img_qixibi)
    ImageView imgQixibi;
    @Bind(R.id.gv_work)
    NoScrollGridView gvWork;
    @Bind(R.id.gv_house)
    NoScrollGridView gvHouse;
    @Bind(R.id.gv_contract)
    NoScrollGridView gvContract;
    @Bind(R.id.gv_chat)
    NoScrollGridView gvChat;
    @Bind(R.id.gv_else)
    NoScrollGridView gvElse;
    @Bind(R.id.gv_build)
    NoScrollGridView gvBuild;
    @Bind(R.id.gv_manage)
    NoScrollGridView gvManage;

    /**
     * houseData, buildData and contractData hold the fixed tiles. houseDatas, buildDatas and
     * contractDatas are what the adapters show. setCompanyGroupChat rebuilds them from the fixed
     * lists, so calling it again never duplicates the extra tiles.
     */
    private ArrayList<MineCenterBean> workData, houseData, houseDatas, contractData, chartData, manageData, elseData, buildData, buildDatas,contractDatas;
    private MineCenterItemAdapter workAdapter, houseAdapter, contractAdapter, chartAdapter, manageAdapter, elseAdapter, buildAdapter;
    private SharePopupWindow mPopupWindow;
    private String is_company_station_select;
    /**
     * Counts sync steps that came back with no data. It is reset to 0 before each sync and
     * compared against the number of steps that ran.
     */
    private int hasUpData = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_minecenter_new, container, false);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initData() {

    }

    /**
     * Builds every grid with its base tiles and wires clicks, then fills the header and asks the
     * server for counts and feature flags.
     */
    private void initView() {
        imgSetting.setOnClickListener(this);
        imgScan.setOnClickListener(this);
        llMemberinfo.setOnClickListener(this);
        tvMembercalc.setOnClickListener(this);
        imgQixibi.setOnClickListener(this);
        //我的工作
        workData = new ArrayList<>();
        workData.add(new MineCenterBean("我的带看", R.mipmap.ic_member_home_function_job_1));
        workData.add(new MineCenterBean("我的勘房", R.mipmap.ic_member_home_function_job_2));
        workData.add(new MineCenterBean("我的跟进", R.mipmap.ic_member_home_function_job_3));
        workData.add(new MineCenterBean("行程考勤", R.mipmap.ic_member_home_function_job_4));
        workAdapter = new MineCenterItemAdapter(mContext, workData);
        gvWork.setAdapter(workAdapter);
        gvWork.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each listener reads the adapter field at click time, so it keeps working after
                // setCompanyGroupChat swaps in a new adapter.
                MineCenterBean bean = (MineCenterBean) workAdapter.getItem(i);
                // Tiles are dispatched by title, so a title here must match the string given to
                // MineCenterBean exactly. Renaming a tile means changing both places.
                switch (bean.getTitle()) {
                    case "我的带看":
                        startActivity(new Intent(mContext, HouseSeeRealListActivity.class).putExtra("type", "1"));
                        break;
                    case "我的勘房":
                        startActivity(new Intent(mContext, HouseSeeRealListActivity.class).putExtra("type", "2"));
                        break;
                    case "我的跟进":
                        startActivity(new Intent(mContext, MyFollowListActivity.class));
                        break;
                    case "行程考勤":
                        startActivity(new Intent(mContext, TripManageActivity.class));
                        break;
                }
            }
        });
        // 房源管理
        houseData = new ArrayList<>();
        houseData.add(new MineCenterBean("房源采集", R.mipmap.ic_member_home_function_listing_1));
        houseData.add(new MineCenterBean("我的收藏", R.mipmap.ic_member_home_function_listing_2));
        houseData.add(new MineCenterBean("我的店铺", R.mipmap.ic_member_home_function_listing_3));
        houseData.add(new MineCenterBean("企业微站", R.mipmap.ic_member_home_function_listing_4));
        houseData.add(new MineCenterBean("房源图册", R.mipmap.ic_member_home_function_listing_5));
        houseData.add(new MineCenterBean("房源模板", R.mipmap.ic_member_home_function_listing_6));
        houseDatas = new ArrayList<>();
        houseDatas.addAll(houseData);
        houseAdapter = new MineCenterItemAdapter(mContext, houseDatas);
        gvHouse.setAdapter(houseAdapter);
        gvHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MineCenterBean bean = (MineCenterBean) houseAdapter.getItem(i);
                switch (bean.getTitle()) {
                    case "房源采集":
                        startActivity(new Intent(mContext, CollectHouseListActivity.class));
                        break;
                    case "我的收藏":
                        startActivity(new Intent(mContext, FavoriteHouseListsActivity.class));
                        break;
                    case "我的店铺":
                        startActivity(new Intent(mContext, MyHouseShopActivity.class));
                        break;
                    case "房源图册":
                        startActivity(new Intent(mContext, ImgsHouseHistoryActivity.class));
                        break;
                    case "房源模板":
                        startActivity(new Intent(mContext, TemplatesInputListsActivity.class));
                        break;
                    // isWxShare stays false until the msgcount reply arrives, so an early tap
                    // shows the "not opened" dialog.
                    case "企业微站":
                        if (isWxShare) {
                            String[] btnarr_fe = {"取消", "确定"};
                            DialogMaker.showShareShopAlertDialog(mContext, is_company_station_select, btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Only the second button ("确定") fetches share data. The
                                    // dialog's tag is passed on as the request type.
                                    if (position == 1)
                                        getShareData((String) tag);
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        } else {
                            String[] btnarr_fe = {"确定"};
                            DialogMaker.showCommonAlertDialog(mContext, "", "本店未开通企业微店，开通后可分享到微信好友或朋友圈", btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        }
                        break;
                    // These three tiles are added only by setCompanyGroupChat.
                    case "失效审核":
                        startActivity(new Intent(mContext, VerifyHouseInvalidActivity.class));
                        break;
                    case "修改审核":
                        startActivity(new Intent(mContext, VerifyHouseChangeActivity.class));
                        break;
                    case "客源失效":
                        startActivity(new Intent(mContext, VerifyCustomerInvalidActivity.class));
                        break;
                }
            }
        });
        //楼盘管理

        buildData = new ArrayList<>();
        buildData.add(new MineCenterBean("楼盘管理", R.mipmap.ic_member_home_function_resources_9));
        buildData.add(new MineCenterBean("商圈管理", R.mipmap.ic_member_home_function_resources_10));
        buildDatas = new ArrayList<>();
        buildDatas.addAll(buildData);
        buildAdapter = new MineCenterItemAdapter(mContext, buildDatas);
        gvBuild.setAdapter(buildAdapter);

        gvBuild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MineCenterBean bean = (MineCenterBean) buildAdapter.getItem(position);
                switch (bean.getTitle()) {
                    case "楼盘管理":
                        startActivity(new Intent(mContext, BuildManageNewActivity.class));
                        // startActivity only queues the launch, so this clear runs before the new
                        // screen starts.
                        PerferencesHelper.setInfo("build_city_id","");
                        break;
                    case "商圈管理":
                        startActivity(new Intent(mContext, CicleManageNewActivity.class));
                        PerferencesHelper.setInfo("circle_city_id","");
                        break;
                    // Present only when the server reports is_cultivation as "1".
                    case "精耕楼盘":
                        startActivity(new Intent(mContext, BuildingManageNewElseActivity.class));
                        break;
                }
            }
        });

        //合同管理
        contractData = new ArrayList<>();
        contractData.add(new MineCenterBean("诚意金", R.mipmap.ic_member_home_function_contract_6));
        contractData.add(new MineCenterBean("成交合同", R.mipmap.ic_member_home_function_contract_1));
        contractData.add(new MineCenterBean("托管合同", R.mipmap.ic_member_home_function_contract_4));
        contractData.add(new MineCenterBean("收支管理", R.mipmap.ic_member_home_function_contract_5));
        contractDatas = new ArrayList<>();
        contractDatas.addAll(contractData);
        contractAdapter = new MineCenterItemAdapter(mContext, contractDatas);
        gvContract.setAdapter(contractAdapter);
        gvContract.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MineCenterBean bean = (MineCenterBean) contractAdapter.getItem(i);
                switch (bean.getTitle()) {
                    case "成交合同":
                        startActivity(new Intent(mContext, ContractNewListActivity.class));
                        break;
                    // This tile and 权证管理 are added only when the matching deed flags are "1". Both
                    // open the same list, told apart by type.
                    case "按揭管理":
                        startActivity(new Intent(mContext, ContractNewMyListActivity.class).putExtra("type","1"));
                        break;
                    case "权证管理":
                        startActivity(new Intent(mContext, ContractNewMyListActivity.class).putExtra("type","2"));
                        break;
                    case "诚意金":
                        startActivity(new Intent(mContext, ContractNewSincereListActivity.class));
                        break;
                    case "托管合同":
                        startActivity(new Intent(mContext, ContractNewDepositListActivity.class));
                        break;
                    case "收支管理":
                        startActivity(new Intent(mContext, ContractNewInExpenesesListActivity.class));
                        break;
                }
            }
        });
        //沟通协作
        chartData = new ArrayList<>();
        chartData.add(new MineCenterBean("通讯录", R.mipmap.ic_member_home_function_communication_1));
        chartData.add(new MineCenterBean("工作日志", R.mipmap.ic_member_home_function_communication_2));
        chartData.add(new MineCenterBean("企业公告", R.mipmap.ic_member_home_function_communication_3));
        chartAdapter = new MineCenterItemAdapter(mContext, chartData);
        gvChat.setAdapter(chartAdapter);
        gvChat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MineCenterBean bean = (MineCenterBean) chartAdapter.getItem(i);
                switch (bean.getTitle()) {
                    case "企业公告":
                        startActivity(new Intent(mContext, MessageListAllActivity.class).putExtra("type", "company"));
                        break;
                    case "工作日志":
                        startActivity(new Intent(mContext, AttendanceListActivity.class));
                        break;
                    case "通讯录":
                        startActivity(new Intent(mContext, KayMemberChoseActivity.class).putExtra("isChose", false));
                        break;
                }
            }
        });
        //部门管理
        manageData = new ArrayList<>();
        manageData.add(new MineCenterBean("部门管理", R.mipmap.ic_member_home_function_management_1));
        manageData.add(new MineCenterBean("职位管理", R.mipmap.ic_member_home_function_management_2));
        manageData.add(new MineCenterBean("人员管理", R.mipmap.ic_member_home_function_management_3));
        manageData.add(new MineCenterBean("通用设置", R.mipmap.ic_member_home_function_management_4));
        manageData.add(new MineCenterBean("电脑设备", R.mipmap.ic_member_home_function_management_5));
        manageData.add(new MineCenterBean("手机设备", R.mipmap.ic_member_home_function_management_6));
        manageAdapter = new MineCenterItemAdapter(mContext, manageData);
        gvManage.setAdapter(manageAdapter);
        gvManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every tile in this grid shows the same dialog, whatever position was tapped.
                showToast();
            }
        });
        //其他推广
        elseData = new ArrayList<>();
        elseData.add(new MineCenterBean("推广有奖", R.mipmap.ic_member_home_function_other_1));
        elseData.add(new MineCenterBean("房贷计算器", R.mipmap.ic_member_home_function_other_2));
        elseData.add(new MineCenterBean("视频教学", R.mipmap.ic_member_home_function_other_3));
        elseData.add(new MineCenterBean("同步数据", R.mipmap.ic_member_home_function_other_4));
        elseAdapter = new MineCenterItemAdapter(mContext, elseData);
        gvElse.setAdapter(elseAdapter);
        gvElse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MineCenterBean bean = (MineCenterBean) elseAdapter.getItem(i);
                switch (bean.getTitle()) {
                    case "推广有奖":
                        startActivity(new Intent(mContext, ExtensionActivity.class));
                        break;
                    case "房贷计算器":
                        startActivity(new Intent(mContext, CalculateHouseActivity.class));
                        break;
                    case "会员充值":
                        startActivity(new Intent(mContext, MenberPayActivity.class).putExtra("mobile", UserAccountUtils.getPhone(mContext)));
                        break;
                    case "视频教学":
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://api.agentapp.example/home/index/help");
                        intent.setData(content_url);
                        // A chooser lets the user pick which browser opens the page.
                        startActivity(Intent.createChooser(intent, "选择浏览器"));
                        break;
                    case "同步数据":
                        ((BaseActivity) getActivity()).showWaitDialog("", false, null);
                        // The counter is reset before the chain starts. The chain runs
                        // getProperty, then getAreaCondition, then in simple mode getBusinessArea.
                        // It ends with one result dialog.
                        hasUpData = 0;
                        getProperty();
                        break;
                }
            }
        });
        setUserInfoView();
        getUnreadNum();
    }

    /**
     * Alert telling the user that management is done on the desktop.
     */
    private void showToast() {
        String[] btnarr_fe = {"确定"};
        String title="";
        DialogMaker.showCommonAlertDialog(mContext, "请在电脑端进行管理\n下载地址：www.agentapp.example" ,title, btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true,null);
    }

    /**
     * 获取未读消息数量
     */
    private void getUnreadNum() {
        ((MainAppActivity) getActivity()).doGetReqest("message/msgcount", null, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // Stores both unread counts for other screens, keeps the station selection for the
                // share dialog, then rebuilds the grids that depend on server flags.
                UnReadMsg msg = new Gson().fromJson(result, UnReadMsg.class);
                PerferencesHelper.setInfo("unsysnum", msg.getMsgcount());
                PerferencesHelper.setInfo("unpushmsgnum", msg.getSinglecount());
                is_company_station_select = msg.getIs_company_station_select();
                setCompanyGroupChat(msg);
            }

        });
    }

    /*******************
     * 企业微站配置
     ********************************/
    private void getShareData(String state) {
        // state is the tag the share dialog returned.
        Map<String, String> params = new HashMap<>();
        params.put("type", state);
        ((MainAppActivity) getActivity()).doGetReqest("Message/companyShare", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty reply shows no popup.
                if (!TextUtils.isEmpty(result)) {
                    ShareContBean shareContBean = new Gson().fromJson(result, ShareContBean.class);
                    sharePop(shareContBean);
                }
            }
        });
    }

    /**
     * 设置用户基本信息
     *
     * @param context
     * @param bean
     */
    private void setUserInfo(Context context, UserAccountBean bean) {
        // An empty token is treated as logged out. The else branch does not touch the company and
        // address texts.
        if (!TextUtils.isEmpty(bean.getToken())) {
            Glide.with(context).load(bean.getImg())
                    .fallback(R.mipmap.icon_face_defualt)
                    .error(R.mipmap.icon_face_defualt).into(ivHeadicon);
            tvMembername.setText(bean.getNickname());
            tvMembercompany.setText(bean.getCompanyname());
            tvMemberaddr.setText(getFullAddr(bean));
            tvMemberstate.setVisibility(View.VISIBLE);
        } else {
            ivHeadicon.setImageResource(R.mipmap.icon_face_defualt);
            tvMembername.setText("请登录");
            tvMemberstate.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Joins the city with optional district, business area and street, each prefixed by "-".
     * Example: city "A", dist "B", empty business, street "C" gives "A-B-C". The city is always
     * first and is never checked.
     */
    private String getFullAddr(UserAccountBean bean) {
        String street = "";
        String business = "";
        String dist = "";
        if (!TextUtils.isEmpty(bean.getStreet())) {
            street = "-" + bean.getStreet();
        }
        if (!TextUtils.isEmpty(bean.getBusiness())) {
            business = "-" + bean.getBusiness();
        }
        if (!TextUtils.isEmpty(bean.getDist())) {
            dist = "-" + bean.getDist();
        }
        return bean.getCity() + dist + business + street;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_scan:
                startActivity(new Intent(mContext, CaptureActivity.class));
                break;
            case R.id.img_setting:
                startActivity(new Intent(mContext, SingleSettingActivity.class));
                break;
            case R.id.ll_memberinfo:
                // A company account opens admin info without waiting for a result. Only the
                // personal path refreshes the header when it returns.
                if ("1".equals(UserAccountUtils.getUserAccount(mContext).getIs_company())) {
                    startActivity(new Intent(mContext, AdminInfoActivity.class));
                    break;
                }
                startActivityForResult(new Intent(mContext, PersonInfoActivity.class), REQUEST_PERSONINFO);
                break;
            case R.id.tv_membercalc:
                startActivity(new Intent(mContext, WorkCensusActivity.class));
                break;
            case R.id.img_qixibi:
                startActivity(new Intent(mContext, MyQxbActivity.class));
                break;
        }
    }

    /*******************
     * 企业微站配置
     ********************************/
    private boolean isWxShare = false;

    private void sharePop(ShareContBean shareBean) {
        String title = shareBean.getTitle();
        String content = shareBean.getDesc();
        String url = shareBean.getShare_url();
        String imgUrl = shareBean.getImgurl();
        // The popup is anchored under the settings icon. Registering this fragment lets the popup
        // call addShareLog.
        mPopupWindow = new SharePopupWindow(getActivity(), title, content,
                url, imgUrl, null, true, "mine_center");
        mPopupWindow.setShareCountLinsener(this);
        // 显示窗口
        mPopupWindow.showAsDropDown(imgSetting);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();
        // Only RESULT_OK triggers a refresh; cancelling leaves the header as it is.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PERSONINFO:
                    setUserInfoView();
                    break;
                default:
                    break;
            }
        }
    }

    private void setUserInfoView() {
        UserAccountBean bean = UserAccountUtils.getUserAccount(mContext);
        setUserInfo(mContext, bean);
    }

    /**
     * Rebuilds the house, build and contract grids from their base lists plus server-dependent
     * tiles. New adapters replace the old ones. It also sets whether the enterprise station can be
     * shared.
     */
    public void setCompanyGroupChat(UnReadMsg msg) {
        houseDatas = new ArrayList<>();
        houseDatas.addAll(houseData);
        houseDatas.add(new MineCenterBean("失效审核", R.mipmap.ic_member_home_function_listing_7));
        houseDatas.add(new MineCenterBean("修改审核", R.mipmap.ic_member_home_function_listing_8));
        houseDatas.add(new MineCenterBean("客源失效", R.mipmap.ic_member_home_function_listing_7));
        houseAdapter = new MineCenterItemAdapter(mContext, houseDatas);
        gvHouse.setAdapter(houseAdapter);

        buildDatas = new ArrayList<>();
        buildDatas.addAll(buildData);
        if("1".equals(msg.getIs_cultivation())){
            buildDatas.add(new MineCenterBean("精耕楼盘", R.mipmap.ic_member_home_list_mysurvice_4));
        }
        buildAdapter = new MineCenterItemAdapter(mContext, buildDatas);
        gvBuild.setAdapter(buildAdapter);

        contractDatas = new ArrayList<>();
        contractDatas.addAll(contractData);
        if("1".equals(msg.getDeed_mortgage())){
            contractDatas.add(new MineCenterBean("按揭管理", R.mipmap.ic_member_home_function_contract_2));
        }
        if("1".equals(msg.getDeed_transfer())){
            contractDatas.add(new MineCenterBean("权证管理", R.mipmap.ic_member_home_function_contract_3));
        }
        contractAdapter = new MineCenterItemAdapter(mContext, contractDatas);
        gvContract.setAdapter(contractAdapter);


        // Only "1" enables sharing; any other value, including a missing one, disables it.
        if ("1".equals(AndroidUtils.getText(msg.getIs_company_station()))) {
            isWxShare = true;
        } else {
            isWxShare = false;
        }
    }

    /**
     * Last sync step, used only in simple mode. It owns dismissing the wait dialog and choosing
     * the result dialog.
     */
    private void getBusinessArea() {//商圈版本

        Map<String, String> params = new HashMap<>();
        // Stored versions are sent only when present. Both are overwritten from each reply, even
        // one without data.
        String verionCode = PerferencesHelper.getStringData("admin_verison");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        String adminverionCode = PerferencesHelper.getStringData("business_verison");
        if (!TextUtils.isEmpty(adminverionCode)) {
            params.put("business_version", adminverionCode);
        }
        ((BaseActivity) getActivity()).doGetReqest("publicAttr/cityEasy", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                PerferencesHelper.setInfo("business_verison", totalAttrsBean.getBusiness_version());
                PerferencesHelper.setInfo("admin_verison", totalAttrsBean.getVersion());
                // On data, the refresh flags are set to "1" and the list is stored. The current
                // city's entry is then picked from what was just stored.
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.setInfo("refush_company_attr", "1");
                    PerferencesHelper.setInfo("refush_company_attr_c", "1");
                    PerferencesHelper.putObject("addrattr_business", totalAttrsBean.getData());
                    saveNowCityAttrBus(PerferencesHelper.getStringData("ucityid"));
                } else {
                    hasUpData++;
                }
                ((BaseActivity) getActivity()).dismissDialog();
                // Three steps ran in simple mode. Example: property, area and business all empty
                // gives 3, so "暂无数据同步" is shown. Any data in any step shows "同步数据完成".
                if (hasUpData == 3) {
                    setNoDataResult();
                } else {
                    setSuccessResult();
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ((BaseActivity) getActivity()).dismissDialog();
            }
        });

    }

    /**
     * 储存当前城市商圈
     *
     * @param nowCityId
     */
    public void saveNowCityAttrBus(String nowCityId) {
        // Reads back the list stored by putObject under "addrattr_business". If nothing is stored,
        // nothing changes.
        String areaData = PerferencesHelper.getStringData("addrattr_business");
        if (!TextUtils.isEmpty(areaData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaData, listType);
            for (int i = 0; i < cityDataBeanList.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
                // If no entry matches, the previous "cityattr_business" stays. If several match,
                // the last one wins.
                if (cityDataBean.getId().equals(nowCityId)) {
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                }
            }

        }
    }


    /********************************
     * 获取区域条件
     ****************************************/
    private void getAreaCondition() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("citycode");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", verionCode);
        }
        ((BaseActivity) getActivity()).doGetReqest("publicAttr/city", params, false, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                AttrResultBean bean = new Gson().fromJson(result, AttrResultBean.class);
                TotalAttrsBean totalAttrsBean = bean.getData();
                PerferencesHelper.setInfo("citycode", totalAttrsBean.getVersion());
                // On data, stores the city list and sets both admin refresh flags to "1".
                if (totalAttrsBean.getData() != null && totalAttrsBean.getData().size() > 0) {
                    PerferencesHelper.putObject("addrattr", totalAttrsBean.getData());
                    PerferencesHelper.setInfo("refush_admin_attr", "1");
                    PerferencesHelper.setInfo("refush_admin_attr_c", "1");
                } else {
                    hasUpData++;
                }
                // In simple mode the chain continues and the business step closes the dialog.
                // Otherwise this is the last step.
                if (AndroidUtils.isSimpleMode()) {
                    getBusinessArea();
                } else {
                    ((BaseActivity) getActivity()).dismissDialog();
                    // Two steps ran outside simple mode. Example: property and area both empty
                    // gives 2, so the no-data dialog is shown.
                    if (hasUpData == 2) {
                        setNoDataResult();
                    } else {
                        setSuccessResult();
                    }
                }

            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                ((BaseActivity) getActivity()).dismissDialog();
            }
        });
    }

    /**********************
     * 获取房源属性
     *************************************/
    private void getProperty() {
        Map<String, String> params = new HashMap<>();
        String verionCode = PerferencesHelper.getStringData("attrversion");
        if (!TextUtils.isEmpty(verionCode)) {
            params.put("version", "");
        }
        ((BaseActivity) getActivity()).doGetReqest("PublicAttr/houseAttrData_version", params, false,
                new UnpagedReqStringCallback() {
                    @Override
                    public void onSuccess(Context context, int code, String result) {
                        NewAttrDataBean bean = new Gson().fromJson(result, NewAttrDataBean.class);
                        AttrDataBean totalAttrsBean = bean.getData().getData();
                        // The version is stored even when the attribute object is missing.
                        PerferencesHelper.setInfo("attrversion", bean.getData().getVersion());
                        if (totalAttrsBean != null) {
                            PerferencesHelper.putObject("ellaza_houseAttrData_string", totalAttrsBean);
                        } else {
                            hasUpData++;
                        }
                        // Runs whether or not this step had data. Only an error stops the chain.
                        getAreaCondition();
                    }

                    @Override
                    public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                        ((BaseActivity) getActivity()).dismissDialog();
                    }
                });
    }

    private void setSuccessResult() {
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext, "同步数据完成", "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    private void setNoDataResult() {
        String[] btnarr_fe = {"确定"};
        DialogMaker.showCommonAlertDialog(mContext, "暂无数据同步", "", btnarr_fe, new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {

            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        }, true, true, null);
    }

    @Override
    public void addShareCount() {

    }

    /**
     * Called back by the share popup. type stays "18" for this screen, and title_type carries the
     * value the popup passes in.
     */
    @Override
    public void addShareLog(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "18");
        params.put("title_type", type);
        ((BaseActivity) getActivity()).doPostRequest("House/webShareLog", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {

            }
        });
    }
}
