/*
 * Lays out a new-house detail list in which each NewHouseItemBean row shows a title and content.
 * The row's type chooses among a picture section, a notice section and a plain text section.
 * Positions alternate between two divider arrangements, and the bottom divider is hidden for the
 * last one or two items depending on whether the count is odd or even. Taps are forwarded to a
 * PhoneLisener set by the caller: a phone title dials, a receipt-upload title opens pictures, and
 * types 6 and 7 open a popup.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.NewHouseItemBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.List;

public class HouseNewDetailItemAdapter  extends BaseAdpater<NewHouseItemBean> {

	/**
	 * Colors are resolved once here; getView only applies them, mostly to the status text of type
	 * 4 rows.
	 */
	private int colorGray;
	private int colorYellow;
	private int colorGreen;
	private int colorBlue;
	private int colorGry;
	private PhoneLisener lisener;
	public void setPhoneLisener(PhoneLisener lisener) {
		this.lisener = lisener;
	}

	public HouseNewDetailItemAdapter(Context c, List<NewHouseItemBean> datas) {
		super(c, datas);
		this.colorGray = c.getResources().getColor(R.color.new_gray_333333);
		this.colorYellow = c.getResources().getColor(R.color.new_yellow_fbb100);
		this.colorGreen = c.getResources().getColor(R.color.new_green_20c063);
		this.colorBlue = c.getResources().getColor(R.color.new_blue_007cfb);
		this.colorGry = c.getResources().getColor(R.color.new_gray_b4b4b4);
	}


	/**
	 * Replaces the whole list and redraws, so the caller's list becomes the adapter's data.
	 */
	public void setData(List<NewHouseItemBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			// Inflating with a null parent means the root's own layout width and height attributes
			// are not applied.
			convertView = layoutInflater.inflate(R.layout.item_house_new_detailitem_layout, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final NewHouseItemBean bean =  datas.get(position);
		viewHolder.tvTitleHint.setText(AndroidUtils.getText(bean.getTitle()));
		viewHolder.tvTitle.setText(AndroidUtils.getText(bean.getCont()));
		// Reset to gray on every bind because a recycled view may still carry a status color from
		// a type 4 row.
		viewHolder.tvTitle.setTextColor(colorGray);
		if (bean.getType() == 5) {
			viewHolder.llNoPic.setVisibility(View.GONE);
			viewHolder.llPic.setVisibility(View.VISIBLE);
			viewHolder.llToast.setVisibility(View.GONE);
			viewHolder.tvTitlePic.setText(AndroidUtils.getText(bean.getCont()));
		} else if (bean.getType() == 6) {
			viewHolder.llNoPic.setVisibility(View.GONE);
			viewHolder.llPic.setVisibility(View.GONE);
			viewHolder.llToast.setVisibility(View.VISIBLE);
			viewHolder.tvTitleToast.setVisibility(View.VISIBLE);
			viewHolder.tvTitleToast.setText(AndroidUtils.getText(bean.getCont()));
		} else if (bean.getType() == 7) {
			viewHolder.llNoPic.setVisibility(View.GONE);
			viewHolder.llPic.setVisibility(View.GONE);
			viewHolder.llToast.setVisibility(View.VISIBLE);
			viewHolder.tvTitleToast.setVisibility(View.GONE);

		} else {
			viewHolder.llNoPic.setVisibility(View.VISIBLE);
			viewHolder.llPic.setVisibility(View.GONE);
			viewHolder.llToast.setVisibility(View.GONE);
			// In the plain section, type 2 shows cont1 as extra text, type 3 shows the default
			// block, and other types hide both.
			if (bean.getType() == 2) {
				viewHolder.llDefault.setVisibility(View.INVISIBLE);
				viewHolder.tvTitleElse.setVisibility(View.VISIBLE);
				viewHolder.tvTitleElse.setText(bean.getCont1());
			} else if (bean.getType() == 3) {
				viewHolder.llDefault.setVisibility(View.VISIBLE);
				viewHolder.tvTitleElse.setVisibility(View.GONE);
			} else if (bean.getType() == 4) {
				viewHolder.llDefault.setVisibility(View.INVISIBLE);
				viewHolder.tvTitleElse.setVisibility(View.GONE);
				// The status text picks the color: "暂无" stays gray, "待执行" is light gray, "执行中" is
				// yellow, "已完成" is green, and any other value is blue.
				if ("暂无".equals(bean.getCont())) {
					viewHolder.tvTitle.setTextColor(colorGray);
				} else if ("待执行".equals(bean.getCont())) {
					viewHolder.tvTitle.setTextColor(colorGry);
				} else if ("执行中".equals(bean.getCont())) {
					viewHolder.tvTitle.setTextColor(colorYellow);
				} else if ("已完成".equals(bean.getCont())) {
					viewHolder.tvTitle.setTextColor(colorGreen);
				} else {
					viewHolder.tvTitle.setTextColor(colorBlue);
				}
			} else {
				viewHolder.llDefault.setVisibility(View.INVISIBLE);
				viewHolder.tvTitleElse.setVisibility(View.GONE);
			}
		}
		// Odd positions show vLine and vRight, and even positions show vLeft. An odd position
		// whose title and content are both empty keeps vLine invisible.
		if (position % 2 == 1) {
			viewHolder.vLine.setVisibility(View.VISIBLE);
			viewHolder.vLeft.setVisibility(View.GONE);
			viewHolder.vRight.setVisibility(View.VISIBLE);
			if (TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getCont())) {
				viewHolder.vLine.setVisibility(View.INVISIBLE);
			}
		} else {
			viewHolder.vLine.setVisibility(View.INVISIBLE);
			viewHolder.vLeft.setVisibility(View.VISIBLE);
			viewHolder.vRight.setVisibility(View.GONE);
		}
		viewHolder.relaLine.setVisibility(View.VISIBLE);
		// With 5 items, only position 4 hides relaLine; with 6 items, positions 4 and 5 both hide
		// it.
		if (datas.size() % 2 == 1) {
			if (position == datas.size() - 1) {
				viewHolder.relaLine.setVisibility(View.INVISIBLE);
			}
		} else {
			if (position == datas.size() - 1 || position == datas.size() - 2) {
				viewHolder.relaLine.setVisibility(View.INVISIBLE);
			}
		}

		viewHolder.llCont.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The title checks come before the type checks, so a type 6 or 7 row whose title
				// mentions the phone still dials. getTitle must be non-null here, since contains
				// is called on it directly. Without a listener, a tap does nothing.
				if (bean.getTitle().contains("联系电话")) {
					if (lisener != null) {
						lisener.callPhone(bean.getCont());
					}
				} else if (bean.getTitle().contains("回执上传")) {
					if (lisener != null) {
						lisener.checkPic();
					}
				} else  if (6 == bean.getType()) {
					if (lisener != null) {
						lisener.checkPop("");
					}
				} else if (7 == bean.getType()) {
					if (lisener != null) {
						lisener.checkPop(bean.getTitle());
					}
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.ll_cont)
		LinearLayout llCont;
		@Bind(R.id.v_line)
		View vLine;
		@Bind(R.id.tv_title_hint)
		TextView tvTitleHint;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_title_else)
		TextView tvTitleElse;
		@Bind(R.id.v_left)
		View vLeft;
		@Bind(R.id.v_right)
		View vRight;
		@Bind(R.id.rela_line)
		RelativeLayout relaLine;
		@Bind(R.id.ll_default)
		LinearLayout llDefault;
		@Bind(R.id.ll_no_pic)
		LinearLayout llNoPic;
		@Bind(R.id.ll_pic)
		LinearLayout llPic;
		@Bind(R.id.tv_title_pic)
		TextView tvTitlePic;
		@Bind(R.id.ll_toast)
		LinearLayout llToast;
		@Bind(R.id.tv_title_toast)
		TextView tvTitleToast;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * checkPop receives an empty string for type 6 rows and the row title for type 7 rows;
	 * callPhone receives the row's content.
	 */
	public interface PhoneLisener {
		void callPhone(String phone);
		void checkPic();
		void checkPop(String stage);
	}


}
