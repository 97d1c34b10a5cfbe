/*
 * Bottom popup that builds a model string by picking one code per unit, walking the units of
 * R.array.unit_paramters in order. Each unit's list offers every code of R.array.parameter_number,
 * shown as code followed by unit. forward, backward and loadData share mCurUnitIndex, mList and
 * mData: forward lists the unit at mCurUnitIndex and advances it, loadData records the pick, and
 * backward steps back one unit. A pick for the last unit hands the joined text and the
 * unit-to-code map to the RenderCallback and closes the popup, and after the first unit the cancel
 * button becomes a back button.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ModelPickerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIModelPicker extends PopupWindow {

    public static final String MODEL_MODEL_KEY = "model";

    public static final String MODEL_UNIT_KEY = "unit";

    public static final String MODEL_CODE_KEY = "code";

    private static final String BUTTON_BACK_TAG = "back";

    private static final String BUTTON_CANCEL_TAG = "cancel";



    private Context mContext = null;

    private TextView mBtnCancel = null;

    private TextView mShowModel = null;

    private ListView mListView = null;

    private View mViewMask = null;

    private List<Map<String, String>> mList = null;

    private ModelPickerViewAdapter mAdapter = null;

    /**
     * Maps each unit to the code picked for it; a later pick for the same unit overwrites the
     * earlier one.
     */
    private Map<String, String> mData = null;

    /**
     * Index of the next unit forward() will list, except on the last unit, where it stays on the
     * unit already shown.
     */
    private int mCurUnitIndex;

    public UIModelPicker(Context context) {
        super(context);

        initComponents(context);
    }

    /**
     * Every showing starts over from the first unit with no picks, through reset().
     */
    public void showAtBottom(View parent) {
        reset();

        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (mViewMask != null) {
            if (mViewMask.getVisibility() != View.VISIBLE) {
                mViewMask.setVisibility(View.VISIBLE);
            }
        }
    }

    private RenderCallback mCallback;

    public void setmCallback(RenderCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setMaskView(View v) {
        mViewMask = v;
    }

    private void initComponents(Context context) {
        mContext = context;
        mData = new HashMap<String, String>();
        View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_model_picker, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable(mContext
                .getResources(), (Bitmap) null));
        this.setAnimationStyle(R.style.PopWindow_Style2);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mViewMask != null) {
                    if (View.GONE != mViewMask.getVisibility()) {
                        mViewMask.setVisibility(View.GONE);
                    }
                }
            }
        });


        mBtnCancel = (TextView) contentView
                .findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag decides the button's role: "back" steps one unit back, while any other
                // tag, or none, closes the popup.
                if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString()))
                {
                    String tag = v.getTag().toString();
                    if (BUTTON_BACK_TAG.equals(tag)) {
                        backward();
                    } else {
                        dismissPopupWindow();
                    }
                } else {
                    dismissPopupWindow();
                }
            }
        });

        mShowModel = (TextView)contentView.findViewById(R.id.showModel);
        mListView = (ListView) contentView.findViewById(R.id.listView);

        mList = new ArrayList<>();
        // The adapter is built over mList, so forward() and backward() refresh the screen by
        // refilling mList and notifying the adapter.
        bindDataToListView();
        forward();
    }

    private void bindDataToListView() {
        mAdapter = new ModelPickerViewAdapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                loadData(parent, position);
                // forward() also runs after the last pick has dismissed the popup; reset() starts
                // over at the next showing anyway.
                forward();
            }
        });
    }

    /**
     * Builds the shown text from all picks so far in unit array order and skips units with no
     * pick. E.g. code 1 for A and code 2 for B give 1A2B.
     */
    private void loadData(AdapterView<?> parent, int position) {
        Map<String, String> data = (Map<String, String>)parent.getItemAtPosition(position);

        if (data != null && !data.isEmpty()) {
            mData.put(data.get(MODEL_UNIT_KEY), data.get(MODEL_CODE_KEY));
        }

        String[] dataArray = mContext.getResources().getStringArray(R.array.unit_paramters);
        StringBuilder sb = new StringBuilder("");
        for(String str : dataArray) {
            if (mData.containsKey(str)) {
                sb.append(String.format("%s%s", mData.get(str), str));
            }
        }
        mShowModel.setText(sb.toString());

        // Only a pick from the last unit in the array completes the model.
        if (data!= null && !data.isEmpty() && dataArray[dataArray.length - 1].equals(data.get(MODEL_UNIT_KEY))) {
            if (mCallback != null) {
                mCallback.render(sb.toString(), mData);
            }
            dismissPopupWindow();
        }
    }

    private void backward() {
        // Reads the unit of the list on screen before the list is cleared. With units [A, B, C],
        // showing B leaves mCurUnitIndex at 2, and units[2] is C, so shownIndex is 1 and A is
        // listed. Showing C also leaves it at 2, but units[2] matches, so shownIndex is 2 and B is
        // listed.
        String shownUnit = mList.isEmpty() ? null : mList.get(0).get(MODEL_UNIT_KEY);
        if (!mList.isEmpty()) {
            mList.clear();
        }

        String[] units = mContext.getResources().getStringArray(R.array.unit_paramters);
        // forward() stays on the last unit instead of moving past it, so the shown unit is
        // either mCurUnitIndex or the one before it.
        int shownIndex = units != null && units.length > 0 && units[mCurUnitIndex].equals(shownUnit)
                ? mCurUnitIndex : mCurUnitIndex - 1;
        if (units != null && units.length > 0 && shownIndex >= 1) {
            mCurUnitIndex = shownIndex - 1;
            String[] parameters = mContext.getResources().getStringArray(R.array.parameter_number);
            String unit = units[mCurUnitIndex];

            for (String code : parameters) {
                Map<String, String> map = new HashMap<String, String>();
                map.put(MODEL_MODEL_KEY, String.format("%s%s", code, unit));
                map.put(MODEL_CODE_KEY, code);
                map.put(MODEL_UNIT_KEY, unit);
                mList.add(map);
            }

            mAdapter.notifyDataSetChanged();
            // getData covers units 0 through mCurUnitIndex, so the text keeps the code already
            // recorded for the unit that is listed again.
            mShowModel.setText(getData());

            // Back at the first unit, the button reverts to cancel.
            if (mCurUnitIndex == 0) {
                mBtnCancel.setTag(BUTTON_CANCEL_TAG);
                mBtnCancel.setText(R.string.dl_cancel);
            }

            // forward() lists the unit after the one now shown.
            mCurUnitIndex++;
        }
    }

    private void forward() {
        if (!mList.isEmpty()) {
            mList.clear();
        }

        String[] units = mContext.getResources().getStringArray(R.array.unit_paramters);
        if (units != null && units.length > 0 && mCurUnitIndex < units.length) {
            String[] parameters = mContext.getResources().getStringArray(R.array.parameter_number);

            String unit = units[mCurUnitIndex];
            for (String code : parameters) {
                Map<String, String> map = new HashMap<String, String>();
                map.put(MODEL_MODEL_KEY, String.format("%s%s", code, unit));
                map.put(MODEL_CODE_KEY, code);
                map.put(MODEL_UNIT_KEY, unit);

                mList.add(map);
            }

            mAdapter.notifyDataSetChanged();

            // From the second unit on, the button becomes a back button.
            if(mCurUnitIndex > 0) {
                mBtnCancel.setTag(BUTTON_BACK_TAG);
                mBtnCancel.setText(R.string.button_back);
            }
            // Stopping at the last index is what lets backward() tell whether the last unit is on
            // screen.
            if (mCurUnitIndex + 1 < units.length) {
                mCurUnitIndex++;
            }
        }
    }

    /**
     * Clears all picks and restores the cancel button before listing the first unit again.
     */
    private void reset() {
        if (!mData.isEmpty()) {
            mData.clear();
        }

        mBtnCancel.setTag(BUTTON_CANCEL_TAG);
        mBtnCancel.setText(R.string.dl_cancel);
        mShowModel.setText(null);

        mCurUnitIndex = 0;
        forward();
    }

    private void dismissPopupWindow(){
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Joins code plus unit for units 0 through mCurUnitIndex in array order; a unit without a
     * recorded code contributes the text null.
     */
    private String getData() {
        StringBuilder sb = new StringBuilder("");
        String[] dataArray = mContext.getResources().getStringArray(R.array.unit_paramters);
        for (int i = 0; i <= mCurUnitIndex; i++) {
            sb.append(String.format("%s%s", mData.get(dataArray[i]), dataArray[i]));
        }

        return sb.toString();
    }

    /**
     * Receives the joined text, e.g. 1A2B, and mData itself, which reset() clears at the next
     * showing.
     */
    public interface RenderCallback {
        public void render(CharSequence renderData, Map<String, String> data);
    }
}
