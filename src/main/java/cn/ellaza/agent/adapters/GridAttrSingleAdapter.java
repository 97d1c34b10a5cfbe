/*
 * Backs a single-choice grid of AttrItemBean check boxes. checkStates holds each position's
 * checked flag, and getView copies that flag into the recycled CheckBox. Checking a box clears
 * every other flag and reports that item's id to the AttrCheckChangeListener, while unchecking the
 * last checked box reports an empty string. setNewData replaces the list and rebuilds every flag
 * as false; setDefaultChoose marks the item with a given id.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;

import java.util.HashMap;
import java.util.List;

public class GridAttrSingleAdapter extends BaseAdpater<AttrItemBean> {

    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    private AttrCheckChangeListener mCheckListener;

    public GridAttrSingleAdapter(Context c, List datas) {
	super(c, datas);
	initCheckState();
    }

    public GridAttrSingleAdapter(Context c, List datas, AttrCheckChangeListener checkListener) {
	super(c, datas);
	this.mCheckListener = checkListener;
	initCheckState();
    }

    public void setNewData(List datas) {
	this.datas = datas;
	// The flags are rebuilt for the new list, so the keys again run from 0 to the new size minus 1
	// and the old list's flags are dropped.
	checkStates = new HashMap<Integer, Boolean>();
	for (int i = 0; i < datas.size(); i++) {
	    checkStates.put(i, false);
	}
	notifyDataSetChanged();

    }

    private void initCheckState() {
	checkStates.clear();
	for (int i = 0; i < datas.size(); i++) {
	    checkStates.put(i, false);
	}
    }

    //重置
    public void resetState() {
	checkStates.clear();
	for (int i = 0; i < datas.size(); i++) {
	    checkStates.put(i, false);
	}
	notifyDataSetChanged();
    }

    public boolean hasNoSelect() {
	for (int i = 0; i < checkStates.size(); i++) {
	    if (checkStates.get(i)) {
		return false;
	    }
	}
	return true;
    }

    private void unChooseOther(int position) {
	// A position at or beyond the list size leaves every flag unchanged.
	if (position < datas.size()) {
	    for (int i = 0; i < datas.size(); i++) {
		if (i == position) {
		    checkStates.put(i, true);
		} else {
		    checkStates.put(i, false);
		}
		GridAttrSingleAdapter.this.notifyDataSetChanged();
	    }
	}

    }

    public void setDefaultChoose(String areas) {
	if (!TextUtils.isEmpty(areas)) {
	    // getChoseIndex returns -1 when no id matches, and then nothing is marked. Other flags
	    // stay as they are, and an empty areas skips even the redraw.
	    int position = getChoseIndex(areas);
	    if (position > -1) {
		checkStates.put(position, true);
	    }
	    notifyDataSetChanged();
	}
    }

    /**
     * Returns the first position whose id equals key, or -1 for a null or empty list or when
     * nothing matches.
     */
    private int getChoseIndex(String key) {
	if (datas != null && datas.size() > 0) {
	    for (int i = 0; i < datas.size(); i++) {
		if (datas.get(i).getId().equals(key)) {
		    return i;
		}
	    }
	}
	return -1;
    }

    @Override
    public int getCount() {
	return datas != null ? datas.size() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
	ViewHolder viewHolder = null;
	if (convertView == null) {
	    viewHolder = new ViewHolder();
	    convertView = layoutInflater.inflate(R.layout.item_gridattr_text, null);
	    viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ck_griditem);
	    convertView.setTag(viewHolder);
	} else {
	    viewHolder = (ViewHolder) convertView.getTag();
	}

	final AttrItemBean item = datas.get(position);
	viewHolder.checkBox.setOnCheckedChangeListener(null);
	Boolean flag = checkStates.get(position);
	if (flag != null)
	    viewHolder.checkBox.setChecked(flag);


	viewHolder.checkBox.setGravity(Gravity.CENTER);
	viewHolder.checkBox.setText(item.getName());
	viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	    @Override
	    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.e("单选", "--->" + position+"  "+checkStates.size()+"  "+datas.size());
		if (isChecked) {
		    unChooseOther(position);
		    // This bounds check and the one below stop a callback for a position no longer in the
		    // list from reading past datas or adding a key beyond the map's range.
		    if (position < datas.size()) {
			mCheckListener.checkChange(datas.get(position).getId());
		    }
		} else {
		    if (position < checkStates.size()) {
			checkStates.put(position, false);
		    }
		    if (hasNoSelect()) {
			mCheckListener.checkChange("");
		    }
		}
	    }
	});


	return convertView;
    }


    private class ViewHolder {
	private CheckBox checkBox;
    }
}
