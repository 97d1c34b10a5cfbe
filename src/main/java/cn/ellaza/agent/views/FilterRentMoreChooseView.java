/*
 * Builds a panel of single-choice grids for filtering rental listings, filled from an AttrDataBean
 * and a floor hierarchy. init inflates the layout and, for each grid, pairs a
 * GridAttrSingleAdapter with a listener that writes the chosen id into one String field, so these
 * fields hold the current selection. Choosing a total-floor entry rebuilds the sub-floor grid and
 * reveals it, and the area radio group decides which of two area fields an area choice fills.
 * Confirm packs the twelve fields into an Intent for OnSelectListener, or passes null when nothing
 * is chosen; Reset clears fields and grids.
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
import cn.ellaza.agent.adapters.GridAttrSingleAdapter;
import cn.ellaza.agent.adapters.TextAdapter;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.FloorData;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.listener.AttrCheckChangeListener;
import cn.ellaza.agent.utils.PerferencesHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FilterRentMoreChooseView extends RelativeLayout implements
		ViewBaseAction,MyRadioGroup.OnCheckedChangeListener{
	private Context mContext;
	private TextAdapter adapter;
	private List<ItemAreaBean> mList = null;
	private OnSelectListener mOnSelectListener;
	private String showText = "";
	private String mDistance;
	/**
	 * Source of the attribute lists; it must be non-null before init, which calls its getters
	 * directly.
	 */
	private AttrDataBean attrDataBean;
	/**
	 * Each FloorData gives an id and title for the total-floor grid and a contain list of
	 * sub-floors. It stays null in the constructors that read cached data, which leaves the
	 * total-floor grid empty.
	 */
	private List<FloorData> floorDatas;
	/**
	 * Optional tab header; only the Reset handler uses it, and only when it is non-null.
	 */
	private ExpandTabView expandtabViewMore;

	private GridAttrSingleAdapter adapter_areaout;
	private List<AttrItemBean> datas_areaout;
	private GridAttrSingleAdapter adapter_type;
	private List<AttrItemBean> datas_type;
	private GridAttrSingleAdapter adapter_property;
	private List<AttrItemBean> datas_property;
	private GridAttrSingleAdapter adapter_floortotal;
	private List<AttrItemBean> datas_floortotal;
	private GridAttrSingleAdapter adapter_floortype;
	private List<AttrItemBean> datas_floortype;
	private GridAttrSingleAdapter adapter_age;
	private List<AttrItemBean> datas_age;
	private GridAttrSingleAdapter adapter_paytype;
	private List<AttrItemBean> datas_paytype;
	private GridAttrSingleAdapter adapter_renttype;
	private List<AttrItemBean> datas_renttype;
	private GridAttrSingleAdapter adapter_decorate;
	private List<AttrItemBean> datas_decorate;
	private GridAttrSingleAdapter adapter_toward;
	private List<AttrItemBean> datas_toward;
	private GridAttrSingleAdapter adapter_addtime;
	private List<AttrItemBean> datas_addtime;
	
	private AttrCheckChangeListener AttrCheckChangeListener_areaout;
	private AttrCheckChangeListener AttrCheckChangeListener_type;
	private AttrCheckChangeListener AttrCheckChangeListener_property;
	private AttrCheckChangeListener AttrCheckChangeListener_floortotal;
	private AttrCheckChangeListener AttrCheckChangeListener_floortype;
	private AttrCheckChangeListener AttrCheckChangeListener_age;
	private AttrCheckChangeListener AttrCheckChangeListener_paytype;
	private AttrCheckChangeListener AttrCheckChangeListener_renttype;
	private AttrCheckChangeListener AttrCheckChangeListener_decorate;
	private AttrCheckChangeListener AttrCheckChangeListener_toward;
	private AttrCheckChangeListener AttrCheckChangeListener_addtime;

	/**
	 * Selected ids, one per filter. They start null and are set to "" when cleared; since every
	 * check goes through TextUtils.isEmpty, null and "" both mean no choice.
	 */
	private String building_area;
	private String area;
	private String house_type;
	private String house_property;
	private String total;
	private String house_floor;
	private String house_age;
	private String paytype;
	private String renttype;
	private String decorate_status;
	private String towards;
	private String day;
	
	private RadioButton radio_total;
	private RadioButton radio_in;
	
	private LinearLayout llFloor;
	

	public FilterRentMoreChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Deserialises the cached attribute JSON stored under this key with Gson; floorDatas stays
		// null on this path.
		this.attrDataBean = new Gson().fromJson(PerferencesHelper.getStringData("ellaza_houseAttrData_string"), AttrDataBean.class);
		init(context);
	}

	public FilterRentMoreChooseView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.attrDataBean = new Gson().fromJson(PerferencesHelper.getStringData("ellaza_houseAttrData_string"), AttrDataBean.class);
		init(context);
	}

	

	public FilterRentMoreChooseView(Context context,AttrDataBean attrDataBean,List<FloorData> floorDatas) {
		super(context);
		this.attrDataBean = attrDataBean;
		this.floorDatas = floorDatas;
		init(context);
	}
	
	public FilterRentMoreChooseView(Context context,AttrDataBean attrDataBean,List<FloorData> attrFloorBean,ExpandTabView expandtabViewMore) {
		super(context);
		this.attrDataBean = attrDataBean;
		this.floorDatas = attrFloorBean;
		this.expandtabViewMore = expandtabViewMore;
		init(context);
	}

	public FilterRentMoreChooseView(Context context) {
		super(context);
		this.attrDataBean = new Gson().fromJson(PerferencesHelper.getStringData("ellaza_houseAttrData_string"), AttrDataBean.class);
		init(context);
	}
	
	public String getShowText() {
		return showText;
	}
	
	/**
	 * Requires attrDataBean to be set before it runs; the constructors without one read the cached
	 * attribute lists first.
	 */
	private void init(Context context) {
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_expand_rentmorechoose, this, true);
		Button btnReset = (Button) findViewById(R.id.btn_reset);
		Button btnConfirm = (Button) findViewById(R.id.btn_confirm);
		
		MyRadioGroup radiogroupExtends = (MyRadioGroup) findViewById(R.id.radiogroup_extends);
		NoScrollGridView gridviewSquare = (NoScrollGridView) findViewById(R.id.gridview_square);
		NoScrollGridView gridviewWuye = (NoScrollGridView) findViewById(R.id.gridview_wuye);
		NoScrollGridView gridviewProperty = (NoScrollGridView) findViewById(R.id.gridview_property);
		NoScrollGridView gridviewFloortype = (NoScrollGridView) findViewById(R.id.gridview_floortype);
		NoScrollGridView gridviewFloor = (NoScrollGridView) findViewById(R.id.gridview_floor);
		NoScrollGridView gridviewHouseage = (NoScrollGridView) findViewById(R.id.gridview_houseage);
		NoScrollGridView gridviewPaytype = (NoScrollGridView) findViewById(R.id.gridview_paytype);
		NoScrollGridView gridviewRenttype = (NoScrollGridView) findViewById(R.id.gridview_renttype);
		NoScrollGridView gridviewDecorate = (NoScrollGridView) findViewById(R.id.gridview_decorate);
		NoScrollGridView gridviewToward = (NoScrollGridView) findViewById(R.id.gridview_toward);
		NoScrollGridView gridviewAddtime = (NoScrollGridView) findViewById(R.id.gridview_addtime);
		
		radio_total = (RadioButton) findViewById(R.id.radio_totalarea);
		radio_in = (RadioButton) findViewById(R.id.radio_inarea);
		
		llFloor = (LinearLayout) findViewById(R.id.ll_floor);
		// Hidden until a total-floor item whose id has matching sub-floors is chosen.
		llFloor.setVisibility(View.GONE);
		
		// Toggling between total and inner area runs onCheckedChanged, which clears the area
		// choice.
		radiogroupExtends.setOnCheckedChangeListener(this);
	
		//获取属性值集合
		datas_areaout = attrDataBean.getArea();
		datas_type = attrDataBean.getHouse_type();
		datas_property = attrDataBean.getProperty_right();
		
		//获取楼层集合
		datas_floortotal = getAttrFloor(floorDatas);
		datas_floortype = new ArrayList<AttrItemBean>();
		
		datas_age = attrDataBean.getHouse_age();
		
		// The pay and rent type lists are fresh copies that stay empty when the bean has no such
		// list, whereas the other grids use the bean's lists directly.
		datas_paytype = new ArrayList<AttrItemBean>();
		if(attrDataBean.getRent_pay_type() != null) {
			datas_paytype.addAll(attrDataBean.getRent_pay_type());
		}
		
		datas_renttype = new ArrayList<AttrItemBean>();
		if(attrDataBean.getRent_type() != null) {
			datas_renttype.addAll(attrDataBean.getRent_type());
		}
		
		datas_decorate = attrDataBean.getDecorate_status();
		datas_toward = attrDataBean.getTowards();
		datas_addtime = attrDataBean.getTime();
		
		//属性选择响应事件
		AttrCheckChangeListener_areaout = new AttrCheckChangeListener(){

			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					building_area = "";
					area = "";
				} else {
					// The one area grid feeds two fields: with radio_total checked the id goes to
					// building_area, with radio_in to area, and the other field is cleared. If
					// neither is checked, both keep their values.
					if(radio_total.isChecked()) {
						building_area = id;
						area = "";
					} else if(radio_in.isChecked()) {
						area = id;
						building_area = "";
					}
				
				}
			}};
			
		AttrCheckChangeListener_type = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					house_type = "";
				} else {
					house_type = id;
				}
			}};
					
		AttrCheckChangeListener_paytype = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					paytype = "";
				} else {
					paytype = id;
				}
			}};
					
		AttrCheckChangeListener_renttype = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					renttype = "";
				} else {
					renttype = id;
				}
			}};			
					
		AttrCheckChangeListener_property = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					house_property = "";
				} else {
					house_property = id;
				}
			}};
			
		AttrCheckChangeListener_floortotal = new AttrCheckChangeListener(){

			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					llFloor.setVisibility(View.GONE);
					total = "";
					house_floor = "";
				} else {
					total = id;
					// Looks up the children of the chosen total-floor id; with no match only total
					// changes, and the sub-floor grid keeps its previous rows and visibility.
					List<FloorData.ContainBean> curFloor = getSubFloor(floorDatas, id);
					if(curFloor != null) {
						List<AttrItemBean> lists = getAttrSubFloor(curFloor);
						// Refilled in place because adapter_floortype was constructed with this
						// list instance. house_floor is cleared because an earlier sub-floor
						// belonged to a different total.
						datas_floortype.clear();
						datas_floortype.addAll(lists);
						house_floor = "";
						
						adapter_floortype.resetState();
						adapter_floortype.notifyDataSetChanged();
						llFloor.setVisibility(View.VISIBLE);
					}
				}
			}};
		
		AttrCheckChangeListener_floortype = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					house_floor = "";
				} else {
					house_floor = id;
				}
			}};	
			
		AttrCheckChangeListener_age = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					house_age = "";
				} else {
					house_age = id;
				}
			}};		
			
		AttrCheckChangeListener_decorate = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					decorate_status = "";
				} else {
					decorate_status = id;
				}
			}};		
			
		AttrCheckChangeListener_toward = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					towards = "";
				} else {
					towards = id;
				}
			}};		
			
		AttrCheckChangeListener_addtime = new AttrCheckChangeListener(){
			@Override
			public void checkChange(String id) {
				if(TextUtils.isEmpty(id)) {
					day = "";
				} else {
					day = id;
				}
			}};	
	
		//Gridview适配器设置
		adapter_areaout = new GridAttrSingleAdapter(context, datas_areaout, AttrCheckChangeListener_areaout);
		adapter_type = new GridAttrSingleAdapter(context, datas_type, AttrCheckChangeListener_type);
		adapter_property = new GridAttrSingleAdapter(context, datas_property, AttrCheckChangeListener_property);
		adapter_floortotal = new GridAttrSingleAdapter(context, datas_floortotal, AttrCheckChangeListener_floortotal);
		adapter_floortype = new GridAttrSingleAdapter(context, datas_floortype, AttrCheckChangeListener_floortype);
		adapter_age = new GridAttrSingleAdapter(context, datas_age, AttrCheckChangeListener_age);
		adapter_paytype = new GridAttrSingleAdapter(context, datas_paytype, AttrCheckChangeListener_paytype);
		adapter_renttype = new GridAttrSingleAdapter(context, datas_renttype, AttrCheckChangeListener_renttype);
		adapter_decorate = new GridAttrSingleAdapter(context, datas_decorate, AttrCheckChangeListener_decorate);
		adapter_toward = new GridAttrSingleAdapter(context, datas_toward, AttrCheckChangeListener_toward);
		adapter_addtime = new GridAttrSingleAdapter(context, datas_addtime, AttrCheckChangeListener_addtime);
		
		gridviewSquare.setAdapter(adapter_areaout);
		gridviewWuye.setAdapter(adapter_type);
		gridviewProperty.setAdapter(adapter_property);
		// The ids cross over: gridview_floortype shows the total-floor list and gridview_floor
		// shows the sub-floor list.
		gridviewFloortype.setAdapter(adapter_floortotal);
		gridviewFloor.setAdapter(adapter_floortype);
		gridviewHouseage.setAdapter(adapter_age);
		gridviewPaytype.setAdapter(adapter_paytype);
		gridviewRenttype.setAdapter(adapter_renttype);
		gridviewDecorate.setAdapter(adapter_decorate);
		gridviewToward.setAdapter(adapter_toward);
		gridviewAddtime.setAdapter(adapter_addtime);		
		
		btnConfirm.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				 // The emptiness check does not depend on this order; it lists the same twelve
				 // fields put as extras below.
				 ArrayList<String> tmplist = new ArrayList<String>();
				 tmplist.add(building_area);
				 tmplist.add(area);
				 tmplist.add(house_type);
				 tmplist.add(house_property);
				 tmplist.add(total);
				 tmplist.add(house_floor);
				 tmplist.add(house_age);
				 tmplist.add(paytype);
				 tmplist.add(renttype);
				 tmplist.add(decorate_status);
				 tmplist.add(towards);
				 tmplist.add(day);
				 
				 // With nothing chosen the listener gets null instead of an Intent.
				 // mOnSelectListener must be set before Confirm is tapped, since it is called
				 // without a null check.
				 if(validateAllIsEmpty(tmplist)) {
					 mOnSelectListener.getValue(null);
				 } else {
					 // Extras use the field names as keys; fields never touched since construction
					 // are put as null Strings.
					 Intent intent = new Intent();

					 intent.putExtra("building_area", building_area);
					 intent.putExtra("area", area);
					 intent.putExtra("house_type", house_type);
					 intent.putExtra("house_property", house_property);
					 intent.putExtra("total", total);
					 intent.putExtra("house_floor", house_floor);
					 intent.putExtra("house_age", house_age);
					 intent.putExtra("paytype", paytype);
					 intent.putExtra("renttype", renttype);
					 intent.putExtra("decorate_status", decorate_status);
					 intent.putExtra("towards", towards);
					 intent.putExtra("day", day);
					 mOnSelectListener.getValue(intent);					 
				 }
			}
		});
		
		btnReset.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				resetView();
				// Besides clearing the selections, Reset hands the "更多" label back to the tab
				// header when a header was supplied.
				if(expandtabViewMore != null) {
					expandtabViewMore.setChooseTitle("更多", "更多", 0);
				}
			}
		});
				
	}
	
	/**
	 * Returns true for an empty list as well. It stops at the first non-empty entry, so [null, "",
	 * "12"] gives false on the third element.
	 */
	private boolean validateAllIsEmpty(ArrayList<String> tmplist) {
		boolean result = true;
		for (String s : tmplist) {
			if(!TextUtils.isEmpty(s)) {
				result = false;
				break;
			}
			
			result = true;
		}
		
		return result;
	}

	/**
	 * Converts a floor's contain entries into grid items by id and title, keeping their order.
	 */
	private List<AttrItemBean> getAttrSubFloor(
			List<FloorData.ContainBean> curFloor) {
		List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
		for (FloorData.ContainBean bean : curFloor) {
			beans.add(new AttrItemBean(bean.getId(), bean.getTitle()));
		}
		
		return beans;
	}

	/**
	 * A linear search that returns the contain list of the first FloorData whose id equals id, or
	 * null when none matches; when called from the total-floor listener, id is non-empty.
	 */
	private List<FloorData.ContainBean> getSubFloor(List<FloorData> floorDatas, String id) {
		for (int i = 0; i < floorDatas.size(); i++) {
			if(id.equals(floorDatas.get(i).getId())) {
				return floorDatas.get(i).getContain();
			}
			
		}
		return null;
	}

	/**
	 * Null or empty floor data yields an empty list and so an empty total-floor grid.
	 */
	private List<AttrItemBean> getAttrFloor(List<FloorData> floorDatas) {
		List<AttrItemBean> beans = new ArrayList<AttrItemBean>();
		if(floorDatas != null && floorDatas.size() > 0) {
			for (FloorData bean : floorDatas) {
				beans.add(new AttrItemBean(bean.getId(), bean.getTitle()));
			}
		}
		
		return beans;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		mOnSelectListener = onSelectListener;
	}

	public interface OnSelectListener {
		public void getValue(Intent intent);
	}

	/**
	 * ViewBaseAction hooks; this view does nothing on hide or show, so selections stay as they
	 * were.
	 */
	@Override
	public void hide() {
	}

	@Override
	public void show() {
	}

	@Override
	public void onCheckedChanged(MyRadioGroup group, int checkedId) {
		// Switching between total and inner area resets the area grid and clears both area fields,
		// so a chosen id is not carried over to the other meaning.
		adapter_areaout.resetState();
		building_area = "";
		area = "";
	}
	
	/**
	 * Sets all twelve fields to "" and resets the eleven grids; the sub-floor list and llFloor's
	 * visibility are left unchanged.
	 */
	public void resetView() {
		 building_area = "";
		 area = "";
		 house_type = "";
		 house_property = "";
		 total = "";
		 house_floor = "";
		 house_age = "";
		 renttype = "";
		 paytype = "";
		 decorate_status = "";
		 towards = "";
		 day = "";
		 adapter_areaout.resetState();
		 adapter_type.resetState();
		 adapter_property.resetState();
		 adapter_floortotal.resetState();
		 adapter_floortype.resetState();
		 adapter_age.resetState();
		 adapter_paytype.resetState();
		 adapter_renttype.resetState();
		 adapter_decorate.resetState();
		 adapter_toward.resetState();
		 adapter_addtime.resetState();
	}

}
