/*
 * An EditText that watches its own text and shows a short toast whenever the trimmed text is
 * longer than the limit given to setMaxLenth. It only warns; the input itself is neither cut nor
 * blocked.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Toast;

import cn.ellaza.agent.utils.CommonUtils;

public class LongEditText extends EditText implements TextWatcher {
    private Context context;
    /**
     * The limit starts at 0 until setMaxLenth is called, so until then any non-blank text triggers
     * the toast.
     */
    private int length;

    public LongEditText(Context context) {
        super(context);
        this.context = context;
        innit();
    }

    public LongEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        innit();
    }

    public LongEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        innit();
    }

    public void innit() {
        // Each constructor calls this, so every instance is registered as its own TextWatcher.
        addTextChangedListener(this);

    }

    public void setMaxLenth(int lenght) {
        this.length = lenght;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
       String str = s.toString().trim();
        // Spaces at either end are trimmed before counting. With a limit of 18, 19 characters
        // ending in a space trim to 18 and show no toast.
        if (str.length()>length) {
            CommonUtils.showToast(context, "身份证不能超过"+length+"位", Toast.LENGTH_SHORT);
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
