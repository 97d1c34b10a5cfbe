package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.ellaza.agent.R;

/**
 * Like ClearEditTextTrue, but the right drawable set in the layout (such as an arrow) stays shown
 * while the field is empty; once it has text the clear icon takes its place.
 */
public class ClearRightEditTextTrue extends EditText implements TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 布局里设置的右侧图标，空内容时显示
     */
    private Drawable mRightDrawable;

    private OnDeleteChangeLisener onDeleteChangeLisener;

    /**
     * 设置删除监听
     *
     * @param onDeleteChangeLisener
     */
    public void setOnDeleteChangeLisener(OnDeleteChangeLisener onDeleteChangeLisener) {
        this.onDeleteChangeLisener = onDeleteChangeLisener;
    }

    public ClearRightEditTextTrue(Context context) {
        this(context, null);
    }

    public ClearRightEditTextTrue(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearRightEditTextTrue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mRightDrawable = getCompoundDrawables()[2];
        mClearDrawable = getResources().getDrawable(R.mipmap.icon_list_delete);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(getText().length() > 0);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * While the clear icon is shown, a tap that lifts between its left edge and the right padding
     * clears the text and both tags, then tells the listener. The event still goes to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] == mClearDrawable) {
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    setText("");
                    setTag("");
                    setTag(R.string.is_add, "");
                    if (onDeleteChangeLisener != null) {
                        onDeleteChangeLisener.OnDeleteChange(this);
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows the clear icon, or else the layout's right drawable.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : mRightDrawable;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnDeleteChangeLisener {
        void OnDeleteChange(View v);
    }

}
