/*
 * Adds no behaviour to PickerViewAdapter; it only gives the date wheels an adapter built from a
 * string array.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;

import cn.ellaza.agent.views.picker.PickerViewAdapter;

/**
 * 日期滚轮适配器，即字符串数组的滚轮适配器（PickerViewAdapter）。
 * 持有调用方的数组，改了数组元素后 notifyDataSetChanged 即可刷新
 */
public class DatePickerViewAdapter extends PickerViewAdapter {

    public DatePickerViewAdapter(Context context, String[] array) {
        super(context, array);
    }
}
