/*
 * Filter screen for the user's own follow-ups, built from three single-choice grids (date preset,
 * deal way and status) and a manual date range. onCreate reads the incoming choices from the
 * extras type1 to type5, initView shows the manual range and the status visibility, and initData
 * builds the option lists, the check listeners and the adapters. type1 to type3 and the two date
 * objects are shared by the listeners, the buttons and the date-picker result. A date preset and a
 * manual range exclude each other, so picking one clears the other. Deal way "3" hides the status
 * grid and blanks type3. Confirm returns the choices as extras with RESULT_OK, or a null intent
 * when nothing is chosen.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.JDateUtils;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的跟进--筛选界面
 */

public class FilterFollowMineActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.gridview_date)
    NoScrollGridView gridviewDate;
    @Bind(R.id.gridview_dealway)
    NoScrollGridView gridviewDealway;
    @Bind(R.id.gridview_status)
    NoScrollGridView gridviewStatus;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;
    @Bind(R.id.tv_choosedate)
    TextView tvChoosedate;
    @Bind(R.id.tv_housestatus)
    TextView tvHousestatus;

    /**
     * Display labels only. The ids sent back to the caller are assigned in getType1 to getType3.
     */
    private static final String[] STING_TYPE1 = new String[]{"本日", "昨日", "本周", "上周", "本月", "上月"};
    private static final String[] STING_TYPE2 = new String[]{"只看出售", "只看出租", "只看精耕"};
    private static final String[] STING_TYPE3 = new String[]{"只看有效", "只看失效"};


    // 获取时间的控件
    private final static int REQUEST_DATEPICK = 99;

    // 分类的值
    private String type1 = "";
    /**
     * Each type holds the chosen option id. The listeners and reset store "" for no choice, but
     * the value read from the intent may be null when the extra is absent.
     */
    private String type2 = "";
    private String type3 = "";


    private GridAttrContractAdapter adapter_type1;
    private GridAttrContractAdapter adapter_type2;
    private GridAttrContractAdapter adapter_type3;
    /**
     * Start of the manual range. Null means no manual range is set, and confirm checks only this
     * object to decide whether a date filter exists.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * Formatted strings of the manual range, used only to build the text of tvChoosedate.
     */
    private String dateBegin = "";
    private String dateEnd = "";


    private List<AttrItemBean> datas_type1;
    private List<AttrItemBean> datas_type2;
    private List<AttrItemBean> datas_type3;

    /**
     * One listener per grid. Each listener maps an empty id or "0" to "" and otherwise stores the
     * chosen id in its type field.
     */
    private AttrCheckChangeListener AttrCheckChangeListener_type1;

    private AttrCheckChangeListener AttrCheckChangeListener_type2;
    private AttrCheckChangeListener AttrCheckChangeListener_type3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtermyfollow);
        ButterKnife.bind(this);
        // 取出传递过来的参数
        type1 = getIntent().getStringExtra("type1");
        type2 = getIntent().getStringExtra("type2");
        type3 = getIntent().getStringExtra("type3");
        String timestart = getIntent().getStringExtra("type4");
        String timeend = getIntent().getStringExtra("type5");
        // Parsed before initView runs, because initView displays the incoming range from these
        // objects.
        dateBegintObj = JDateUtils.getCalerday(timestart);
        dateEndObj = JDateUtils.getCalerday(timeend);
        // initView must run first. When type2 is "3" it sets type3 to "", so adapter_type3 gets no
        // default selection in initData.
        initView();
        initData();
    }


    @Override
    public void initData() {

        datas_type1 = getType1();
        datas_type2 = getType2();
        datas_type3 = getType3();


        AttrCheckChangeListener_type1 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String choosId) {


                // Picking a preset nulls both date objects and blanks the date text. This keeps
                // the preset and the manual range exclusive.
                if (!TextUtils.isEmpty(choosId) && !choosId.equals("0")) {
                    type1 = choosId;
                    // 如果选择了日期分类,手动日期项不再显示视图
                    dateBegintObj = null;
                    dateEndObj = null;
                    resetTimePickView();

                } else {
                    type1 = "";
                }


            }
        };

        AttrCheckChangeListener_type2 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String choosId) {


                if (!TextUtils.isEmpty(choosId) && !choosId.equals("0")) {
                    type2 = choosId;

                    //当选择只看精耕,则隐藏房源状态
                    if (type2.equals("3")) {
                        tvHousestatus.setVisibility(View.INVISIBLE);
                        gridviewStatus.setVisibility(View.INVISIBLE);
                        type3 = "";
                        adapter_type3.resetaStateWithoutChoose();
                    } else {
                        tvHousestatus.setVisibility(View.VISIBLE);
                        gridviewStatus.setVisibility(View.VISIBLE);
                    }



                } else {
                    // Deselecting the deal way shows the status section again.
                    type2 = "";
                    tvHousestatus.setVisibility(View.VISIBLE);
                    gridviewStatus.setVisibility(View.VISIBLE);
                }


            }
        };

        AttrCheckChangeListener_type3 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String choosId) {


                if (!TextUtils.isEmpty(choosId) && !choosId.equals("0")) {
                    type3 = choosId;
                } else {
                    type3 = "";
                }


            }
        };


        adapter_type1 = new GridAttrContractAdapter(context, datas_type1, AttrCheckChangeListener_type1);
        adapter_type2 = new GridAttrContractAdapter(context, datas_type2, AttrCheckChangeListener_type2);
        adapter_type3 = new GridAttrContractAdapter(context, datas_type3, AttrCheckChangeListener_type3);

        // 给适配器赋值默认选择位置
        adapter_type1.setChoosDefaultIndex(type1);
        adapter_type2.setChoosDefaultIndex(type2);
        adapter_type3.setChoosDefaultIndex(type3);


        gridviewDate.setAdapter(adapter_type1);
        gridviewDealway.setAdapter(adapter_type2);
        gridviewStatus.setAdapter(adapter_type3);


        //确定
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //如果日期和分类同时为空,则返回null
                Intent intent = null;
                //如果tmplist全为空且 手动选择时间为空,则返回null
                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(type1);
                tmplist.add(type2);
                tmplist.add(type3);
                // For example, with type1, type2 and type3 all "" and no begin date, the intent
                // stays null and the caller gets RESULT_OK with no data. An end date alone does
                // not count as a filter.
                if (validateAllIsEmpty(tmplist) && dateBegintObj == null) {


                } else {
                    //以下情况传递数据
                    intent = new Intent();
                    intent.putExtra("type1", type1);
                    intent.putExtra("type2", type2);
                    intent.putExtra("type3", type3);
                    // Absent dates are sent as "" instead of being left out, so a non-null result
                    // always carries type4 and type5. A set date is sent as the millisecond time
                    // of getDate() written as text.
                    if (dateBegintObj != null) {
                        intent.putExtra("type4", "" + dateBegintObj.getDate().getTime());
                    } else {
                        intent.putExtra("type4", "");
                    }
                    if (dateEndObj != null) {
                        intent.putExtra("type5", "" + dateEndObj.getDate().getTime());
                    } else {
                        intent.putExtra("type5", "");
                    }
                }

                //返回筛选数据
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        //重置筛选数据
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });


    }

    private void initView() {
        initTitle();
        tvChoosedate.setOnClickListener(this);

        //重置日期选择器  显示手动选择的日期
        if (dateBegintObj != null) {
            dateBegin = dateBegintObj.getNormalString();

            if (dateEndObj != null) {

                dateEnd = dateEndObj.getNormalString();

                tvChoosedate.setText(dateBegin + "——" + dateEnd);
            } else {
                tvChoosedate.setText(dateBegin);
            }
            tvChoosedate.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
            tvChoosedate.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
        }

        // The null check is needed because the extra may be missing. type3 is blanked here, before
        // its adapter reads it.
        if (type2 != null && type2.equals("3")) {
            //当选择只看精耕,则隐藏房源状态
            tvHousestatus.setVisibility(View.INVISIBLE);
            gridviewStatus.setVisibility(View.INVISIBLE);
            type3 = "";
        } else {
            tvHousestatus.setVisibility(View.VISIBLE);
            gridviewStatus.setVisibility(View.VISIBLE);
        }


    }


    //初始化标题栏
    private void initTitle() {

        tvTitleName.setText("跟进筛选");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Ids "1" to "6" pair with the labels in their order, and the id is the value stored in type1.
     */
    private List<AttrItemBean> getType1() {


        List<AttrItemBean> lists = new ArrayList<>();

        lists.add(new AttrItemBean("1", STING_TYPE1[0]));
        lists.add(new AttrItemBean("2", STING_TYPE1[1]));

        lists.add(new AttrItemBean("3", STING_TYPE1[2]));
        lists.add(new AttrItemBean("4", STING_TYPE1[3]));

        lists.add(new AttrItemBean("5", STING_TYPE1[4]));
        lists.add(new AttrItemBean("6", STING_TYPE1[5]));


        return lists;


    }


    private List<AttrItemBean> getType2() {


        List<AttrItemBean> lists = new ArrayList<>();

        lists.add(new AttrItemBean("1", STING_TYPE2[0]));
        lists.add(new AttrItemBean("2", STING_TYPE2[1]));
        lists.add(new AttrItemBean("3", STING_TYPE2[2]));


        return lists;


    }


    /**
     * The ids here start at "2": "2" is the first label and "3" is the second.
     */
    private List<AttrItemBean> getType3() {


        List<AttrItemBean> lists = new ArrayList<>();

        lists.add(new AttrItemBean("2", STING_TYPE3[0]));
        lists.add(new AttrItemBean("3", STING_TYPE3[1]));


        return lists;


    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    //验证集合中的对象是否全为空
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {

        for (String str : tmplist) {
            if (!TextUtils.isEmpty(str)) {

                return false;
            }
        }
        return true;

    }


    /**
     * 重置视图
     */
    public void resetView() {


        adapter_type1.resetaStateWithoutChoose();
        adapter_type2.resetaStateWithoutChoose();
        adapter_type3.resetaStateWithoutChoose();

        type1 = "";
        type2 = "";
        type3 = "";
        tvHousestatus.setVisibility(View.VISIBLE);
        gridviewStatus.setVisibility(View.VISIBLE);
        dateBegintObj = null;
        dateEndObj = null;

        dateBegin = "";
        dateEnd = "";
        tvChoosedate.setText("");
        tvChoosedate.setBackgroundResource(R.drawable.shape_whitesolid_graystroke);

    }


    @Override
    public void onClick(View v) {
        // Only the date field is handled here. The title's left button has its own listener.
        switch (v.getId()) {
            case R.id.tv_choosedate:
                Intent intent = new Intent(mContext, DataPickActivity.class);
                // With no manual range, the picker is seeded with the last seven days ending
                // today. Calendar.add rolls across month and year, so day 3 of a month gives a
                // begin date in the previous month. Calendar.MONTH is zero-based and is passed to
                // setDay unchanged.
                if (dateBegintObj == null) {
                    SimpleMonthAdapter.CalendarDay defaultbegin = new SimpleMonthAdapter.CalendarDay();
                    SimpleMonthAdapter.CalendarDay defaultend = new SimpleMonthAdapter.CalendarDay();
                    Calendar calendar = Calendar.getInstance();
                    defaultend.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    calendar.add(Calendar.DAY_OF_MONTH, -7);
                    defaultbegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    intent.putExtra("begin", defaultbegin);
                    intent.putExtra("end", defaultend);
                } else {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                }

                // The picked range comes back in onActivityResult.
                startActivityForResult(intent, REQUEST_DATEPICK);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns the range as Serializable CalendarDay extras under "begin"
                // and "end".
                dateBegintObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("begin");
                dateEndObj = (SimpleMonthAdapter.CalendarDay) data.getSerializableExtra("end");
                if (dateBegintObj != null) {
                    dateBegin = dateBegintObj.getNormalString();

                    if (dateEndObj != null) {

                        dateEnd = dateEndObj.getNormalString();

                        tvChoosedate.setText(dateBegin + "-" + dateEnd);
                    } else {
                        tvChoosedate.setText(dateBegin);
                    }
                    tvChoosedate.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
                    tvChoosedate.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
                    // A manual range clears the date preset, which mirrors the type1 listener.
                    adapter_type1.resetaStateWithoutChoose();
                    type1 = "";
                } else {
                    // With no begin date returned, only the date display is cleared.
                    resetTimePickView();

                }

            } else {
                resetTimePickView();
            }
        }
    }

    //重置选择的日期视图
    private void resetTimePickView() {
        dateBegin = "";
        dateEnd = "";
        tvChoosedate.setText("");
        tvChoosedate.setBackgroundResource(R.drawable.shape_whitesolid_graystroke);
    }
}
