/*
 * Lists house share entries, each with a checkbox, and tracks which positions are checked. State
 * lives in checkStates, keyed by list position, which is rebuilt by the constructors and setData
 * and extended by addMordata. getView binds the text, then installs a checkbox listener that
 * writes the position's state and notifies the optional CheckChangeListener. The bulk select
 * helpers and the query methods read the same map, and getChooseDatas turns it back into items.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseShareBean;
import cn.ellaza.agent.listener.CheckChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseShareAddAdapter extends BaseAdpater<HouseShareBean.ListBean> {
    private List<HouseShareBean.ListBean> datas;
    /**
     * Keys run from 0 to size-1 and map a position to its checked state. The loops below unbox
     * these entries, so every position in datas needs a key.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<>();
    /**
     * Optional; the checkbox callback skips it when null.
     */
    private CheckChangeListener mCheckListener;

    public HouseShareAddAdapter(Context c, List<HouseShareBean.ListBean> datas) {
        super(c, datas);
        this.datas = datas;
        initCheckState();
    }

    public HouseShareAddAdapter(Context c, List<HouseShareBean.ListBean> datas, CheckChangeListener mCheckListener) {
        super(c, datas);
        this.datas = datas;
        this.mCheckListener = mCheckListener;
        initCheckState();
    }

    /**
     * Rebuilds the map from scratch, so keys left over from a longer list are removed and every
     * position starts unchecked.
     */
    private void initCheckState() {
        checkStates.clear();
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
        }
    }

    /**
     * Marks every position checked and redraws the list. An empty list changes nothing and
     * triggers no redraw, because the redraw call sits inside the loop.
     */
    public void setSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, true);
            notifyDataSetChanged();
        }
    }

    public void setUnSelectAll() {
        for (int i = 0; i < datas.size(); i++) {
            checkStates.put(i, false);
            notifyDataSetChanged();
        }
    }

    /**
     * True only when every position is checked, so an empty list gives true. The checkbox callback
     * uses this to decide what to report.
     */
    private boolean validatAllChoose() {
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first checked position, and false when nothing is checked or the list is
     * empty.
     */
    public boolean hasChoosed() {
        for (int i = 0; i < datas.size(); i++) {
            if (checkStates.get(i) == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list object is kept and refilled rather than replaced, so the reference from the
     * constructor and getDatas stays current. All check states then reset to unchecked.
     */
    public void setData(List<HouseShareBean.ListBean> tmplist) {
        if (datas != null) {
            datas.clear();
        } else {
            datas = new ArrayList<>();
        }
        datas.addAll(tmplist);
        initCheckState();
        notifyDataSetChanged();
    }


    /**
     * The new keys are computed before datas grows, so they continue from the old size. With 10
     * items and 5 added, keys 10 to 14 become false and the existing states are kept.
     */
    public void addMordata(List<HouseShareBean.ListBean> tmplist) {
        HashMap<Integer, Boolean> tmpcheckStates = new HashMap<>();
        for (int i = datas.size(); i < datas.size() + tmplist.size(); i++) {
            tmpcheckStates.put(i, false);
        }
        checkStates.putAll(tmpcheckStates);
        datas.addAll(tmplist);
        notifyDataSetChanged();
    }


    public List<HouseShareBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Walks the keys in position order, so chosen items come back in list order. For example,
     * states {0:true, 1:false, 2:true} return the items at 0 and 2.
     */
    public List<HouseShareBean.ListBean> getChooseDatas() {
        List<HouseShareBean.ListBean> beans = new ArrayList<>();
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i) == true) {
                beans.add(datas.get(i));
            }
        }
        return beans;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_house_share_add, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final HouseShareBean.ListBean bean = datas.get(position);

        viewHolder.ckShare.setVisibility(View.VISIBLE);
        // Captures this call's position for the listener created below.
        int tmppostion = position;
        viewHolder.tvShareTitle.setText(bean.getHouses_title());
        viewHolder.tvShareFloor.setText(bean.getHouse_floor());
        viewHolder.tvShareInfo.setText(bean.getStructure());

        viewHolder.tvShareAddr.setText(bean.getRegion());
        if (bean.getQuality_status() == 0) {
            viewHolder.imgGoodqulity.setVisibility(View.GONE);
        } else {
            viewHolder.imgGoodqulity.setVisibility(View.VISIBLE);
        }

        // The listener is replaced before setChecked so a recycled row reports for its new position
        viewHolder.ckShare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a box reports 0 only when this check makes every row checked.
                // Unchecking always leaves this row unchecked, so validatAllChoose is false and 1
                // is reported whenever a listener is set.
                if (isChecked) {
                    checkStates.put(tmppostion, true);
                    if (validatAllChoose() && mCheckListener != null) {
                        mCheckListener.checkChange(0);
                    }
                } else {
                    checkStates.put(tmppostion, false);
                    if (!validatAllChoose() && mCheckListener != null) {
                        mCheckListener.checkChange(1);
                    }
                }
            }
        });

        // setChecked calls the listener only when the state actually flips. A recycled box moving
        // to its stored state writes the same value back and may report 0 or 1.
        Boolean flag = checkStates.get(position);
        if (flag != null) {
            viewHolder.ckShare.setChecked(flag);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.img_goodqulity)
        ImageView imgGoodqulity;
        @Bind(R.id.tv_share_title)
        TextView tvShareTitle;
        @Bind(R.id.tv_share_floor)
        TextView tvShareFloor;
        @Bind(R.id.tv_share_info)
        TextView tvShareInfo;
        @Bind(R.id.tv_share_addr)
        TextView tvShareAddr;
        @Bind(R.id.ck_share)
        CheckBox ckShare;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
