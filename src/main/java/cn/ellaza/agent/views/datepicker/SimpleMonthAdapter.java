/*
 * Turns a DataModel into one MonthView per month and keeps the pick in a single SelectedDays that
 * all months read. Each MonthView lays its days out in a seven-column grid under a title. It draws
 * each day by asking the adapter whether the day is invalid, a picked end or inside the range, and
 * turns a tap into a CalendarDay for onDayClick. onDayClick updates the pick, then either reports
 * it through the DatePickerController or fails with a reason, and finally redraws every month.
 * Days are compared through CalendarDay.key.
 */
package cn.ellaza.agent.views.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The months of a DayPickerView, each a titled grid of its days. A tap picks a day; the next tap
 * on a later (or the same) day closes the range, and a tap after that starts a new pick. A range
 * that ends before its start, holds an invalid day or is shorter than leastDaysNum is refused and
 * the pick cleared. Invalid days cannot be tapped.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.ViewHolder> {

    /**
     * The tag DataPickActivity's sticky header reads: every month starts with its own title.
     */
    private static final int HAS_STICKY_VIEW = 2;

    private final Context mContext;
    private final DayPickerView.DataModel mModel;
    /**
     * When the model carries selectedDays, that same object is used and changed in place, so the
     * caller's SelectedDays follows the pick.
     */
    private final DatePickerController mController;
    private final SelectedDays<CalendarDay> mSelectedDays;
    /**
     * A set, so membership tests in drawing and tapping go through CalendarDay.equals and
     * hashCode.
     */
    private final Set<CalendarDay> mInvalidDays = new HashSet<>();

    public SimpleMonthAdapter(Context context, DayPickerView.DataModel model, DatePickerController controller) {
        mContext = context;
        mModel = model;
        mController = controller;
        mSelectedDays = model.selectedDays != null ? model.selectedDays : new SelectedDays<CalendarDay>(null, null);
        if (model.invalidDays != null) {
            mInvalidDays.addAll(model.invalidDays);
        }
    }

    @Override
    public int getItemCount() {
        // One item per month; a monthCount of zero shows nothing.
        return mModel.monthCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView monthView = new MonthView(mContext, this);
        monthView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(monthView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Months are counted from January of yearStart so they roll into later years. For example,
        // monthStart 10 and position 3 give 13: yearStart + 1, month 1 (February).
        int months = mModel.monthStart + position;
        holder.monthView.setMonth(mModel.yearStart + months / 12, months % 12);
        holder.monthView.setTag(HAS_STICKY_VIEW);
    }

    private void onDayClick(CalendarDay day) {
        if (mInvalidDays.contains(day)) {
            return;
        }
        CalendarDay first = mSelectedDays.getFirst();
        // With no pick yet, or a range already closed, this tap starts a new pick, reported as a
        // single day.
        if (first == null || mSelectedDays.getLast() != null) {
            mSelectedDays.setFirst(day);
            mSelectedDays.setLast(null);
            mController.onDayOfMonthSelected(day);
        } else if (day.key() < first.key()) {
            fail(DatePickerController.FailEven.END_MT_START);
        } else {
            List<CalendarDay> range = new ArrayList<>();
            // Walks day by day from the first day to the tapped day inclusive, building the list
            // handed to the controller. The first invalid day met fails the pick. For example, a
            // first day of 3 June and a tap on 5 June give three days.
            Calendar calendar = first.toCalendar();
            while (new CalendarDay(calendar).key() <= day.key()) {
                CalendarDay rangeDay = new CalendarDay(calendar);
                if (mInvalidDays.contains(rangeDay)) {
                    fail(DatePickerController.FailEven.CONTAIN_INVALID);
                    return;
                }
                range.add(rangeDay);
                // Calendar.add rolls over month and year ends, so a range may span months.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // The count includes both ends. A leastDaysNum of 2 therefore refuses a pick whose
            // start and end are the same day.
            if (range.size() < mModel.leastDaysNum) {
                fail(DatePickerController.FailEven.NO_REACH_LEAST_DAYS);
                return;
            }
            mSelectedDays.setLast(day);
            mController.onDateRangeSelected(range);
        }
        // Every month is redrawn because the range may cross several of them.
        notifyDataSetChanged();
    }

    private void fail(DatePickerController.FailEven even) {
        // Both ends are cleared before the controller hears the failure, so the next tap starts a
        // fresh pick.
        mSelectedDays.setFirst(null);
        mSelectedDays.setLast(null);
        mController.alertSelectedFail(even);
        notifyDataSetChanged();
    }

    /**
     * Whether key is a picked end (or the only picked day), inside a picked range, or neither.
     */
    private boolean isSelectedEnd(int key) {
        CalendarDay first = mSelectedDays.getFirst();
        CalendarDay last = mSelectedDays.getLast();
        // With only the first day picked, that day alone is drawn as an end.
        return (first != null && first.key() == key) || (last != null && last.key() == key);
    }

    private boolean isInRange(int key) {
        CalendarDay first = mSelectedDays.getFirst();
        CalendarDay last = mSelectedDays.getLast();
        // The strict comparisons leave both ends out; they are drawn through isSelectedEnd.
        return first != null && last != null && key > first.key() && key < last.key();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final MonthView monthView;

        ViewHolder(MonthView itemView) {
            super(itemView);
            monthView = itemView;
        }
    }

    /**
     * One month: its title ("2019年6月", also its content description) over a Sunday-first grid.
     */
    private static class MonthView extends View {
        private static final int COLOR_TEXT = 0xFF333333;
        private static final int COLOR_INVALID = 0xFFCCCCCC;
        private static final int COLOR_SELECTED = 0xFF20C063;
        /**
         * The picked green at low alpha, for the band behind days inside a range.
         */
        private static final int COLOR_RANGE = 0x3320C063;

        private final SimpleMonthAdapter mAdapter;
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mDensity;
        private final int mTitleHeight;
        private final int mCellHeight;
        private final int mTouchSlop;
        private int mYear;
        private int mMonth;
        private float mDownX;
        private float mDownY;

        MonthView(Context context, SimpleMonthAdapter adapter) {
            super(context);
            mAdapter = adapter;
            mDensity = context.getResources().getDisplayMetrics().density;
            mTitleHeight = (int) (40 * mDensity);
            mCellHeight = (int) (48 * mDensity);
            // Movement under the touch slop between down and up counts as a tap. Larger movement
            // picks nothing.
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setMonth(int year, int month) {
            mYear = year;
            mMonth = month;
            // onDraw draws the title from this description, so the two always match.
            setContentDescription(year + "年" + (month + 1) + "月");
            // Months differ in row count, so a recycled view must be measured again.
            requestLayout();
            invalidate();
        }

        /**
         * Grid cells before the 1st: its weekday, Sunday being 0.
         */
        private int getOffset() {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(mYear, mMonth, 1);
            // DAY_OF_WEEK counts Sunday as 1, so subtracting SUNDAY gives 0 for Sunday up to 6 for
            // Saturday.
            return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        private int getDays() {
            return CalendarUtils.getDaysInMonth(mMonth, mYear);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Rounds up to whole weeks. For example, 31 days with an offset of 6 give (6 + 31 + 6)
            // / 7 = 6 rows.
            int rows = (getOffset() + getDays() + 6) / 7;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mTitleHeight + rows * mCellHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / 7f;
            mTextPaint.setTextSize(16 * mDensity);
            mTextPaint.setColor(COLOR_TEXT);
            // The title is left-aligned 15dp in and centred vertically in the title band.
            // Alignment then goes back to centre for the day numbers.
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(String.valueOf(getContentDescription()), 15 * mDensity,
                    mTitleHeight / 2f - (fm.ascent + fm.descent) / 2, mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            String defTag = mAdapter.mModel.defTag;
            int offset = getOffset();
            for (int day = 1; day <= getDays(); day++) {
                // The column is index % 7 and the row index / 7. For example, an offset of 3 puts
                // day 1 at column 3 and day 5 at row 1, column 0.
                int index = offset + day - 1;
                float cx = (index % 7 + 0.5f) * cellWidth;
                float top = mTitleHeight + (index / 7) * mCellHeight;
                float cy = top + mCellHeight / 2f;
                CalendarDay calendarDay = new CalendarDay(mYear, mMonth, day);
                int key = calendarDay.key();
                boolean invalid = mAdapter.mInvalidDays.contains(calendarDay);
                int textColor = invalid ? COLOR_INVALID : COLOR_TEXT;
                // A day inside the range gets a band across its cell. An end gets a filled circle
                // and white text instead.
                if (mAdapter.isInRange(key)) {
                    mShapePaint.setColor(COLOR_RANGE);
                    canvas.drawRect(cx - cellWidth / 2, top + 4 * mDensity, cx + cellWidth / 2,
                            top + mCellHeight - 4 * mDensity, mShapePaint);
                } else if (mAdapter.isSelectedEnd(key)) {
                    mShapePaint.setColor(COLOR_SELECTED);
                    canvas.drawCircle(cx, cy, Math.min(cellWidth, mCellHeight) / 2f - 4 * mDensity, mShapePaint);
                    textColor = 0xFFFFFFFF;
                }
                mTextPaint.setColor(textColor);
                mTextPaint.setTextSize(15 * mDensity);
                // Invalid days show no tag. With a tag, the number is lifted above the cell's
                // centre and the tag drawn 12dp below it; without one, the number is centred.
                boolean withTag = !invalid && defTag != null && defTag.length() > 0;
                float textY = withTag ? cy - 2 * mDensity : cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
                canvas.drawText(String.valueOf(day), cx, textY, mTextPaint);
                if (withTag) {
                    mTextPaint.setTextSize(10 * mDensity);
                    canvas.drawText(defTag, cx, cy + 12 * mDensity, mTextPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getX();
                    mDownY = event.getY();
                    // Down is consumed so the view receives the matching up.
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only a press that stayed within the slop on both axes counts as a tap.
                    if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                        CalendarDay day = getDayAt(event.getX(), event.getY());
                        if (day != null) {
                            mAdapter.onDayClick(day);
                        }
                    }
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        private CalendarDay getDayAt(float x, float y) {
            // Taps on the title, or before the view has a width, hit no day.
            if (y < mTitleHeight || getWidth() == 0) {
                return null;
            }
            int column = (int) (x * 7 / getWidth());
            int row = (int) ((y - mTitleHeight) / mCellHeight);
            // Inverts the layout in onDraw. For example, offset 3, row 0 and column 1 give day -1,
            // a blank cell that is rejected.
            int day = row * 7 + column - getOffset() + 1;
            if (column < 0 || column > 6 || day < 1 || day > getDays()) {
                return null;
            }
            return new CalendarDay(mYear, mMonth, day);
        }
    }

    /**
     * A day: year, month (0-based, as Calendar.MONTH) and day of month. A new one is today.
     */
    public static class CalendarDay implements Serializable {
        private int year;
        private int month;
        private int day;

        public CalendarDay() {
            // Today's date, from a Calendar in the default time zone.
            this(Calendar.getInstance());
        }

        public CalendarDay(int year, int month, int day) {
            setDay(year, month, day);
        }

        public CalendarDay(Calendar calendar) {
            setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }

        public void setDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /**
         * The start (00:00, local time) of the day.
         */
        public Date getDate() {
            return toCalendar().getTime();
        }

        /**
         * The day as shown: "2019.06.01".
         */
        public String getNormalString() {
            return String.format(Locale.getDefault(), "%04d.%02d.%02d", year, month + 1, day);
        }

        private Calendar toCalendar() {
            Calendar calendar = Calendar.getInstance();
            // clear() removes the current time set by getInstance, leaving only the date fields.
            calendar.clear();
            calendar.set(year, month, day);
            return calendar;
        }

        /**
         * yyyyMMdd as a number (months 0-based), so days compare in calendar order.
         */
        private int key() {
            // For example, 15 June 2019 (month 5) gives 20190515. Month and day each fit in two
            // digits, so a later date always has a larger key.
            return year * 10000 + month * 100 + day;
        }

        @Override
        public boolean equals(Object o) {
            // Equality and hash both use key, so a day built from a Calendar matches one built
            // from numbers in mInvalidDays.
            return o instanceof CalendarDay && ((CalendarDay) o).key() == key();
        }

        @Override
        public int hashCode() {
            return key();
        }
    }

    /**
     * The picked days: the first and, once a range is closed, the last.
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public SelectedDays(K first, K last) {
            this.first = first;
            this.last = last;
        }

        /**
         * The accessors are private, so only the enclosing adapter reads or changes the pick.
         */
        private K getFirst() {
            return first;
        }

        private void setFirst(K first) {
            this.first = first;
        }

        private K getLast() {
            return last;
        }

        private void setLast(K last) {
            this.last = last;
        }
    }
}
