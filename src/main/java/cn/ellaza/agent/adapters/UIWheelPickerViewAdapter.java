/*
 * Feeds a wheel picker with one WheelTextView per DefaultPickBean, showing the bean's title. A
 * null bean shows as empty text, and setNewData replaces the list and redraws.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.views.picker.WheelTextView;

import java.util.List;

/**
 * 滚轮选择器适配器：每项一个 WheelTextView，显示 DefaultPickBean 的 title，tag 为位置
 */
public class UIWheelPickerViewAdapter extends BaseAdpater<DefaultPickBean> {

    /**
     * Row height in pixels for 40 dp, worked out once in the constructor.
     */
    private int mHeight;

    public UIWheelPickerViewAdapter(Context c, List<DefaultPickBean> datas) {
        super(c, datas);
        mHeight = DisplayUtil.dip2px(c, 40);
    }

    /**
     * 换一组数据（不复制，直接持有传入的列表）
     */
    public void setNewData(List<DefaultPickBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WheelTextView textView;
        if (convertView == null) {
            // Rows are built in code rather than inflated, with full width and the fixed height. A
            // recycled view is cast back and reused.
            textView = new WheelTextView(c);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
        } else {
            textView = (WheelTextView) convertView;
        }
        // The tag is reset to the current position on every bind, so a recycled view never carries
        // an older index.
        textView.setTag(position);
        DefaultPickBean bean = datas.get(position);
        textView.setText(bean == null ? "" : bean.getTitle());
        return textView;
    }
}
