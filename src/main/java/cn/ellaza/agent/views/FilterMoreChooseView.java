/*
 * Builds a filter panel of attribute grids. init inflates the layout, fills each grid from the
 * attribute and floor lists given at construction, and wires one listener per grid that stores the
 * chosen id in a matching string field. Choosing a total-floor entry looks up its sub-floors and
 * refills a second floor grid, which is hidden until then. The confirm button gathers the eleven
 * selection fields and hands the OnSelectListener either null, when all are empty, or an Intent
 * carrying them. Reset, and any change of the area-kind radio group, clear fields and adapter
 * selections.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.GridAttrMultiAdapter;
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.adapters.TextAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.FloorData;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;

import java.util.ArrayList;
import java.util.List;

public class FilterMoreChooseView extends RelativeLayout implements
        ViewBaseAction, MyRadioGroup.OnCheckedChangeListener {
	private LinearLayout llFloor;
	private RadioButton radio_total, radio_in;
	private List<ItemAreaBean> mList = null;
	private TextAdapter adapter;
	private String mDistance;
	private String showText = "";
	private Context mContext;
	private OnSelectListener mOnSelectListener;

	/**
	 * Selected ids, one per filter. Each is null until its listener or resetView writes it, and an
	 * empty string means no choice. Both count as empty in validateAllIsEmpty, but a null still
	 * goes into the Intent as is.
	 */
	private String building_area, area, house_type, house_property, total,towards,decorate_status,
			house_floor, house_age, home_state,day;

	/**
	 * init reads these two fields, so they must be assigned before it runs. Only the two
	 * data-taking constructors assign them first.
	 */
	private AttrDataBean attrDataBean;
	private List<FloorData> floorDatas;
	private List<AttrItemBean> datas_areaout, datas_type, datas_property,
			datas_floortotal, datas_floortype, datas_age, datas_chapter,
			datas_decorate, datas_toward, datas_addtime;
	private GridAttrSingleAdapter adapter_areaout, adapter_type,adapter_property,adapter_floortotal,adapter_floortype,adapter_age,adapter_decorate,adapter_toward,adapter_addtime;
	private GridAttrMultiAdapter adapter_chapter;
	/**
	 * May be null. The reset button updates the tab title only when this was supplied.
	 */
	private ExpandTabView expandtabViewMore;
	private AttrCheckChangeListener AttrCheckChangeListener_areaout, AttrCheckChangeListener_type,AttrCheckChangeListener_property,AttrCheckChangeListener_floortotal,AttrCheckChangeListener_floortype,AttrCheckChangeListener_age,AttrCheckChangeListener_chapter,AttrCheckChangeListener_decorate,AttrCheckChangeListener_toward,AttrCheckChangeListener_addtime;

	public FilterMoreChooseView(Context context) {
		super(context);
		init(context);
	}

	public FilterMoreChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public FilterMoreChooseView(Context context, AttributeSet attrs,
                                int defStyle) {
		super(context, attrs, defStyle);
		init(context);

	}
	public FilterMoreChooseView(Context context,AttrDataBean attrDataBean,List<FloorData> floorDatas){
		super(context);
		this.attrDataBean=attrDataBean;
		this.floorDatas=floorDatas;

	    init(context);
	}

	public FilterMoreChooseView(Context context,
								AttrDataBean attrDataBean, List<FloorData> attrFloorBean,ExpandTabView expandtabViewMore){
		super(context);
		this.attrDataBean=attrDataBean;
		this.floorDatas=attrFloorBean;
		this.expandtabViewMore=expandtabViewMore;

	    init(context);
	}

	/**
	 * Returns showText, which this class leaves at its initial empty string.
	 */
	public String getShowText() {
		return showText;
	}

	private void init(Context context) {
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_expand_morechoose, this, true);

		Button btnReset = (Button)findViewById(R.id.btn_reset);
		Button btnConfirm = (Button)findViewById(R.id.btn_confirm);
		MyRadioGroup radiogroupExtends = (MyRadioGroup)findViewById(R.id.radiogroup_extends);
		NoScrollGridView gridviewSquare = (NoScrollGridView)findViewById(R.id.gridview_square);
		NoScrollGridView gridviewWYType = (NoScrollGridView)findViewById(R.id.gridview_wuye);
		NoScrollGridView gridviewPerperty = (NoScrollGridView)findViewById(R.id.gridview_property);
		NoScrollGridView gridviewFloortype = (NoScrollGridView)findViewById(R.id.gridview_floortype);
		NoScrollGridView gridviewFloor = (NoScrollGridView)findViewById(R.id.gridview_floor);
		NoScrollGridView gridviewHouseage = (NoScrollGridView)findViewById(R.id.gridview_houseage);
		NoScrollGridView gridviewChapter = (NoScrollGridView)findViewById(R.id.gridview_chapter);
		NoScrollGridView gridviewDecorate = (NoScrollGridView)findViewById(R.id.gridview_decorate);
		NoScrollGridView gridviewToward = (NoScrollGridView)findViewById(R.id.gridview_toward);
		NoScrollGridView gridviewAddtime = (NoScrollGridView)findViewById(R.id.gridview_addtime);
		radio_total=(RadioButton) findViewById(R.id.radio_totalarea);
		radio_in=(RadioButton) findViewById(R.id.radio_inarea);
		llFloor=(LinearLayout)findViewById(R.id.ll_floor);

		// The sub-floor grid stays hidden until a total-floor item with a matching sub-floor list
		// is chosen.
		llFloor.setVisibility(View.GONE);

		radiogroupExtends.setOnCheckedChangeListener(this);
		datas_areaout=attrDataBean.getArea();

		datas_type=attrDataBean.getHouse_type();
		datas_property=attrDataBean.getProperty_right();
		datas_floortotal=getAttrFloor(floorDatas);

		// A fresh, initially empty list. The total-floor listener later refills this same object
		// in place for adapter_floortype.
		datas_floortype=new ArrayList<>();
		datas_age=attrDataBean.getHouse_age();
		datas_chapter=attrDataBean.getHome_state();
		datas_decorate=attrDataBean.getDecorate_status();
		datas_toward=attrDataBean.getTowards();
		datas_addtime=attrDataBean.getTime();


		// One grid of area ranges serves two filters. The radio state decides whether the id is
		// stored as building_area or as area, and the other is cleared, so at most one of them is
		// non-empty. If neither radio is checked, both keep their previous values.
		AttrCheckChangeListener_areaout=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					building_area="";
					area="";
				}else{
					//判断用户选择了什么类型
					// 这里面的建筑面积和使用面积默认必是有一个是空的
					if(radio_total.isChecked()){
						building_area=attrId;
						area="";
					}else if(radio_in.isChecked()){
						area=attrId;
						building_area="";
					}
				}
			}
		};

		AttrCheckChangeListener_type=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					house_type="";
				}else{
					house_type=attrId;
				}
			}
		};

		AttrCheckChangeListener_property=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					house_property="";
				}else{
					house_property=attrId;
				}
			}
		};


		// On a non-empty id, total is set and the sub-floors of that id are looked up. If none
		// match, getSubFloor returns null, and the sub grid keeps its old items and visibility. On
		// an empty id, the sub grid is hidden and both floor fields are cleared.
		AttrCheckChangeListener_floortotal=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					llFloor.setVisibility(View.GONE);
					total="";
					house_floor="";
				}else{
					total=attrId;
					List<FloorData.ContainBean> datas= getSubFloor(floorDatas,attrId);
					if(datas!=null){
						List<AttrItemBean> sub_datas=getAttrSubFloor(datas);
						// Refills the list handed to adapter_floortype rather than replacing it,
						// then clears house_floor and the adapter's selection. A sub-floor picked
						// under an earlier total therefore never survives. Example: a total whose
						// FloorData holds two entries leaves two items shown and house_floor empty
						// until one is tapped.
						datas_floortype.clear();
						datas_floortype.addAll(sub_datas);
						house_floor="";
						adapter_floortype.resetState();
						adapter_floortype.notifyDataSetChanged();
						llFloor.setVisibility(View.VISIBLE);
					}



				}
			}
		};

		AttrCheckChangeListener_floortype=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					house_floor="";
				}else{
					house_floor=attrId;
				}
			}
		};


		AttrCheckChangeListener_age=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					house_age="";
				}else{
					house_age=attrId;
				}
			}
		};


		// Fed by the multi-select adapter. Whatever single string it passes becomes home_state
		// unchanged.
		AttrCheckChangeListener_chapter=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					home_state="";
				}else{
					home_state= attrId;
				}
			}
		};


		AttrCheckChangeListener_decorate=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					decorate_status="";
				}else{
					decorate_status= attrId;
				}
			}
		};


		AttrCheckChangeListener_toward=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					towards="";
				}else{
					towards= attrId;
				}
			}
		};


		AttrCheckChangeListener_addtime=new AttrCheckChangeListener() {
			@Override
			public void checkChange(String attrId) {
				if(TextUtils.isEmpty(attrId)){
					day="";
				}else{
					day= attrId;
				}
			}
		};


		// Every grid uses the single-select adapter except the home-state grid, which uses
		// GridAttrMultiAdapter.
		adapter_areaout=new GridAttrSingleAdapter(context,datas_areaout,AttrCheckChangeListener_areaout);
		adapter_type=new GridAttrSingleAdapter(context,datas_type,AttrCheckChangeListener_type);
		adapter_property=new GridAttrSingleAdapter(context,datas_property,AttrCheckChangeListener_property);
		adapter_floortotal=new GridAttrSingleAdapter(context,datas_floortotal,AttrCheckChangeListener_floortotal);
		adapter_floortype=new GridAttrSingleAdapter(context,datas_floortype,AttrCheckChangeListener_floortype);
		adapter_age=new GridAttrSingleAdapter(context,datas_age,AttrCheckChangeListener_age);
		adapter_chapter=new GridAttrMultiAdapter(context,datas_chapter,AttrCheckChangeListener_chapter);
		adapter_decorate=new GridAttrSingleAdapter(context,datas_decorate,AttrCheckChangeListener_decorate);
		adapter_toward=new GridAttrSingleAdapter(context,datas_toward,AttrCheckChangeListener_toward);
		adapter_addtime=new GridAttrSingleAdapter(context,datas_addtime,AttrCheckChangeListener_addtime);

		gridviewSquare.setAdapter(adapter_areaout);
		gridviewWYType.setAdapter(adapter_type);
		gridviewPerperty.setAdapter(adapter_property);
		gridviewFloortype.setAdapter(adapter_floortotal);
		gridviewFloor.setAdapter(adapter_floortype);
		gridviewHouseage.setAdapter(adapter_age);
		gridviewChapter.setAdapter(adapter_chapter);
		gridviewDecorate.setAdapter(adapter_decorate);
		gridviewToward.setAdapter(adapter_toward);
		gridviewAddtime.setAdapter(adapter_addtime);

		btnConfirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// The list is used only for the emptiness check, so its order does not matter. The
				// Intent below is built from the fields directly.
				ArrayList<String> tmplist=new ArrayList<String>();
				tmplist.add(building_area);
				tmplist.add(area);
				tmplist.add(house_type);
				tmplist.add(house_property);
				tmplist.add(total);
				tmplist.add(house_floor);
				tmplist.add(house_age);
				tmplist.add(home_state);
				tmplist.add(decorate_status);
				tmplist.add(towards);
				tmplist.add(day);
				// With nothing chosen, the listener gets null instead of an Intent. Otherwise each
				// extra uses the field's own name as its key, including fields that are still
				// empty. mOnSelectListener must be set before confirm is tapped.
				if(validateAllIsEmpty(tmplist)){
					//如果都是空的
					mOnSelectListener.getValue(null);
				}else{
					Intent intent=new Intent();
					intent.putExtra("building_area",building_area);
					intent.putExtra("area",area);
					intent.putExtra("house_type",house_type);
					intent.putExtra("house_property",house_property);
					intent.putExtra("total",total);
					intent.putExtra("house_floor",house_floor);
					intent.putExtra("house_age",house_age);
					intent.putExtra("home_state",home_state);
					intent.putExtra("decorate_status",decorate_status);
					intent.putExtra("towards",towards);
					intent.putExtra("day",day);

					mOnSelectListener.getValue(intent);
				}

			}
		});

		btnReset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				resetView();
				if(expandtabViewMore!=null){
					// After clearing the selections, the tab title is restored to the default
					// label with index 0.
					expandtabViewMore.setChooseTitle("更多","更多",0);
				}
			}
		});
	}

	/**
	 * Sets all eleven fields to empty and clears the selection in all ten adapters. The visibility
	 * of llFloor and the current sub-floor items are left as they are.
	 */
	public void resetView(){
		building_area="";
		area="";
		house_type="";
		house_property="";
		total="";
		house_floor="";
		house_age="";
		home_state="";
		decorate_status="";
		towards="";
		day="";
		adapter_areaout.resetState();
		adapter_type.resetState();
		adapter_property.resetState();
		adapter_floortotal.resetState();
		adapter_floortype.resetState();
		adapter_age.resetState();
		adapter_chapter.resetState();
		adapter_decorate.resetState();
		adapter_toward.resetState();
		adapter_addtime.resetState();
	}

	//验证所有条件都为空
	private boolean validateAllIsEmpty( ArrayList<String> tmplist ){
		// Returns false at the first non-empty string. Null and "" both count as empty, and an
		// empty list yields true.
		for(String str:tmplist){

			if(!TextUtils.isEmpty(str)){
				return false;
			}
		}
		return  true;
	}



	//以总楼层取子楼层
	private List<AttrItemBean> getAttrSubFloor(List<FloorData.ContainBean> floorDatas){
		// Maps each sub-floor entry to an AttrItemBean of its id and title, keeping the input
		// order.
		List<AttrItemBean> datas=new ArrayList<>();
		for (FloorData.ContainBean bean : floorDatas) {
			datas.add(new AttrItemBean(bean.getId(),bean.getTitle()));
		}
		return datas;
	}

	//根据总楼层id取他的子楼层列表
	private List<FloorData.ContainBean> getSubFloor(List<FloorData> floorDatas, String item_id) {

		// Linear search that returns the contain list of the first FloorData whose id equals
		// item_id, or null when none matches. item_id must be non-null. The caller only passes
		// non-empty ids.
		for(int i=0;i<floorDatas.size();i++){
			FloorData tmp=floorDatas.get(i);
			if(item_id.equals(tmp.getId())){
				return floorDatas.get(i).getContain();
			}
		}
		return null;
	}

	//总楼层
	private List<AttrItemBean> getAttrFloor(List<FloorData> floorDatas) {
		List<AttrItemBean> datas=new ArrayList<>();
		// A null or empty input yields an empty list, so the total-floor grid still gets a
		// non-null list.
		if(floorDatas!=null &&floorDatas.size()>0){
			for (FloorData bean : floorDatas) {
				datas.add(new AttrItemBean(bean.getId(),bean.getTitle()));
			}
		}

		return datas;
	}


	public void setOnSelectListener(OnSelectListener onSelectListener) {
		mOnSelectListener = onSelectListener;
	}

	/**
	 * Receives the confirm result: null when no filter is set, else an Intent with one extra per
	 * field.
	 */
	public interface OnSelectListener {
		public void getValue(Intent intent);
	}

	/**
	 * An area id means something different under each radio choice, so switching kinds clears the
	 * area grid's selection and both area fields. A stale id is never reused under the other kind.
	 */
	@Override
	public void onCheckedChanged(MyRadioGroup group, int checkedId) {
		//当radio选择改变的时候，清楚以前选择的面积数据，从新开始
		adapter_areaout.resetState();
		building_area="";
		area="";

	}

	/**
	 * show and hide from ViewBaseAction do nothing here.
	 */
	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

}
