/*
 * Shows a list of SingleGrabBean entries. Each row gets the type text, nickname, house and area
 * titles, an update time and a description chosen by type. Its check button opens a management
 * screen picked by the same type. Rows reuse a ButterKnife-bound ViewHolder kept as the view's
 * tag, while data and context come from the inherited datas and c.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.BookManageActivity;
import cn.ellaza.agent.activities.CheckPropertyManageActivity;
import cn.ellaza.agent.activities.ContractManageDetailActivity;
import cn.ellaza.agent.activities.GrabSingleActivity;
import cn.ellaza.agent.activities.JudgeManageActivity;
import cn.ellaza.agent.beans.SingleGrabBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class MyGrabAdapter extends BaseAdpater<SingleGrabBean> {

    /**
     * Reassigned on every getView call before use, so it only holds the holder of the row being
     * bound.
     */
    private ViewHolder mViewHolder = null;

    public MyGrabAdapter(Context context, List<SingleGrabBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_my_grab, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final SingleGrabBean bean = datas.get(position);
        if(bean != null){
        	mViewHolder.mTvSingleType.setText(bean.getType_text());
        	mViewHolder.mTvSingleCustomname.setText(bean.getNickname());
        	mViewHolder.mTvSingleAddr.setText(bean.getHouses_title());
        	// update_time must be a numeric string; otherwise Long.parseLong throws
        	// NumberFormatException.
        	mViewHolder.mTvTime.setText(AndroidUtils.getTimeFormat2(Long.parseLong(bean.getUpdate_time())));
        	mViewHolder.mTvSingleArea.setText(bean.getArea_title());
        	// Reset to the customer label on each bind so a recycled row does not keep the owner
        	// label set for type "9".
        	mViewHolder.mTvSingleCustomtag.setText(R.string.tip_coustom);
        	
        	// Runs for every type except "1": it shows the house title, and type "9" also switches
        	// to the owner label. Type "1" shows a viewing time formatted from start_time instead.
        	if(!bean.getType().equals("1")&&!bean.getType().equals("1")){
        		mViewHolder.mTvSingleDesctag.setText("房源信息");
        		mViewHolder.mTvSingleDescinfo.setText(bean.getTitle());
        		if(bean.getType().equals("9")){
        			mViewHolder.mTvSingleCustomtag.setText(R.string.tip_owner);
        		}
        	}else{
        		mViewHolder.mTvSingleDesctag.setText("看房时间");
        		mViewHolder.mTvSingleDescinfo.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getStart_time())));
        	}
        	// Type "1" opens BookManageActivity, "2" and "13" JudgeManageActivity, and "9"
        	// GrabSingleActivity. Type "14" opens ContractManageDetailActivity with form id as
        	// "id" and role "2", and "15" opens CheckPropertyManageActivity; any other type does
        	// nothing.
        	mViewHolder.mTvCheck.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(bean.getType().equals("1")){
						c.startActivity(new Intent(c , BookManageActivity.class));
					}else if(bean.getType().equals("2")){
						c.startActivity(new Intent(c , JudgeManageActivity.class));
					}else if(bean.getType().equals("9")){
						c.startActivity(new Intent(c, GrabSingleActivity.class));
					}else if(bean.getType().equals("13")){
						c.startActivity(new Intent(c , JudgeManageActivity.class));
					}else if(bean.getType().equals("14")){
						c.startActivity(new Intent(c , ContractManageDetailActivity.class).putExtra("id", bean.getForm_id()).putExtra("role", "2"));
					}else if(bean.getType().equals("15")){
						c.startActivity(new Intent(c , CheckPropertyManageActivity.class));
					}
				}
			});
        }

        return convertView;
    }

    /**
     * Fields are set by ButterKnife.bind in the constructor through
     * MyGrabAdapter$ViewHolder$$ViewBinder, which requires every listed id in the row layout.
     */
    static class ViewHolder {
        @Bind(R.id.tv_single_type)
        TextView mTvSingleType;
        @Bind(R.id.tvTime)
        TextView mTvTime;
        @Bind(R.id.tv_single_customtag)
        TextView mTvSingleCustomtag;
        @Bind(R.id.tv_single_customname)
        TextView mTvSingleCustomname;
        @Bind(R.id.tv_single_addr)
        TextView mTvSingleAddr;
        @Bind(R.id.tv_single_area)
        TextView mTvSingleArea;
        @Bind(R.id.tv_single_desctag)
        TextView mTvSingleDesctag;
        @Bind(R.id.tv_single_descinfo)
        TextView mTvSingleDescinfo;
        @Bind(R.id.tvCheck)
        TextView mTvCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
