/*
 * Backs a grid of AttrItemBean choices shown as check boxes, where tapping leaves at most one box
 * checked. checkStates maps each position to its checked flag and is the source of truth. getView
 * copies the flag into the recycled CheckBox. The check listener updates the map and reports the
 * chosen item's id to the AttrCheckChangeListener, or an empty string when nothing is left
 * checked. The reset and set-choice methods change the map directly and then redraw.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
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

public class GridAttrContractAdapter extends BaseAdpater<AttrItemBean> {

    /**
     * After initCheckState the keys run from 0 to datas.size()-1, and hasNoSelect depends on those
     * keys being contiguous.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<Integer, Boolean>();

    private AttrCheckChangeListener mCheckListener;

    public GridAttrContractAdapter(Context c, List datas) {
	super(c, datas);
	initCheckState();
    }

    public GridAttrContractAdapter(Context c, List datas, AttrCheckChangeListener checkListener) {
	super(c, datas);
	this.mCheckListener = checkListener;
	initCheckState();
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
	// Runs after the clear, so position 0 ends up checked and every other position unchecked.
	setFirstChoose();
    }

    public void resetaStateWithoutChoose() {
	checkStates.clear();
	for (int i = 0; i < datas.size(); i++) {
	    checkStates.put(i, false);
	}
	notifyDataSetChanged();
    }

    public boolean hasNoSelect() {
	// Returns on the first true flag; an empty map gives true.
	for (int i = 0; i < checkStates.size(); i++) {
	    if (checkStates.get(i)) {
		return false;
	    }
	}
	return true;
    }

    private void unChooseOther(int position) {
	for (int i = 0; i < datas.size(); i++) {
	    if (i == position) {
		checkStates.put(i, true);
	    } else {
		checkStates.put(i, false);
	    }
	    GridAttrContractAdapter.this.notifyDataSetChanged();
	}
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
	    convertView = layoutInflater.inflate(R.layout.item_gridcontract_text, null);
	    viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ck_griditem);
	    convertView.setTag(viewHolder);
	} else {
	    viewHolder = (ViewHolder) convertView.getTag();
	}

	final AttrItemBean item = datas.get(position);
	// The old listener is removed before setChecked. Restoring the saved flag on a recycled box
	// then cannot fire the previous row's callback and rewrite checkStates.
	viewHolder.checkBox.setOnCheckedChangeListener(null);
	Boolean flag = checkStates.get(position);
	if (flag != null)
	    viewHolder.checkBox.setChecked(flag);

	viewHolder.checkBox.setGravity(Gravity.CENTER);
	viewHolder.checkBox.setText(item.getName());
	viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	    @Override
	    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking a box sets its flag and clears all the others. For example, checking position 2
		// while position 0 is checked leaves only 2 true, and the redraw unchecks position 0's box
		// with its listener detached.
		if (isChecked) {
		    unChooseOther(position);
		    mCheckListener.checkChange(datas.get(position).getId());
		} else {
		    checkStates.put(position, false);
		    if (hasNoSelect()) {
			mCheckListener.checkChange("");
		    }
		}
	    }
	});
	return convertView;
    }

    public void setFirstChoose() {
	checkStates.put(0, true);
	notifyDataSetChanged();
    }

    /**
     * An empty id checks position 0; otherwise every item whose id equals id is marked. Flags that
     * are already true stay true.
     */
    public void setChoosIndex(String id) {
	if (TextUtils.isEmpty(id)){
	    checkStates.put(0, true);
	}else{
	    for (int i = 0; i < datas.size(); i++) {
	        if (datas.get(i).getId().equals(id)) {
	            checkStates.put(i, true);
	        }
	    }
	}
	notifyDataSetChanged();
    }

    //选择非全部
    public void setChoosDefaultIndex(String id){
	if (!TextUtils.isEmpty(id)){
	    for (int i = 0; i < datas.size(); i++) {
	        if (datas.get(i).getId().equals(id)) {
	            checkStates.put(i, true);
	        }
	    }
	}
	notifyDataSetChanged();
    }

    private class ViewHolder {
	private CheckBox checkBox;
    }
}
