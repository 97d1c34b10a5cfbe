/*
 * Lets the user pick a follow-up filter (a type, a state and a date) and hands it back to the
 * calling screen. innitviews reads the current type, state and time from the starting Intent,
 * builds two grid adapters whose listeners store the tapped id in type or state, and shows any
 * saved date. fetchDate sets time from the date picker, reset clears all three values, and confirm
 * returns them under the same extra keys that were read, so the caller can pass them back to
 * restore the choice.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.StringUtils;
import cn.ellaza.agent.views.NoScrollGridView;
import cn.ellaza.agent.views.UIDatePickerBackDayView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FollowListFilterActivity extends BaseActivity implements View.OnClickListener, UIDatePickerBackDayView.DatePickerCallback {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_filter1)
    TextView tvFilter1;
    @Bind(R.id.gridview_filter1)
    NoScrollGridView gridviewFilter1;
    @Bind(R.id.tv_filter2)
    TextView tvFilter2;
    @Bind(R.id.gridview_filter2)
    NoScrollGridView gridviewFilter2;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rela_time)
    RelativeLayout relaTime;
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;


    /**
     * Labels for the two grids; index 0 is the no-filter option and is paired with id "" in
     * getType1 and getType2.
     */
    private static final String STING_TYPE1[] = {"全部", "只看出售", "只看出租"};
    private static final String STING_TYPE2[] = {"全部", "只看有效", "只看无效"};

    private GridAttrContractAdapter typeAdapter;//类型
    private GridAttrContractAdapter stateAdapter;// 状态
    private AttrCheckChangeListener typeLisener;//监听
    private AttrCheckChangeListener stateLisener;//监听

    private UIDatePickerBackDayView mStartDatePickView = null;
    private List<AttrItemBean> stateList;
    private List<AttrItemBean> typeList;

    /**
     * These three values are shared by the grid listeners, the date picker callback and onClick;
     * "" means no filter, matching the first entry of each grid.
     */
    private String type = "";//类型，出售，出租
    private String state = "";//状态，有效、无效
    private String time = "";//时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followlistfilter_layout);
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    public void initData() {

    }

    private void innitviews() {


        tvTitle.setText("跟进筛选");
        ivBack.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        relaTime.setOnClickListener(this);

        // Restores the previous choice; these keys match the extras written on confirm, and an
        // absent extra gives null here.
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");
        time = getIntent().getStringExtra("time");

        typeList = getType1();
        stateList = getType2();

        // The adapters call these with the id of the tapped item, so a tap on 只看出售 sets type to
        // "1", and a tap on 只看无效 sets state to "3".
        typeLisener = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                type = id;
            }
        };
        stateLisener = new AttrCheckChangeListener() {
            @Override
            public void checkChange(String id) {
                state = id;

            }
        };


        typeAdapter = new GridAttrContractAdapter(context, typeList, typeLisener);
        typeAdapter.setChoosIndex(type);
        gridviewFilter1.setAdapter(typeAdapter);

        stateAdapter = new GridAttrContractAdapter(context, stateList, stateLisener);
        stateAdapter.setChoosIndex(state);
        gridviewFilter2.setAdapter(stateAdapter);

        mStartDatePickView = new UIDatePickerBackDayView(this, false, "");
        mStartDatePickView.setmCallback(this);


        // time must hold a decimal number here, as it is parsed with Long.parseLong; an empty or
        // absent value leaves the label as the layout set it.
        if (!TextUtils.isEmpty(time)) {
            String stime = AndroidUtils.getTimeFormatDAY(Long.parseLong(time));

            tvTime.setText(stime);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Returns the current values even if nothing changed; empty strings mean no filter.
            case R.id.btn_confirm:
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("state", state);
                intent.putExtra("time", time);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Resets to the no-filter state: each field goes back to "", the id of the first entry
            // in its grid, and each adapter is told through setFirstChoose.
            case R.id.btn_reset:
                tvTime.setText("请选择");
                time = "";
                type = "";
                state = "";
                typeAdapter.setFirstChoose();
                stateAdapter.setFirstChoose();
                break;
            case R.id.rela_time:
                // Skips the call while the picker is already open, so a second tap does not show
                // it twice.
                if (!mStartDatePickView.isShowing()) {
                    mStartDatePickView.showAtBottom(tvTime);
                }
                break;

            default:

                break;
        }
    }

    private List<AttrItemBean> getType1() {

        List<AttrItemBean> lists = new ArrayList<AttrItemBean>();
        lists.add(new AttrItemBean("", STING_TYPE1[0]));
        lists.add(new AttrItemBean("1", STING_TYPE1[1]));
        lists.add(new AttrItemBean("2", STING_TYPE1[2]));

        return lists;
    }

    private List<AttrItemBean> getType2() {

        List<AttrItemBean> lists = new ArrayList<AttrItemBean>();
        lists.add(new AttrItemBean("", STING_TYPE2[0]));
        lists.add(new AttrItemBean("2", STING_TYPE2[1]));
        lists.add(new AttrItemBean("3", STING_TYPE2[2]));

        return lists;
    }


    /**
     * Date picker callback: stores the value from getTenDotTime as the filter time and shows the
     * date in the long Chinese format with the weekday in brackets.
     */
    @Override
    public void fetchDate(Date date, UIDatePickerBackDayView view) {

        time = AndroidUtils.getTenDotTime(date.getTime());

        String stime = StringUtils.formatDate(date, "yyyy年MM月dd日 [E]");

        tvTime.setText(stime);

    }
}
