// Stands in for recyclerview-swipe 1.0's SwipeMenuItem (com.yanzhenjie:recyclerview-swipe 1.0.x is not served).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One button of a swipe menu: background, text, text colour and size in px (height may be
 * MATCH_PARENT for the row's height).
 */
public class SwipeMenuItem {

    private final Context mContext;
    private int backgroundRes;
    private String text;
    private int textColor = Color.WHITE;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundDrawable(int resId) {
        backgroundRes = resId;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    /** The button's view, laid out for a horizontal LinearLayout. */
    TextView createView() {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(textColor);
        if (backgroundRes != 0) {
            view.setBackground(ContextCompat.getDrawable(mContext, backgroundRes));
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
