/*
 * Shows a full-screen, dimmed popup holding a single-choice list of AttrItemBean rows backed by
 * MoneyItemChooseAdapter. The constructor copies the given items into mList, and initView builds
 * the layout, sizes the list and wires the handlers, so the adapter exists before any setter is
 * called. A row tap updates the adapter's checked state and, when a listener is set, reports the
 * item and its text through SelectListener and dismisses; tapping ll_popback only dismisses.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MoneyItemChooseAdapter;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类似Popupwindow弹出显示列表类（选择器）
 */
public class FilterOrderChosePopupWindow extends PopupWindow {
	private View view;
	private ListView mListView;
	private Context context;
	/**
	 * The adapter is constructed with this same list instance; setmList and
	 * setmListAndFirstSecltor clear and refill it in place rather than assigning a new list.
	 */
	private List<AttrItemBean> mList = null;
	private MoneyItemChooseAdapter adapter;
	private SelectListener selectListener;
	private String mDistance;
	private String showText = "";

	private int type; // 交易类型

	public FilterOrderChosePopupWindow(Context context,
			List<AttrItemBean> dataLists, int type) {
		super(context);
		this.context = context;
		this.mList = new ArrayList<AttrItemBean>();
		this.mList.addAll(dataLists);
		this.type = type;
		initView();// 初始化布局控件
	}

	public List<AttrItemBean> getmList() {
		return mList;
	}

	public void setmList(List<AttrItemBean> mList) {
		this.mList.clear();
		this.mList.addAll(mList);
		adapter.notifyDataSetChanged();
	}

	// 下拉框数据，并默认设置为第一个选项
	public void setmListAndFirstSecltor(List<AttrItemBean> mList) {
		this.mList.clear();
		this.mList.addAll(mList);
		adapter.resetFirstCheckState();
	}
	
	/**
	 * 设置下拉框数据和选择对象
	 * @param mList
	 * @param selected
	 */
	public void setmListAndSelect(ArrayList<AttrItemBean> mList, String selected) {
		// Empty, "0" and "-1" all count as no selection and pick the first row; any other id, e.g.
		// "5", goes to setDataReSelectId. Only the adapter receives the list here; this.mList is
		// not changed.
		if(TextUtils.isEmpty(selected) || selected.equals("0") || selected.equals("-1")){
			 adapter.setDataAndFirstChoose(mList);
		}else{
			adapter.setDataReSelectId(mList, selected);
		}
	}
	
	public void setmListAndSelectSpecial(ArrayList<AttrItemBean> mList, String selected) {
		// Unlike setmListAndSelect, "0" is passed on as a real id; only empty and "-1" pick the
		// first row.
		if(TextUtils.isEmpty(selected) || selected.equals("-1")){
			 adapter.setDataAndFirstChoose(mList);
		}else{
			adapter.setDataReSelectId(mList, selected);
		}
	}

	private void initView() {
		LayoutInflater mLayoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = mLayoutInflater.inflate(R.layout.layout_expand_order, null);

		LinearLayout ll_popback = (LinearLayout) view
				.findViewById(R.id.ll_popback);

		mListView = (ListView) view.findViewById(R.id.listView);

		adapter = new MoneyItemChooseAdapter(context, mList);

		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		setInputMethodMode(INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		// ARGB 0x1a000000 is black at alpha 0x1a out of 0xff, a faint dim over the screen behind
		// the list.
		ColorDrawable dw = new ColorDrawable(0x1a000000);
		setBackgroundDrawable(dw);
		ViewGroup.LayoutParams params = mListView.getLayoutParams();
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// More than six items caps the list at six 44dp rows, so ten items still show six. The
		// height comes from the constructor's list and is not recomputed by setmList.
		if (this.mList != null && this.mList.size() > 6) {
			params.height = DisplayUtil.dip2px(context, 44) * 6;
		} else {
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		mListView.setLayoutParams(params);

		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Row 0 is reported with an empty show text, and showText keeps its previous
				// value.
				if (position == 0) {
					adapter.resetState();
					adapter.setFirsthChoose(true);
					// Dismissal sits inside the listener check, so without a SelectListener a tap
					// only changes the checked state.
					if (selectListener != null) {
						selectListener.getValue(mList.get(position), "");
						dismiss();
					}
				} else {
					adapter.resetState();
					adapter.setSelectPostion(position);
					if (selectListener != null) {
						showText = mList.get(position).getName();
						selectListener.getValue(mList.get(position), showText);
						dismiss();
					}
				}
			}
		});

		ll_popback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});

	}

	public String getShowText() {
		return showText;
	}

	public void setSelectListener(SelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public void resetView() {
		if (adapter != null) {
			adapter.resetFirstCheckState();
		}
	}

	public interface SelectListener {
		public void getValue(AttrItemBean item, String showText);
	}

}
