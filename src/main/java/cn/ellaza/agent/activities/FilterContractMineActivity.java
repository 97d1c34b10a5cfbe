/*
 * Lets the user pick contract filters (a preset period, a deal channel, a settlement status and a
 * custom date range) and returns them to the calling screen as string extras. onCreate reads the
 * earlier choices from the extras "type1" to "type5", where type4 and type5 are epoch milliseconds
 * as decimal text. Three grid adapters report taps through check listeners that write the chosen
 * id into type1, type2 or type3, and the date text opens DataPickActivity for a custom range. The
 * preset period and the custom range exclude each other: choosing a preset drops the range, and a
 * returned range clears the preset. Confirm writes the state back under the same keys, so a later
 * reopen restores it.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 说明：合同筛选界面，包含时间筛选
 */
public class FilterContractMineActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_DATEPICK = 99;

    /**
     * Grid labels in display order; getType1 and getType2 give the option at index i the id i+1.
     */
    private static final String[] STING_TYPE1 = {"本日", "昨日", "本周", "上周", "本月", "上月"};
    private static final String[] STING_TYPE2 = {"线上成交", "线下录入"};
    private static final String[] STING_TYPE3 = {"已结利", "未结利"};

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

    private GridAttrContractAdapter adapter_type1;
    private GridAttrContractAdapter adapter_type2;
    private GridAttrContractAdapter adapter_type3;

    private List<AttrItemBean> datas_type1;
    private List<AttrItemBean> datas_type2;
    private List<AttrItemBean> datas_type3;

    /**
     * Each type field holds the selected option id, or empty for no choice; it can also be null
     * when the starting intent lacks that extra.
     */
    private String type1 = ""; // 1-本日 2-昨日 3-本周 4-上周 5-本月 6-上月
    private String type2 = "";//线上+线下
    private String type3 = "";//已结利 + 未结利

    /**
     * A null begin day means no custom range; dateBegin and dateEnd hold only the text shown for
     * the range.
     */
    private CalendarDay dateBegintObj;
    private CalendarDay dateEndObj;
    private String dateBegin = "";
    private String dateEnd = "";

    private AttrCheckChangeListener AttrCheckChangeListener_type1;
    private AttrCheckChangeListener AttrCheckChangeListener_type2;
    private AttrCheckChangeListener AttrCheckChangeListener_type3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_filtercontract);
        ButterKnife.bind(this);

        // getStringExtra returns null for a missing key, and the isEmpty checks later treat null
        // the same as empty.
        type1 = getIntent().getStringExtra("type1");
        type2 = getIntent().getStringExtra("type2");
        type3 = getIntent().getStringExtra("type3");

        // These strings use the format the confirm button writes, getDate().getTime() as text, so
        // a range survives a round trip through the caller.
        String timestart = getIntent().getStringExtra("type4");
        String timeend = getIntent().getStringExtra("type5");
        dateBegintObj = getCalerday(timestart);
        dateEndObj = getCalerday(timeend);
        initView();
        initData();
    }

    /**
     * Null or empty input gives null; otherwise the text must parse as a long or Long.parseLong
     * throws, and the day is taken in the device's default time zone, with Calendar.MONTH counted
     * from 0.
     */
    private CalendarDay getCalerday(String timestart) {
        CalendarDay calendarDay = null;
        if (!TextUtils.isEmpty(timestart)) {
            Date date = new Date(Long.parseLong(timestart));
            calendarDay = new CalendarDay();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            calendarDay.setDay(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        }
        return calendarDay;
    }

    @Override
    public void initData() {

        datas_type1 = getType1();
        datas_type2 = getType2();
        datas_type3 = getType3();

        AttrCheckChangeListener_type1 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                // An empty id or "0" clears the period; any other id selects it and also discards
                // the custom range, because the two cannot both apply.
                if (!TextUtils.isEmpty(id)) {
                    if (!id.equals("0")) {
                        type1 = id;
                        dateBegintObj = null;
                        dateEndObj = null;
                        resetTimePickView();
                    } else {
                        type1 = "";
                    }
                } else {
                    type1 = "";
                }
            }
        };


        // Same rule as the period listener, except that choosing a channel leaves the date range
        // untouched.
        AttrCheckChangeListener_type2 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id)) {
                    if (!id.equals("0")) {
                        type2 = id;
                    } else {
                        type2 = "";
                    }
                } else {
                    type2 = "";
                }
            }
        };

        AttrCheckChangeListener_type3 = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                if (!TextUtils.isEmpty(id)) {
                    if (!id.equals("0")) {
                        type3 = id;
                    } else {
                        type3 = "";
                    }
                } else {
                    type3 = "";
                }
            }
        };
        adapter_type1 = new GridAttrContractAdapter(context, datas_type1, AttrCheckChangeListener_type1);
        adapter_type2 = new GridAttrContractAdapter(context, datas_type2, AttrCheckChangeListener_type2);
        adapter_type3 = new GridAttrContractAdapter(context, datas_type3, AttrCheckChangeListener_type3);

        // Preselects the options whose ids came in with the intent, so the grids show the earlier
        // filter.
        adapter_type1.setChoosDefaultIndex(type1);
        adapter_type2.setChoosDefaultIndex(type2);
        adapter_type3.setChoosDefaultIndex(type3);

        gridviewDate.setAdapter(adapter_type1);
        gridviewDealway.setAdapter(adapter_type2);
        gridviewStatus.setAdapter(adapter_type3);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when nothing is chosen, so the caller gets RESULT_OK with no data and
                // can treat that as "no filter".
                Intent intent = null;

                ArrayList<String> tmplist = new ArrayList<>();
                tmplist.add(type1);
                tmplist.add(type2);
                tmplist.add(type3);
                // Extras are sent unless all three types are empty and no begin day is set. With
                // type1 "3" and the rest empty, extras are sent with empty type4 and type5.
                if (!(validateAllIsEmpty(tmplist) && dateBegintObj == null)) {
                    intent = new Intent();
                    intent.putExtra("type1", type1);
                    intent.putExtra("type2", type2);
                    intent.putExtra("type3", type3);

                    if (dateBegintObj != null) {
                        // Written as millisecond text so that getCalerday can rebuild the same day
                        // when the screen is opened again.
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
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetView();
            }
        });
    }

    /**
     * Shows a range restored from the intent: begin and end joined by a dash, or only the begin
     * date when there is no end, and the selected style whenever a begin date exists.
     */
    private void initView() {
        initTitle();
        tvChoosedate.setOnClickListener(this);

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
        } else {
            tvChoosedate.setText("");
            tvChoosedate.setBackgroundResource(R.drawable.shape_whitesolid_graystroke);
        }

    }

    private void initTitle() {
        tvTitleName.setText("合同筛选");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Ids "1" to "6" follow STING_TYPE1 in order and are the values type1 carries back to the
     * caller.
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
        return lists;
    }

    /**
     * Settlement status uses the ids "11" and "-11", not positions, and type3 carries these exact
     * strings.
     */
    private List<AttrItemBean> getType3() {
        List<AttrItemBean> lists = new ArrayList<>();

        lists.add(new AttrItemBean("11", STING_TYPE3[0]));//已结利
        lists.add(new AttrItemBean("-11", STING_TYPE3[1]));//未结利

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

    /**
     * Returns true only when every entry is null or empty; it stops at the first non-empty entry,
     * and an empty list also gives true.
     */
    private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
        boolean isEmpty = true;
        for (String tmpstr : tmplist) {
            if (!TextUtils.isEmpty(tmpstr)) {
                isEmpty = false;
                break;
            }
        }
        return isEmpty;
    }

    /**
     * Clears the grid highlights, all three type ids and the whole date range, leaving the screen
     * in the no-filter state that confirm reports with a null intent.
     */
    public void resetView() {
        adapter_type1.resetaStateWithoutChoose();
        adapter_type2.resetaStateWithoutChoose();
        adapter_type3.resetaStateWithoutChoose();

        type1 = ""; // 1-本日 2-昨日 3-本周 4-上周 5-本月 6-上月
        type2 = "";//线上+线下
        type3 = "";//已结利 + 未结利

        dateBegintObj = null;
        dateEndObj = null;
        dateBegin = "";
        dateEnd = "";
        tvChoosedate.setText("");
        tvChoosedate.setBackgroundResource(R.drawable.shape_whitesolid_graystroke);
    }

    /**
     * With no range chosen yet, the picker opens on the seven days ending today. If today is the
     * 2nd of March, the begin day is the 23rd or 24th of February, because Calendar.add rolls back
     * across month ends.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choosedate:
                Intent intent = new Intent(mContext, DataPickActivity.class);
                if (dateBegintObj != null) {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    CalendarDay calendarDayEnd = new CalendarDay();
                    calendarDayEnd.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    calendar.add(Calendar.DATE, -7);
                    CalendarDay calendarDayBegin = new CalendarDay();
                    calendarDayBegin.setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

                    intent.putExtra("begin", calendarDayBegin);
                    intent.putExtra("end", calendarDayEnd);
                }
                startActivityForResult(intent, REQUEST_DATEPICK);
                break;
        }
    }

    /**
     * Only a RESULT_OK reply changes state. A reply with a begin day sets the range and clears the
     * preset period, the reverse of the period listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data != null) {
                dateBegintObj = (CalendarDay) data.getSerializableExtra("begin");
                dateEndObj = (CalendarDay) data.getSerializableExtra("end");
                if (dateBegintObj != null) {
                    dateBegin = dateBegintObj.getNormalString();
                    if (dateEndObj != null) {
                        dateEnd = dateEndObj.getNormalString();
                        tvChoosedate.setText(dateBegin + "—" + dateEnd);
                    } else {
                        tvChoosedate.setText(dateBegin);
                    }
                    tvChoosedate.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
                    tvChoosedate.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
                    adapter_type1.resetaStateWithoutChoose();
                    type1 = "";
                } else {
                    // The CalendarDay fields already hold whatever the reply carried, so only the
                    // shown text needs clearing here.
                    resetTimePickView();
                }
            } else {
                resetTimePickView();
            }
        }
    }

    /**
     * Clears only the range text and its background; callers that drop the range must null
     * dateBegintObj and dateEndObj themselves, and the text colour is left unchanged.
     */
    private void resetTimePickView() {
        dateBegin = "";
        dateEnd = "";
        tvChoosedate.setText("");
        tvChoosedate.setBackgroundResource(R.drawable.shape_whitesolid_graystroke);
    }
}
