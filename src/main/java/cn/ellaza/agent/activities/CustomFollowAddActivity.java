/*
 * Lets an agent record a follow-up for one customer. onCreate takes the customer id from an
 * optional parcelable "data" extra, wires the listeners, then loads the customer record from
 * "Customer/detail" and fills in the name, phone, sex icon and current level. The user picks a
 * follow method (phone, or viewing, which reveals the house section), a level A to D, optionally a
 * house chosen in CustomFollowHouseActivity, and types the content. Save checks the level and
 * content, then posts everything to "Customer/savefollow" and finishes with RESULT_OK. The fields
 * custom_level, follow_type, cusLists and detailBean carry state between these steps, and a layout
 * listener scrolls the form down when the keyboard opens.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomHouseSwapeMenuAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.CustomFollowHouse;
import cn.ellaza.agent.beans.CustomerDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.NoScrollSwipeListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenu;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.bean.SwipeMenuItem;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.OnMenuItemClickListener;
import edu.swu.pulltorefreshswipemenulistview.library.swipemenu.interfaces.SwipeMenuCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写跟进
 */
public class CustomFollowAddActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_custom_name)
    TextView tvCustomName;
    @Bind(R.id.tv_custom_phone)
    TextView tvCustomPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_look)
    TextView tvLook;
    @Bind(R.id.tv_addhouse)
    TextView tvAddhouse;//添加楼盘
    @Bind(R.id.listView)
    NoScrollSwipeListView listView;
    @Bind(R.id.ll_addhouse)
    LinearLayout llAddhouse;
    @Bind(R.id.tv_tips_a)
    TextView tvTipsA;
    @Bind(R.id.tv_tips_b)
    TextView tvTipsB;
    @Bind(R.id.tv_tips_c)
    TextView tvTipsC;
    @Bind(R.id.tv_tips_d)
    TextView tvTipsD;
    @Bind(R.id.tv_dot_a)
    TextView tvDotA;
    @Bind(R.id.v_line_a)
    View vLineA;
    @Bind(R.id.tv_dot_b)
    TextView tvDotB;
    @Bind(R.id.v_line_b)
    View vLineB;
    @Bind(R.id.tv_dot_c)
    TextView tvDotC;
    @Bind(R.id.v_line_c)
    View vLineC;
    @Bind(R.id.tv_dot_d)
    TextView tvDotD;
    @Bind(R.id.tv_word_a)
    TextView tvWordA;
    @Bind(R.id.tv_word_b)
    TextView tvWordB;
    @Bind(R.id.tv_word_c)
    TextView tvWordC;
    @Bind(R.id.tv_word_d)
    TextView tvWordD;
    @Bind(R.id.et_custom_content)
    EditText etCustomContent;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_level)
    LinearLayout llLevel;
    @Bind(R.id.tv_level_a)
    TextView tvLevelA;
    @Bind(R.id.tv_level_b)
    TextView tvLevelB;
    @Bind(R.id.tv_level_c)
    TextView tvLevelC;
    @Bind(R.id.tv_level_d)
    TextView tvLevelD;
    @Bind(R.id.rl_rootview)
    RelativeLayout rlRootview;//根布局
    @Bind(R.id.scorllview)
    ScrollView scorllview;

    /**
     * name, phone and sex hold initial values that are overwritten by the loaded customer record
     * before setDefaultText displays them.
     */
    private String name = "小米";
    private String phone = "1238987788711";
    private String sex = "1";
    /**
     * Compared with sex in setDefaultText; any other value, female included, shows the woman icon.
     */
    public static final String ROLE_MEN = "1";//男性
    private CustomHouseSwapeMenuAdapter menuAdapter;//楼盘侧滑适配器
    /**
     * The adapter is built over this same list instance, so every add, remove or clear must be
     * followed by notifyDataSetChanged for the rows to refresh.
     */
    private ArrayList<CustomFollowHouse> cusLists;//楼盘详情列表
    /**
     * Sent as the follow_type form field; it is set by tapping tv_phone (1) or tv_look (2), and
     * only value 2 attaches house data on save.
     */
    private int follow_type = 1;//跟进方式 1: 电话   2:带看
    private int showtype;
    /**
     * These four values are the codes that getShowType returns and that are passed to
     * CustomFollowHouseActivity as "type".
     */
    public static final int TYPE_ONLY_NEWHOUSE = 0;//新房
    public static final int TYPE_ONLY_SALE = 1;//二手房
    public static final int TYPE_ONLY_RENT = 2;//租房
    public static final int TYPE_BOTH = 3;//二手房+租房
    /**
     * Request code matched in onActivityResult to recognise the house picker's reply.
     */
    private static final int REQUEST_ADDHOUSE = 99;
    private static final int FOLLOWTYPE_PHONE = 1;
    private static final int FOLLOWTYPE_ADDHOUSE = 2;
    /**
     * Stays null until the customer record loads or a level is tapped; save refuses to proceed
     * while it is empty. It holds the strings "1" to "4" for levels A to D.
     */
    private String custom_level;
    private String content;//编辑框输入内容
    /**
     * Set first from the intent extra, then replaced by the bean parsed from the detail response;
     * getShowType reads its demand list.
     */
    private CustomerDetailBean detailBean;
    private int keyHeight;//判断键盘弹出的高度阈值
    /**
     * Replaced by the intent bean's id when one is passed; it is sent with the detail request, the
     * save request and the house picker intent.
     */
    private String customer_id = "15";//客户id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_followadd);
        // Binding must follow setContentView so that the annotated ids exist in the inflated
        // layout; initView below depends on the bound fields.
        ButterKnife.bind(this);
        // The intent bean is used here only for its id; the full record is fetched again by
        // getData.
        detailBean = getIntent().getParcelableExtra("data");
        if (detailBean != null) {
            customer_id = detailBean.getId();
        }
        initView();
        initData();

    }


    private void initView() {
        initTitle();
        tvAddhouse.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvLook.setOnClickListener(this);
        tvLevelA.setOnClickListener(this);
        tvLevelB.setOnClickListener(this);
        tvLevelC.setOnClickListener(this);
        tvLevelD.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        //侧滑楼盘信息
        cusLists = new ArrayList<>();
        // menuAdapter and cusLists share one list, which the swipe delete, onActivityResult and
        // formJsonCustom all operate on.
        menuAdapter = new CustomHouseSwapeMenuAdapter(mContext, cusLists);
        listView.setAdapter(menuAdapter);
        // Gives every row one swipe action, a 50dp delete item on a red background; its position 0
        // is the index handled in the menu click listener below.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext.getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                deleteItem.setWidth(DisplayUtil.dip2px(mContext, 50));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item. Removing the row resets the add-house label to
                // its "add" text, since the list is empty again after onActivityResult has put at
                // most one house in it.
                switch (index) {
                    case 0://删除
                        cusLists.remove(position);
                        tvAddhouse.setText("添加");
                        menuAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // A quarter of the screen height; for a 1920px screen the threshold is 480px.
        keyHeight = AppApplication.getInstance().screenH / 4;
        rlRootview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // A shrink of the root's bottom by more than keyHeight is taken as the soft
                // keyboard opening. For example, going from 1920 to 1100 gives 820 > 480, so the
                // form is scrolled to the bottom to keep the content box in view. The zero checks
                // skip the first layout, when there is no earlier size to compare.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    handler.sendEmptyMessage(1);
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                }
            }
        });
    }

    /**
     * Scrolling through a message defers fullScroll until after the current layout pass, so the
     * ScrollView measures its new, shorter height first. The Handler is created during field
     * initialisation on the UI thread and so runs on the main looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    scorllview.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
            }
        }
    };

    /**
     * Needs detailBean to be non-null, because the current level is read from it and passed to
     * setDefaultChoose to preselect the indicator.
     */
    private void setDefaultText() {
        tvCustomName.setText(name);
        tvCustomPhone.setText(phone);
        if (sex.equals(ROLE_MEN)) {
            tvCustomName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_details_list_label_man, 0, 0, 0);
        } else {
            tvCustomName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_customer_details_list_label_woman, 0, 0, 0);
        }
        custom_level = detailBean.getLevel();
        setDefaultChoose(custom_level);
    }

    /**
     * Applies the same visuals as tapping a level, but does not change custom_level. A value
     * outside "1" to "4" matches no case and leaves the indicator as laid out, and a null value
     * makes the String switch throw a NullPointerException. Each case first resets all four dots,
     * words, tips and lines to gray, then colours the chosen level's dot, word and tip plus its
     * adjoining lines: A colours line A, B lines A and B, C lines B and C, and D line C.
     */
    private void setDefaultChoose(String custom_level) {
        switch (custom_level) {
            case "1":
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvWordA.setVisibility(View.VISIBLE);
                tvDotA.setBackgroundResource(R.drawable.shape_rede60202_dot);
                tvTipsA.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                vLineA.setBackgroundResource(R.color.new_red_f74a27);
                break;
            case "2":
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotB.setBackgroundResource(R.drawable.shape_yellowb_dot);
                tvWordB.setVisibility(View.VISIBLE);
                vLineA.setBackgroundResource(R.color.new_yellow_fbb100);
                vLineB.setBackgroundResource(R.color.new_yellow_fbb100);
                tvTipsB.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                break;
            case "3":
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotC.setBackgroundResource(R.drawable.shape_greec_dot);
                tvWordC.setVisibility(View.VISIBLE);
                vLineB.setBackgroundResource(R.color.new_green_20c063);
                vLineC.setBackgroundResource(R.color.new_green_20c063);
                tvTipsC.setTextColor(getResources().getColor(R.color.new_green_20c063));
                break;
            case "4":
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotD.setBackgroundResource(R.drawable.shape_grayd_dot);
                tvWordD.setVisibility(View.VISIBLE);
                vLineC.setBackgroundResource(R.color.new_gray_666666);
                tvTipsD.setTextColor(getResources().getColor(R.color.new_gray_666666));
                break;
        }
    }

    /**
     * The left title view only closes the screen; there is no confirmation and no result is set.
     */
    private void initTitle() {
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleName.setText("写跟进");
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        getData();
    }

    /**
     * GET request with the customer id as "id". The success callback parses the whole response
     * body as a CustomerDetailBean, copies name, phone and sex, then renders them. Any exception
     * from parsing or rendering is caught and printed, so the screen keeps its initial texts.
     * onError only dismisses the loading dialog.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", customer_id);
        doGetReqest("Customer/detail", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                try {
                    Gson gson = new Gson();
                    // Overwrites the intent's bean with the server copy, so later getShowType
                    // calls use the server's demand list.
                    detailBean = gson.fromJson(response, new TypeToken<CustomerDetailBean>() {
                    }.getType());
                    if (detailBean != null) {
                        name = detailBean.getName();
                        phone = detailBean.getTel();
                        sex = detailBean.getSex();
                    }
                    setDefaultText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Context context, int statusCode, String string, Throwable throwable) {
                dismissDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Phone mode hides the house section but keeps cusLists. The houses are simply not
            // sent, because doSaveFollow adds them only when follow_type is 2.
            case R.id.tv_phone:
                follow_type = 1;
                llAddhouse.setVisibility(View.GONE);
                tvPhone.setTextColor(getResources().getColor(R.color.white));
                tvPhone.setBackgroundResource(R.drawable.shape_blue_circlesquare);
                tvLook.setTextColor(getResources().getColor(R.color.new_green_20c063));
                tvLook.setBackgroundResource(R.drawable.shape_withle_circlesquare);
                break;
            case R.id.btn_save:
                // Validation order is level first, then content; each failure shows a toast and
                // leaves the switch without sending anything.
                if (TextUtils.isEmpty(custom_level)) {
                    CommonUtils.showToast(context, "请选择客户级别", Toast.LENGTH_SHORT);
                    break;
                }
                String edt_word = etCustomContent.getText().toString();
                if (TextUtils.isEmpty(edt_word)) {
                    CommonUtils.showToast(context, "请填写跟进内容", Toast.LENGTH_SHORT);
                    break;
                }
                //开始提交
                doSaveFollow(edt_word, custom_level, follow_type);
                break;
            case R.id.tv_look:
                follow_type = 2;
                llAddhouse.setVisibility(View.VISIBLE);
                tvPhone.setTextColor(getResources().getColor(R.color.new_green_20c063));
                tvPhone.setBackgroundResource(R.drawable.shape_withle_circlesquare_left);
                tvLook.setTextColor(getResources().getColor(R.color.white));
                tvLook.setBackgroundResource(R.drawable.shape_blue_circlesquare_right);
                break;
            case R.id.tv_addhouse:
                // The picker receives the customer id, the current house list and the computed
                // show type, and its reply is handled in onActivityResult under REQUEST_ADDHOUSE.
                Intent intent = new Intent(mContext, CustomFollowHouseActivity.class);
                intent.putExtra("id", customer_id);
                intent.putExtra("data", cusLists);
                intent.putExtra("type", getShowType(detailBean));
                startActivityForResult(intent, REQUEST_ADDHOUSE);
                break;
            // The four level taps repeat setDefaultChoose's visuals for their level and also
            // record the level code that save sends as new_level.
            case R.id.tv_level_a:
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvWordA.setVisibility(View.VISIBLE);
                tvDotA.setBackgroundResource(R.drawable.shape_rede60202_dot);
                tvTipsA.setTextColor(getResources().getColor(R.color.new_red_f74a27));
                vLineA.setBackgroundResource(R.color.new_red_f74a27);
                custom_level = "1";//A级
                break;
            case R.id.tv_level_b:
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotB.setBackgroundResource(R.drawable.shape_yellowb_dot);
                tvWordB.setVisibility(View.VISIBLE);
                vLineA.setBackgroundResource(R.color.new_yellow_fbb100);
                vLineB.setBackgroundResource(R.color.new_yellow_fbb100);
                tvTipsB.setTextColor(getResources().getColor(R.color.new_yellow_fbb100));
                custom_level = "2";//b级
                break;
            case R.id.tv_level_c:
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotC.setBackgroundResource(R.drawable.shape_greec_dot);
                tvWordC.setVisibility(View.VISIBLE);
                vLineB.setBackgroundResource(R.color.new_green_20c063);
                vLineC.setBackgroundResource(R.color.new_green_20c063);
                tvTipsC.setTextColor(getResources().getColor(R.color.new_green_20c063));
                custom_level = "3";//C级
                break;
            case R.id.tv_level_d:
                setWordAllGone();
                setLineAllGray();
                setTipsAllGray();
                setViewAllGray();
                tvDotD.setBackgroundResource(R.drawable.shape_grayd_dot);
                tvWordD.setVisibility(View.VISIBLE);
                vLineC.setBackgroundResource(R.color.new_gray_666666);
                tvTipsD.setTextColor(getResources().getColor(R.color.new_gray_666666));
                custom_level = "4";//D级
                break;

        }
    }

    /**
     * Maps the customer's demands to one of the TYPE_ constants. With exactly one demand, buy_type
     * "2" gives 0, "1" or "3" gives 1, and any other value gives 2. With exactly two demands, the
     * result is 2 if either has buy_type "2", otherwise 3; for example, types "1" and "3" give 3.
     * A null bean, or any other demand count, returns 0.
     */
    private int getShowType(CustomerDetailBean detailBean) {
        int type = 0;
        if (detailBean != null) {
            int size = detailBean.getDemand().size();
            //0  只有新房
            //1  只有二手房
            //2  只有租房
            //3  二手房+租房
            if (size == 1) {
                String buytype = detailBean.getDemand().get(0).getBuy_type();
                switch (buytype) {
                    case "2":// 只有新房
                        type = 0;
                        break;
                    case "1":
                    case "3": {
                        type = 1;
                    }
                    break;
                    default:
                        type = 2;
                        break;
                }

            } else if (size == 2) {
                boolean isoneonly = isOneOnlyNewHouse(detailBean.getDemand());
                if (isoneonly) {
                    type = 2;
                } else {
                    type = 3;
                }
            }
        }
        return type;
    }

    /**
     * 是否有新房需求
     *
     * @return true 有,false 没有
     */
    private boolean isOneOnlyNewHouse(List<CustomerDetailBean.DemandBean> demand) {
        // Returns true at the first demand whose buy_type is "2". It calls equals on each
        // buy_type, so every entry must have a non-null buy_type.
        for (CustomerDetailBean.DemandBean demandBean : demand) {
            if (demandBean.getBuy_type().equals("2")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 开始提交
     */
    private void doSaveFollow(String edt_word, String custom_level, int follow_type) {
        // Form fields for the save request; follow_type is sent as its decimal string, e.g. "2",
        // and new_level as the level code "1" to "4".
        Map<String, String> map = new HashMap<>();
        map.put("content", edt_word);
        map.put("customer_id", customer_id);
        map.put("follow_type", follow_type + "");
        map.put("new_level", custom_level);
        // Houses are attached only for a viewing follow-up. formJsonCustom returns "[]" for an
        // empty list, which passes the non-empty check, so a viewing follow-up with no house still
        // sends house=[].
        if (follow_type == FOLLOWTYPE_ADDHOUSE) {
            String info = formJsonCustom();
            if (!TextUtils.isEmpty(info)) {
                map.put("house", info);
            }
        }
        showWaitDialog("", false, null);
        // Only success is handled here. On a non-empty response the server's message is shown, the
        // caller gets RESULT_OK and the screen closes, while an empty response leaves the user on
        // the form.
        doPostRequest("Customer/savefollow", map, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String response) {
                if (!TextUtils.isEmpty(response)) {
                    Gson gson = new Gson();
                    BaseResultBean resultBean = gson.fromJson(response, new TypeToken<BaseResultBean>() {
                    }.getType());

                    // setResult is called before finish so the result is delivered to the starting
                    // activity.
                    setResult(RESULT_OK);
                    finish();
                    CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Builds a JSON array with one element per house. Each element is added as a string holding
     * that house's JSON object text, not as a nested object, so one house gives something like
     * ["{\"house_id\":\"7\"}"]. An empty or null list yields "[]".
     */
    private String formJsonCustom() {
        JSONArray jsonArray = new JSONArray();
        if (cusLists != null && cusLists.size() > 0) {
            for (CustomFollowHouse info : cusLists) {
                String jsonobj = formJsonInfo(info);
                jsonArray.put(jsonobj);
            }
            String json = jsonArray.toString();
            return json;
        } else {
            return jsonArray.toString();
        }

    }

    /**
     * Writes only the non-empty fields, mapping info_text to house_detail, id to house_id,
     * house_type to house_type and trade_type to trade_type. If a put throws, the error is printed
     * and the object built so far is returned. A null input returns null.
     */
    private String formJsonInfo(CustomFollowHouse cusInfo) {
        if (cusInfo != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                addJsonparams(jsonObject, "house_detail", cusInfo.getInfo_text());
                addJsonparams(jsonObject, "house_id", cusInfo.getId());
                addJsonparams(jsonObject, "house_type", cusInfo.getHouse_type());
                addJsonparams(jsonObject, "trade_type", cusInfo.getTrade_type());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        } else {
            return null;
        }

    }

    /**
     * Skips both null and empty values, so blank house fields are left out of the JSON rather than
     * sent as empty strings.
     */
    private void addJsonparams(JSONObject jsonObject, String keyname, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            jsonObject.put(keyname, value);
        }
    }

    /**
     * The reset helpers below each restore one part of the level indicator, and every level change
     * calls all four before colouring the selected level.
     */
    private void setViewAllGray() {
        tvDotA.setBackgroundResource(R.drawable.shape_grayeeeeee_dot);
        tvDotB.setBackgroundResource(R.drawable.shape_grayeeeeee_dot);
        tvDotC.setBackgroundResource(R.drawable.shape_grayeeeeee_dot);
        tvDotD.setBackgroundResource(R.drawable.shape_grayeeeeee_dot);
    }

    private void setTipsAllGray() {
        tvTipsA.setTextColor(getResources().getColor(R.color.new_gray_d4d4d4));
        tvTipsB.setTextColor(getResources().getColor(R.color.new_gray_d4d4d4));
        tvTipsC.setTextColor(getResources().getColor(R.color.new_gray_d4d4d4));
        tvTipsD.setTextColor(getResources().getColor(R.color.new_gray_d4d4d4));
    }

    private void setLineAllGray() {
        vLineA.setBackgroundResource(R.color.new_gray_d4d4d4);
        vLineB.setBackgroundResource(R.color.new_gray_d4d4d4);
        vLineC.setBackgroundResource(R.color.new_gray_d4d4d4);
    }

    /**
     * INVISIBLE rather than GONE keeps each label's space, so the indicator row does not shift
     * when a different level's word is shown.
     */
    private void setWordAllGone() {
        tvWordA.setVisibility(View.INVISIBLE);
        tvWordB.setVisibility(View.INVISIBLE);
        tvWordC.setVisibility(View.INVISIBLE);
        tvWordD.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The picker returns a single house, which replaces the whole list, so the list holds
            // at most one entry. The label then switches to its "modify" text. A cancelled or
            // empty reply leaves the list unchanged.
            case REQUEST_ADDHOUSE:
                if (resultCode == RESULT_OK && data != null) {
                    CustomFollowHouse house = data.getParcelableExtra("data");
                    cusLists.clear();
                    cusLists.add(house);
                    menuAdapter.notifyDataSetChanged();
                    tvAddhouse.setText("修改");
                }
                break;
        }
    }

}
