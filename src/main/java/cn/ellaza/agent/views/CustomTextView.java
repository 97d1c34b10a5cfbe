/*
 * A LinearLayout that inflates a row holding an icon, a title, a hint, a content text and a
 * divider line, and fills it through setData variants. The plain setData sets only the icon, title
 * and content. setDataWithoutLine also hides the divider. The tag variants rebuild the divider's
 * layout params, and when tag is true they indent the divider and make the content bold.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.utils.DisplayUtil;

/**
 *  2级父类中嵌套的很多布局 针对很多字段只做 标题和内容的规范配置试图
 */

public class CustomTextView extends LinearLayout {
    /**
     * Set in innitview, and used by the dp conversions in the tag variants.
     */
    private Context context;
    private ImageView icon;
    private TextView title;
    private TextView hint;
    private TextView content;
    private View hxView;


    public CustomTextView(Context context) {
        super(context);
        innitview(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        innitview(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        innitview(context);
    }

    private void innitview(Context context){
        this.context = context;
        // Inflated with no parent, so the XML root's own layout attributes are not applied when
        // the view is added below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_titletext,null);
        icon = (ImageView) view.findViewById(R.id.iv_icon);
        title = (TextView) view.findViewById(R.id.tv_title);
        hint = (TextView) view.findViewById(R.id.tv_hint);
        content = (TextView) view.findViewById(R.id.tv_content);
        hxView = view.findViewById(R.id.v_hx);
        addView(view);
    }


    public void setData(int drawable , String title, String content){
        icon.setImageResource(drawable);
        this.title.setText(title);
        this.content.setText(content);

    }




    public void setDataWithoutLine(int drawable , String title, String content){
        icon.setImageResource(drawable);
        this.title.setText(title);
        this.content.setText(content);
        // INVISIBLE keeps the line's height in the row. No method in this class makes it visible
        // again.
        hxView.setVisibility(INVISIBLE);
    }

    public void setData(int drawable , String title, String con ,boolean tag){
        // New params are built on every call, so margins from an earlier call with tag true are
        // dropped when tag is false. The height is 0.5dp turned into pixels by DisplayUtil.dip2px.
        LinearLayout.LayoutParams llp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, (float) 0.5));
        if (tag){
            llp.setMargins(DisplayUtil.dip2px(context,20),0,DisplayUtil.dip2px(context,20),0);
            // Fake bold is set on the content view's paint and none of these methods clear it, so
            // it stays after a later call with tag false.
            content.getPaint().setFakeBoldText(true);
        }
        hxView.setLayoutParams(llp);
        icon.setImageResource(drawable);
        this.title.setText(title);
        content.setText(con);
    }

    public void setData(int drawable , String title,String hint, String con ,boolean tag){
        LinearLayout.LayoutParams llp = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, (float) 0.5));
        if (tag){
            // Unlike the four-argument version, only the left side gets the 20dp indent.
            llp.setMargins(DisplayUtil.dip2px(context,20),0,0,0);
            content.getPaint().setFakeBoldText(true);
        }
        hxView.setLayoutParams(llp);
        icon.setImageResource(drawable);
        this.title.setText(title);
        content.setText(con);
        // A null or empty hint leaves the hint view's current text unchanged.
        if (!TextUtils.isEmpty(hint)){
            this.hint.setText(hint);
        }

    }
}
