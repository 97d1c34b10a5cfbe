/*
 * Shows a house's album as swipeable pages, one per map entry, each with an image sized to three
 * quarters of the screen width and a play overlay for video entries. The constructor copies the
 * "imgs" and "title" of every type "1" entry into the parallel pics and des lists. When a picture
 * page is tapped, the click handler hands those lists to the gallery screen along with the tapped
 * picture's index. If the new-house bean has been set it takes priority, and taps go to its own
 * detail screen instead of the gallery.
 */
package cn.ellaza.agent.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.activities.GalleryActivity;
import cn.ellaza.agent.activities.NeewHousePicDetailActivity;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.NeewHouseDetailBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HouseInfoAlbumsAdapter extends BaseViewPagerAdapter {
	/**
	 * Image URLs of type "1" entries only, in list order; des holds the matching titles at the
	 * same indices.
	 */
	private ArrayList<String> pics;
	private ArrayList<String> des;
	private HouseDetailBean detailBean;
	private NeewHouseDetailBean newDetailBean;
	private int mResId;
	
	public void setBeanData(HouseDetailBean data) {
		this.detailBean = data;
	}
	
	public void setNeewBeanData(NeewHouseDetailBean data) {
		this.newDetailBean = data;
	}

	public HouseInfoAlbumsAdapter(Context context,
			List<Map<String, String>> list, int resId) {
		super(context, list);
		this.mResId = resId;
		this.pics = new ArrayList<String>();
		this.des = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			if ("1".equals(list.get(i).get("type"))) {
				this.pics.add(list.get(i).get("imgs"));
				this.des.add(list.get(i).get("title"));
			}
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Pages are cached by position and added to the container only when first inflated.
		// destroyItem leaves them in place, so a revisited page reuses the same view and only its
		// image is reloaded below.
		RelativeLayout itemView = mCacheViews.get(position);
		if (itemView == null) {
			itemView = (RelativeLayout) LayoutInflater.from(mContext).inflate(
					mResId, container, false);
			mCacheViews.put(position, itemView);
			container.addView(itemView);
		}
		final Map<String, String> hashMap = mList.get(position);
		// A null or empty entry leaves the inflated page blank, with no image set and no click
		// handler attached.
		if (hashMap == null || hashMap.isEmpty()) {
			return itemView;
		}

		final ImageView imageView = (ImageView) itemView
				.findViewById(R.id.ivImg);
		final ImageView iv_video = (ImageView) itemView
				.findViewById(R.id.iv_video);
		// For example, a 1080-pixel-wide screen gives an 810-pixel image height.
		int hei = AppApplication.getInstance().screenW * 3 / 4;
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, hei));
		if (!TextUtils.isEmpty(hashMap.get("type"))
				&& "2".equals(hashMap.get("type"))) { // 视频
			if (!TextUtils.isEmpty(hashMap.get("imgs"))) {
				Glide.with(mContext).load(hashMap.get("imgs"))
						.placeholder(R.drawable.default_bg_house)
						.error(R.drawable.default_bg_house)
						.into(imageView);
			} else {
				imageView.setImageResource(R.drawable.default_bg_house);
			}
			iv_video.setVisibility(View.VISIBLE);
		} else {
			iv_video.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(hashMap.get("imgs"))) {
				Glide.with(mContext).load(hashMap.get("imgs"))
						.placeholder(R.drawable.default_bg_house)
						.error(R.drawable.default_bg_house)
						.into(imageView);
			} else {
				imageView.setImageResource(R.drawable.default_bg_house);
			}
		}

		// 设置响应事件
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Video entries play the "url" value, not the "imgs" thumbnail, through whatever
				// app handles an mp4 view intent.
				if ("2".equals(hashMap.get("type"))) { // 视频
					String path = hashMap.get("url");
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri uri = Uri.parse(path);
					intent.setDataAndType(uri, "video/mp4");
					mContext.startActivity(intent);
				} else {
					if (newDetailBean != null) {
						// Counts pictures across all groups of the new-house bean. The detail
						// screen opens only if at least one group has pictures; otherwise the tap
						// does nothing.
						int size = 0;
						if (newDetailBean.getPic() != null && newDetailBean.getPic().size() > 0) {
							for (int i = 0; i < newDetailBean.getPic().size(); i++)
							{
								NeewHouseDetailBean.PicBean picBean = newDetailBean.getPic().get(i);
								if (picBean.getPics() != null && picBean.getPics().size() > 0)  {
									size += picBean.getPics().size();
								}
							}
						}
						if (size > 0) {
							mContext.startActivity(new Intent(mContext, NeewHousePicDetailActivity.class)
									.putExtra("data", newDetailBean));
						}
					} else {
						int index = 0;
						// The loop does not stop at the first match, so a URL listed at 0 and 3
						// yields index 3. An image that is not among the type "1" entries leaves
						// index 0.
						for (int i = 0; i < pics.size(); i++) {
							if (TextUtils.equals(hashMap.get("imgs"), pics.get(i))) {
								index = i;
							}
						}
						Intent intent = new Intent(mContext, GalleryActivity.class);
						intent.putExtra("data", pics);
						intent.putExtra("info", des);
						intent.putExtra("index", index);
						intent.putExtra("bean", detailBean);
						if (pics.size() > 0) {
							mContext.startActivity(intent);
						}
					}
				}
				
			}
		});
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only the drawable is released here; the view stays attached to the container and cached
		// for instantiateItem.
		final RelativeLayout itemView = (RelativeLayout) object;
		if (itemView != null) {
			final ImageView imageView = (ImageView) itemView
					.findViewById(R.id.ivImg);
			if (imageView != null) {
				imageView.setImageDrawable(null);
			}
		}
	}
}
