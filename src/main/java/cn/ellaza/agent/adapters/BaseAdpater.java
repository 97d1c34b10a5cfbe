/*
 * Base for list adapters over a typed list. It counts and indexes datas and uses the position as
 * the item id, leaving getView to subclasses.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：持有上下文、数据列表和布局填充器，子类只写 getView
 */
public abstract class BaseAdpater<T> extends BaseAdapter {
    protected Context c;
    protected List<T> datas;
    protected LayoutInflater layoutInflater;

    public BaseAdpater(Context c, List<T> datas) {
        this.c = c;
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 取字符串资源
     */
    protected String getResult(int resId) {
        return c.getResources().getString(resId);
    }
}
