/*
 * Presents a list of DefaultPickBean items on a non-cycling wheel in a bottom popup. On OK it
 * returns the selected bean together with the view given at construction, so one callback can tell
 * apart several fields that open pickers. The selection is not reset on dismiss, so reopening the
 * same instance shows the last choice, and onRefresh moves it explicitly. An optional mask view is
 * shown with the popup and hidden on dismiss.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;

import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.List;

public class UIWheelPickerBeanView extends PopupWindow implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {


    public interface WheelPickerBeanCallback{
        void fetchDataBean(DefaultPickBean defaultPickBean, UIWheelPickerBeanView pickBeanView, View clickView);
    }

    private Context mContext = null;
    private WheelView mWheelView = null;
    private UIWheelPickerViewAdapter mPickAdapter = null;
    private View mViewMask = null, clickView = null;
    private Button mBtnCancel = null, mBtnOk = null;

    private List<DefaultPickBean> list = null;
    private WheelPickerBeanCallback mCallback = null;

    /**
     * list and clickView are stored before initComponents because the adapter is built from list
     * inside it.
     */
    public UIWheelPickerBeanView(Context context, List<DefaultPickBean> list, View clickView){
        super(context);
        this.list = list;
        this.clickView = clickView;
        initComponents(context);
    }

    public void setmCallback(WheelPickerBeanCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setmViewMask(View mViewMask) {
        this.mViewMask = mViewMask;
    }

    public void showAtBottom(View refView){
        showAtLocation(refView, Gravity.BOTTOM, 0, 0);
        if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE){
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnOk:
                if(isShowing()){
                    // The wheel position indexes straight into list, so the adapter rows must stay
                    // in list order. The callback is called directly, so setmCallback has to come
                    // before OK can be pressed.
                    mCallback.fetchDataBean(list.get(mWheelView.getSelectedItemPosition()), this, clickView);
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                if(isShowing()){
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    private void initComponents(Context context){
        mContext = context;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.frame_layout_wheel_pick, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindow_Style2);

        mBtnCancel = (Button) contentView.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
        mBtnOk = (Button) contentView.findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(this);

        mWheelView = (WheelView) contentView.findViewById(R.id.mWheelView);
        mWheelView.setScrollCycle(false);
        mPickAdapter = new UIWheelPickerViewAdapter(mContext, list);
        mWheelView.setAdapter(mPickAdapter);

        // Starts on the first item. The selection listener is attached afterwards, and its
        // handlers do nothing.
        mWheelView.setSelection(0, true);

        mWheelView.setOnItemSelectedListener(this);
        mWheelView.setUnselectedAlpha(0.5f);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(mViewMask != null && View.GONE != mViewMask.getVisibility()){
                    mViewMask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Jumps to index and then notifies the adapter, so the rows are redrawn from the adapter's
     * data.
     */
    public void onRefresh(int index){
        mWheelView.setSelection(index, true);
        mPickAdapter.notifyDataSetChanged();
    }
}
