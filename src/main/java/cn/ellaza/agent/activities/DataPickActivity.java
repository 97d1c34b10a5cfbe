/*
 * Shows a scrolling month calendar for picking one day or a date range, and returns the choice to
 * the caller. onCreate reads the current begin and end days and a type flag from the launching
 * Intent. It builds a DataModel that disables days from tomorrow up to a year ahead, and hands it
 * to the DayPickerView with a controller whose callbacks keep dateBegintObj and dateEndObj
 * current. A scroll listener keeps a pinned month header in step with the list. The right title
 * button sends type, begin and end back with RESULT_OK and closes; the left one closes without
 * setting a result.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.views.datepicker.CalendarUtils;
import cn.ellaza.agent.views.datepicker.DatePickerController;
import cn.ellaza.agent.views.datepicker.DayPickerView;
import cn.ellaza.agent.views.datepicker.DayPickerView.DataModel;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter.CalendarDay;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter.SelectedDays;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataPickActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.title)
    AppBarLayout title;
    @Bind(R.id.dpv_calendar)
    DayPickerView dpvCalendar;
    @Bind(R.id.tv_sticky_header_view)
    TextView tvStickyHeaderView;
    @Bind(R.id.v_statusbar)
    View vStatusbar;

    /**
     * Currently chosen first day: read from the "begin" extra, replaced by the picker callbacks,
     * and null after a failed selection.
     */
    private SimpleMonthAdapter.CalendarDay dateBegintObj;
    /**
     * Last day of a range: null when only one day was picked, after a failure, or when the "end"
     * extra was absent.
     */
    private SimpleMonthAdapter.CalendarDay dateEndObj;
    /**
     * Read from the "type" extra and put back unchanged into the result Intent.
     */
    private boolean type = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datepick);
        ButterKnife.bind(this);
        // On API 19 and above the status bar is made translucent and the vStatusbar view is shown;
        // on older versions it is GONE and takes no space.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            vStatusbar.setVisibility(View.VISIBLE);
        } else {
            vStatusbar.setVisibility(View.GONE);
        }

        context = this;
        dateBegintObj = (SimpleMonthAdapter.CalendarDay) getIntent()
                .getSerializableExtra("begin");
        dateEndObj = (SimpleMonthAdapter.CalendarDay) getIntent()
                .getSerializableExtra("end");
        type = getIntent().getBooleanExtra("type", false);
        initView();
        Calendar calendar = Calendar.getInstance();
        DataModel dataModel = new DataModel();
        dataModel.yearStart = calendar.get(Calendar.YEAR) - 1;
        dataModel.monthStart = calendar.get(Calendar.MONTH) + 1;
        dataModel.monthCount = 13;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 1;
        // Days from tomorrow on cannot be picked
        CalendarDay invalidend = new CalendarDay(calendar.get(Calendar.YEAR) + 1,
                calendar.get(Calendar.MONTH), CalendarUtils.getDaysInMonth(
                calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));
        // Must come after invalidend is built, because that reads today's date; from here on
        // calendar holds tomorrow, both for invalidbegin and for the scroll choice at the end of
        // onCreate.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        CalendarDay invalidbegin = new CalendarDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dataModel.invalidDays = addSelectedDays(invalidbegin,
                invalidend);
        // Either day may be null here when the launching Intent lacked that extra.
        SelectedDays<CalendarDay> selectedDays = new SelectedDays<CalendarDay>(
                dateBegintObj, dateEndObj);
        dataModel.selectedDays = selectedDays;

        dpvCalendar.setParameter(dataModel, new DatePickerController() {

            @Override
            public void onDayOfMonthSelected(CalendarDay date) {
                dateBegintObj = date;
                dateEndObj = null;
            }

            @Override
            public void onDateRangeSelected(List<CalendarDay> selectedDays) {
                // Only the first and last elements are kept; for example, a list of Mar 3, 4, 5
                // gives begin Mar 3 and end Mar 5.
                dateBegintObj = selectedDays.get(0);
                dateEndObj = selectedDays.get(selectedDays.size() - 1);
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven failEven) {
                dateBegintObj = null;
                dateEndObj = null;
            }
        });
        final TextView tvStickyHeaderView = (TextView) findViewById(R.id.tv_sticky_header_view);
        // Keeps the month header pinned and pushes it up when the next month's title arrives
        dpvCalendar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Probes the child at the header's horizontal centre, 5 px below the list top, and
                // copies its content description into the header text.
                View stickyInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, 5);

                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    tvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }

                // Probes just below the header's bottom edge; an Integer tag on the child found
                // there decides how the header moves.
                View transInfoView = recyclerView.findChildViewUnder(
                        tvStickyHeaderView.getMeasuredWidth() / 2, tvStickyHeaderView.getMeasuredHeight() + 1);

                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (Integer) transInfoView.getTag();
                    // Example: with a 40 px header and a child top at 30, dealtY is -10, so under
                    // tag 2 the header is shifted 10 px up; once that top reaches 0 or less the
                    // shift resets to 0.
                    int dealtY = transInfoView.getTop() - tvStickyHeaderView.getMeasuredHeight();

                    if (transViewStatus == 2) {
                        if (transInfoView.getTop() > 0) {
                            tvStickyHeaderView.setTranslationY(dealtY);
                        } else {
                            tvStickyHeaderView.setTranslationY(0);
                        }
                    } else if (transViewStatus == 3) {
                        tvStickyHeaderView.setTranslationY(0);
                    }
                }
            }
        });
        // calendar already holds tomorrow here, so if today is the 7th the day read is 8 and
        // position 11 is used.
        if (calendar.get(Calendar.DAY_OF_MONTH) <= 7) {
            dpvCalendar.scrollToPosition(10);
        } else {
            dpvCalendar.scrollToPosition(11);
        }
    }

    @Override
    public void initData() {

    }

    private void initView() {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // end is null if a single day was picked last; both are null after a failed selection.
            case R.id.tv_title_right:
                Intent intent;
                intent = new Intent();
                intent.putExtra("type", type);
                if (dateBegintObj == null) {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                } else {
                    intent.putExtra("begin", dateBegintObj);
                    intent.putExtra("end", dateEndObj);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Lists every day from begin to end inclusive. Example: Jan 30 to Feb 1 gives dateDiff 3, so
     * Jan 30 is added first and the loop runs for i = 1 and 2, adding Jan 31 and Feb 1.
     */
    protected java.util.List<CalendarDay> addSelectedDays(CalendarDay begin,
                                                          CalendarDay end) {
        List<CalendarDay> rangeDays = new ArrayList<CalendarDay>();
        CalendarDay first = begin;
        CalendarDay last = end;
        rangeDays.add(first);
        Calendar tempCalendar = null;
        int diffDays = dateDiff(first, last);
        tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(first.getDate());
        for (int i = 1; i < diffDays; i++) {
            // A day of month past the month's length rolls into the next month (and year), because
            // Calendar is lenient by default.
            tempCalendar.set(Calendar.DAY_OF_MONTH,
                    tempCalendar.get(Calendar.DAY_OF_MONTH) + 1);
            CalendarDay calendarDay = new CalendarDay(tempCalendar);
            rangeDays.add(calendarDay);
        }
        return rangeDays;
    }

    /**
     * Counts days inclusively from whole 24-hour spans: the same date gives 0 ms and returns 1,
     * and dates two days apart return 2 + 1 = 3. The division truncates, and the long is turned
     * into an int through its decimal string.
     */
    protected int dateDiff(CalendarDay begin, CalendarDay end) {
        long diff = end.getDate().getTime() - begin.getDate().getTime();

        long days = diff / (1000 * 60 * 60 * 24);
        return Integer.valueOf(String.valueOf(days)) + 1;
    }
}
