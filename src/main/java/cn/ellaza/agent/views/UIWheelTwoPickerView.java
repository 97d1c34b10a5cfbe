/*
 * Shows a bottom popup with two linked wheels: the left lists groups and the right lists the
 * children of the group selected on the left, keyed by that group's position. childrenItem is the
 * one list the right adapter shows; selecting on the left, setDefaultSelection and onRefresh all
 * clear it, reload it from children and hand it to the adapter again. OK reports the selected
 * group and child, substituting an empty bean when the group has no children, and Clear calls
 * clearData. The mask view shown by showAtBottom is hidden again by the dismiss listener.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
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

public class UIWheelTwoPickerView extends PopupWindow implements TosAdapterView.OnItemSelectedListener, View.OnClickListener {

    private Context mContext = null;
    private Button mBtnCancel = null;
    private Button mBtnOk, mBtnClear = null;
    private WheelView mWvLeft = null;
    private WheelView mWvRight = null;
    private View clickView = null;
    private RelativeLayout relativeLayout;

    private ArrayList<DefaultPickBean> groups = null;
    /**
     * Child lists looked up by the left wheel's position, so key 0 belongs to the first group.
     */
    private SparseArray<ArrayList<DefaultPickBean>> children = null;
    /**
     * The list currently behind the right wheel, refilled in place whenever the left selection
     * changes.
     */
    private ArrayList<DefaultPickBean> childrenItem = new ArrayList<>();


    private View mViewMask = null;

    /**
     * Must be set before OK or Clear is pressed, since onClick calls it without a null check.
     */
    private DoubleWheelPickerCallback mDbCallback = null;

    private UIWheelPickerViewAdapter leftAdapter = null;
    private UIWheelPickerViewAdapter rightAdapter = null;

    public UIWheelTwoPickerView(Context context, ArrayList<DefaultPickBean> groups, SparseArray<ArrayList<DefaultPickBean>> children, View v) {
        super(context);
        this.groups = groups;
        this.children = children;
        this.clickView = v;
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
        // Only the left wheel drives linkage; selections on the right wheel skip this block and
        // only restyle their text.
        if (parent.getId() == R.id.wvLeft) {
            // A position at or beyond children.size() has no child list, so the right wheel is
            // emptied; for example, 3 groups with children only under keys 0 and 1 leave the right
            // wheel empty when group 2 is chosen.
            if (position < children.size()) {
                if (childrenItem != null && childrenItem.size() > 0) {
                    childrenItem.clear();
                } else {
                    childrenItem = new ArrayList<>();
                }
                ArrayList<DefaultPickBean> arrayList = children.get(position);
                childrenItem.addAll(arrayList);
                rightAdapter.setNewData(childrenItem);
                // A new group's children start from their first entry, so a previous right index
                // cannot point past the new list.
                mWvRight.setSelection(0,true);
            } else {
                childrenItem.clear();
                childrenItem.addAll(new ArrayList<DefaultPickBean>());
                rightAdapter.setNewData(childrenItem);
            }

        }
        WheelTextView tv = (WheelTextView) view;
        tv.setTextSize(16);
        // The tag is read as the item's index among the parent's children; the centred item gets
        // size 16 and its neighbours at that index plus and minus one get 14 when they exist.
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
        switch (v.getId()) {
            // Tapping the surrounding root layout behaves exactly like Cancel.
            case R.id.rela_all:
            case R.id.btnCancel:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.btnOk:
                if (isShowing()) {
                    DefaultPickBean leftB = groups.get(mWvLeft.getSelectedItemPosition());
                    DefaultPickBean rightB;
                    // An empty right list has no item to index, so an empty bean built from two
                    // empty strings stands in for the child.
                    if (childrenItem != null && childrenItem.size() > 0) {
                        rightB = childrenItem.get(mWvRight.getSelectedItemPosition());
                    }else {
                        rightB = new DefaultPickBean("","");
                    }
                    mDbCallback.getChooseData(leftB, rightB,
                            this, clickView);
                    dismiss();
                }
                break;
            case R.id.btnClear:
                if (isShowing()){
                    // Clear does not pass beans; the callback decides what clearing means.
                    mDbCallback.clearData();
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
                R.layout.layout_doublelist_picker, null);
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
        mBtnOk = (Button) view.findViewById(R.id.btnOk);
        mBtnOk.setOnClickListener(this);
        mBtnClear = (Button) view.findViewById(R.id.btnClear);
        mBtnClear.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);

        // 初始化联动选择数据。
        mWvLeft = (WheelView) view.findViewById(R.id.wvLeft);
        mWvRight = (WheelView) view.findViewById(R.id.wvRight);

        mWvLeft.setScrollCycle(false);
        mWvRight.setScrollCycle(false);

        leftAdapter = new UIWheelPickerViewAdapter(mContext, groups);
        // Seeds the right wheel with the first group's children before the adapter is built, which
        // matches the left wheel starting at position 0.
        childrenItem.addAll(children.get(0));
        rightAdapter = new UIWheelPickerViewAdapter(mContext, childrenItem);

        mWvLeft.setAdapter(leftAdapter);
        mWvRight.setAdapter(rightAdapter);

        mWvLeft.setSelection(0, true);
        mWvRight.setSelection(0, true);

        WheelTextView tv = (WheelTextView) mWvLeft.getSelectedView();
        tv.setTextSize(16);
        // The right wheel can have no selected view when the first group has no children, so only
        // a present view is enlarged.
        if (null != mWvRight.getSelectedView()) {
            tv = (WheelTextView) mWvRight.getSelectedView();
            tv.setTextSize(16);
        }

        mWvLeft.setOnItemSelectedListener(this);
        mWvRight.setOnItemSelectedListener(this);

        mWvLeft.setUnselectedAlpha(0.5f);
        mWvRight.setUnselectedAlpha(0.5f);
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
     * @param actressleId
     * @param specialityId
     */
    public void setDefaultSelection(String actressleId, String specialityId) {
        // Resolves the group first, then reloads childrenItem from that group, so the child id is
        // looked up only among that group's children.
        int lPos = getLeftPostion(actressleId);
        if (childrenItem != null && childrenItem.size() > 0) {
            childrenItem.clear();
        } else {
            childrenItem = new ArrayList<>();
        }
        ArrayList<DefaultPickBean> arrayList = children.get(lPos);
        childrenItem.addAll(arrayList);
        int rPos = getRightPostion(childrenItem,specialityId);
        rightAdapter.setNewData(childrenItem);
        // Both wheels jump to the resolved positions after the right adapter holds the new list,
        // so rPos indexes the list being shown.
        mWvLeft.setSelection(lPos, true);
        mWvRight.setSelection(rPos, true);
    }

    /**
     * Returns the index of the first bean in list whose id equals specialityId, or 0 for an empty
     * id, a null or empty list, or no match; for ids "x","y", "y" gives 1.
     */
    private int getRightPostion(ArrayList<DefaultPickBean> list,String specialityId) {
        if (!TextUtils.isEmpty(specialityId)&&list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                DefaultPickBean bean=list.get(i);
                if (bean.getId().equals(specialityId)){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup over groups; an unknown or empty id yields the first group.
     */
    private int getLeftPostion(String actressleId) {
        if (!TextUtils.isEmpty(actressleId)&&groups!=null&&groups.size()>0){
            for (int i=0;i<groups.size();i++){
                DefaultPickBean bean=groups.get(i);
                if (bean.getId().equals(actressleId)){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Replaces both data sets, reloads the right list from the group at refreshlPosition and moves
     * the wheels there, so refrshrPosition is an index into that group's children.
     */
    public void onRefresh(ArrayList<DefaultPickBean> groups,
                          SparseArray<ArrayList<DefaultPickBean>> children, int refreshlPosition, int refrshrPosition) {
        this.groups = groups;
        leftAdapter.setNewData(groups);
        this.children = children;
        if (childrenItem != null && childrenItem.size() > 0) {
            childrenItem.clear();
        } else {
            childrenItem = new ArrayList<>();
        }
        ArrayList<DefaultPickBean> arrayList = children.get(refreshlPosition);
        childrenItem.addAll(arrayList);
        rightAdapter.setNewData(childrenItem);
        mWvLeft.setSelection(refreshlPosition, true);
        mWvRight.setSelection(refrshrPosition, true);
    }

    public interface DoubleWheelPickerCallback {
        void getChooseData(DefaultPickBean left, DefaultPickBean right,
                           UIWheelTwoPickerView selfObj, View clickView);

        void clearData();
    }
}
