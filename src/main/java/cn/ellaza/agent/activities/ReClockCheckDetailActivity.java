/*
 * Shows the review result of one attendance record. The record is identified by the "id" extra of
 * the launching Intent. onCreate binds the views, then innitviews reads that id and wires the back
 * and picture handlers, then initData shows a loading dialog and requests "Attend/cardInfo" with
 * the id. The success callback parses the JSON into detailBean and fills the time, duration,
 * message, picture and status views, showing the reviewer block only for non-pending records.
 * detailBean is shared with the picture click handler, which does nothing until a response has
 * been parsed.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ReClockDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReClockCheckDetailActivity extends BaseActivity {

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_secondright)
	TextView tvTitleSecondright;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.rela_title)
	LinearLayout relaTitle;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.tv_duration)
	TextView tvDuration;
	@Bind(R.id.iv_checkqr)
	ImageView ivCheckqr;
	@Bind(R.id.ll_pic)
	LinearLayout llPic;
	@Bind(R.id.tv_content)
	TextView tvContent;
	@Bind(R.id.tv_state)
	TextView tvState;
	@Bind(R.id.tv_checker)
	TextView tvChecker;
	@Bind(R.id.tv_suggest)
	TextView tvSuggest;
	@Bind(R.id.ll_suggest)
	LinearLayout llSuggest;
	@Bind(R.id.ll_suggest_cont)
	LinearLayout llSuggestCont;
	
	/**
	 * Null until the cardInfo request succeeds with a non-empty body; the picture click handler
	 * checks for that.
	 */
	private ReClockDetailBean detailBean;
	
	/**
	 * Sent unchanged as the "id" request parameter; it is null when the Intent carries no "id"
	 * extra.
	 */
	private String mId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind, and bind must finish before innitviews
		// reads the bound fields.
		setContentView(R.layout.activity_reclock_detail_layout);
		ButterKnife.bind(this);
		innitviews();
		initData();
		
	}

	private void innitviews() {
		mId = getIntent().getStringExtra("id");
		tvTitleName.setText("审核结果");
		// The second-right view is removed from layout, while the right view stays INVISIBLE and
		// keeps its space.
		tvTitleSecondright.setVisibility(View.GONE);
		tvTitleRight.setVisibility(View.INVISIBLE);

		tvTitleLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		llPic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Ignores taps before the data arrives or when the record has no picture link.
				if(detailBean == null || TextUtils.isEmpty(detailBean.getPic_link())){
					return;
				}
				ArrayList<String> picList = new ArrayList<String>();
				picList.add(detailBean.getPic_link());
				// Passes a one-element list, so index 0 selects the only picture.
				Intent it =new Intent(mContext,GalleryActivity.class);
				it.putExtra("data", picList);
				it.putExtra("index", 0);
				it.putExtra("type", 1);
				startActivity(it);
			}
		});
		
	}

	@Override
	public void initData() {
		showLoadingDialog("", false);
		getData();
	}

	private void getData() {
		Map<String,String> params = new HashMap<String, String>();
		params.put("id", mId);
		doGetReqest("Attend/cardInfo", params, new UnpagedReqStringCallback(){

			@Override
			public void onSuccess(Context inst, int resCode, String result) {
				// The dialog is closed before the body is checked, so an empty response still
				// clears it.
				dismissDialog();
				if (!TextUtils.isEmpty(result)) {
					Gson gson = new Gson();
					detailBean = gson.fromJson(result, ReClockDetailBean.class);
					
					// ymd_time is parsed as a long, so a non-numeric value throws
					// NumberFormatException here; an empty value just blanks the time.
					if(!TextUtils.isEmpty(detailBean.getYmd_time())){
						tvTime.setText(AndroidUtils.getTimeFormat1(Long.parseLong(detailBean.getYmd_time())));
					}else{
						tvTime.setText("");
					}
					tvDuration.setText(AndroidUtils.getText(detailBean.getHis_time()));
					tvContent.setText(AndroidUtils.getText(detailBean.getMessage()));
					
					// With a link, Glide shows the default image when the source is null or the
					// load fails. Without a link, the whole picture row is hidden, which also
					// makes its click handler unreachable.
					if (!TextUtils.isEmpty(detailBean.getPic_link()))
						Glide.with(mContext).load(detailBean.getPic_link()).fallback(R.mipmap.default_bg_smallhouse).error(R.mipmap.default_bg_smallhouse).into(ivCheckqr);
					else
						llPic.setVisibility(View.GONE);
					
					// Only status "1" counts as pending, shown in red with the reviewer block
					// hidden. "3" is shown as rejected in gray. Any other value, including null,
					// falls to approved in green: for example, "2" yields "已通过".
					if("1".equals(detailBean.getStatus())){// 待审核
						tvState.setText("待审核");
						tvState.setTextColor(getResources().getColor(R.color.new_red_f74a27));
						llSuggest.setVisibility(View.GONE);
						
					}else{
						llSuggest.setVisibility(View.VISIBLE);
						tvChecker.setText(AndroidUtils.getText(detailBean.getVerify_uid_text()));
						tvSuggest.setText(AndroidUtils.getText(detailBean.getContent()));
						
						if("3".equals(detailBean.getStatus())){//驳回
							tvState.setText("已驳回");
							tvState.setTextColor(getResources().getColor(R.color.new_gray_666666));
						}else{//通过
							tvState.setText("已通过");
							tvState.setTextColor(getResources().getColor(R.color.new_green_20c063));
						}
						
						// The review-comment row appears only when content is non-empty, even
						// though the reviewer block itself is visible.
						if (!TextUtils.isEmpty(detailBean.getContent()))
							llSuggestCont.setVisibility(View.VISIBLE);
						else
							llSuggestCont.setVisibility(View.GONE);
					}
					
				}
			}
			
		}, false);
	}
	
}
