/*
 * An AppCompatImageView subclass with three constructors that each store the Context in a field
 * and then call init, whose body is empty. As shown, the view therefore draws and measures like a
 * plain AppCompatImageView.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Description   :   聊天发送图片视图
 */

public class ChatImageView extends AppCompatImageView {

    private Context context;
    private int maxWidth;
    private int minWidth;
    private int maxHeight;
    private int minHeight;


    public ChatImageView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ChatImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
    }
}
