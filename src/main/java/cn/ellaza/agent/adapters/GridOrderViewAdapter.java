/*
 * Backs a grid of ChooseFilterBean filters shown as check boxes labelled with their titles, with
 * one checked at a time. checkStates holds each position's flag, and getView copies it into the
 * recycled CheckBox. A check event makes that position the only true one and reports the item's
 * int id to the CheckChangeListener. setChooseFirst marks items by id from outside.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ChooseFilterBean;
import cn.ellaza.agent.listener.CheckChangeListener;

import java.util.HashMap;
import java.util.List;

public class GridOrderViewAdapter extends BaseAdpater<ChooseFilterBean> {

   private HashMap<Integer,Boolean> checkStates = new HashMap<Integer,Boolean>();

    private CheckChangeListener mCheckListener;

    public GridOrderViewAdapter(Context c, List datas) {
        super(c, datas);
        initCheckState();
    }

    public GridOrderViewAdapter(Context c,List datas,CheckChangeListener checkListener){
        super(c,datas);
        this.mCheckListener = checkListener;
        initCheckState();
    }

    private void initCheckState(){
        checkStates.clear();
        for(int i=0;i<datas.size();i++){
            checkStates.put(i,false);
        }
    }

    /**
     * Marks every position whose id equals id and leaves the other flags as they are; an id that
     * matches nothing only triggers a redraw.
     */
    public void setChooseFirst(int id){
        for (int i = 0;i<datas.size();i++){
            if (datas.get(i).getId() == id){
                checkStates.put(i,true);
            }
        }
        notifyDataSetChanged();
    }

    private void unChooseOther(int position){
        for(int i=0;i<datas.size();i++){
            if (i==position){
                checkStates.put(i,true);
            }else{
                checkStates.put(i, false);
            }
                GridOrderViewAdapter.this.notifyDataSetChanged();
        }

    }


    @Override
    public int getCount() {
        return datas!=null?datas.size():0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView==null){
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_gridview_text,null);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.ck_griditem);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ChooseFilterBean item = datas.get(position);
        // The listener is detached first, so setChecked on a reused box does not fire the previous
        // row's callback.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        Boolean flag =checkStates.get(position);
        // A null flag, meaning the position has no map entry, leaves the box in its old checked
        // state.
        if(flag!=null)
            viewHolder.checkBox.setChecked(flag);


        viewHolder.checkBox.setGravity(Gravity.CENTER);
        viewHolder.checkBox.setText(item.getTitle());
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    unChooseOther(position);
                    mCheckListener.checkChange(datas.get(position).getId());
                }else{
                    checkStates.put(position, false);
                }
            }
        });

       return convertView;
    }

    private class ViewHolder{
        private CheckBox checkBox;
    }
}
