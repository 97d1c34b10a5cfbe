/*
 * Screen for writing a follow-up note, with a live character counter, that either hands the text
 * back to the caller or posts it to the server. onCreate inflates the layout and binds the views,
 * then innitviews reads the intent extras and picks the title, hint and length limit. The state it
 * sets (type, ids, allNum, colours) is read later by the text watcher and by onClick. On save,
 * type "9" returns the text as the "data" result extra without a request. Type "8" posts to
 * "CustomerFollow/entry" with the text wrapped as JSON. Any other type posts to
 * "houseFollows/follow".
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ResultBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 房源跟进内容编写页
 */

public class HouseFollowWriteActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_title_right)
	TextView tvTitleRight;
	@Bind(R.id.rela_top)
	RelativeLayout relaTop;

	@Bind(R.id.edt_cont)
	EditText edtCont;
	@Bind(R.id.tv_save)
	TextView tvSave;
	@Bind(R.id.tv_num)
	TextView tvNum;
	@Bind(R.id.tv_all)
	TextView tvAll;
	/**
	 * Limit shown after the slash in tvAll and compared against by the counter. It is 300 unless
	 * no type extra is given, in which case innitviews lowers it to 200.
	 */
	private int allNum = 300;
	/**
	 * Resolved in innitviews before the watcher is added. The counter switches between these two
	 * colours.
	 */
	private int colorRed;
	private int colorGray;
	/**
	 * "9" makes save return the text to the caller instead of posting it. A null or empty value
	 * selects the 200-character default mode.
	 */
	private String type;// 8--客源
	/**
	 * Both ids are overwritten from the intent in innitviews, so they become null when the caller
	 * omits them. In type "8" house_id is sent as customer_code.
	 */
	private String house_id = "";
	private String owner_id = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housefollow_write_layout);
		// Binding must follow setContentView and precede innitviews, which dereferences the bound
		// fields immediately.
		ButterKnife.bind(this);
		innitviews();

	}

	private void innitviews() {
		tvTitleLeft.setOnClickListener(this);
		tvTitleRight.setVisibility(View.INVISIBLE);
		tvSave.setOnClickListener(this);

		type = getIntent().getStringExtra("type");
		house_id = getIntent().getStringExtra("house_id");
		owner_id = getIntent().getStringExtra("owner_id");
		// Only "9" and "8" are handled here. Another non-empty type keeps allNum at 300, adds no
		// length filter and leaves the layout's title.
		if (!TextUtils.isEmpty(type)) {
			if ("9".equals(type)) {
				tvTitleName.setText(getIntent().getStringExtra("title"));
				edtCont.setHint(getIntent().getStringExtra("hint"));
				// Prefilled text is set before the watcher is registered below, so the counter for
				// it is filled in by hand at the end of this method.
				String cont = getIntent().getStringExtra("cont");
				if (!TextUtils.isEmpty(cont)) {
					edtCont.setText(cont);
				}
				// The filter length matches allNum's default of 300, so typing stops at the number
				// shown in tvAll.
				InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(300) };
				edtCont.setFilters(filters);
			} else if ("8".equals(type)) {
				tvTitleName.setText("写跟进");
				InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(300) };
				edtCont.setFilters(filters);
			}
		} else {
			// No type means the stricter mode: the limit and the filter are both 200, and tvAll
			// reads "/200".
			allNum = 200;
			tvTitleName.setText("写跟进");
			// 设置EditText可输入的字符的最大长度
			InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(200) };
			edtCont.setFilters(filters);
		}

		tvAll.setText("/" + allNum);
		colorRed = getResources().getColor(R.color.new_red_f74a27);
		colorGray = getResources().getColor(R.color.new_gray_b4b4b4);
		// Focus is taken before the keyboard is toggled, so the soft input opens on this field.
		edtCont.setFocusable(true);
		edtCont.requestFocus();
		// 强制打开软键盘
		InputMethodManager imm = (InputMethodManager) edtCont.getContext().getSystemService(INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		// Keeps tvNum in step with the text. For example, 301 characters against a limit of 300
		// turns it red, while 300 stays gray.
		edtCont.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String str = s.toString();
				int length = 0;
				if (!TextUtils.isEmpty(str)) {
					length = str.length();
				}
				tvNum.setText(length + "");
				if (length > allNum) {
					tvNum.setTextColor(colorRed);
				} else {
					tvNum.setTextColor(colorGray);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Covers text set from the "cont" extra, which arrived before the listener existed. At
		// length 0 the counter keeps its layout value.
		int initLength = edtCont.length();
		if (initLength > 0) {
			tvNum.setText(initLength + "");
			tvNum.setTextColor(initLength > allNum ? colorRed : colorGray);
		}
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				finish();
				break;
			case R.id.tv_save:
				// Trimming makes whitespace-only input count as empty, and the trimmed text is
				// what gets returned or sent.
				String content = edtCont.getEditableText().toString().trim();
				if (TextUtils.isEmpty(content)) {
					CommonUtils.showToast(mContext, "内容不能为空!", Toast.LENGTH_SHORT);
					return;
				}
				// Caller-return mode: the text goes back as the "data" extra with RESULT_OK. The
				// break stops the network branch below from running.
				if ("9".equals(type)) {
					Intent intent = new Intent();
					intent.putExtra("data", content);
					setResult(Activity.RESULT_OK, intent);
					finish();
					break;
				}
				showWaitDialog("", false, null);
				Map<String, String> map = new HashMap<>();
				// Default endpoint, replaced only for type "8".
				String apiName = "houseFollows/follow";
				if ("8".equals(type)) {
					map.put("customer_code", house_id);
					map.put("type", "1");
					// Gson serializes the wrapper as a one-key object, so "hello" is sent as
					// {"msg":"hello"} rather than as plain text.
					Content content1 = new Content(content);
					Gson gson = new Gson();
					map.put("content", gson.toJson(content1));
					apiName = "CustomerFollow/entry";
				} else {
					// Only one id is sent: owner_id when present, otherwise house_id.
					if (!TextUtils.isEmpty(owner_id)) {
						map.put("owner_id", owner_id);
					} else {
						map.put("house_id", house_id);
					}
					map.put("content", content);
				}

				doPostRequest(apiName, map, new UnpagedReqStringCallback() {
					@Override
					public void onSuccess(Context context, int code, String result) {
						// An empty response shows nothing and leaves the screen open. Otherwise
						// the server's message is toasted before finishing.
						if (!TextUtils.isEmpty(result)) {
							ResultBean resultBean = new Gson().fromJson(result, ResultBean.class);
							CommonUtils.showToast(mContext, resultBean.getMsg(), Toast.LENGTH_SHORT);
							// Both outcomes report RESULT_OK. Only when data is not "1" does the
							// result carry the "size" extra set to "1".
							if ("1".equals(resultBean.getData())) {
								setResult(Activity.RESULT_OK);
							} else {
								Intent intent = new Intent();
								intent.putExtra("size", "1");
								setResult(Activity.RESULT_OK, intent);
							}
							finish();
						}
					}
				});
				break;
		}
	}
	/**
	 * Payload wrapper for type "8" whose single field becomes the JSON key "msg".
	 */
	public class Content {
		private String msg;

		public Content(String msg) {
			this.msg = msg;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}
	}
}
