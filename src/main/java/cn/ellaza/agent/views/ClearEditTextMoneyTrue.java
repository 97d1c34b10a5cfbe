/*
 * An EditText for money amounts that shows a tappable clear icon on its right while it holds text,
 * and rewrites the text into money format when editing ends. While focused, input is limited to 10
 * characters. When focus leaves, the limit becomes 13, the commas are stripped and the rest is
 * passed through AndroidUtils.getMoneyType. Pressing Done on the keyboard applies the same
 * formatting without a focus change. Text edits, focus changes and taps on the icon all go through
 * setClearIconVisible, which replaces only the right compound drawable.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.AndroidUtils;

public class ClearEditTextMoneyTrue extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    private final char CUT = ',';//千分位分割符
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;


    /**
     * Called after a tap on the clear icon has emptied the text and reset both tags. It may be
     * null.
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

    public ClearEditTextMoneyTrue(Context context) {
        this(context, null);
    }

    public ClearEditTextMoneyTrue(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextMoneyTrue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_list_delete);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have zero size and not appear.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);

        // Forcing the Done action is what lets the listener below see IME_ACTION_DONE.
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (getText() != null) {
                        String str = AndroidUtils.getMoneyType(getText().toString().replace(",", ""));
                        InputFilter[] oldFilters = getFilters();
                        // The 13-character filter is in place while the formatted string is set,
                        // so the 10-character limit used while focused does not cut it. Ten digits
                        // such as 1234567890 need 13 characters once written as 1,234,567,890. The
                        // old filters are restored afterwards.
                        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                        setText(str);
                        setFilters(oldFilters);
                        // Puts the cursor after the last character of the new text.
                        setSelection(getText().length());
                    }
                }
                // Returning false leaves the platform's default Done handling in place, such as
                // hiding the keyboard.
                return false;
            }
        });
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件 当我们按下的位置 在 EditText的宽度 - 图标到控件右边的间距 -
     * 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {

                // The hit area runs from the icon's left edge (width minus total right padding,
                // which includes the drawable) to the start of the plain right padding. For
                // example, width 500, total right padding 80 and right padding 20 accept x between
                // 420 and 480. Y is not checked.
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (isClean) {
                    // Clearing fires onTextChanged, which hides the icon again. Both the plain tag
                    // and the R.string.is_add tag are reset to empty strings before the listener
                    // runs.
                    setText("");
                    setTag("");
                    setTag(R.string.is_add, "");
                    if (onDeleteChangeLisener != null) {
                        onDeleteChangeLisener.OnDeleteChange(this);
                    }
                }
            }
        }
        // The event always reaches EditText as well, so focus and cursor placement still work,
        // including on the tap that cleared the text.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            InputFilter[] filters = {new InputFilter.LengthFilter(10)};
            setFilters(filters);
            setClearIconVisible(getText().length() > 0);
        } else {
            InputFilter[] filters = {new InputFilter.LengthFilter(13)};
            setFilters(filters);
            setClearIconVisible(getText().length() > 0);
            if (getText() != null) {
                // Commas are removed first so that text already formatted reaches getMoneyType as
                // plain digits. This setText also fires onTextChanged.
                String str = AndroidUtils.getMoneyType(getText().toString().replace(",", ""));
                setText(str);
            }
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the icon in step with the content on every edit, including the setText calls made
        // by this class.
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
