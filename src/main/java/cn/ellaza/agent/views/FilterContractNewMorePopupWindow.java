/*
 * Shows a popup of contract filters and hands the chosen values back to a caller. The string mode
 * passed in at construction decides which attribute lists fill the status and type grids and which
 * sections are shown. Grid taps write neew_status and neew_type through listeners. The date and
 * department buttons ask the OnSelectListener to open a picker, and the caller feeds the result
 * back through setTimeChose or setDepartData. Confirm packs every value into an Intent, or passes
 * null when all are empty, and then dismisses. setOnSelectListener must be called before any
 * button is tapped, because the click handlers call mOnSelectListener directly.
 */
package cn.ellaza.agent.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.views.datepicker.SimpleMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选条件 弹出式popupWindow
 */

public class FilterContractNewMorePopupWindow extends PopupWindow {

	private Context context;
	private View view;
	private TextView tvTitle;
	private View lltop;

	private AttrDataBean attrDataBean;

	/**
	 * 房源状态 list
	 */
	private List<AttrItemBean> datas_house_status;

	private AttrCheckChangeListener AttrCheckChangeListener_house_status;
	private GridAttrSingleAdapter adapter_house_status;
	NoScrollGridView gridviewType;

	private List<AttrItemBean> datas_type;
	private AttrCheckChangeListener AttrCheckChangeListener_type;
	private GridAttrSingleAdapter adapter_type;
	private LinearLayout typeLayout;
	private LinearLayout departLayout;


	private LinearLayout layout;
	/**
	 * Mode string from the constructor: "1", "2" and "4" each get their own setup in initView, and
	 * every other value, "3" included, takes the default branch.
	 */
	private String isCollect;

    private String auth;
	private String st_org_name;

	private TextView tv_custom_addtime;
	/**
	 * Start and end of the chosen range as epoch seconds in string form; "" means no range is
	 * chosen.
	 */
	private String addDateBegin = "";
	private String addDateEnd = "";
	public OnSelectListener mOnSelectListener;
	private TextView tv_custom_depart;

	/**
	 * Selected grid ids; "" stands for the "all" choice and is what resetView restores.
	 */
	private String neew_status;
	private String neew_type;
	private String org_name;
	private String org_id;
	private ScrollView scrollView;
	private int keyHeight;




	/**
	 * All fields are assigned before initView runs, because initView reads isCollect and
	 * attrDataBean. The title view is kept so resetView can restore it.
	 */
	public FilterContractNewMorePopupWindow(Context context, AttrDataBean mAttrDataBean, TextView mTitle, View mlltop, String mIsCollect) {
		super(context);
		this.context = context;
		this.attrDataBean = mAttrDataBean;
		this.tvTitle = mTitle;
		this.lltop = mlltop;
		this.isCollect = mIsCollect;
		initView();
	}

	private void initView() {
		view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_expand_contractnew_morechoose, null);
		keyHeight = AppApplication.getInstance().screenH / 4;
		Button btnReset = (Button) view.findViewById(R.id.btn_reset);
		Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
		TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
		TextView tvHintTime = (TextView) view.findViewById(R.id.tv_hint_time);
		TextView tvHintElse = (TextView) view.findViewById(R.id.tv_hint_else);
		tv_custom_depart = (TextView) view.findViewById(R.id.tv_custom_depart);
		tv_custom_addtime = (TextView) view.findViewById(R.id.tv_custom_time);
		layout = (LinearLayout) view.findViewById(R.id.ll_layout);
		typeLayout = (LinearLayout) view.findViewById(R.id.ll_type);
		departLayout = (LinearLayout) view.findViewById(R.id.ll_depart);

		NoScrollGridView gridviewhouse_status = (NoScrollGridView) view.findViewById(R.id.gridview_house_status);
		gridviewType = (NoScrollGridView) view.findViewById(R.id.gridview_buy_type);

		scrollView = (ScrollView) view.findViewById(R.id.scrollView);
		// 设置视图
		this.setContentView(view);
		// 设置弹出窗体的宽和高
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// Focusable popup with a background drawable, so the soft keyboard can resize the content
		// and outside touches or back close the window.
		this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x1A000000);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// Both sections start visible. The mode branches below may hide layout, and setAuth later
		// decides whether departLayout stays shown.
		layout.setVisibility(View.VISIBLE);
		departLayout.setVisibility(View.VISIBLE);

		tvHintTime.setText("签约日期");
		//判断是否是收佣记录界面
		if ("1".equals(isCollect)) {//收佣
			tvHint.setText("申请外做");
			datas_type = attrDataBean.getDeed_way_sale();
			datas_house_status = attrDataBean.getDeed_exam_status();
			typeLayout.setVisibility(View.GONE);
		} else if ("2".equals(isCollect)) {//收佣
			tvHint.setText("申请过户");
			tvHintElse.setText("购买方式");
			datas_type = attrDataBean.getDeed_way_sale();
			datas_house_status = attrDataBean.getDeed_exam_status();
			typeLayout.setVisibility(View.VISIBLE);
		} else if ("4".equals(isCollect)) {//收佣

			tvHint.setText("付款");
			tvHintElse.setText("到账");
			tvHintTime.setText("收支日期");

			datas_type = new ArrayList<>();
			datas_type.add(new AttrItemBean("1", "未到账"));
			datas_type.add(new AttrItemBean("2", "已到账"));

			datas_house_status = new ArrayList<>();
			datas_house_status.add(new AttrItemBean("1", "未付款"));
			datas_house_status.add(new AttrItemBean("2", "已付款"));

			layout.setVisibility(View.VISIBLE);
			typeLayout.setVisibility(View.VISIBLE);


		} else {//其它
			datas_type = attrDataBean.getDeed_way_sale();
			datas_house_status = attrDataBean.getNew_house_status();

			layout.setVisibility(View.GONE);
			typeLayout.setVisibility(View.GONE);
		}

			// A null or empty id means "all" and is stored as "", so confirm and
			// validateAllIsEmpty see a null id the same as no choice.
			AttrCheckChangeListener_house_status = new AttrCheckChangeListener() {
				@Override
				public void checkChange(String id) {


				if (TextUtils.isEmpty(id)) {//全部
					neew_status = "";
				} else {
					neew_status = id;
				}
			}
		};

		AttrCheckChangeListener_type = new AttrCheckChangeListener() {
			@Override
			public void checkChange(String id) {
				if (TextUtils.isEmpty(id)) {//全部
					neew_type = "";
				} else {
					neew_type = id;
				}
			}
		};


		adapter_house_status = new GridAttrSingleAdapter(context, datas_house_status, AttrCheckChangeListener_house_status);
		adapter_type = new GridAttrSingleAdapter(context, datas_type, AttrCheckChangeListener_type);

		gridviewhouse_status.setAdapter(adapter_house_status);
		gridviewType.setAdapter(adapter_type);
		
		btnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//组装tmplist
				ArrayList<String> tmplist = new ArrayList<>();
				// Begin and end are joined into one entry, so the date range counts as set if
				// either part is non-empty.
				tmplist.add(addDateBegin + addDateEnd);
				tmplist.add(neew_status);
				tmplist.add(neew_type);
				// org_id stays null until setDepartData runs. TextUtils.isEmpty treats null as
				// empty, so a null here does not stop the all-empty check.
				tmplist.add(org_id);

				// Null tells the listener that nothing at all was picked.
				if (validateAllIsEmpty(tmplist)) {
					mOnSelectListener.getValue(null);
				} else {
					Intent intent = new Intent();
					intent.putExtra("b_time", addDateBegin);
					intent.putExtra("e_time", addDateEnd);
					intent.putExtra("neew_status", neew_status);
					intent.putExtra("org_id",org_id);
					intent.putExtra("org_name",org_name);
					// neew_type is only sent in the modes that show the type grid. In every other
					// mode the key is absent, even though the grid's listener still records taps.
					if ("2".equals(isCollect) || "4".equals(isCollect)) {
						intent.putExtra("neew_type", neew_type);
					}
					mOnSelectListener.getValue(intent);
				}
				dismiss();
			}
		});


		btnReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resetView();
			}
		});

		//自定义录入时间
		tv_custom_addtime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The same callback opens both pickers: true asks for the date range, false
				// (below) asks for the department.
				mOnSelectListener.customerTime(true);
			}
		});
		//自定义部门
		tv_custom_depart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mOnSelectListener.customerTime(false);
			}
		});
	}




	//设置默认权限
	public void setAuth(String auth,String name,String st_org_name) {
		// auth is kept for resetView, which clears the department only when auth is "1". In every
		// mode, auth "1" shows the department section labelled with name, and any other value
		// hides it.
		this.auth = auth;
        if("3".equals(isCollect) || "4".equals(isCollect)) {
            if("1".equals(auth)){
				departLayout.setVisibility(View.VISIBLE);
				this.st_org_name = st_org_name;
				tv_custom_depart.setText(name);
			}else {
				departLayout.setVisibility(View.GONE);
			}
        }else {
            if("1".equals(auth)){
                departLayout.setVisibility(View.VISIBLE);
				this.st_org_name = st_org_name;
				tv_custom_depart.setText(name);
            }else {
                departLayout.setVisibility(View.GONE);
            }
        }
	}


	/**
	 * A non-empty name marks the department button as selected (green text, selected background).
	 * An empty or null name puts back the gray "自定义部门" label.
	 */
	public void setDepartData(String orgId, String orgName){
		this.org_id = orgId;
		this.org_name = orgName;

		if (!TextUtils.isEmpty(org_name)) {
			tv_custom_depart.setText(org_name);
			tv_custom_depart.setTextColor(context
					.getResources().getColor(R.color.new_green_20c063));
			tv_custom_depart
					.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
		} else {
			tv_custom_depart.setText("自定义部门");
			tv_custom_depart.setTextColor(context
					.getResources().getColor(R.color.new_gray_666666));
			tv_custom_depart
					.setBackgroundResource(R.drawable.btn_graydefault_selector);
		}
	}

	private void resetCustomTime() {
		addDateBegin = "";
		addDateEnd = "";
		tv_custom_addtime.setTextColor(context
				.getResources().getColor(R.color.new_gray_666666));
		tv_custom_addtime.setText("自定义时间范围");
		tv_custom_addtime
				.setBackgroundResource(R.drawable.btn_graydefault_selector);
	}

	/**
	 * 设置时间选择
	 * 
	 * @param chose 是否有选择的时间
	 * @param calendarBegin 开始日期
	 * @param calendarEnd 结束日期
	 */

	public void setTimeChose(boolean chose, SimpleMonthAdapter.CalendarDay calendarBegin, SimpleMonthAdapter.CalendarDay calendarEnd) {
		// Both bounds are stored as epoch seconds. The end is the end day's time plus 86399
		// seconds, so the range covers that whole last day. For example, a begin of
		// 1,000,000,000,000 ms gives "1000000000". With no end day, the end comes from the begin
		// day, giving "1000086399".
		if (chose) {
			if (calendarBegin != null) {
				String startStr = calendarBegin.getNormalString();
				addDateBegin = ""
						+ calendarBegin.getDate().getTime() / 1000;
				if (calendarEnd != null) {
					String endStr = calendarEnd.getNormalString();
					addDateEnd = ""
							+ (calendarEnd.getDate().getTime() / 1000 + 24 * 60 * 60 - 1);
					tv_custom_addtime.setText(startStr + "-" + endStr);
				} else {
					tv_custom_addtime.setText(startStr);
					addDateEnd = "" + (calendarBegin.getDate().getTime() / 1000 + 24 * 60 * 60 - 1);
				}

				tv_custom_addtime.setTextColor(context
						.getResources().getColor(R.color.new_green_20c063));
				tv_custom_addtime
						.setBackgroundResource(R.drawable.bg_building_buildings_add_type_choose_selected);
			} else {
				// A choice with no begin day is treated as clearing the range.
				resetCustomTime();
			}

		} else {
			resetCustomTime();
		}
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.mOnSelectListener = onSelectListener;
	}

	/**
	 * Shows the default look (gray, down arrow) when the value equals the default text, and the
	 * green look with an up arrow otherwise. tipsVialue must not be null, because equals is called
	 * on it.
	 */
	public void setChooseTitle(Activity mContext, String tipsVialue, String valueText, TextView tvTitle) {
		if (tipsVialue.equals(valueText)) {
			tvTitle.setTextColor(mContext.getResources().getColor(
					R.color.new_gray_666666));
			tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_graydown, 0);
			tvTitle.setText(tipsVialue);

		} else {
			tvTitle.setTextColor(mContext.getResources().getColor(
					R.color.new_green_20c063));
			tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_expand_arrowup, 0);
			tvTitle.setText(valueText);
		}
	}

	/**
	 * Returns false at the first non-null, non-empty entry. An empty list returns true.
	 */
	private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
		for (String item : tmplist) {
			if (TextUtils.isEmpty(item)) {
				continue;
			} else {
				return false;
			}
		}
		return true;
	}


	/**
	 * getValue receives either null or an Intent with extras b_time, e_time, neew_status, org_id
	 * and org_name, plus neew_type in modes "2" and "4".
	 */
	public interface OnSelectListener {
		public void getValue(Intent intent);

		/**
		 * 自定义时间范围
		 */

		public void customerTime(boolean chose);
	}


	/**
	 * The department is cleared only when auth is "1", since otherwise its section is hidden, and
	 * the type grid only in modes "2" and "4". Status, time and the title text are always reset.
	 */
	public void resetView() {
		resetCustomTime();
		if("1".equals(auth)){
			org_id = "";
			org_name = "";
			tv_custom_depart.setText("自定义部门");
			tv_custom_depart.setTextColor(context
					.getResources().getColor(R.color.new_gray_666666));
			tv_custom_depart
					.setBackgroundResource(R.drawable.btn_graydefault_selector);
		}

		//有三个选项
		if ("2".equals(isCollect) || "4".equals(isCollect)) {
			neew_type = "";
			adapter_type.resetState();
		}
		neew_status = "";
		adapter_house_status.resetState();
		tvTitle.setTextColor(context.getResources().getColor(R.color.new_gray_666666));
		// The title is restored with a mipmap arrow and the fixed label "更多", not through
		// setChooseTitle.
		tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_house_home_tab_2_pulldown_defualt, 0);
		tvTitle.setText("更多");
	}
}
