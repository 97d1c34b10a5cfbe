/*
 * Fills system-message list rows from NewsBean items. Each row shows the bean's type as its title,
 * a formatted creation time, the remark text, and a check label whose visibility and wording
 * depend on the type. Rows are recycled through a ViewHolder stored in the convertView tag, and a
 * top spacer view is shown only on the first row.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NewsBean;
import cn.ellaza.agent.utils.StringUtils;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends BaseAdpater<NewsBean> {
	public SystemMessageAdapter(Context context, List<NewsBean> list) {
		super(context, list);
	}

	/**
	 * This holder is overwritten on every getView call, so it only ever refers to the row
	 * currently being bound.
	 */
	private ViewHolder mViewHolder = null;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_system_message, parent, false);
			mViewHolder = new ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		final NewsBean bean = datas.get(position);

		// Recycled rows keep their old visibility, so both branches set vTop explicitly: position
		// 0 shows it and every other position hides it.
		if (position == 0) {
			mViewHolder.vTop.setVisibility(View.VISIBLE);
		} else {
			mViewHolder.vTop.setVisibility(View.GONE);
		}
		if (bean != null) {
			mViewHolder.mTvTitle.setText(bean.getType());

			if (!TextUtils.isEmpty(bean.getCreate_time())) {
				mViewHolder.mTvTime.setVisibility(View.VISIBLE);
				// create_time is read as seconds and multiplied by 1000 to get milliseconds, so
				// "1500000000" becomes 1500000000000; a non-numeric value throws
				// NumberFormatException.
				mViewHolder.mTvTime.setText(StringUtils.formatChatTime(c, Long.valueOf(bean.getCreate_time()) * 1000));
			} else {
				mViewHolder.mTvTime.setVisibility(View.INVISIBLE);
			}
			mViewHolder.mTvContent.setText(bean.getRemark());
		}
		// For a null bean, the title, time and content keep whatever the recycled row already
		// showed, and only the check label is hidden.
		if (bean == null) {
			mViewHolder.mTvCheck.setVisibility(View.GONE);
		} else if ("842".equals(bean.getType())) {
			mViewHolder.mTvCheck.setVisibility(View.VISIBLE);
			mViewHolder.mTvCheck.setText("立即举报 >");
		} else if ("824".equals(bean.getType()) || "830".equals(bean.getType())
				|| "839".equals(bean.getType()) || "840".equals(bean.getType())
				|| "807".equals(bean.getType()) || "839".equals(bean.getType())
				|| "839".equals(bean.getType())
				|| "822".equals(bean.getType())
				|| "155".equals(bean.getType())
				|| "7001".equals(bean.getType())
				|| "7002".equals(bean.getType())
				|| "7004".equals(bean.getType())
				|| "2010".equals(bean.getType())
				|| "2011".equals(bean.getType())
				) {
			// Types in this list get no check label; every other non-null type falls through to
			// the detail label below.
			mViewHolder.mTvCheck.setVisibility(View.GONE);
		} else {
			mViewHolder.mTvCheck.setVisibility(View.VISIBLE);
			mViewHolder.mTvCheck.setText("查看详情 >");
		}
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tvTitle)
		TextView mTvTitle;
		@Bind(R.id.tvTime)
		TextView mTvTime;
		@Bind(R.id.tvContent)
		TextView mTvContent;
		@Bind(R.id.tvCheck)
		TextView mTvCheck;
		@Bind(R.id.v_top)
		View vTop;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
