/*
 * Lists jobs an agent can grab, one SingleGrabBean per row, and passes taps on a row's grab button
 * to an OnGrabActionListener along with the bean's id. getView builds a holder the first time a
 * row is inflated. It then sets the type text, customer, house, area and agent texts. The detail
 * line depends on the type: a formatted start time for type "1", and the bean's title for any
 * other type.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.SingleGrabHomeActivity;
import cn.ellaza.agent.beans.SingleGrabBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class ItemSingleGrabAdapter extends BaseAdpater<SingleGrabBean> {

	/**
	 * Null when the two-argument constructor is used, in which case grab taps do nothing.
	 */
	private SingleGrabHomeActivity.OnGrabActionListener listener;
	
	public ItemSingleGrabAdapter(Context c, List<SingleGrabBean> datas) {
		super(c, datas);
	}

	public ItemSingleGrabAdapter(Context c, List<SingleGrabBean> datas, SingleGrabHomeActivity.OnGrabActionListener listener){
		super(c, datas);
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = layoutInflater.inflate(R.layout.item_singlegrab, null);
			viewHolder.mTvSingleType = (TextView) convertView.findViewById(R.id.tv_single_type);
			viewHolder.mTvSingleCustomtag = (TextView) convertView.findViewById(R.id.tv_single_customtag);
			viewHolder.mTvSingleCustomname = (TextView) convertView.findViewById(R.id.tv_single_customname);
			viewHolder.mTvSingleAddr = (TextView) convertView.findViewById(R.id.tv_single_addr);
			viewHolder.mTvSingleDesctag = (TextView) convertView.findViewById(R.id.tv_single_desctag);
			viewHolder.mTvSingleDescinfo = (TextView) convertView.findViewById(R.id.tv_single_descinfo);
			viewHolder.mTvSingleGrab = (TextView) convertView.findViewById(R.id.tv_single_grab);
			viewHolder.mTvSingleWho = (TextView) convertView.findViewById(R.id.tv_single_who);
			viewHolder.mTvSingleArea = (TextView) convertView.findViewById(R.id.tv_single_area);

			viewHolder.mLayTime = (LinearLayout) convertView.findViewById(R.id.layTime);

			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final SingleGrabBean bean = datas.get(position);

		viewHolder.mTvSingleType.setText(bean.getType_text());

		// The customer tag is reset to the buyer label on every call, before the type "9" branch
		// may replace it. This keeps a recycled row from showing the owner label for the wrong
		// item.
		viewHolder.mTvSingleCustomtag.setText("买家");

		viewHolder.mTvSingleCustomname.setText(bean.getNickname());

		viewHolder.mTvSingleAddr.setText(bean.getHouses_title());

		viewHolder.mTvSingleArea.setText(bean.getArea_title());

		viewHolder.mTvSingleWho.setText(bean.getAgent_text());

		// getType must not return null here. For type "1", start_time must parse as a long, or
		// Long.parseLong throws NumberFormatException.
		if(bean.getType().equals("1")){// 陪同看房
			viewHolder.mTvSingleDesctag.setText("看房时间");
			viewHolder.mTvSingleDescinfo.setText(AndroidUtils.getTimeFormat(Long.parseLong(bean.getStart_time())));
		}else{ // 其他类型显示房源信息
			viewHolder.mTvSingleDesctag.setText("房源信息");
			viewHolder.mTvSingleDescinfo.setText(bean.getTitle());
			if(bean.getType().equals("9")) {
				viewHolder.mTvSingleCustomtag.setText("业主");
			}
		}

		// The listener captures this call's bean, so a recycled row grabs the item it currently
		// shows.
		viewHolder.mTvSingleGrab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.doGrab(bean.getId());
				}
			}
		});
		
		return convertView;
	}
	
	private class ViewHolder{
		private TextView mTvSingleType;
		private TextView mTvSingleCustomtag;
		private TextView mTvSingleCustomname;
		private TextView mTvSingleAddr;
		private TextView mTvSingleDesctag;
		private TextView mTvSingleDescinfo;
		private TextView mTvSingleGrab;
		private TextView mTvSingleWho;
		private TextView mTvSingleArea;
		private LinearLayout mLayTime;
	}

	/**
	 * Maps type codes 1, 2, 3 and 9 to their labels and any other number to an empty string. A
	 * null or non-numeric code makes Integer.parseInt throw.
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
			case 9:
				reslut="代理房源";
				break;
		}
		return reslut;
	}
}
