/*
 * Lists emergency contacts as rows of name, phone and relation spinner. Each getView call binds
 * one RelationBean into a recycled holder and rebuilds the spinner's options from the relation
 * string array. The chosen relation is recorded in the spinner's tag: stored link types are
 * shifted by one, and spinner index 6 stands for no relation.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.RelationBean;

import java.util.ArrayList;
import java.util.List;

public class HouseInfoRelationAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<RelationBean> mList = null;
    /**
     * Reassigned on every getView call, so it only ever refers to the holder of the row bound
     * last.
     */
    private ViewHolder mViewHolder = null;

    public HouseInfoRelationAdapter(Context context, List<RelationBean> list) {
        super();
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_houseinfo_relation_item, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }
        else {
            mViewHolder = (ViewHolder)convertView.getTag();
        }

        // Options are rebuilt for every row; each array entry contributes the text before its
        // first "#", so "a#b" shows as "a".
        List<String> datas = new ArrayList<>();
        String[] strings = mContext.getResources().getStringArray(R.array.relation_datas);
        for (String str : strings) {
            datas.add(str.split("#")[0]);
        }

        final RelationBean bean = mList.get(position);
        if (bean != null) {
            mViewHolder.etEmergencyName.setText(bean.getName());
            mViewHolder.etEmergencyPhone.setText(bean.getPhone());

            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(mContext, R.layout.layout_spinner_item, datas);  //加载适配器
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mViewHolder.sp_relation.setAdapter(spinnerAdapter);
            // A stored link type n selects spinner index n + 1, so "0" selects 1, and an empty
            // value selects index 6. A null or non-numeric value reaches Integer.valueOf and
            // throws NumberFormatException.
            if (!"".equals(bean.getLink_type())){
                mViewHolder.sp_relation.setSelection(Integer.valueOf(bean.getLink_type()) + 1);
                // The tag holds an Integer for a set relation and an empty String for none, so
                // readers of the tag must handle both types.
                mViewHolder.sp_relation.setTag(Integer.valueOf(bean.getLink_type()) + 1);
            }
            else {
                mViewHolder.sp_relation.setSelection(6);
                mViewHolder.sp_relation.setTag("");
            }

            // the shared holder field changes as other rows bind, so keep this row's holder
            final ViewHolder holder = mViewHolder;
            mViewHolder.sp_relation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//创建监听
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                    // Index 6 maps back to the empty tag, matching the default chosen for an empty
                    // link type; the bean itself is not updated here.
                    if (position == 6) {
                        holder.sp_relation.setTag("");
                    }
                    else {
                        holder.sp_relation.setTag(position);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.etEmergencyName)
        EditText etEmergencyName;
        @Bind(R.id.etEmergencyPhone)
        EditText etEmergencyPhone;
        @Bind(R.id.sp_relation)
        Spinner sp_relation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
