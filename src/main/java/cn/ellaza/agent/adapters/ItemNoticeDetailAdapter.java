/*
 * Shows the changed fields of a notice as old and new values. Rows are read-only with a status
 * icon when type is 1, and otherwise carry checkboxes for picking changes. Check state lives in
 * checkStates, keyed by row position, and is filled with false for every row at construction and
 * whenever setData changes the row count. Each checkbox change updates the map, reports the
 * checked count and the checked and unchecked ids to the CheckMultiListener, and redraws the list.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ItemNoticeDetailBean;
import cn.ellaza.agent.listener.CheckMultiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description：通知详情页用适配器
 */

public class ItemNoticeDetailAdapter extends BaseAdpater<ItemNoticeDetailBean> {

    private CheckMultiListener mCheckListener;
    /**
     * A value of 1 shows the status icons. Any other value, including the default 0, shows
     * checkboxes.
     */
    private int type;
    /**
     * Keys must run from 0 to datas.size()-1 with no gaps, because the counting and id methods
     * call get(i) for each i below size() and unbox the result.
     */
    private HashMap<Integer, Boolean> checkStates = new HashMap<>();  //选中标记集合

    public ItemNoticeDetailAdapter(Context c, List<ItemNoticeDetailBean> datas, CheckMultiListener mCheckListener) {
        super(c, datas);
        this.mCheckListener = mCheckListener;
        initCheckState();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //初始化选中标记的集合
    private void initCheckState(){
        // The map is cleared first, so a shorter list leaves no stale positions behind.
        checkStates.clear();
        for(int ii=0; ii < datas.size(); ii++){
            checkStates.put(ii, false);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_handlelist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ItemNoticeDetailBean bean = datas.get(position);

        //竖列名称
        String title = bean.getColumn_text();
        String oldContent = "";
        String newContent;

        //数组 ArrayList<ItemNoticeDetailBean.OwnerNewBean>
        if(bean.getOwner_new() != null){

            newContent = getString(bean.getOwner_new());

            if(bean.getOwner_old() != null){
                oldContent = getString(bean.getOwner_old());
            }

        } else {            //普通文本

            oldContent = bean.getOld();
            newContent = bean.getNewX();
        }

        viewHolder.tvTitle.setText(title);
        viewHolder.tvOldcontent.setText(oldContent);
        viewHolder.tvNewcontent.setText(newContent);

        // With type 1 the row shows how the change was handled. If the status is empty the image
        // is not set here and keeps whatever it last showed.
        if (type == 1) {            //已经处理过显示图标
            viewHolder.ckStatus.setVisibility(View.GONE);
            viewHolder.imgStatus.setVisibility(View.VISIBLE);
            if (bean != null && !TextUtils.isEmpty(bean.getStatus())) {
                if (bean.getStatus().equals("0")) {
                    viewHolder.imgStatus.setImageResource(R.mipmap.icon_weichuli);
                } else if (bean.getStatus().equals("1")) {
                    viewHolder.imgStatus.setImageResource(R.mipmap.icon_agree_blue);
                } else {
                    viewHolder.imgStatus.setImageResource(R.mipmap.icon_disagree_red);
                }
            }
        } else {                    //未处理显示选项
            viewHolder.ckStatus.setVisibility(View.VISIBLE);
            viewHolder.imgStatus.setVisibility(View.GONE);
            final int tmppostion = position;
            // The listener is replaced before setChecked below, so that on a recycled row any
            // state change fires with this row's position and not the one the view showed before.
            viewHolder.ckStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkStates.put(tmppostion, true);
                        mCheckListener.checkChange(getChooseCount(), getChooseIds(), getNoIds());
                    } else {
                        checkStates.put(tmppostion, false);
                        mCheckListener.checkChange(getChooseCount(), getChooseIds(), getNoIds());
                    }

                    // Redraws all rows after each change, and getView sets every box again from
                    // checkStates.
                    notifyDataSetChanged();
                }
            });
            // Null when this position has no entry in the map. The checkbox then keeps its
            // previous state.
            Boolean flag = checkStates.get(position);
            if(flag != null){
                viewHolder.ckStatus.setChecked(flag);
            }
        }

        return convertView;
    }

    /**
     * Lists the owners as name and phone on separate lines. For the owners A/111 and B/222 the
     * result is "A\n111\nB\n222", with no trailing newline. An empty list gives "".
     */
    private String getString(ArrayList<ItemNoticeDetailBean.OwnerNewBean> owner_new) {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < owner_new.size(); i++) {
            content.append(owner_new.get(i).getOwner_name());
            content.append("\n");
            content.append(owner_new.get(i).getOwner_tel());
            if (i < owner_new.size() - 1) {
                content.append("\n");
            }
        }

        return content.toString();
    }

    /**
     * 获取已选数量
     */
    private int getChooseCount(){
        int count = 0;
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * 选中的Id
     */
    private String getChooseIds(){
        String result = "";
        for (int i = 0; i < checkStates.size(); i++) {
            if (checkStates.get(i)) {
                result += datas.get(i).getId() + ",";
            }
        }
        if(result.endsWith(",")){
            result = result.substring(0, result.length() -1);
        }

        return result;
    }

    /**
     * 放弃的Id
     */
    private String getNoIds(){
        String result = "";
        for (int i = 0; i < checkStates.size(); i++) {
            if (!checkStates.get(i)) {
                result += datas.get(i).getId() + ",";
            }
        }
        if(result.endsWith(",")){
            result = result.substring(0, result.length() -1);
        }

        return result;
    }

    /**
     * 设置默认状态全部是选择的
     */
    public void setDefaultAllChoose(){
        for(int i = 0; i < checkStates.size(); i++){
            checkStates.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is replaced; the check marks stay keyed by position as they were, unless the
     * size changes, which resets them all to unchecked.
     */
    public void setData(List<ItemNoticeDetailBean> mLists){
        // The size is measured before datas is replaced, and no redraw is requested here, so the
        // caller must notify the list.
        boolean sizeChanged = mLists.size() != checkStates.size();
        this.datas = mLists;
        if (sizeChanged) {
            initCheckState();
        }
    }

    static class ViewHolder {
        @Bind(R.id.ck_status)CheckBox ckStatus;
        @Bind(R.id.img_status)ImageView imgStatus;
        @Bind(R.id.tv_title)TextView tvTitle;
        @Bind(R.id.tv_oldcontent)TextView tvOldcontent;
        @Bind(R.id.tv_newcontent)TextView tvNewcontent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
