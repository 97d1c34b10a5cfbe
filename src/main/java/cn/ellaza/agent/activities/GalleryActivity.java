/*
 * Full-screen image gallery. onCreate reads image URLs, optional descriptions, a start index and a
 * display type from the launching Intent, then either builds the pager or shows an alert that
 * closes the screen. innitViews wires the widgets and gives SlideImgAdapter an empty image list.
 * loadImage fills that list with one zoomable view per URL and jumps to the start index. Page
 * changes keep the 'n/total' counter, the description and potision in step.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.SlideImgAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.imagescan.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Zero-based index of the page being shown; set from the Intent's 'index' extra in onCreate
	 * and updated by setChange.
	 */
	private int potision = -1; // 位置
	private TextView number, desTxt, tvSave; // 图片编号
	private ImageView picbackImg; // 返回
	private ViewPager viewPager; // 图片展示
	private ArrayList<ImageView> images; // 图片展示
	private ArrayList<String> data; // 图片展示
	private ArrayList<String> des; // 图片描述
	private SlideImgAdapter slideImgAdapter;
	private int type = 0;
	@Bind(R.id.tv_up)
	TextView tvUp;
	private HouseDetailBean detailBean;

	/**
	 * When the 'type' extra equals this value, the save button is hidden.
	 */
	public final static int TYPE_NOSAVE = 1;

	private Context mContext;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_gallerycont);
		// Binding must come before innitViews, which sets a click listener on tvUp, the field the
		// binder fills.
		ButterKnife.bind(this);
		mContext = this;
		potision = getIntent().getIntExtra("index", 0);
		type = getIntent().getIntExtra("type", 0);
		data = getIntent().getStringArrayListExtra("data");
		des = getIntent().getStringArrayListExtra("info");
		detailBean = getIntent().getParcelableExtra("bean");
		// A null or empty URL list skips all view setup and shows an alert whose button finishes
		// the activity.
		if (data != null && data.size() > 0) {
			innitViews();
		} else {
			String[] btnarr_fe = {"确定"};
			DialogMaker.showCommonAlertDialog(mContext,
					"数据异常", "",
					btnarr_fe,
					new DialogMaker.DialogCallBack() {
						@Override
						public void onButtonClicked(final Dialog popDialog, int button, Object tag) {
							finish();
						}

						@Override
						public void onCancelDialog(Dialog popDialog, Object tag) {

						}
					}, true, true, null);
		}

	}

	private void innitViews() {
		picbackImg = (ImageView) findViewById(R.id.picont_back_img);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		number = (TextView) findViewById(R.id.picont_num);
		desTxt = (TextView) findViewById(R.id.picont_des);
		tvSave = (TextView) findViewById(R.id.tv_save);
		picbackImg.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		tvUp.setOnClickListener(this);
		if (TYPE_NOSAVE == type) {
			tvSave.setVisibility(View.GONE);
		}
		// Holds only for potision of zero or more; with index 2 and five URLs the counter reads
		// '3/5' and the third description is shown.
		if (potision + 1 > 0) {
			number.setText(potision + 1 + "/" + data.size());
			if (des != null && des.size() > 0) {
				desTxt.setText(des.get(potision));
			}
		}
		// The adapter starts empty; loadImage adds the views to this same list object and then
		// notifies the adapter.
		images = new ArrayList<>();
		slideImgAdapter = new SlideImgAdapter(images);
		viewPager.setAdapter(slideImgAdapter);
		loadImage(data);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				number.setText((position + 1) + "/" + data.size());
				setChange(position);

			}
		});
	}

	private void loadImage(List<String> list) {
		if (list != null && list.size() > 0) {
			for (String url : list) {
				TouchImageView imageView = new TouchImageView(mContext);
				// Each view is sized to the screen width and height kept on AppApplication,
				// overriding the FILL_PARENT values the params start with.
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
				int h = AppApplication.getInstance().screenH;
				int w = AppApplication.getInstance().screenW;
				lp.width = w;
				lp.height = h;
				imageView.setLayoutParams(lp);
				SundryUtils.setImageToImageViewWithOutAddr(mContext, url, imageView, R.drawable.default_bg_house);
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				images.add(imageView);
			}
			// setCurrentItem runs only after the adapter is notified, so the pager already has a
			// page for the start index; an empty list does neither.
			slideImgAdapter.notifyDataSetChanged();
			viewPager.setCurrentItem(potision);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 保存图片
			case R.id.tv_save:
				// Passes the full URL and description lists, not only the current page, along with
				// the fixed argument '1'.
				DowloadImgMultiChooseActivity.startDownloadImgActivity(this, data, des, "1");
				break;
			case R.id.picont_back_img:
				finish();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Negative positions are ignored; otherwise the position is stored and the counter follows it,
	 * e.g. position 0 of four URLs gives '1/4'.
	 */
	public void setChange(int position) {
		if (position + 1 > 0) {
			potision = position;
			number.setText((position + 1) + "/" + data.size());
			if (des != null && des.size() > 0) {
				desTxt.setText(des.get(potision));
			}
		}
	}
}
