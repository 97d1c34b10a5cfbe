/*
 * Shows a bottom popup with three independent wheels, each backed by its own DefaultPickBean list,
 * and reports one bean per wheel through DoubleWheelPickerCallback. Setup in initComponents builds
 * an adapter per list, selects the first item of each wheel and hooks one shared selection
 * listener to all three. setDefaultSelection maps ids to positions in each list, falling back to
 * position 0. OK passes the selected beans, Clear passes three nulls, and Cancel or a tap on the
 * root layout just dismisses; the mask view shown by showAtBottom is hidden by the dismiss
 * listener.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.ArrayList;

public class UIWheelThreePickerView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    private Context mContext = null;
    private Button mBtnCancel = null;
    private Button mBtnOk = null;
    private Button mBtnClear = null;
    private WheelView mWvLeft = null;
    private WheelView mWvRight = null;
    private WheelView mWvCenter = null;
    private View clickView = null;
    /**
     * Decides whether the Clear button is visible; it is fixed at construction.
     */
    private boolean isClear = false;
    private RelativeLayout relativeLayout;

    private ArrayList<DefaultPickBean> leftGroups = null;
    private ArrayList<DefaultPickBean> centerGroups = null;
    private ArrayList<DefaultPickBean> rightGroups = null;

    private View mViewMask = null;

    /**
     * Must be set before OK or Clear is pressed, since onClick calls it without a null check.
     */
    private DoubleWheelPickerCallback mDbCallback = null;

    private UIWheelPickerViewAdapter leftAdapter = null;
    private UIWheelPickerViewAdapter centerAdapter = null;
    private UIWheelPickerViewAdapter rightAdapter = null;

    public UIWheelThreePickerView(Context context, ArrayList<DefaultPickBean> leftGroups, ArrayList<DefaultPickBean> centerGroups, ArrayList<DefaultPickBean> rightGroups, View v, boolean isClear) {
        super(context);
        this.leftGroups = leftGroups;
        this.centerGroups = centerGroups;
        this.rightGroups = rightGroups;
        this.clickView = v;
        this.isClear = isClear;
        initComponents(context);
    }

    public void setmDbCallback(DoubleWheelPickerCallback mDbCallback) {
        this.mDbCallback = mDbCallback;
    }

    public void setmViewMask(View mViewMask) {
        this.mViewMask = mViewMask;
    }

    public void showAtBottom(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        if (null != mViewMask && mViewMask.getVisibility() != View.VISIBLE) {
            mViewMask.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // Shared by all three wheels: the tag is read as the item's index among the parent's
        // children, the centred item is set to 16 and its neighbours at index plus and minus one
        // to 14 when they exist.
        WheelTextView tv = (WheelTextView) view;
        tv.setTextSize(16);
        int currentPos = Integer.parseInt(tv.getTag().toString());
        int counts = parent.getChildCount();
        if (currentPos < counts - 1) {
            tv = (WheelTextView) parent.getChildAt(currentPos + 1);
            tv.setTextSize(14);
        }
        if (currentPos > 0) {
            tv = (WheelTextView) parent.getChildAt(currentPos - 1);
            tv.setTextSize(14);
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()
                ) {
            // The root layout fills the area around the wheels, so tapping it dismisses like
            // Cancel.
            case R.id.rela_all:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btnCancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btnOk:
                if (isShowing()) {
                    // Each selected wheel position indexes the matching list directly, so each
                    // list has to hold the items its adapter displays.
                    mDbCallback.getChooseData(leftGroups.get(mWvLeft.getSelectedItemPosition()),
                            centerGroups.get(mWvCenter.getSelectedItemPosition()), rightGroups.get(mWvRight.getSelectedItemPosition()),
                            this, clickView);
                    dismiss();
                }
                break;
            case R.id.btnClear:
                if (isShowing()) {
                    // Three nulls signal a cleared choice; the callback has to accept null beans.
                    mDbCallback.getChooseData(null, null, null, this, clickView);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void initComponents(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.layout_threelist_picker, null);
        setContentView(view);
        setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopWindow_Style2);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.rela_all);
        mBtnCancel = (Button) view.findViewById(R.id.btnCancel);
        mBtnCancel.setOnClickListener(this);
        mBtnClear = (Button)view.findViewById(R.id.btnClear);
        mBtnClear.setOnClickListener(this);
        mBtnOk = (Button) view.findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);

        // 初始化联动选择数据。
        mWvLeft = (WheelView) view.findViewById(R.id.wvLeft);
        mWvRight = (WheelView) view.findViewById(R.id.wvRight);
        mWvCenter = (WheelView) view.findViewById(R.id.wvCenter);

        mWvLeft.setScrollCycle(false);
        mWvRight.setScrollCycle(false);
        mWvCenter.setScrollCycle(false);
        // Clear is shown only for pickers built with isClear true.
        if (isClear){
            mBtnClear.setVisibility(View.VISIBLE);
        }else {
            mBtnClear.setVisibility(View.GONE);
        }

        leftAdapter = new UIWheelPickerViewAdapter(mContext, leftGroups);
        centerAdapter = new UIWheelPickerViewAdapter(mContext, centerGroups);
        rightAdapter = new UIWheelPickerViewAdapter(mContext, rightGroups);

        mWvLeft.setAdapter(leftAdapter);
        mWvRight.setAdapter(rightAdapter);
        mWvCenter.setAdapter(centerAdapter);

        // All wheels start at the first item, and their centred views are enlarged by hand because
        // the listener is attached only after this.
        mWvLeft.setSelection(0, true);
        mWvRight.setSelection(0, true);
        mWvCenter.setSelection(0, true);

        WheelTextView tv = (WheelTextView) mWvLeft.getSelectedView();
        tv.setTextSize(16);
        tv = (WheelTextView) mWvRight.getSelectedView();
        tv.setTextSize(16);
        tv = (WheelTextView) mWvCenter.getSelectedView();
        tv.setTextSize(16);

        mWvLeft.setOnItemSelectedListener(this);
        mWvRight.setOnItemSelectedListener(this);
        mWvCenter.setOnItemSelectedListener(this);

        mWvLeft.setUnselectedAlpha(0.5f);
        mWvRight.setUnselectedAlpha(0.5f);
        mWvCenter.setUnselectedAlpha(0.5f);
        // 选择框消失时隐藏遮罩。
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (null != mViewMask && View.GONE != mViewMask.getVisibility()) {
                    mViewMask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置选中的id
     * @param keYong
     * @param fuKanFangShi
     * @param daDanFangShi
     */
    public void setDefaultSelection(String keYong,String fuKanFangShi,String daDanFangShi){
        // Each id resolves to its list position or 0, so an unknown id leaves that wheel on its
        // first item rather than failing.
        int lPos=getLeftPostion(keYong);
        int cPos=getCenterPosition(fuKanFangShi);
        int rPos=getRightPostion(daDanFangShi);
        mWvLeft.setSelection(lPos,true);
        mWvCenter.setSelection(cPos,true);
        mWvRight.setSelection(rPos,true);
        // Notifying every adapter makes the wheels redraw their items after the selection jump.
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        centerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the index of the first bean whose id equals the given string, or 0 for an empty id,
     * a null or empty list, or no match; for ids "a","b","c", "b" gives 1 and "z" gives 0.
     */
    private int getRightPostion(String daDanFangShi) {
        if (!TextUtils.isEmpty(daDanFangShi)&&rightGroups!=null&&rightGroups.size()>0){
            for (int i=0;i<rightGroups.size();i++){
                DefaultPickBean bean=rightGroups.get(i);
                if (bean.getId().equals(daDanFangShi)){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup as getRightPostion, run against centerGroups.
     */
    private int getCenterPosition(String fuKanFangShi) {
        if (!TextUtils.isEmpty(fuKanFangShi)&&centerGroups!=null&&centerGroups.size()>0){
            for (int i=0;i<centerGroups.size();i++){
                DefaultPickBean bean=centerGroups.get(i);
                if (bean.getId().equals(fuKanFangShi)){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup as getRightPostion, run against leftGroups.
     */
    private int getLeftPostion(String keYong) {
        if (!TextUtils.isEmpty(keYong)&&leftGroups!=null&&leftGroups.size()>0){
            for (int i=0;i<leftGroups.size();i++){
                DefaultPickBean bean=leftGroups.get(i);
                if (bean.getId().equals(keYong)){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Receives either one bean per wheel on OK or three nulls on Clear, along with this popup and
     * the view that opened it.
     */
    public interface DoubleWheelPickerCallback {
        void getChooseData(DefaultPickBean left, DefaultPickBean center, DefaultPickBean right,
                         UIWheelThreePickerView selfObj, View clickView);
    }

}
