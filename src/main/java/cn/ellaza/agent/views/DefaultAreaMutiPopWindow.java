/*
 * Shows a full-screen popup with two lists for picking several areas: the left list holds the
 * first-level items passed in, and the right list shows the children (getContain) of the left item
 * last tapped. Each right-list tap edits selectLists, where an entry with an empty business circle
 * stands for a whole first-level item and the other entries stand for single children. After each
 * edit, the per-item counts on the left are recomputed from that list. The confirm button hands
 * selectLists and a joined title to the SelectListener. That listener must be set before any left
 * or confirm tap, because those handlers call it without a null check.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.DefaultAreaOneAdpater;
import cn.ellaza.agent.adapters.DefaultAreaTwoAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择地点
 * 
 */
public class DefaultAreaMutiPopWindow extends PopupWindow {

	private Context context;
	private View view;
	private ListView mListView1;
	private ListView mListView2;
	
	//为第一个listview添加adapter
	private DefaultAreaOneAdpater oneAdapter;
	/**
	 * Filled with the items of the constructor list; the left adapter is built on this list, so
	 * later changes to the caller's list do not show.
	 */
	private ArrayList<ItemAreaBean> oneAraeLists;
	
	//为第二个listview添加adapter
	private DefaultAreaTwoAdpater twoAdapter;
	/**
	 * Shared with the right adapter and refilled in place by setDefaultChoose, so it must be
	 * cleared and filled rather than replaced.
	 */
	private ArrayList<ItemAreaBean> twoBusinessLists;
	
	/**
	 * Id and title of the left item last tapped; every entry the right list adds or removes is
	 * built from them as its first-level key.
	 */
	private String chooseAreaId;
	private String chooseAreaText;
	/**
	 * Current selection; every add, remove and count in this class reads or edits this one list.
	 */
	private ArrayList<CustomAreaBean> selectLists;
	
	private SelectListener selectListener;
	private String showText = "";

	public DefaultAreaMutiPopWindow(Context context, ArrayList<ItemAreaBean> mList) {
		super(context);
		this.context = context;
		oneAraeLists = new ArrayList<>();
		twoBusinessLists = new ArrayList<>();
		selectLists = new ArrayList<>();
		oneAraeLists.addAll(mList);
		// mList is copied before initView runs, because the adapters created there are built on
		// the copy.
		initView();
	}

	private void initView() {
		view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.layout_default_area_multi, null);

		LinearLayout pop = (LinearLayout) view.findViewById(R.id.ll_popback);

		// Tapping the ll_popback layout closes the popup without calling the listener, so the
		// selection is kept.
		pop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mListView1 = (ListView) view.findViewById(R.id.listview_area1);
		mListView2 = (ListView) view.findViewById(R.id.listview_area2);
		Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
		oneAdapter = new DefaultAreaOneAdpater(context, oneAraeLists);
		twoAdapter = new DefaultAreaTwoAdpater(context, twoBusinessLists);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		// Translucent black (alpha 0x1a) behind the content.
		ColorDrawable dw = new ColorDrawable(0x1a000000);
		setBackgroundDrawable(dw);
		
		LayoutParams params1 = mListView1.getLayoutParams();
		params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Each list gets half the screen height minus DisplayUtil.dip2px(context, 44); e.g. with
		// screenH 1920 and that call returning 132, the height is 960 - 132 = 828.
		params1.height = (int)(AppApplication.getInstance().screenH/2-DisplayUtil.dip2px(context, 44));
		mListView1.setLayoutParams(params1);
		
		LayoutParams params2 = mListView2.getLayoutParams();
		params2.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params2.height = (int)(AppApplication.getInstance().screenH/2-DisplayUtil.dip2px(context, 44));
		mListView2.setLayoutParams(params2);
		
		mListView1.setAdapter(oneAdapter);
		mListView2.setAdapter(twoAdapter);

		// At construction selectLists is still empty, so the right list starts hidden until a left
		// item is tapped.
		if(selectLists.size()>0){
			mListView2.setVisibility(View.VISIBLE);
		}else{
			mListView2.setVisibility(View.GONE);
		}
		oneAdapter.setCheckTrue(0);
		mListView1.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Left row 0 acts as "all": it closes, reports a null list with empty text and
				// wipes both lists' marks; any other row opens its children on the right.
				if(position == 0){
					dismiss();
					selectListener.getValue(null,"");
					//清空已选区域以及两级的选中状态
					selectLists.clear();
					mListView2.setVisibility(View.GONE);
					oneAdapter.resetStateFirstCheck();
					twoAdapter.resetState();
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
				boolean ischeck = twoAdapter.getSeclectionState(position);
				//点击不限选中不限该区域下的所有商圈同时取消
				CustomAreaBean areabean = new CustomAreaBean("",chooseAreaId,"","",chooseAreaText,"","");
				// Right row 0 means the whole left item. Turning it on first removes every entry
				// for this item, children included, so one whole-item entry remains; turning it
				// off removes them all.
				if(position == 0){
					if(ischeck){
						twoAdapter.setCheckFalse(0);
						removeArea(selectLists,areabean);
					}else{
						twoAdapter.setCheckTrue(0);
						//将该区下所有选中的删除
						removeArea(selectLists,areabean);
						addArea(selectLists,areabean);
					}
					//刷新左侧
					setOneAdapterChoose(oneAdapter.getData(),selectLists);
				}else {
					ItemAreaBean bean = twoAdapter.getData().get(position);
					CustomAreaBean cusbean = new CustomAreaBean("",chooseAreaId,bean.getId(),"",chooseAreaText,bean.getTitle(),"");
					boolean isfirstcheck = twoAdapter.getSeclectionState(0);
					// If the whole item was chosen, picking a child replaces the whole-item entry
					// with that child; e.g. [A whole] becomes [A/B] after tapping child B under A.
					if(isfirstcheck){
						removeArea(selectLists,areabean);
						addArea(selectLists,cusbean);
						twoAdapter.setCheckTrue(position);
					}else {
						//已经不是不限状态
						if(ischeck){
							removeBusiness(selectLists,cusbean);
						}else {
							addArea(selectLists,cusbean);
						}
						twoAdapter.setCheckPosition(position);
					}
					//刷新左侧
					setOneAdapterChoose(oneAdapter.getData(),selectLists);
				}
			}
		});



		btn_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// With nothing selected, the left marks are cleared before reporting; the listener
				// still gets the list object (possibly empty), not null.
				if(selectLists==null || selectLists.size()==0){
					//没有选中任何区域，则把所有的一级标题的选中状态重置为未选中
					if(oneAdapter!=null) oneAdapter.resetState();
				}
				selectListener.getValue(selectLists,getSelectTitle());
			}
		});
		//设置已经选择的
		setOneAdapterAlreadyChoose();
	}

	//源数据新增
	private void addArea(ArrayList<CustomAreaBean> selectLists,
						 CustomAreaBean cusbean) {
		if(selectLists == null){
			selectLists = new ArrayList<CustomAreaBean>();
		}
		// Appends without a duplicate check; the handlers remove matching entries first where
		// needed.
		selectLists.add(cusbean);
	}

	//源数据中移除一个城区
	private void removeArea(ArrayList<CustomAreaBean> selectLists,
							CustomAreaBean cusbean) {

		if(selectLists == null || selectLists.isEmpty()){
			return;
		}
		// Walks a copy so that removing from selectLists does not shift the indices being walked;
		// every entry with the same first-level id goes, whether whole-item or child.
		ArrayList<CustomAreaBean> newList = new ArrayList<>();
		newList.addAll(selectLists);
		for(int i=0;i<newList.size();i++){
			CustomAreaBean bean = newList.get(i);
			if(TextUtils.isEmpty(bean.getDist())){
				continue;
			}
			if(bean.getDist().equals(cusbean.getDist())){
				selectLists.remove(bean);
			}
		}
	}
	//源数据中移除一个商圈
	private void removeBusiness(ArrayList<CustomAreaBean> selectLists,
							CustomAreaBean cusbean) {
		if(selectLists == null || selectLists.isEmpty()){
			return;
		}
		// Same copy-and-remove pattern, matching on the child id only, so whole-item entries
		// (empty child id) are never removed here.
		ArrayList<CustomAreaBean> newList = new ArrayList<>();
		newList.addAll(selectLists);
		for(int i=0;i<newList.size();i++){
			CustomAreaBean bean = newList.get(i);
			if(TextUtils.isEmpty(bean.getBusiness_circle())){
				continue;
			}
			if(bean.getBusiness_circle().equals(cusbean.getBusiness_circle())){
				selectLists.remove(bean);
			}
		}
	}

	/**
	 * Joins the entry texts with no separator, taking a child's title when present and the
	 * first-level title otherwise; e.g. [A whole, child C under B] gives "AC".
	 */
	private String getSelectTitle() {
		String title ="";
		for(int i=0;i<selectLists.size();i++){
			if(!TextUtils.isEmpty(selectLists.get(i).getBusiness_circle_text())){
				title = title+selectLists.get(i).getBusiness_circle_text();
			}else {
				title = title+selectLists.get(i).getDist_text();
			}
		}
		return title;
	}

	/**
	 * Fills the right list with the children of the left item at position and then restores their
	 * marks from selectLists; the right list is shown even when that item has no children.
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
		//设置右侧选中
		setTowDefaultChoosed(dist);
	}

	//设置右侧选中
	private void setTowDefaultChoosed(String dist) {
		// With no child entries for this item, row 0 is marked only if a whole-item entry exists;
		// otherwise each child whose id is found gets choosecount 1.
		ArrayList<CustomAreaBean> beans = findAllBussBean(selectLists,dist);
		if(beans == null || beans.isEmpty()){
			if(isDistChoose(selectLists,dist)){
				twoAdapter.setCheckTrue(0);
			}
			return;
		}
		for(int i=0;i<beans.size();i++){
			ItemAreaBean itembean = findBean(twoAdapter.getData(),beans.get(i).getBusiness_circle());
			if(itembean!=null){
				itembean.setChoosecount(1);
			}
		}
		twoAdapter.notifyDataSetChanged();
	}
	/**
	 * Linear search by id that returns null when no child matches; each child must have a non-null
	 * id.
	 */
	private ItemAreaBean findBean(List<ItemAreaBean> data, String business_circle) {
		Iterator<ItemAreaBean> iterator = data.iterator();
		while (iterator.hasNext()) {
			ItemAreaBean bean = iterator.next();
			if(bean.getId().equals(business_circle)){
				return bean;
			}
		}
		return null;
	}
	/**
	 * True only for an entry of this first-level id whose child id is empty, that is, a whole-item
	 * selection; null entries are skipped.
	 */
	private boolean isDistChoose(ArrayList<CustomAreaBean> upLists, String dist) {
		boolean isdist = false;
		for(int i=0;i<upLists.size();i++){
			CustomAreaBean bean = upLists.get(i);
			if(bean==null){
				continue;
			}
			if(TextUtils.isEmpty(bean.getDist())){
				continue;
			}
			if(bean.getDist().equals(dist) && TextUtils.isEmpty(upLists.get(i).getBusiness_circle())){
				isdist = true;
				break;
			}
		}
		return isdist;
	}

	//根据区县找出所有的商圈
	private ArrayList<CustomAreaBean> findAllBussBean(ArrayList<CustomAreaBean> upLists, String dist) {
		ArrayList<CustomAreaBean> list = new ArrayList<>();
		for(int i=0;i<upLists.size();i++){
			if(upLists.get(i).getDist().equals(dist) && !TextUtils.isEmpty(upLists.get(i).getBusiness_circle())){
				list.add(upLists.get(i));
			}
		}
		return list;
	}


	/**
	 * Restores marks from selectLists: with entries it recounts the left list and reopens the
	 * right list; with none it clears both adapters.
	 */
	private void setOneAdapterAlreadyChoose() {
		if(selectLists==null){
			selectLists = new ArrayList<>();
		}
		if(selectLists.size()>0){
			setOneAdapterChoose(oneAdapter.getData(),selectLists);
			setDefaultChoose(selectLists.get(0).getDist(),0);
		}else if(selectLists!=null && selectLists.size()==0){
			//没有选中任何区域，则把所有的一级标题的选中状态重置为未选中
			if(oneAdapter!=null) oneAdapter.resetState();
			if(twoAdapter!=null)twoAdapter.resetState();
		}
	}
	/**
	 * Sets each left item's choosecount to the number of selections under its id; e.g. item A with
	 * [A/B, A/C] gets 2, a lone whole-item entry gives 1, and an item with no entries gets 0.
	 */
	private void setOneAdapterChoose(List<ItemAreaBean> data, ArrayList<CustomAreaBean> upLists) {
		for(int i=0;i<data.size();i++){
			String areaID = data.get(i).getId();
			int count = getAllChooseCount(upLists,areaID);
			data.get(i).setChoosecount(count);
		}
		oneAdapter.notifyDataSetChanged();
	}
	private int getAllChooseCount(ArrayList<CustomAreaBean> upLists, String areaID) {
		int count = 0;
		if(upLists==null || upLists.size() <=0){
			return count;
		}
		for(int i=0;i<upLists.size();i++){
			CustomAreaBean bean = upLists.get(i);
			if(TextUtils.isEmpty(bean.getDist())){
				continue;
			}
			if(bean.getDist().equals(areaID)){
				count++;
			}
		}
		return count;
	}

	public String getShowText() {
		return showText;
	}


	public void setSelectListener(SelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public interface  SelectListener{
		/**
		 * selectAreas is null when left row 0 is tapped, and text is then empty.
		 */
		void getValue(ArrayList<CustomAreaBean> selectAreas , String text);
	}



	/**
	 * Clears the selection and both lists' marks without closing the popup or calling the
	 * listener; the left adapter gets resetState here, not resetStateFirstCheck.
	 */
	public void resetView() {
		//清空已选区域以及两级的选中状态
		selectLists.clear();
		mListView2.setVisibility(View.GONE);
		if(oneAdapter!=null) oneAdapter.resetState();
		if(twoAdapter!=null)twoAdapter.resetState();
	}
}
