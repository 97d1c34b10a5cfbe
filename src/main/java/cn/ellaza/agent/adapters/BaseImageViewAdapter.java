/*
 * Extends BaseViewAdapter with a SundryUtils instance, built from the same context, for subclasses
 * to use.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;

import cn.ellaza.agent.utils.SundryUtils;

import java.util.List;
import java.util.Map;

public class BaseImageViewAdapter extends BaseViewAdapter {

    protected SundryUtils mSundryUtils = null;

    public BaseImageViewAdapter(Context context, List<Map<String, String>> data) {
        super(context, data);

        mSundryUtils = new SundryUtils(context);
    }

}
