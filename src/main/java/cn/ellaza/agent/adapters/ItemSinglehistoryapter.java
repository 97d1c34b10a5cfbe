/*
 * Shows past grab records, one SingleGrabBean per row. Each row has a type label, a fixed buyer
 * tag, the nickname, the house title and the start time as received. Rows are recycled through a
 * holder kept in the view's tag, and every call overwrites all six texts, so nothing carries over
 * from a row's previous item.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.SingleGrabBean;

import java.util.List;

public class ItemSinglehistoryapter extends BaseAdpater<SingleGrabBean> {

	public ItemSinglehistoryapter(Context c, List<SingleGrabBean> datas) {
		super(c, datas);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_singhistory, null);
			viewHolder.mTvSingleType = (TextView) convertView.findViewById(R.id.tv_single_type);
			viewHolder.mTvSingleCustomtag = (TextView) convertView.findViewById(R.id.tv_single_customtag);
			viewHolder.mTvSingleCustomname = (TextView) convertView.findViewById(R.id.tv_single_customname);
			viewHolder.mTvSingleAddr = (TextView) convertView.findViewById(R.id.tv_single_addr);
			viewHolder.mTvSingleDesctag = (TextView) convertView.findViewById(R.id.tv_single_desctag);
			viewHolder.mTvSingleDescinfo = (TextView) convertView.findViewById(R.id.tv_single_descinfo);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		SingleGrabBean bean = datas.get(position);
		
		viewHolder.mTvSingleType.setText(getTypeString(bean.getType()));
		
		viewHolder.mTvSingleCustomtag.setText("买家");
		
		viewHolder.mTvSingleCustomname.setText(bean.getNickname());
		
		viewHolder.mTvSingleAddr.setText(bean.getHouses_title());
		
		viewHolder.mTvSingleDesctag.setText("看房时间");
		// Unlike the grab list, this shows start_time without formatting, exactly as the bean
		// holds it.
		viewHolder.mTvSingleDescinfo.setText(bean.getStart_time());
		
		return convertView;
	}
	
	private class ViewHolder{
		private TextView mTvSingleType;
		private TextView mTvSingleCustomtag;
		private TextView mTvSingleCustomname;
		private TextView mTvSingleAddr;
		private TextView mTvSingleDesctag;
		private TextView mTvSingleDescinfo;
	}

	/**
	 * Only codes 1, 2 and 3 have labels here, so code 9 or any other number gives an empty type
	 * text. A null or non-numeric code makes Integer.parseInt throw, which stops the row from
	 * being drawn.
	 */
	private String getTypeString(String type){
		String reslut="";
		switch (Integer.parseInt(type)){
			case 1:
				reslut="陪同看房";
				break;
			case 2:
				reslut="协助谈判";
				break;
			case 3:
				reslut="委托卖房";
				break;
		}
		return reslut;
	}
}
