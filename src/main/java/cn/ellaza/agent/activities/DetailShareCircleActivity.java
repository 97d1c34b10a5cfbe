/*
 * Shows one share circle's details and its member list, with the circle passed in as a parcelable
 * under "data". onCreate works out the user's role from that bean and the stored account, and
 * initView and initTitle use it to show or hide the quit icon, the invite button and a
 * creator-only swipe menu for kicking members. Members load from share/groupMembers: the first
 * load and pull-refresh replace the shared list and read the total from a response header, while
 * load-more appends the next page. Quit and kick run after a confirm dialog and set RESULT_OK, and
 * quitting also closes the screen.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MemberShareCircleAdapter;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ChatProcessInfo;
import cn.ellaza.agent.beans.EaseUserInfo;
import cn.ellaza.agent.beans.ItemCircleUserbean;
import cn.ellaza.agent.beans.ShareCircleBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.common.UnpagedReqStringWithHeaderCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.swu.pulltorefreshswipemenulistview.library.PullToRefreshSwipeMenuListView;
import edu.swu.pulltorefreshswipemenulistview.library.pulltorefresh.interfaces.IXListViewListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnSwipeListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;
import edu.swu.pulltorefreshswipemenulistview.library.util.RefreshTime;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * Description：共享圈详情页
 */
public class DetailShareCircleActivity extends BaseActivity implements IXListViewListener, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @Bind(R.id.ll_bottom_quit)
    LinearLayout llBottomQuit;
    /**
     * These header views are looked up in the inflated header_list_sharecircle layout by initView
     * rather than by ButterKnife; tv_count is later overwritten with the server's total count.
     */
    private TextView tv_name;
    private TextView tv_company;
    private TextView tv_time;
    private TextView tv_desc;
    private TextView tv_count;
    private ImageView ivQuit;
    /**
     * The circle passed in under the "data" extra; onCreate dereferences it immediately, so the
     * activity cannot start without it.
     */
    private ShareCircleBean bean;
    private String groupId;//组id
    private String creatorId;//创建者id
    private String brokerId;//经纪人id
    /**
     * True when the stored company id is non-empty and not "0"; it hides both the quit icon and
     * the invite button.
     */
    private boolean isCompany;//是否是公司经纪人
    /**
     * Gates the swipe kick menu, which initView installs only when this is true.
     */
    private boolean isCreator;//是否为创建者
    /**
     * Member rows shown by the adapter; the loaders clear and refill this same instance instead of
     * reassigning it, then notify the adapter.
     */
    private List<ItemCircleUserbean> lists;
    /**
     * 1-based page index sent as pageIndex: reset to 1 by full loads, advanced by load-more and
     * stepped back if that request fails.
     */
    private int page = 1;
    private MemberShareCircleAdapter adapter;
    /**
     * Request code for the invite screen; onActivityResult matches it to reload members.
     */
    private static final int RESULT_INVITEAGENT = 0x01;
    /**
     * Circle name shown in the title bar; set in onCreate before initTitle reads it.
     */
    private String name;


    /**
     * Dialog callback: a button whose tag is the string "refresh" reloads the member list through
     * initData, and any other tag or a null tag does nothing.
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        if (tag!=null&&tag instanceof String&&tag.equals("refresh")){
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailsharecircle);
        ButterKnife.bind(this);
        // Order matters: bean, the role flags and name must all be set before initView and
        // initTitle run, because both read them.
        this.bean = getIntent().getParcelableExtra("data");
        String companyid = UserAccountUtils.getCompanyId(mContext);
        // A stored company id of "0", or an empty one, counts as not a company broker; the creator
        // check then needs a non-null logged-in user id, since equals is called on it.
        isCompany = !TextUtils.isEmpty(companyid)&&!companyid.equals("0");
        //组共享圈的id
        groupId = bean.getId();
        //获取创建者id
        creatorId = bean.getUid();
        //获取当前登陆的中介id
        brokerId = UserAccountUtils.getUserId(mContext);
        //判断是否为创建者，来判断是否可以踢人
        isCreator = (brokerId.equals(creatorId));
        name = bean.getShare_group_name();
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

    @Override
    public void initData() {
        // Shows the loading dialog before fetching page 1; this same path runs at start-up and
        // when a dialog reports "refresh".
        showLoadingDialog("",false);
        getDataList();
    }

    /**
     * 初始化view
     */
    private void initView() {
        initTitle();
        // The header is inflated without a parent and added to the list, while the adapter is
        // attached only at the end of initView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.header_list_sharecircle,null);
        listView.addHeaderView(view);
        tv_name = (TextView) view.findViewById(R.id.tv_circle_name);//组名称
        tv_company = (TextView) view.findViewById(R.id.tv_circle_company);//公司
        tv_time = (TextView) view.findViewById(R.id.tv_circle_time);//组时间
        tv_desc = (TextView) view.findViewById(R.id.tv_circle_desc);//介绍
        tv_count = (TextView) view.findViewById(R.id.tv_circle_count);//成员数量
        ivQuit = (ImageView) view.findViewById(R.id.iv_quit);//退出
        if (isCompany){
            ivQuit.setVisibility(View.GONE);
        }else{
            ivQuit.setVisibility(View.VISIBLE);
        }
        tv_name.setText(bean.getShare_group_name());
        tv_company.setText(bean.getCreator());
        // The create time must be a decimal number string, because Long.parseLong throws
        // NumberFormatException otherwise; when it is empty, tv_time keeps its layout text.
        if(!TextUtils.isEmpty(bean.getCreate_time())){
            tv_time.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getCreate_time())));//转时间
        }
        // A missing remark shows the placeholder "暂无介绍" instead of leaving the description blank.
        if (!TextUtils.isEmpty(bean.getRemark())){
            tv_desc.setText(bean.getRemark());
        }else{
            tv_desc.setText("暂无介绍");
        }
        // The initial count comes from the bean, so a count of 5 gives "共享圈成员数（5）"; a successful
        // load then replaces it with the X-Pagination-Total-Count header value.
        tv_count.setText("共享圈成员数（" + bean.getCount() + "）");
        // Both gestures route to this activity: pull-down calls onRefresh and pull-up calls
        // onLoadMore.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        ivQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "确定退出共享圈";
                String msg ="退出后将不能查看共享圈的共享房源";
                String[] btns = {"取消", "确定"};
                DialogMaker.showNewAlertInDialog(mContext,title,msg,btns,new DialogMaker.DialogCallBack(){

                    @Override
                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                        // Index 1 is "确定" in btns and starts the quit request; index 0 ("取消") only
                        // dismisses the dialog.
                        if (position==1){
                            doQuickCircle(groupId);
                        }else{
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                },true,true,null,R.mipmap.icon_warn);
            }
        });
        llBottomQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<EaseUserInfo> infos = new ArrayList<EaseUserInfo>();
                // Each member becomes an EaseUserInfo; the one whose Hx id equals the logged-in
                // agent's gets the flag "2", and every other member gets "1".
                for(int i = 0;i<lists.size();i++){
                    ItemCircleUserbean bean = lists.get(i);
                    if (bean.getHx_id().equals(UserAccountUtils.getAgent_HxId(mContext))){
                        infos.add(new EaseUserInfo(bean.getBroker_id(),bean.getHx_id(),bean.getNickname(),bean.getHead_link(),"2"));
                    }else{
                        infos.add(new EaseUserInfo(bean.getBroker_id(),bean.getHx_id(),bean.getNickname(),bean.getHead_link(),"1"));
                    }
                }
                new ChatProcessInfo("","","9","",bean.getShare_group_name());
            }
        });
        // Only the creator gets the swipe menu, so other members have no way to reach the kick
        // flow.
        if (isCreator){
            // step 1. create a MenuCreator
            SwipeMenuCreator creator = new SwipeMenuCreator() {

                // Builds one red item titled "踢出共享" with a white 18-size title and adds it to the
                // given menu; its 92 dp width goes through dp2px, giving 184 px at density 2.0.
                @Override
                public void create(SwipeMenu menu) {
                    // create "open" item
                    SwipeMenuItem openItem = new SwipeMenuItem(
                            mContext);
                    // set item background
                    openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                            0x3F, 0x25)));
                    // set item width
                    openItem.setWidth(dp2px(92));
                    // set item title
                    openItem.setTitle("踢出共享");
                    // set item title fontsize
                    openItem.setTitleSize(18);
                    // set item title font color
                    openItem.setTitleColor(Color.WHITE);
                    // add to menu
                    menu.addMenuItem(openItem);
                }
            };
            // set creator
            listView.setMenuCreator(creator);

            // step 2. listener item click event
            listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                    // Index 0 is the only item the creator adds. When the row's broker id is the
                    // logged-in user's, the quit confirmation runs instead and break skips the
                    // kick dialog; otherwise the kick confirmation is shown for that member.
                    switch (index) {
                        case 0:
                            // 如果是自己，流程同退出共享圈
                            if (lists.get(position).getBroker_id().equals(UserAccountUtils.getUserId(mContext))){
                                String title = "确定退出共享圈";
                                String msg ="退出后将不能查看共享圈的共享房源";
                                String[] btns = {"取消", "确定"};
                                DialogMaker.showNewAlertInDialog(mContext,title,msg,btns,new DialogMaker.DialogCallBack(){
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                        if (position==1){
                                            doQuickCircle(groupId);
                                        }else{
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {

                                    }
                                },true,true,null,R.mipmap.icon_warn);
                                break;
                            }

                            //否则进行踢人流程
                            final ItemCircleUserbean data = lists.get(position);
                            // The title wraps the member's nickname in curly quotation marks, so
                            // the dialog names the person about to be removed.
                            String title = "将”"+data.getNickname()+"“踢出共享圈";
                            String msg ="踢出后不能查看对方房源且对方也不能再查看共享圈的共享房源";
                            String[] btns = {"取消", "确定"};
                            DialogMaker.showNewAlertInDialog(mContext,title,msg,btns,new DialogMaker.DialogCallBack(){
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Confirm (index 1) posts the kick; data is final so this
                                    // callback acts on the member chosen when the dialog opened.
                                    if (position==1){
                                        doKickUser(data);
                                    }else{
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null,R.mipmap.icon_warn);
                            break;
                    }
                }
            });
            // set SwipeListener
            listView.setOnSwipeListener(new OnSwipeListener() {

                @Override
                public void onSwipeStart(int position) {
                    if (position >= 2 && lists.get(position-2).getBroker_id().equals(UserAccountUtils.getUserId(mContext))){

                    }
                }

                @Override
                public void onSwipeEnd(int position) {
                }
            });

        }
        // The list and adapter are created after the listeners above; those listeners read lists
        // only when events fire, and by then it has been set.
        lists = new ArrayList<>();
        adapter = new MemberShareCircleAdapter(mContext,lists);
        listView.setAdapter(adapter);
    }

    /**
     * 退出共享圈
     */
    private void doQuickCircle(String groupId) {
        // The quitting broker is the logged-in user (brokerId), whereas a kick sends the target
        // member's own ids.
        Map<String,String> params = new HashMap<String,String>();
        params.put("brokerId",brokerId);
        params.put("groupId",groupId);
        showWaitDialog("",true,null);
        doPostRequest("share/quitGroup", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body does nothing. Otherwise the server message is toasted whatever the
                // code, and only code 200 returns RESULT_OK and closes the screen.
                if (!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
                    if(bean.getCode()==200){
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * 踢人
     * @param data 需要踢出去的对象
     */
    private void doKickUser(final ItemCircleUserbean data) {
        Map<String,String> params = new HashMap<String,String>();
        // Both ids come from the member row, not from the activity's groupId field.
        params.put("brokerId",data.getBroker_id());
        params.put("groupId",data.getGroup_id());
        showWaitDialog("",true,null);
        doPostRequest("share/kickGroup", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)){
                    BaseResultBean bean = new Gson().fromJson(result,BaseResultBean.class);
                    CommonUtils.showToast(mContext,bean.getMsg(),Toast.LENGTH_SHORT);
                    // On code 200 the member is removed from lists by equality and the adapter is
                    // refreshed; RESULT_OK is set, but the screen stays open.
                    if (bean.getCode()==200){
                        lists.remove(data);
                        adapter.notifyDataSetChanged();
                        setResult(RESULT_OK);
                    }
                }
            }
        });
    }

    /**
     * 将dp值转换成像素值
     * @param dp dp值
     * @return 像素值
     */
    private int dp2px(int dp) {
        // applyDimension returns a float that the cast truncates, so 92 dp at density 1.5 gives
        // 138 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        // The left title button just closes the screen.
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText(name);
        // Company brokers get no invite button; other users see it with the add icon drawn on its
        // left.
        if(isCompany){
            tvTitleRight.setVisibility(View.GONE);
        }else{
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_add),null, null, null);
        }

        // Launches the invite screen with the group id under "id". Its RESULT_OK comes back
        // through onActivityResult with RESULT_INVITEAGENT and reloads the members.
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邀请经济人
                startActivityForResult(new Intent(mContext, BookAgentbyPhoneActivity.class).putExtra("id", groupId), RESULT_INVITEAGENT);
                AndroidUtils.activity_In(mContext);
            }
        });
    }

    /**
     * 下拉刷新,获取数据列表
     */
    private void refreshDataList() {
        // Pull-to-refresh path: it resets to page 1, stops the indicators on both success and
        // error, replaces the rows and updates the total.
        page=1;
        Map<String,String> params = getRequestParams();
        doGetReqestReturnWithHeader("share/groupMembers", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                onLoaded();
                Type listType = new TypeToken<ArrayList<ItemCircleUserbean>>(){}.getType();
                ArrayList<ItemCircleUserbean> beans = new Gson().fromJson(result,listType);
                // Existing rows are dropped so the first page replaces them instead of being
                // appended.
                if (lists.size() > 0) {
                    lists.clear();
                }
                lists.addAll(beans);
                adapter.notifyDataSetChanged();
                if(headers!=null&&headers.length>0){
                    for (int i = 0; i < headers.length; i++) {
                        // The total member count comes from the X-Pagination-Total-Count response
                        // header, not from the body; if that header is absent, the count label
                        // keeps its previous text.
                        if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                            String count = headers[i].getValue();
                            tv_count.setText("共享圈成员数（"+count+"）");
                        }
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                onLoaded();
                // On failure the response string is toasted and the current rows stay as they
                // were.
                CommonUtils.showToast(context,responseString,Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // Same page-1 request and list replacement as refreshDataList, but for the load started by
        // initData rather than by a pull gesture, so no indicator is stopped here.
        page = 1;
        Map<String,String> params = getRequestParams();
        doGetReqestReturnWithHeader("share/groupMembers", params, new UnpagedReqStringWithHeaderCallback() {
            @Override
            public void onSuccess(Context context, int code, String result, Header[] headers) {
                Type listType = new TypeToken<ArrayList<ItemCircleUserbean>>(){}.getType();
                ArrayList<ItemCircleUserbean> beans = new Gson().fromJson(result,listType);
                if (lists.size() > 0) {
                    lists.clear();
                }
                lists.addAll(beans);
                adapter.notifyDataSetChanged();
                if(headers!=null&&headers.length>0){
                    for (int i = 0; i < headers.length; i++) {
                        if ("X-Pagination-Total-Count".equals(headers[i].getName())) {
                            String count = headers[i].getValue();
                            tv_count.setText("共享圈成员数（"+count+"）");
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取网络数据需要的参数
     */
    private Map<String, String> getRequestParams() {
        Map<String,String> params = new HashMap<String,String>();
        // groupId is left out when empty, while pageIndex and row are always sent; for example,
        // page 2 with mPageSize 10 gives pageIndex "2" and row "10".
        if (!TextUtils.isEmpty(groupId)){
            params.put("groupId",groupId);
        }
        params.put("pageIndex", "" + page);
        params.put("row", "" + mPageSize);
        return params;
    }

    /**
     * 加载完成,停止刷新和加载更多
     */
    private void onLoaded() {
        // Stops both indicators, whichever one was active, and stamps the refresh time shown by
        // the list.
        listView.setRefreshTime(RefreshTime.getRefreshTime(mContext));
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * 获取更多数据
     */
    private void getMoreData() {
        // page advances before the request so the params ask for the next page (1 becomes 2); the
        // error handler steps it back so the next pull-up retries the same page.
        page++;
        Map<String,String> params = getRequestParams();
        doGetReqest("share/groupMembers", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                onLoaded();
                // Rows are appended, not replaced. An empty body or a null parse leaves the list
                // unchanged, and the count label is untouched because this call reads no headers.
                if (!TextUtils.isEmpty(result)){
                    Type listType = new TypeToken<ArrayList<ItemCircleUserbean>>(){}.getType();
                    ArrayList<ItemCircleUserbean> beans = new Gson().fromJson(result,listType);
                    if (beans!=null){
                        lists.addAll(beans);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                page--;
                onLoaded();
            }
        });

    }

    @Override
    public void onRefresh() {
        refreshDataList();
    }

    @Override
    public void onLoadMore() {
        getMoreData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only a successful return from the invite screen reloads the members; a cancelled invite
        // keeps the current list.
        if (requestCode==RESULT_INVITEAGENT&&resultCode==RESULT_OK){
            refreshDataList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and 1 are not member rows, so members start at position 2, which maps to the
        // first element of the adapter's data.
        if (position < 2) {
            return;
        }
        ItemCircleUserbean bean = adapter.getDatas().get(position-2);
        // Opens the chosen member's listings screen, passing their broker id, nickname and type
        // true.
        Intent intent = new Intent(mContext,HouseResourceNewActivity.class);
        intent.putExtra("agentid", bean.getBroker_id());
        intent.putExtra("agentname", bean.getNickname());
        intent.putExtra("type",true);
        startActivity(intent);
    }
}
