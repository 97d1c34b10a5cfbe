/*
 * Keeps the clear icon in the right compound-drawable slot only while there is text. init stores
 * the icon, sizes it and registers this view as its own TextWatcher. Each text change calls
 * setClearIconVisible, which fills or empties that slot. onTouchEvent reads the same slot to
 * decide whether a tap can clear.
 */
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
 * EditText with a clear icon on the right, shown whenever it has text, with or without focus.
 * Clearing also resets its tags and tells the OnDeleteChangeLisener.
 */
public class ClearEditTextTrue extends EditText implements TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;

    /**
     * May stay null; it is only called after a tap has cleared the field.
     */
    private OnDeleteChangeLisener onDeleteChangeLisener;

    /**
     * 设置删除监听
     *
     * @param onDeleteChangeLisener
     */
    public void setOnDeleteChangeLisener(OnDeleteChangeLisener onDeleteChangeLisener) {
        this.onDeleteChangeLisener = onDeleteChangeLisener;
    }

    public ClearEditTextTrue(Context context) {
        this(context, null);
    }

    public ClearEditTextTrue(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The other two constructors end here, so init runs once for each instance.
     */
    public ClearEditTextTrue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        // With no right drawable set in the layout, the default delete icon is used.
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_list_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // Text given in the layout is already there, so the icon is set before any change is seen.
        setClearIconVisible(getText().length() > 0);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * A tap that lifts between the icon's left edge and the right padding clears the text and
     * both tags, then tells the listener. The event still goes to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // After init this slot holds either the clear icon or null, so a null slot means there
            // is nothing to clear.
            if (getCompoundDrawables()[2] != null) {
                // With width 300, right padding 10 and total right padding 50, a lift at x between
                // 250 and 290 clears.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    // This fires onTextChanged, which hides the icon again.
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
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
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
