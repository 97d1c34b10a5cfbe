/*
 * A filter popup with five single-choice grids, plus reset and confirm buttons. Each grid's
 * adapter reports the picked item id through its own checkChange callback. The callback stores the
 * id in the matching typeN field, and the group's "all" id becomes an empty string. Confirm passes
 * the listener null when every group is at "all", otherwise an Intent carrying all five values,
 * then dismisses. Reset clears the adapters and fields and restores an external title TextView to
 * its grey default. setOnSelectListener must be called before confirm is pressed.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrContractAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;

import java.util.ArrayList;
import java.util.List;

public class FilterBookMorePopupWindow extends PopupWindow {
	// type
	private static final String STING_TITLE[] = { "交易区", "预约状态", "预约类型", "交易大厅", "房源类型" };
	/**
	 * Option labels. Array position matches the item order built in the matching getTypeN.
	 */
	private static final String STING_TYPE1[] = { "全部", "代理交易区" };
	private static final String STING_TYPE2[] = { "全部", "已同意", "待同意", "已拒绝","已取消" };
	private static final String STING_TYPE3[] = { "全部",  "单独预约" };
	private static final String STING_TYPE4[] = { "全部",  "二手房出售", "二手房出租" };
	private static final String STING_TYPE5[] = { "全部",  "住宅" };

	private View view;
	private Context context;

	private EditText editLow;
	private EditText editH;
	private Button mButton;
	private NoScrollListView mListView;
	
	private TextView tvTitle;

	private GridAttrContractAdapter adapter_type1,adapter_type2,adapter_type3,adapter_type4,adapter_type5;
	private String showText = "";
	public OnSelectListener mOnSelectListener;
	private List<AttrItemBean> datas_type1,datas_type2,datas_type3,datas_type4,datas_type5;
	private AttrCheckChangeListener AttrCheckChangeListener_type1,AttrCheckChangeListener_type2,AttrCheckChangeListener_type3,AttrCheckChangeListener_type4,AttrCheckChangeListener_type5;

	//view1表示交易区 2表示预约状态 3表预约类型 4表示交易大厅 5表示房源类型

	private String type1="";
	/**
	 * Each field holds the selected id for its group, and an empty string means no filter. Confirm
	 * reads all five fields.
	 */
	private String type2="";
	private String type3="";
	private String type4="";
	private String type5="";

	public FilterBookMorePopupWindow(Context context,TextView tvTitle) {
		super(context);
		this.context = context;
		// The external title view that resetView restores. It is not inside the popup.
		this.tvTitle = tvTitle;
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the XML root's layout params are ignored. Width and
		// height are set on the window below.
		view = inflater.inflate(R.layout.layout_book_morechoose, null);
		
		TextView tv1 = (TextView)view.findViewById(R.id.tv_filter1);
		TextView tv2 = (TextView)view.findViewById(R.id.tv_filter2);
		TextView tv3 = (TextView)view.findViewById(R.id.tv_filter3);
		TextView tv4 = (TextView)view.findViewById(R.id.tv_filter4);
		TextView tv5 = (TextView)view.findViewById(R.id.tv_filter5);
		tv1.setText(STING_TITLE[0]);
		tv2.setText(STING_TITLE[1]);
		tv3.setText(STING_TITLE[2]);
		tv4.setText(STING_TITLE[3]);
		tv5.setText(STING_TITLE[4]);
		
		NoScrollGridView gridviewtype1 = (NoScrollGridView) view.findViewById(R.id.gridview_filter1);
		NoScrollGridView gridviewtype2 = (NoScrollGridView) view.findViewById(R.id.gridview_filter2);
		NoScrollGridView gridviewtype3 = (NoScrollGridView) view.findViewById(R.id.gridview_filter3);
		NoScrollGridView gridviewtype4 = (NoScrollGridView) view.findViewById(R.id.gridview_filter4);
		NoScrollGridView gridviewtype5 = (NoScrollGridView) view.findViewById(R.id.gridview_filter5);

		Button btnReset = (Button) view.findViewById(R.id.btn_reset);
		Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

		setContentView(view);
		int width = ViewGroup.LayoutParams.MATCH_PARENT;
		int height = ViewGroup.LayoutParams.WRAP_CONTENT;
		setWidth(width);
		setHeight(height);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		// Translucent black background with alpha 0x1A.
		ColorDrawable dw = new ColorDrawable(0x1A000000);
		setBackgroundDrawable(dw);

		datas_type1 = getType1();
		datas_type2 = getType2();
		datas_type3 = getType3();
		datas_type4 = getType4();
		datas_type5 = getType5();

		AttrCheckChangeListener_type1 = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				// An empty id or "0" clears the field, meaning no filter for this group. The same
				// rule applies to the other groups, except that group 2 uses "-99" instead of "0".
				if (!TextUtils.isEmpty(id)&& id.equals("0")==false) {
					type1 = id;
				} else {
					type1="";
				}
			}
		};

		// Group 2 uses "-99" for "all" because "0" is a real status here, the pending one.
		AttrCheckChangeListener_type2 = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				if (!TextUtils.isEmpty(id)&& id.equals("-99")==false) {
					type2 = id;
				} else {
					type2="";
				}
			}
		};

		AttrCheckChangeListener_type3 = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				if (!TextUtils.isEmpty(id)&& id.equals("0")==false) {
					type3 = id;
				} else {
					type3="";
				}
			}
		};

		AttrCheckChangeListener_type4 = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				if (!TextUtils.isEmpty(id)&& id.equals("0")==false) {
					type4 = id;
				} else {
					type4="";
				}
			}
		};

		AttrCheckChangeListener_type5 = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				if (!TextUtils.isEmpty(id)&& id.equals("0")==false) {
					type5 = id;
				} else {
					type5="";
				}
			}
		};

		// The callback passed here is the only path by which selections reach the typeN fields.
		adapter_type1 = new GridAttrContractAdapter(context,datas_type1,AttrCheckChangeListener_type1);
		adapter_type2 = new GridAttrContractAdapter(context,datas_type2,AttrCheckChangeListener_type2);
		adapter_type3 = new GridAttrContractAdapter(context,datas_type3,AttrCheckChangeListener_type3);
		adapter_type4 = new GridAttrContractAdapter(context,datas_type4,AttrCheckChangeListener_type4);
		adapter_type5 = new GridAttrContractAdapter(context,datas_type5,AttrCheckChangeListener_type5);

		adapter_type1.setFirstChoose();
		adapter_type2.setFirstChoose();
		adapter_type3.setFirstChoose();
		adapter_type4.setFirstChoose();
		adapter_type5.setFirstChoose();

		gridviewtype1.setAdapter(adapter_type1);
		gridviewtype2.setAdapter(adapter_type2);
		gridviewtype3.setAdapter(adapter_type3);
		gridviewtype4.setAdapter(adapter_type4);
		gridviewtype5.setAdapter(adapter_type5);

		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Order matters only for the emptiness check; the Intent below names each value
				// explicitly.
				ArrayList<String> tmplist = new ArrayList<String>();
				tmplist.add(type1);
				tmplist.add(type2);
				tmplist.add(type3);
				tmplist.add(type4);
				tmplist.add(type5);
				// With all groups at "all" the listener receives null, so callers must handle
				// null. If mOnSelectListener was never set, this throws NullPointerException.
				// Example: picking the agreed status sets type2 to "1", so an Intent is sent with
				// type2 "1" and four empty extras.
				if (validateAllIsEmpty(tmplist)) {
					mOnSelectListener.getValue(null);
				}else {
					Intent intent = new Intent();
					intent.putExtra("type1",type1);
					intent.putExtra("type2",type2);
					intent.putExtra("type3",type3);
					intent.putExtra("type4",type4);
					intent.putExtra("type5",type5);
					mOnSelectListener.getValue(intent);
				}
				// Dismisses after either outcome.
				dismiss();
			}
		});
		
		// Reset neither dismisses nor notifies the listener. The cleared state reaches the caller
		// only on the next confirm.
		btnReset.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				resetView();
			}
		});
	}

	private List<AttrItemBean> getType1() {
		List<AttrItemBean> lists = new ArrayList<>();
		// "0" is the "all" entry, which the group-1 callback turns into an empty string.
		lists.add(new AttrItemBean("0",STING_TYPE1[0]));
		lists.add(new AttrItemBean("1",STING_TYPE1[1]));
		return lists;
	}

	private List<AttrItemBean> getType2() {
		List<AttrItemBean> lists = new ArrayList<>();
		// Ids in order: -99 all, 1 agreed, 0 pending, -1 refused, -2 cancelled. These ids are the
		// values sent as type2.
		lists.add(new AttrItemBean("-99",STING_TYPE2[0]));
		lists.add(new AttrItemBean("1",STING_TYPE2[1]));
		lists.add(new AttrItemBean("0",STING_TYPE2[2]));
		lists.add(new AttrItemBean("-1",STING_TYPE2[3]));
		lists.add(new AttrItemBean("-2",STING_TYPE2[4]));
		return lists;
	}

	private List<AttrItemBean> getType3() {
		List<AttrItemBean> lists = new ArrayList<>();
		lists.add(new AttrItemBean("0",STING_TYPE3[0]));
		lists.add(new AttrItemBean("1",STING_TYPE3[1]));
		return lists;
	}

	private List<AttrItemBean> getType4() {
		List<AttrItemBean> lists =new ArrayList<>();
		lists.add(new AttrItemBean("0",STING_TYPE4[0]));
		lists.add(new AttrItemBean("1",STING_TYPE4[1]));
		lists.add(new AttrItemBean("2",STING_TYPE4[2]));
		return lists;
	}

	private List<AttrItemBean> getType5() {
		List<AttrItemBean> lists =new ArrayList<>();
		lists.add(new AttrItemBean("0",STING_TYPE5[0]));
		// Group 5's one concrete option uses a word id, not a number.
		lists.add(new AttrItemBean("dwelling",STING_TYPE5[1]));
		return lists;
	}

	public String getShowText() {
		return showText;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		mOnSelectListener = onSelectListener;
	}

	public void setChooseTitle(Activity mContext, String tipsVialue,
							   String valueText, TextView tvTitle) {
		// Grey with a down arrow while the value equals the placeholder, green with an up arrow
		// otherwise. It styles only the TextView passed in, not the tvTitle field. tipsVialue must
		// be non-null.
		if (tipsVialue.equals(valueText)) {
			tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_gray_666666));
			tvTitle.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.icon_graydown,
					0);
		} else {
			tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
			tvTitle.setCompoundDrawablesWithIntrinsicBounds(
					0,
					0,
					R.drawable.icon_expand_arrowup,
					0);
		}
		tvTitle.setText(valueText);
	}

	private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
		// Stops at the first non-empty entry. An empty list yields true.
		boolean res = true;
		for (String s : tmplist) {
			if (!TextUtils.isEmpty(s)) {
				res = false;
				break;
			}
		}
		return res;
	}

	public void resetView() {
		// Sets each adapter back before clearing the ids, then restores the title to grey with the
		// label "更多" ("more").
		adapter_type1.resetState();
		adapter_type2.resetState();
		adapter_type3.resetState();
		adapter_type4.resetState();
		adapter_type5.resetState();

		type1 = "";
		type2 = "";
		type3 = "";
		type4 = "";
		type5 = "";

		tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(
				0,
				0,
				R.drawable.icon_graydown,
				0);
		tvTitle.setText("更多");
	}

	/**
	 * Gets null for "no filter", or an Intent with extras type1 to type5, each possibly empty.
	 */
	public interface OnSelectListener {
		void getValue(Intent intent);
	}
}
