package cn.ellaza.agent.views.datepicker;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.List;

/**
 * Vertical list of months, one under the other, on which the user picks a day or a range of days
 * (see SimpleMonthAdapter). setParameter gives the months to show and the days already picked.
 */
public class DayPickerView extends RecyclerView {

    public DayPickerView(Context context) {
        this(context, null);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        setAdapter(new SimpleMonthAdapter(getContext(), dataModel, controller));
    }

    /**
     * What the picker shows: monthCount months from monthStart (0-based, as Calendar.MONTH) of
     * yearStart; the text under each pickable day (defTag, none when empty); the fewest days a
     * range may hold; days that cannot be picked; the days picked at first.
     */
    public static class DataModel {
        public int yearStart;
        public int monthStart;
        public int monthCount;
        public String defTag;
        public int leastDaysNum;
        public List<SimpleMonthAdapter.CalendarDay> invalidDays;
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }
}
