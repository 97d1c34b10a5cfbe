/*
 * Keeps a clear icon in the field's right compound drawable slot, shown only while the field has
 * focus and text. The view listens to its own focus and text changes. Focus changes update the
 * icon and are passed on to the optional sub listener; text changes update the icon only while the
 * field is focused. An up-touch over the icon empties the text, and the resulting onTextChanged
 * call hides the icon again.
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
 * EditText with a clear icon on the right, shown while it has focus and text. It listens to its
 * own focus, so callers hear of focus changes through setOnSubFocusChangeLisener.
 */
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    /**
     * This is optional; while it is null, focus changes are not passed on.
     */
    private OnSubFocusChangeLisener onSubFocusChangeLisener;

    /**
     * 设置焦点变化监听
     *
     * @param onSubFocusChangeLisener
     */
    public void setOnSubFocusChangeLisener(OnSubFocusChangeLisener onSubFocusChangeLisener) {
        this.onSubFocusChangeLisener = onSubFocusChangeLisener;
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        // The layout's right drawable, if one was set, becomes the clear icon; it is read before
        // setClearIconVisible(false) takes it off the view.
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_list_delete);
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's current
        // bounds. Registering this view as its own focus listener means a caller's
        // setOnFocusChangeListener would replace it, which is why the sub listener exists.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * A tap that lifts between the icon's left edge and the right padding clears the text.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The check runs only while an icon is shown, so taps at the right edge of an
            // unfocused or empty field just go to EditText.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from the icon's left edge to the start of the right padding:
                // with width 500, total right padding 70 and padding 16, an x between 430 and 484
                // clears the text.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClean) {
                    setText("");
                }
            }
        }
        // The event still reaches EditText, so cursor placement and focus handling work as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // Gaining focus with text already present shows the icon, and losing focus always hides
        // it.
        setClearIconVisible(hasFocus && getText().length() > 0);
        if (onSubFocusChangeLisener != null) {
            // The listener is called after the icon has been updated.
            onSubFocusChangeLisener.OnSubFocusChange(v, hasFocus);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The other three compound drawables are read back and passed through unchanged, so only
        // the right slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While the field is unfocused, text set from code leaves the icon hidden until focus
        // arrives.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnSubFocusChangeLisener {
        void OnSubFocusChange(View v, boolean hasFocus);
    }

}
