/*
 * Lists staff waiting for verification. Each row shows the bean's nickname and a fixed
 * pending-review status, and the bottom divider is hidden on the last row. Rows are reused through
 * a ViewHolder kept in the view tag.
 */
package cn.ellaza.agent.company.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.company.beans.StaffCertifyListBean;

import java.util.List;

public class StaffCertifyListAdapter extends BaseAdpater<StaffCertifyListBean> {

    public StaffCertifyListAdapter(Context c, List<StaffCertifyListBean> datas) {
        super(c, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.c_item_staff_vertify, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StaffCertifyListBean bean = datas.get(position);

        viewHolder.tvVerifyName.setText(bean.getNickname());
        // The status text is the same for every row and is not read from the bean.
        viewHolder.tvVerifyStatus.setText("待审核");

        // Both branches set visibility because a recycled row keeps its old state. For example,
        // with 3 items only position 2 hides its line.
        if(position == datas.size()-1){
            viewHolder.vLine.setVisibility(View.GONE);
        }else{
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.tv_verify_name)
        TextView tvVerifyName;
        @Bind(R.id.tv_verify_status)
        TextView tvVerifyStatus;
        @Bind(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
