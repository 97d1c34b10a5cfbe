/*
 * Shows a full-screen popup for picking one area. Tapping a left item other than row 0 fills the
 * right list with that item's children, and tapping a right row reports a single CustomAreaBean
 * and closes the popup. Left row 0 reports null with empty text, and right row 0 reports the whole
 * left item, built from its id and title alone. No selection list is kept between picks; only the
 * adapters' marks remain. The SelectListener must be set before any tap, since it is called
 * without a null check.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DefaultAreaSingleOneAdpater;
import cn.ellaza.agent.adapters.DefaultAreaSingleTwoAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 选择区域
 *
 */
public class DefaultAreaSinglePopWindow extends PopupWindow {

	private Context context;
	private View view;
	private ListView mListView1;
	private ListView mListView2;
	
	//为第一个listview添加adapter
	private DefaultAreaSingleOneAdpater oneAdapter;
	/**
	 * Filled with the items of the constructor list and backing the left adapter.
	 */
	private ArrayList<ItemAreaBean> oneAraeLists;
	
	//为第二个listview添加adapter
	private DefaultAreaSingleTwoAdpater twoAdapter;
	/**
	 * Shared with the right adapter and refilled in place by setDefaultChoose.
	 */
	private ArrayList<ItemAreaBean> twoBusinessLists;
	
	/**
	 * Id and title of the left item last tapped; the right-list handler builds its result from
	 * them.
	 */
	private String chooseAreaId;
	private String chooseAreaText;
	
	private SelectListener selectListener;
	private String showText = "";

	public DefaultAreaSinglePopWindow(Context context, ArrayList<ItemAreaBean> mList) {
		super(context);
		this.context = context;
		oneAraeLists = new ArrayList<ItemAreaBean>();
		twoBusinessLists = new ArrayList<ItemAreaBean>();
		oneAraeLists.addAll(mList);
		initView();
	}

	private void initView() {
		view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_default_area_single, null);
		
		LinearLayout pop = (LinearLayout) view.findViewById(R.id.ll_popback);

		pop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mListView1 = (ListView) view.findViewById(R.id.listview_area1);
		mListView2 = (ListView) view.findViewById(R.id.listview_area2);
		oneAdapter = new DefaultAreaSingleOneAdpater(context, oneAraeLists);
		twoAdapter = new DefaultAreaSingleTwoAdpater(context, twoBusinessLists);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x1a000000);
		// Translucent black (alpha 0x1a) behind the content.
		setBackgroundDrawable(dw);
		
		LayoutParams params1 = mListView1.getLayoutParams();
		params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Same sizing as the multi-select window: half the screen height minus
		// DisplayUtil.dip2px(context, 44) for each list.
		params1.height = (int)(AppApplication.getInstance().screenH/2-DisplayUtil.dip2px(context, 44));
		mListView1.setLayoutParams(params1);
		
		LayoutParams params2 = mListView2.getLayoutParams();
		params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params2.height = (int)(AppApplication.getInstance().screenH/2-DisplayUtil.dip2px(context, 44));
		mListView2.setLayoutParams(params2);
		
		mListView1.setAdapter(oneAdapter);
		mListView2.setAdapter(twoAdapter);

        // The right list stays hidden until a left item other than row 0 is tapped.
        mListView2.setVisibility(View.GONE);
		oneAdapter.setCheckTrue(0);
		mListView1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Left row 0 reports no area and resets both adapters, then closes; the listener
				// runs before dismiss here.
				if(position == 0){
					selectListener.getValue(null,"");
					mListView2.setVisibility(View.GONE);
					oneAdapter.resetStateFirstCheck();
					twoAdapter.resetState();

					dismiss();
				}else {
					chooseAreaId= oneAdapter.getData().get(position).getId();
					chooseAreaText=oneAdapter.getData().get(position).getTitle();
					setDefaultChoose(chooseAreaId, position);
				}

			}
		});

		mListView2.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The row is marked before reporting, so the mark is still set if the popup is
				// shown again.
				twoAdapter.setCheckTrue(position);
				ItemAreaBean bean = twoAdapter.getData().get(position);
				// Row 0 stands for the whole left item, so its result carries no child id and its
				// text is the item's title; any other row adds the child's id and title, and the
				// text is the child's title.
				if(position == 0) {
					CustomAreaBean cusbean = new CustomAreaBean(
							"", chooseAreaId, "", "", chooseAreaText, "", "");
					selectListener.getValue(cusbean, chooseAreaText);
				}else {
					CustomAreaBean cusbean = new CustomAreaBean(
							"", chooseAreaId, bean.getId(), "", chooseAreaText, bean.getTitle(), "");
					selectListener.getValue(cusbean, bean.getTitle());
				}
				dismiss();
			}
		});


	}





	/**
	 * Only refills the right list; unlike the multi-select window, no earlier choice is restored
	 * from a saved list.
	 */
	private void setDefaultChoose(String dist,int position) {
		chooseAreaId=dist;
		mListView2.setVisibility(View.VISIBLE);
		oneAdapter.setCheckTrue(position);
		ItemAreaBean bean = oneAdapter.getData().get(position);
		if (bean != null) {
			twoBusinessLists.clear();
			twoBusinessLists.addAll(bean.getContain());
			twoAdapter.notifyDataSetChanged();
		}
	}
	
	
	public String getShowText() {
		return showText;
	}


	public void setSelectListener(SelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public interface  SelectListener{
		/**
		 * selectArea is null when left row 0 is tapped, and text is then empty.
		 */
		void getValue(CustomAreaBean selectArea , String text);
	}



	/**
	 * Hides the right list and resets both adapters without closing the popup or calling the
	 * listener.
	 */
	public void resetView() {
		mListView2.setVisibility(View.GONE);
		oneAdapter.resetStateFirstCheck();
		twoAdapter.resetState();
	}

}
