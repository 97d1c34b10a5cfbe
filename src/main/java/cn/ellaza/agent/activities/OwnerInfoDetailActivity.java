/*
 * Shows the owner records for one house unit and lets the agent reveal the owner contacts, call
 * them, write follow-ups, and open or create a sale or rent listing for that owner. onCreate reads
 * the launching intent, builds an optional breadcrumb row, wires the views and loads details from
 * HousesOwner/ownerDetails. Names and phones stay masked until user/checkLimit succeeds, or until
 * the partial-access dialog is accepted; either sets isMIXX, after which setDisplayView redraws
 * from the cached details. followbackTag is fed by the detail response, the view record and
 * follow-up results, and it decides whether leaving the screen first asks for a follow-up. The
 * sale and rent buttons either open an existing listing or run newHouse/checkHouseValid, whose
 * result_code selects the next screen in setCode, sometimes after getData fetches the listing.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseErrorBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ClickBean;
import cn.ellaza.agent.beans.HouseCreateBean;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.beans.IntBean;
import cn.ellaza.agent.beans.OwnerBean;
import cn.ellaza.agent.beans.OwnerDetailBean;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.AppConstant;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DataCleanManager;
import cn.ellaza.agent.utils.DialogUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.utils.UserAccountUtils;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主详情展示界面
 */
public class OwnerInfoDetailActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * toastDialog holds the error dialogs from comitToDetail and edialog holds those from
     * getDetailData. They are kept as fields so the click listeners created with them can dismiss
     * the same dialog instance.
     */
    private Dialog toastDialog,edialog;

    /**
     * Request codes read in onActivityResult. INTENT_REFUSH reloads the details, FOLLOW_REFUSH
     * sets followbackTag from the returned intent, and FOLLOW1_REFUSH clears followbackTag.
     */
    private static final int INTENT_REFUSH = 661;
    private static final int FOLLOW_REFUSH = 665;
    private static final int FOLLOW1_REFUSH = 667;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;

    /**
     * Filled from the "id" extra, which replaces the empty default with null when that extra is
     * absent. It is sent as houses_house_no_id to the detail and validity requests and passed on
     * to the editor.
     */
    private String  mId ="";

    /**
     * owner_id is the target of every request on this screen. takePhone holds the number taken
     * from the tapped view's tag, and both phone-dialog listeners read it.
     */
    private String owner_id ="",takePhone="";
    private String title = "";
    @Bind(R.id.ll_ownerinfos)
    LinearLayout llOwnerinfos;
    @Bind(R.id.llview)
    LinearLayout llview;
    @Bind(R.id.rela_layout)
    RelativeLayout relaLayout;
    @Bind(R.id.iv_home)
    ImageView ivHome;
    @Bind(R.id.iv_sale)
    ImageView ivSale;
    @Bind(R.id.tv_salse)
    TextView tvSalse;
    @Bind(R.id.iv_lease)
    ImageView ivLease;
    @Bind(R.id.tv_lease)
    TextView tvLease;
    @Bind(R.id.iv_sale_click)
    ImageView ivSaleClick;
    @Bind(R.id.iv_lease_click)
    ImageView ivLeaseClick;
    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.iv_follow_click)
    ImageView ivFollowClick;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    //左侧按钮的横向位移
    private int leftX = 0;
    //中间按钮的横向位移
    private int centerX = 0;
    //右侧按钮的横向位移
    private int rightX = 0;
    //移动的高度
    private int high = 0;
    /**
     * 控制按钮显示状态的标识符
     */
    private boolean isPress = false;
    /**
     * Category sent to the validity check and to the publish screens. It is overwritten from
     * ownerBean when the owner has a single category, or from the choose dialog when there are
     * several.
     */
    private String house_cate_type = "35";
    /**
     * Set to 1 by the sale button and to 2 by the rent button before any check, then read through
     * getTradeType.
     */
    private int house_trade_type = 1;
    @Bind(R.id.tv_onename)
    TextView tvOnename;
    @Bind(R.id.tv_onephone)
    TextView tvOnephone;
    @Bind(R.id.tv_onetype)
    TextView tvOneType;
    @Bind(R.id.ll_one)
    LinearLayout llOne;
    @Bind(R.id.tv_check)
    TextView tvCheck;

    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.v_top)
    View vTop;
    @Bind(R.id.ll_follow_btn)
    LinearLayout llFollowBtn;
    @Bind(R.id.rl_pickview)
    RelativeLayout rlPickview;
    @Bind(R.id.btn_follow)
    Button btnFollow;

    /**
     * Parsed from a 409 reply to the detail load. It is kept as a field because the dialog's click
     * listener reads data.type from it later.
     */
    private BaseErrorBean errorBean;
    /**
     * Optional ids from the "checkerror" extra. When present, getDetailData adds houses_id,
     * floors_id and units_id to the request.
     */
    private IntBean intBean;
    /**
     * Breadcrumb entries passed in by the caller. When null, the top bar and its divider are
     * hidden.
     */
    private ArrayList<ClickBean> clickBeen;
    /**
     * subtitle and thirdtitle are forwarded to the owner editor, and setDisplayView rebuilds
     * thirdtitle from the floor and house number. titleTag is the tag of the breadcrumb item
     * tapped last, which is returned as the "click" extra on a forced exit.
     */
    private String subtitle, thirdtitle,titleTag = "";
    /**
     * From the "isback" extra. When true, every plain exit through doBackDetail sets RESULT_OK
     * before finishing.
     */
    private boolean isBack = false;
    /**
     * First owner's name, stored just before each validity check so the report screen opened for
     * code 503 can receive it.
     */
    private String checkName;
    private boolean isMIXX = false;//是否已查看并显示业主信息
    /**
     * The bean last drawn by setDisplayView. It stays null until the first successful display, and
     * the sale, rent, editor and setCode paths read it.
     */
    private OwnerDetailBean ownerBean;

    private boolean followbackTag = false;//查看后是否还需要写跟进

    /**
     * Set from the first owner's phone before each validity check. It also becomes jc_tel on the
     * HouseCreateBean handed to the publish screens.
     */
    private String checkmobile;//点击出售出租传的那支号码找房

    /**
     * Raw result of the last detail load. comitToDetail and the partial-access dialog redraw from
     * it once access is granted, without issuing a new request.
     */
    private OwnerDetailBean ownerDetailBean;

    /**
     * data field of a 410 reply to user/checkLimit. When it equals "1", the dialog's second button
     * only closes the dialog instead of revealing the owner.
     */
    private String mStatus;
    /**
     * 自定义弹框时候按钮点击的时间处理
     */
    @Override
    public void onButtonClicked(Dialog dialog, int position, Object tag) {
        // Only a String tag equal to "refresh" triggers a reload; any other tag and the button
        // position are ignored. The instanceof test also rules out a null tag.
        if (tag!=null && tag instanceof String && tag.equals("refresh")){
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind must follow setContentView so that llTop, llClick
        // and the other fields exist before the breadcrumb code touches them. The extras are read
        // first because the breadcrumb, initView and the detail request all depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_infdetail);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        owner_id = getIntent().getStringExtra("owner_id");
        subtitle = getIntent().getStringExtra("stitle");
        thirdtitle = getIntent().getStringExtra("ttitle");
        intBean = getIntent().getParcelableExtra("checkerror");
        clickBeen  = getIntent().getParcelableArrayListExtra("click");
        isBack = getIntent().getBooleanExtra("isback",false);
        //添加最后一个点击栏
        if (clickBeen!=null){
            String clicktitle = getIntent().getStringExtra("clicktitle");
            // The current screen is appended to the list taken from the intent as the final
            // breadcrumb, tagged "c8". Taps on an item with that tag are ignored, so the last item
            // is inert.
            clickBeen.add(new ClickBean(clicktitle,"c8"));
            llTop.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.VISIBLE);
            // Each entry inflates one item. The last index gets grey text with its arrow and
            // separator hidden; every earlier item is green with a visible arrow. For example,
            // with two entries passed in plus the appended one, items 0 and 1 show arrows and item
            // 2 is the grey end.
            for (int i = 0;i<clickBeen.size();i++){
                View itemview =  LayoutInflater.from(mContext).inflate(R.layout.item_click_layout,null);
                TextView titView = (TextView)itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView)itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                if (i==clickBeen.size()-1){
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }else{
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }
                titView.setText(clickBeen.get(i).getTitle());
                titView.setTag(clickBeen.get(i).getTag());
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tag comes from ClickBean.getTag, so the cast is to the tag string
                        // given when the list was built.
                        titleTag = (String) v.getTag();
                        // Tapping an earlier item leaves this screen. With a follow-up pending,
                        // the agent must choose first: position 0 returns the tapped tag as
                        // "click" with RESULT_OK so the caller can act on that level, and any
                        // other position opens the follow-up writer. Without a pending follow-up,
                        // the screen finishes with no result set.
                        if (!titleTag.equals("c8")){
                            if (followbackTag){
                                String[] btnarr_f = new String[]{"强制退出","写跟进"};

                                DialogMaker.showSimpleAlertDialog(mContext,"您还未对此次查看业主资料进行跟进","",btnarr_f
                                        , new DialogMaker.DialogCallBack() {
                                            @Override
                                            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                                if (position==0){
                                                    //点击了强制退出
                                                    Intent intent = new Intent();
                                                    intent.putExtra("click",titleTag);
                                                    setResult(RESULT_OK,intent);
                                                    finish();
                                                }else{
                                                    //写跟进
                                                    Intent intent = new Intent(mContext,HouseFollowWriteActivity.class);
                                                    intent.putExtra("owner_id",owner_id);
                                                    // A RESULT_OK under FOLLOW1_REFUSH clears
                                                    // followbackTag, so the next tap leaves without this
                                                    // prompt.
                                                    startActivityForResult(intent,FOLLOW1_REFUSH);
                                                }
                                            }

                                            @Override
                                            public void onCancelDialog(Dialog dialog, Object tag) {

                                            }
                                        }, false, true,null);
                            }else{
                                finish();
                            }

                        }
                    }
                });
                // Items are added left to right, which keeps the appended current-screen item at
                // the right end of the row.
                llClick.addView(itemview);
                // One scroll is posted per item, each 100 ms later, so the HorizontalScrollView
                // has laid out the new children before it jumps to its right end. With n items the
                // jump runs n times and lands in the same place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(View.FOCUS_RIGHT);//跳到最右边
                    }
                }, 100L);
            }
        }else{
            // Without breadcrumb data, both the row and its divider are removed from the layout.
            llTop.setVisibility(View.GONE);
            vTop.setVisibility(View.GONE);
        }

        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same follow-up check as the title's left button.
        doBackDetail();
    }

    /**
     * The single exit path for both back actions. When followbackTag is set, a dialog appears
     * where position 0 exits and any other position opens the follow-up writer under
     * FOLLOW1_REFUSH. Otherwise the screen exits at once. In both exit branches RESULT_OK is set
     * only when isBack was passed, and no data intent is attached.
     */
    private void doBackDetail(){
        if (followbackTag){//查看过但是没跟进
            String[] btnarr_f = new String[]{"强制退出","写跟进"};
            DialogMaker.showSimpleAlertDialog(mContext,"您还未对此次查看业主资料进行跟进","",btnarr_f
                    , new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            if (position==0){
                                //点击了强制退出
                                if (isBack){
                                    setResult(RESULT_OK);
                                }
                                finish();
                            }else{
                                //写跟进
                                Intent intent = new Intent(mContext,HouseFollowWriteActivity.class);
                                intent.putExtra("owner_id",owner_id);
                                startActivityForResult(intent,FOLLOW1_REFUSH);
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, false, true,null);
        }else{
            if (isBack){
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    private void initView(){
        initTitle();
        // In simple mode a single follow button replaces the animated picker. This is also the
        // only place btn_follow gets a listener; otherwise rl_pickview is shown and btn_follow
        // gets no listener here.
        if (AndroidUtils.isSimpleMode()){
            llFollowBtn.setVisibility(View.VISIBLE);
            rlPickview.setVisibility(View.GONE);
            btnFollow.setOnClickListener(this);
        }else{
            llFollowBtn.setVisibility(View.GONE);
            rlPickview.setVisibility(View.VISIBLE);
        }
        // All of these listeners go to onClick, which dispatches on the view id.
        llview.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        ivSale.setOnClickListener(this);
        ivFollow.setOnClickListener(this);
        ivSaleClick.setOnClickListener(this);
        ivLease.setOnClickListener(this);
        ivLeaseClick.setOnClickListener(this);
        ivFollowClick.setOnClickListener(this);
        tvCheck.setOnClickListener(this);
        // The animation offsets below are computed once, from the stored screen width. For a 1080
        // px screen, leftX is -360, centerX is 0 and rightX is 360. high is 120 dp converted to
        // pixels, for example 360 px at density 3. startAnim uses these as the end points of the
        // three icon flights.
        tvOnephone.setOnClickListener(this);

//        左侧按钮向左移动屏幕宽度的三分之一
        leftX = -(AppApplication.getInstance().screenW / 3);

//        中间按钮不做横向移动
        centerX = 0;

//        右侧按钮向右移动屏幕宽度的三分之一
        rightX = (AppApplication.getInstance().screenW / 3);

//        向上移动的高度
        high = DisplayUtil.dip2px(mContext,120);
    }

    private void initTitle(){
        // The title comes straight from the "title" extra and is not changed by later reloads.
        tvTitleName.setText(title);
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doBackDetail();
            }
        });
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The editor opens only after the owner list has been revealed. It receives
               // ownerBean, the ids and the titles, and its RESULT_OK under INTENT_REFUSH reloads
               // the details.
               if (isMIXX){
                   Intent intent = new Intent(mContext, OwnerAddActivity.class);
                   intent.putExtra("edit",true);
                   intent.putExtra("id",mId);
                   intent.putExtra("owner_id",owner_id);
                   intent.putExtra("data",ownerBean);
                   intent.putExtra("title",title);
                   intent.putExtra("stitle",subtitle);
                   intent.putExtra("ttitle",thirdtitle);
                   startActivityForResult(intent, INTENT_REFUSH);
               }else{
                   CommonUtils.showToast(mContext,"请先查看业主名单",Toast.LENGTH_LONG);
               }

           }
       });
    }

    /**
     * Asks user/checkLimit, with type 3 and the owner as target, whether the agent may see the
     * contacts. On success it unmasks: isMIXX becomes true, addCount records the viewing, the
     * cached details are redrawn with real values, and the check button is hidden. Failures are
     * handled by HTTP status, and any status not listed below only closes the wait dialog.
     */
    private void comitToDetail(){
        showWaitDialog("",false,null);
        Map<String,String> map = new HashMap<>();
        map.put("type","3");
        map.put("target_id",owner_id);
        doGetReqest("user/checkLimit", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                dismissDialog();
                isMIXX = true;
                addCount();
                // If the detail load has not returned yet, only isMIXX changes here. When
                // getDetailData later succeeds, it draws real values because getMyHopeStr reads
                // isMIXX at draw time.
                if (ownerDetailBean!=null){
                    setDisplayView(ownerDetailBean);
                }
                tvCheck.setVisibility(View.GONE);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                switch (statusCode) {
                    case 400:
                        // The server's message is shown with a single confirm button; show is
                        // called only if the returned dialog is not already showing.
                        toastDialog = DialogMaker.showSimpleAlertDialog(mContext, "", responseString , AppConstant.BTNS_SINGLECONFIRM, null, true, true,null);
                        if (!toastDialog.isShowing())
                            toastDialog.show();
                        break;
                    case 401://token 过期
                        // Confirming clears the stored broker and account, wipes the cache
                        // directory, and opens the login screen. This activity is not finished
                        // here.
                        toastDialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toastDialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");//清空用户信息
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!toastDialog.isShowing())
                            toastDialog.show();
                        break;
                    case 409:
                        //不可看
                        ResultBean bean = new Gson().fromJson(responseString,ResultBean.class);
                        // The dialog's buttons do nothing beyond closing it, so the contacts stay
                        // masked and the check button remains.
                        String[] btnarr_f = new String[]{"确定"};

                        DialogMaker.showSimpleAlertDialog(mContext,"已超过可查看次数","",btnarr_f
                                , new DialogMaker.DialogCallBack() {
                                    @Override
                                    public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    }

                                    @Override
                                    public void onCancelDialog(Dialog dialog, Object tag) {
                                    }
                                }, false, true,null);
                        break;
                    case 410:
                        //部分可看
                        ResultBean bean2 = new Gson().fromJson(responseString,ResultBean.class);
                        // The data field selects the buttons. For "1" the second button only
                        // closes; otherwise it reveals the owner just as a successful check does,
                        // including the viewing record.
                        mStatus = bean2.getData();
                        String[] btnarr_fe;
                        if ("1".equals(mStatus)){
                            btnarr_fe = new String[]{"写跟进","关闭"};
                        }else{
                            btnarr_fe = new String[]{"写跟进","继续查看"};
                        }
                        DialogMaker.showSimpleAlertDialog(mContext,bean2.getMsg(),"",btnarr_fe
                                , new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Position 0 always opens the list of viewings that still lack
                                    // follow-ups, whatever mStatus is.
                                    if (position==0){
                                        Intent intent = new Intent(mContext,NoFollowupListActivity.class);
                                        startActivity(intent);
                                    }else if (!"1".equals(mStatus)){
                                        isMIXX = true;
                                        if (ownerDetailBean!=null){
                                            setDisplayView(ownerDetailBean);
                                        }
                                        tvCheck.setVisibility(View.GONE);
                                        addCount();
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, false, true,null);
                        break;
                }



            }
        },false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the ids registered in initView, initTitle
        // excepted, reach this method.
        switch (v.getId()){
            //拨打业主电话
            case R.id.tv_onephone:
                // The tag holds the real number even while the text is masked, and it stays null
                // before the first display. TextUtils.isEmpty treats null as empty, so a call is
                // offered only when a number exists and the owner has been revealed.
                takePhone = (String)tvOnephone.getTag();
                if (!TextUtils.isEmpty(takePhone)&&isMIXX){
                    // For this dialog the first listener dials takePhone and the second only
                    // dismisses. Both use the dialog stored in AndroidUtils.choseDialog.
                    AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", takePhone, "否", "是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtils.choseDialog.dismiss();
                            AndroidUtils.takePhone(mContext,takePhone);

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AndroidUtils.choseDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_check:
                //点击查看
                comitToDetail();
                break;
            // Both follow controls first toggle the menu, then open the follow-up recorder 300 ms
            // later with entertype 0. Its RESULT_OK under FOLLOW_REFUSH decides whether
            // followbackTag stays set.
            case R.id.btn_follow:
            case R.id.iv_follow_click:
                startAnim();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //跟进
                        Intent intent =new Intent(mContext, RecordOwnerFollowActivity.class).putExtra("owner_id", owner_id).putExtra("entertype", 0);
                        startActivityForResult(intent,FOLLOW_REFUSH);
                    }
                },300L);
                break;
            // The plain icons and the home button only open or close the menu; the actions live on
            // the matching *_click views.
            case R.id.iv_sale:
            case R.id.iv_lease:
            case R.id.iv_follow:
            case R.id.iv_home:
                startAnim();
                break;
            case R.id.iv_sale_click:
                // The menu is toggled before the isMIXX test, so it closes even when the toast is
                // shown instead of an action.
                startAnim();
                if (!isMIXX){
                    CommonUtils.showToast(mContext,"请先查看业主名单",Toast.LENGTH_LONG);
                    return;
                }
                // An existing sale listing id on ownerBean opens that listing after 300 ms, and no
                // check is made.
                if (!TextUtils.isEmpty(ownerBean.getHave_house())){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent detailIntent = new Intent(mContext,HouseNewResourceDetailActivity.class);
                            detailIntent.putExtra("id",ownerBean.getHave_house());
                            startActivity(detailIntent);
                        }
                    },300L);
                }else{
                    // The trade type is set before either branch, so getTradeType in the check and
                    // in every later screen sees the sale value.
                    house_trade_type = 1;
                    // The category string is split on commas, and more than one part leads to a
                    // choice dialog. For example "35,36" gives two parts and opens the dialog,
                    // while "35" gives one and is used directly.
                    String[] typeSize = AndroidUtils.getText(ownerBean.getHouse_cate_type()).split(",");
                    if (typeSize!=null && typeSize.length>1){
                        showChooseDialog(AndroidUtils.getText(ownerBean.getHouse_cate_type()));
                    }else{
                        house_cate_type = ownerBean.getHouse_cate_type();
                        //找房校验
                        if (ownerBean!=null && ownerBean.getOwners()!=null && ownerBean.getOwners().size()>0){
                            checkmobile = ownerBean.getOwners().get(0).getOwner_tel();
                            checkName = ownerBean.getOwners().get(0).getOwner_name();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkHouseWithOwer(checkmobile);
                                }
                            },300L);
                        }
                    }
                }
                break;
            case R.id.iv_lease_click:
                // Mirrors the sale branch, using have_rent and trade type 2.
                startAnim();
                if (!isMIXX){
                    CommonUtils.showToast(mContext,"请先查看业主名单",Toast.LENGTH_LONG);
                    return;
                }
                if (!TextUtils.isEmpty(ownerBean.getHave_rent())){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent detailIntent = new Intent(mContext,HouseNewResourceDetailActivity.class);
                            detailIntent.putExtra("id",ownerBean.getHave_rent());
                            startActivity(detailIntent);
                        }
                    },300L);
                }else{
                    house_trade_type = 2;
                    String[] typeSize = AndroidUtils.getText(ownerBean.getHouse_cate_type()).split(",");
                    if (typeSize!=null && typeSize.length>1){
                        showChooseDialog(AndroidUtils.getText(ownerBean.getHouse_cate_type()));
                    }else{
                        house_cate_type = ownerBean.getHouse_cate_type();
                        //找房校验
                        if (ownerBean!=null && ownerBean.getOwners()!=null && ownerBean.getOwners().size()>0){
                            checkmobile = ownerBean.getOwners().get(0).getOwner_tel();
                            checkName = ownerBean.getOwners().get(0).getOwner_name();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    checkHouseWithOwer(checkmobile);
                                }
                            },300L);
                        }

                    }
                }

                break;
        }
    }

    /**
     * Shows the categories in typeStr. Positions 0, 1 and 2 map to "35", "36" and "37"; any other
     * position keeps the previous house_cate_type. The same first-owner validity check then runs
     * after 300 ms, and the caller has already set the trade type.
     */
    private void showChooseDialog(String typeStr){
        DialogUtils.showHouseTypeChooseDialog(mContext, "请选择类型", new DialogMaker.DialogCallBack() {
            @Override
            public void onButtonClicked(Dialog dialog, int position, Object tag) {
                if (position==0){
                    house_cate_type = "35";
                }else if (position==1){
                    house_cate_type = "36";
                }else if (position==2){
                    house_cate_type = "37";
                }
                //找房校验

                if (ownerBean!=null && ownerBean.getOwners()!=null && ownerBean.getOwners().size()>0){
                    checkmobile = ownerBean.getOwners().get(0).getOwner_tel();
                    checkName = ownerBean.getOwners().get(0).getOwner_name();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkHouseWithOwer(checkmobile);
                        }
                    },300L);
                }
            }

            @Override
            public void onCancelDialog(Dialog dialog, Object tag) {

            }
        },true,true,null, typeStr);
    }

    @Override
    public void initData() {
        //加载业主详情
        showLoadingDialog("",false);
        // Also runs when a dialog reports the "refresh" tag, which repeats the whole detail load.
        getDetailData();
    }

    /**
     * Loads the details for the owner and unit, adding building, floor and unit ids only when
     * intBean was passed. On success it redraws the screen and sets followbackTag to true only
     * when has_owner_follow is exactly "1"; a null or any other value clears it. INTENT_REFUSH
     * results call this method directly.
     */
    private void getDetailData(){
        Map<String,String> map = new HashMap<>();
        map.put("owner_id",owner_id);
        map.put("houses_house_no_id",mId);
        if (intBean!=null){
            map.put("houses_id",intBean.getLpId());
            map.put("floors_id",intBean.getLdId());
            map.put("units_id",intBean.getDyId());
        }
        doGetReqest("HousesOwner/ownerDetails", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                ownerDetailBean = new Gson().fromJson(result,OwnerDetailBean.class);
                if (ownerDetailBean!=null){
                    setDisplayView(ownerDetailBean);
                    if ("1".equals(ownerDetailBean.getHas_owner_follow())){
                        followbackTag = true;
                    }else{
                        followbackTag = false;
                    }
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissDialog();
                switch (statusCode) {
                    // Same sign-out handling as in comitToDetail, using edialog so the two error
                    // paths do not share a dialog field.
                    case 401://token 过期
                        edialog = AndroidUtils.showToastDialog(context, responseString, "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                UserAccountUtils.saveBroker(mContext, "");//清空用户信息
                                UserAccountUtils.saveUserAccount(mContext, null);
                                DataCleanManager.cleanApplicationData(mContext, mContext.getCacheDir().getAbsolutePath());
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                AndroidUtils.activity_In(mContext);
                            }
                        });
                        if (!edialog.isShowing())
                            edialog.show();
                        break;
                    case 409:
                        // On confirm, data.type from the error body goes back to the caller as the
                        // "error" extra with RESULT_OK, and this screen closes. Other statuses
                        // only close the loading dialog.
                        errorBean = new Gson().fromJson(responseString, BaseErrorBean.class);
                        edialog = AndroidUtils.showToastDialog(context, errorBean.getMsg(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                edialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("error", errorBean.getData().getType());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                        if (!edialog.isShowing())
                            edialog.show();
                        break;
                }
            }
        });
    }

    /**
     * 上报查看记录，并更新是否需要写跟进
     */
    private void addCount(){
        // Records a type 2 viewing for this owner. A non-empty reply sets followbackTag to true
        // only when data is "1", and any other value clears it. An empty reply leaves the flag as
        // it was, and failures are not handled by this callback.
        Map<String,String> map = new HashMap<>();
        map.put("target_id",owner_id);
        map.put("type","2");
        doGetReqest("HousesOwner/record", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)){
                    ResultBean bean3 = new Gson().fromJson(result,ResultBean.class);
                    if ("1".equals(bean3.getData())){
                        followbackTag = true;
                    }else{
                        followbackTag = false;
                    }
                }
            }
        });
    }

    private void setDisplayView(OwnerDetailBean bean){
        // Cached first, so every later action, including the editor and setCode, reads the bean
        // drawn last.
        ownerBean = bean;
        // Built from the floor and house number. For example, floor_layer "5" and house_no "502"
        // give "5层502", which the editor receives as ttitle.
        thirdtitle = bean.getFloor_layer()+"层"+bean.getHouse_no();
        if (bean.getOwners()!=null&&bean.getOwners().size()>0){
            llOne.setVisibility(View.VISIBLE);
            // The check button is visible only while the owners are still masked.
            if (isMIXX){
               tvCheck.setVisibility(View.GONE);
            }else{
                tvCheck.setVisibility(View.VISIBLE);
            }
            OwnerDetailBean.OwnersBean oneBean = bean.getOwners().get(0);
            // The name and phone pass through getMyHopeStr, so they read as six asterisks until
            // isMIXX is set.
            tvOnename.setText(getMyHopeStr(oneBean.getOwner_name()));
            tvOnephone.setText(getMyHopeStr(oneBean.getOwner_tel()));
            // The tag always carries the real number, normalised by AndroidUtils.getText, so
            // onClick can read it later. Whether a call is offered still depends on isMIXX.
            tvOnephone.setTag(AndroidUtils.getText(oneBean.getOwner_tel()));
            if (!TextUtils.isEmpty(oneBean.getOwner_type_text())){
                tvOneType.setText(oneBean.getOwner_type_text());
            }else{
                tvOneType.setText("业主本人");
            }

            // Extra owners are hidden by default and shown only when there is more than one owner
            // and the list has been revealed. removeAllViews runs before rows are added again, so
            // repeated draws after a check or a reload do not duplicate rows. For example, three
            // owners give rows for indices 1 and 2 only.
            llOwnerinfos.setVisibility(View.GONE);
            if (bean.getOwners().size()>1&&isMIXX){
                llOwnerinfos.setVisibility(View.VISIBLE);
                tvCheck.setVisibility(View.GONE);
                llOwnerinfos.removeAllViews();
                for (int i = 1;i<bean.getOwners().size();i++){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.layout_owner_detail,null);
                    TextView tvname = (TextView)view.findViewById(R.id.tv_oname);
                    TextView tvphone = (TextView)view.findViewById(R.id.tv_ophone);
                    TextView tvType = (TextView)view.findViewById(R.id.tv_type);
                    // StringUtils.getNotNullString is applied to the extra owners' name and phone;
                    // these rows are drawn only after reveal, so no masking is applied.
                    tvname.setText(StringUtils.getNotNullString(bean.getOwners().get(i).getOwner_name()));
                    tvphone.setText(StringUtils.getNotNullString(bean.getOwners().get(i).getOwner_tel()));
                    tvphone.setTag(bean.getOwners().get(i).getOwner_tel());
                    if (!TextUtils.isEmpty(bean.getOwners().get(i).getOwner_type_text())){
                        tvType.setText(bean.getOwners().get(i).getOwner_type_text());
                    }else{
                        tvType.setText("业主本人");
                    }
                    llOwnerinfos.addView(view);
                    tvphone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            takePhone = (String)v.getTag();
                            if (!TextUtils.isEmpty(takePhone)&&isMIXX){
                                // In this dialog the listener order is the reverse of the one in
                                // onClick: here the first listener only dismisses and the second
                                // dials takePhone.
                                AndroidUtils.showChoseDialog(mContext, "是否拨打该电话", takePhone, "是", "否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AndroidUtils.choseDialog.dismiss();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AndroidUtils.choseDialog.dismiss();
                                        AndroidUtils.takePhone(mContext,takePhone);
                                    }
                                });
                            }
                        }
                    });

                }
            }
        }else{
            // With no owners at all, the owner views are cleared and the screen finishes with
            // RESULT_OK. The icon updates below still run on the finishing activity.
            llOne.setVisibility(View.GONE);
            llOwnerinfos.setVisibility(View.GONE);
            tvCheck.setVisibility(View.GONE);
            llOwnerinfos.removeAllViews();
            setResult(RESULT_OK);
            finish();
        }

        // A non-empty have_house or have_rent selects the "view listing" icon and label, and an
        // empty one selects the entry icon. onClick follows the same test to decide between
        // opening the listing and running the check.
        if (!TextUtils.isEmpty(bean.getHave_house())){
            ivSale.setImageResource(R.drawable.icon_chakancs);
            tvSalse.setText("查看出售房源");
        }else{
            ivSale.setImageResource(R.drawable.icon_fabucs);
            tvSalse.setText("出售录入");
        }
        if (!TextUtils.isEmpty(bean.getHave_rent())){
            ivLease.setImageResource(R.drawable.icon_chakancz);
            tvLease.setText("查看出租房源");
        }else{
            ivLease.setImageResource(R.drawable.icon_cfabuchuz);
            tvLease.setText("出租录入");
        }
    }

      private String getMyHopeStr(String str){
            // Before reveal every value, including null or empty, becomes six asterisks. After
            // reveal the value goes through AndroidUtils.getText.
            String contentStr = isMIXX?AndroidUtils.getText(str):"******";
            return contentStr;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act. A cancelled screen leaves followbackTag and the displayed
        // data as they were.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case INTENT_REFUSH:
                    // An edit, publish or listing screen returned OK. This screen's own result is
                    // marked OK and the details reload behind a wait dialog.
                    setResult(RESULT_OK);
                    showWaitDialog("",true,null);
                    getDetailData();
                    break;
                case FOLLOW_REFUSH:
                    // The recorder clears the pending prompt only by returning a follow_statues
                    // extra. An OK result without that extra, or with no intent at all, keeps
                    // followbackTag set.
                    if (data!=null){
                        if (data.hasExtra("follow_statues")){
                            followbackTag = false;
                        }else{
                            followbackTag = true;
                        }
                    }else{
                        followbackTag = true;
                    }

                    break;
                case FOLLOW1_REFUSH:
                    followbackTag = false;
                    break;
            }
        }
    }



    /**
     * Asks the server whether a listing may be created for this owner, unit, phone, trade type and
     * category, with from set to "2". A reply with body code 200 and a non-empty result_code keeps
     * the wait dialog up so setCode, or getData for codes that fetch more, can take over. Any
     * other body code closes the dialog and shows the message. Failures are not handled in this
     * callback.
     */
    private void checkHouseWithOwer(String mobile){
        String url = "newHouse/checkHouseValid";
        Map<String,String> params = new HashMap<>();
        params.put("house_owner_id",owner_id);
        params.put("houses_house_no_id",mId);
        params.put("mobile",mobile);
        params.put("from","2");
        params.put("trade_type",getTradeType()+"");
        params.put("house_cate_type",getCateType());
        showWaitDialog("",true,null);
        doGetReqest(url, params, false,new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)){
                   BaseResultBean bean = new Gson().fromJson(result ,BaseResultBean.class);
                    if (bean.getCode()==200){
                        String mCode = bean.getResult_code();
                        // An empty result_code closes the dialog here, and setCode then does
                        // nothing for it.
                        if (TextUtils.isEmpty(mCode)){
                            dismissDialog();
                        }
                        setCode(mCode,bean,result);
                    }else{
                        dismissDialog();
                        CommonUtils.showToast(context,bean.getMsg(),Toast.LENGTH_SHORT);
                    }
                }else{
                    dismissDialog();
                }
            }

        });
    }


    private  void setCode(String mCode,BaseResultBean bean,String result){
        if (!TextUtils.isEmpty(mCode)){
            // Branches on the numeric result_code. Codes without a case below only close the wait
            // dialog.
            switch (Integer.parseInt(mCode)){
                case 501:
                    dismissDialog();
                    // Code 501 builds the unit description from ownerBean with the checked phone
                    // as jc_tel. It then opens the publish screen with tag "0" and any owners
                    // listed in data.owners.
                    HouseCreateBean createBean = new HouseCreateBean("dwelling", ownerBean.getHouse_type(), ownerBean.getHouses_id(), ownerBean.getFloors_id(), ownerBean.getUnits_id(), ownerBean.getFloor_layer(), ownerBean.getHouse_no(),owner_id);
                    createBean.setJc_tel(checkmobile);
                    //跳转房源发布页面
                    ArrayList<HouseDetailOwner> owners = null;

                    try {
                        JSONObject obj = new JSONObject(result);
                        // If data or owners is missing, the JSONException is caught and owners
                        // stays null. The "owners" extra is then left out, so the next screen
                        // receives none.
                        String ownerStr = obj.getJSONObject("data").getString("owners");
                        Type listType = new TypeToken<ArrayList<HouseDetailOwner>>() {
                        }.getType();
                        owners = new Gson().fromJson(ownerStr, listType);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    Intent intent = new Intent(mContext, PublishNewHouseNextActivity.class);
                    intent.putExtra("cont", createBean).putExtra("tag", "0").putExtra("result_code","501");
                    if (owners!=null){
                        //可能没有业主了
                        intent.putExtra("owners",owners);
                    }
                    intent.putExtra("trade_type",getTradeType());
                    intent.putExtra("house_cate_type",getCateType());

                    // Started for a result, so a successful publish comes back under INTENT_REFUSH
                    // and reloads the details.
                    startActivityForResult(intent,INTENT_REFUSH);
                    break;
                case 502:
                    // Code 502 needs the existing listing's data.house_id. When it is present,
                    // getData fetches that listing and passes on "502"; otherwise the wait dialog
                    // simply closes.
                    HouseCreateBean myBean = new HouseCreateBean("dwelling", ownerBean.getHouse_type(), ownerBean.getHouses_id(), ownerBean.getFloors_id(), ownerBean.getUnits_id(), ownerBean.getFloor_layer(), ownerBean.getHouse_no(),owner_id);
                    myBean.setJc_tel(checkmobile);
                    String houseId = "";
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject obj1 = obj.getJSONObject("data");
                        houseId = obj1.getString("house_id");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(houseId)){
                        getData("502",houseId,myBean);
                    }else{
                        dismissDialog();
                    }

                    break;
                case 503:
                    dismissDialog();
                    String[] btnarrs = new String[]{"再试试","举报"};
                    DialogMaker.showSimpleAlertDialog(mContext,bean.getMsg(),"",btnarrs
                            ,new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Position 0 only closes the dialog. Any other position opens
                                    // the report screen with the owner id, the checked name and
                                    // phone, and the unit's title, address, building, unit, floor
                                    // and number taken from ownerBean.
                                    if (position!=0){
                                        //举报
                                        OwnerBean oBean = new OwnerBean();
                                        oBean.setTitle(ownerBean.getHouses_title());
                                        oBean.setAddress(ownerBean.getAddress());
                                        oBean.setFlats(ownerBean.getFloors_title());
                                        oBean.setBan(ownerBean.getUnits_name());
                                        oBean.setFloor(ownerBean.getFloor_layer());
                                        oBean.setOrder(ownerBean.getHouse_no());
                                        startActivity(new Intent(mContext, HouseReportActivity.class).putExtra("data",owner_id).putExtra("name",checkName).putExtra("phone",checkmobile).putExtra("cont",oBean));
                                    }
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null);
                    break;
                case 504:
                    dismissDialog();
                    String[] btnff = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext,bean.getMsg(),"",btnff
                            ,new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // On confirm, data.house_id is read from the same reply and
                                    // that listing opens for a result. A missing or empty id makes
                                    // the tap do nothing further.
                                    if (position==0){
                                        String mhouseId = "";
                                        try {
                                            JSONObject obj = new JSONObject(result);
                                            JSONObject obj1 = obj.getJSONObject("data");
                                            mhouseId = obj1.getString("house_id");
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                        if (!TextUtils.isEmpty(mhouseId)){
                                            Intent intent = new Intent(mContext, HouseNewResourceDetailActivity.class);
                                            intent.putExtra("id",mhouseId);
                                            startActivityForResult(intent,INTENT_REFUSH);
                                        }


                                    }

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null);
                    break;
                case 505:
                case 506:
                    //获取房源详情后跳转房源录入页面
                    HouseCreateBean creaBean = new HouseCreateBean("dwelling", ownerBean.getHouse_type(), ownerBean.getHouses_id(), ownerBean.getFloors_id(), ownerBean.getUnits_id(), ownerBean.getFloor_layer(), ownerBean.getHouse_no(),owner_id);
                    creaBean.setJc_tel(checkmobile);
                    String house_Id="";
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject obj1 = obj.getJSONObject("data");
                        house_Id = obj1.getString("house_id");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(house_Id)){
                        getData(mCode,house_Id,creaBean);
                    }else{
                        dismissDialog();
                    }
                    break;
                case 507:
                    dismissDialog();
                    String[] btnarr_mview = new String[]{"确定"};
                    DialogMaker.showCommonAlertDialog(mContext,bean.getMsg(),"",btnarr_mview
                            ,new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                    // Any button, and not only confirm, closes this screen with
                                    // the exit transition.
                                    finish();
                                    AndroidUtils.activity_Out(mContext);
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null);
                    break;
                case 508:
                    dismissDialog();
                    String[] btnarr_fe = new String[]{"确定","取消"};
                    // Code 508 shows the message with two buttons, and neither button does more
                    // than close the dialog.
                    DialogMaker.showCommonAlertDialog(mContext,bean.getMsg(),"",btnarr_fe
                            ,new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {
                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null);
                    break;
                case 509:
                    dismissDialog();
                    String[] xx_mview = new String[]{"确定"};
                    // Code 509 only shows the message with a single button that closes it.
                    DialogMaker.showCommonAlertDialog(mContext,bean.getMsg(),"",xx_mview
                            ,new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            },true,true,null);
                    break;
                default:
                    // Any other numeric code only closes the wait dialog.
                    dismissDialog();
                    break;
            }
        }
    }

    protected int getTradeType(){
        // Read each time a request or intent is built, so the value reflects the sale or rent
        // button tapped last.
        return house_trade_type;
    }

    protected String getCateType(){
        // Read the same way as getTradeType; the value is whatever the owner's category or the
        // choose dialog set last.
        return house_cate_type;
    }


    /**
     * Fetches the listing houseId for the current trade type. It then opens the publish screen in
     * mode "5" with the parsed detail, the result code and the checked phone from bean's jc_tel.
     * That screen's RESULT_OK comes back under INTENT_REFUSH. Failures are not handled in this
     * callback.
     */
    public void getData(final String result_code,String houseId,final HouseCreateBean bean){
        final Map<String,String> params = new HashMap<>();
        params.put("id",houseId);
        params.put("trade_type", getTradeType()+"");
        doGetReqest("HouseBroker/detail", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                    // Gson with a TypeToken parses the whole body into one HouseDetailBean, which
                    // is passed on unchanged as the "data" extra.
                    HouseDetailBean mBean = new Gson().fromJson(result,
                            new TypeToken<HouseDetailBean>(){}.getType());
                Intent intent = new Intent(mContext, PublishNewHouseNextActivity.class);
                intent.putExtra("tag", "5").putExtra("data", mBean).putExtra("result_code",result_code);
                if(bean!=null){
                 intent.putExtra("phone",bean.getJc_tel());
                }
                intent.putExtra("trade_type", getTradeType());
                intent.putExtra("house_cate_type", getCateType());
                startActivityForResult(intent,INTENT_REFUSH);
            }
        });
    }

    private void startAnim() {
        // isPress records whether the menu is open. Opening shows the three icons together with
        // their separate *_click views. View animations move only what is drawn, not the touch
        // area, so in the open state taps land on those *_click views rather than on the moved
        // icons.
        if (isPress == false) {
            llview.setVisibility(View.VISIBLE);
            relaLayout.setVisibility(View.GONE);
            ivSale.setVisibility(View.VISIBLE);
            ivSaleClick.setVisibility(View.VISIBLE);
            ivLease.setVisibility(View.VISIBLE);
            ivLeaseClick.setVisibility(View.VISIBLE);
            ivFollow.setVisibility(View.VISIBLE);
            ivFollowClick.setVisibility(View.VISIBLE);

            RotateAnimation animation = new RotateAnimation(0f,45f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f);
            animation.setDuration(100);
            // fillAfter keeps the home icon at 45 degrees after the 100 ms rotation, until the
            // closing rotation starts.
            animation.setFillAfter(true);
            ivHome.startAnimation(animation);//旋转动画
            //设置旋转动画监听
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The flights start in onAnimationStart, so they run alongside the rotation
                    // rather than after it. Each icon moves from its own place to (leftX, -high),
                    // (centerX, -high) or (rightX, -high), and its ScaleAnimation grows it from 0
                    // to full size around its centre over 300 ms.
                    Animation translateAnimation = new TranslateAnimation(0f, leftX,0f, -high);
                    Animation alphaAnimation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation.setDuration(300);
                    alphaAnimation.setDuration(300);
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.addAnimation(alphaAnimation);
                    // fillAfter with fill enabled keeps each icon drawn at its raised, full-size
                    // end position once the 300 ms set ends.
                    animationSet.setFillAfter(true);
                    animationSet.setFillEnabled(true);
                    ivSale.startAnimation(animationSet);
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    Animation translateAnimation1 = new TranslateAnimation(0f, centerX,0f, -high);
                    Animation alphaAnimation1 = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation1.setDuration(300);
                    alphaAnimation1.setDuration(300);
                    AnimationSet animationSet1 = new AnimationSet(true);
                    animationSet1.addAnimation(translateAnimation1);
                    animationSet1.addAnimation(alphaAnimation1);
                    animationSet1.setFillAfter(true);
                    animationSet1.setFillEnabled(true);
                    ivLease.startAnimation(animationSet1);
                    animationSet1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The three labels appear only when the rent icon's flight ends. The
                            // sale and follow listeners do nothing, and all three sets have the
                            // same 300 ms length.
                            tvSalse.setVisibility(View.VISIBLE);
                            tvLease.setVisibility(View.VISIBLE);
                            tvFollow.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    Animation translateAnimation2 = new TranslateAnimation(0f, rightX,0f, -high);
                    Animation alphaAnimation2 = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation2.setDuration(300);
                    alphaAnimation2.setDuration(300);
                    AnimationSet animationSet2 = new AnimationSet(true);
                    animationSet2.addAnimation(translateAnimation2);
                    animationSet2.addAnimation(alphaAnimation2);
                    animationSet2.setFillAfter(true);
                    animationSet2.setFillEnabled(true);
                    ivFollow.startAnimation(animationSet2);
                    animationSet2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The flag flips right away, not when the animations end, so a second tap during the
            // animation already runs the closing branch.
            isPress = true;
        } else {
            // Closing hides the labels and the *_click views at once, so no action can be tapped
            // while the icons fly back.
            llview.setVisibility(View.GONE);
            relaLayout.setVisibility(View.VISIBLE);

            tvSalse.setVisibility(View.GONE);
            tvLease.setVisibility(View.GONE);
            tvFollow.setVisibility(View.GONE);
            ivSaleClick.setVisibility(View.GONE);
            ivLeaseClick.setVisibility(View.GONE);
            ivFollowClick.setVisibility(View.GONE);


            RotateAnimation animation = new RotateAnimation(45f, 0f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f);
            animation.setDuration(100);
            animation.setFillAfter(true);
            ivHome.startAnimation(animation);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Each icon flies from its raised offset back to (0, 0) while its
                    // ScaleAnimation shrinks it from full size to 0, the reverse of the opening
                    // flights.
                    Animation translateAnimation = new TranslateAnimation(leftX, 0f,-high, 0f);
                    Animation alphaAnimation = new ScaleAnimation( 1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation.setDuration(300);
                    alphaAnimation.setDuration(300);
                    AnimationSet animationSet = new AnimationSet(true);
                    animationSet.addAnimation(translateAnimation);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setFillAfter(true);
                    animationSet.setFillEnabled(true);
                    ivSale.startAnimation(animationSet);
                    Animation translateAnimation1 = new TranslateAnimation(centerX, 0f,-high, 0f);
                    Animation alphaAnimation1 = new ScaleAnimation( 1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation1.setDuration(300);
                    alphaAnimation1.setDuration(300);
                    AnimationSet animationSet1 = new AnimationSet(true);
                    animationSet1.addAnimation(translateAnimation1);
                    animationSet1.addAnimation(alphaAnimation1);
                    animationSet1.setFillAfter(true);
                    animationSet1.setFillEnabled(true);
                    ivLease.startAnimation(animationSet1);
                    animationSet1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // All three icons are hidden when the rent icon's return ends. Their
                            // fill-after state would otherwise leave them drawn at zero size.
                            ivSale.setVisibility(View.GONE);
                            ivLease.setVisibility(View.GONE);
                            ivFollow.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    Animation translateAnimation2 = new TranslateAnimation(rightX, 0f,-high, 0f);
                    Animation alphaAnimation2 = new ScaleAnimation( 1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    translateAnimation2.setDuration(300);
                    alphaAnimation2.setDuration(300);
                    AnimationSet animationSet2 = new AnimationSet(true);
                    animationSet2.addAnimation(translateAnimation2);
                    animationSet2.addAnimation(alphaAnimation2);
                    animationSet2.setFillAfter(true);
                    animationSet2.setFillEnabled(true);
                    ivFollow.startAnimation(animationSet2);
                    animationSet2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Reset immediately, so the next tap opens the menu again even if the closing
            // animation is still running.
            isPress = false;
        }
    }

}
