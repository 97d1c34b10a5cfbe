/*
 * Shows a form for adding or editing a building record and posts it to the server. onCreate binds
 * the views, reads the city id, record id and passed bean from the intent, and builds a two-wheel
 * area and business picker from city data cached in preferences. initData then fetches the record
 * by id, fills the form from the passed bean, or leaves the form blank for a new entry. The name,
 * picker, map point and address screens all write into newBean, while oldBean keeps the starting
 * values. Save checks the fields, stops if nothing changed, and finishes with RESULT_OK when the
 * server replies with code 200.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.BuildDetailBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CharacterParser;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.UIWheelTwoPickerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘添加
 */
public class BuildNewAddActivity extends BaseActivity implements View.OnClickListener,
		UIWheelTwoPickerView.DoubleWheelPickerCallback {

	@Bind(R.id.tv_title_left)
	TextView tvTitleLeft;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.rela_top)
	RelativeLayout relaTop;
	@Bind(R.id.et_addflats_name)
	EditText etAddflatsName;
	@Bind(R.id.et_addflats_ns)
	EditText etAddflatsNs;
	@Bind(R.id.tv_addflats_area)
	TextView tvAddflatsArea;
	@Bind(R.id.tv_mapname)
	TextView tvMapname;
	@Bind(R.id.tv_addflats_mappoint)
	TextView tvAddflatsMappoint;
	@Bind(R.id.tv_addflats_map)
	TextView tvAddflatsMap;
	@Bind(R.id.tv_addflats_addr)
	TextView tvAddflatsAddr;
	/**
	 * Stays null when no cached area data exists for city_id, and the area field then ignores
	 * clicks.
	 */
	private UIWheelTwoPickerView sourcePickerView = null;
	@Bind(R.id.tv_save)
	TextView tvSave;
	/** 地图  */
	public static final int INT_POINT = 777;
	/** 地址  */
	public static final int REQUEST_ADDR = 456;
	
	/**
	 * Collects the edited values. The picker callbacks set the area and business ids,
	 * onActivityResult sets the coordinates and address, and the title fields are set only when
	 * save is pressed.
	 */
	private BuildDetailBean newBean;
	/**
	 * A non-empty value makes this an edit: save compares against oldBean and sends this id.
	 */
	private String mId;
	private String city_id;
	/**
	 * Starting values, taken from the intent or from the Houses/info response. Save compares
	 * newBean against it.
	 */
	private BuildDetailBean oldBean;
	private ArrayList<ItemAreaBean> dists;
	private ArrayList<DefaultPickBean> areaList = null;
	/**
	 * Keyed by each area's position in dists, so the left wheel's index selects the matching
	 * business list.
	 */
	private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_build_new_add_layout);
		ButterKnife.bind(this);
		// innitviews must run first because it reads mId and oldBean from the intent, and initData
		// branches on both.
		innitviews();
		initData();
	}

	private void innitviews() {
		tvTitleLeft.setOnClickListener(this);
		tvAddflatsArea.setOnClickListener(this);
		tvAddflatsMap.setOnClickListener(this);
		tvAddflatsAddr.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		
		// Picks which city's areas innitAreaData loads, and is sent with every save.
		city_id = getIntent().getStringExtra("city_id");
		mId = getIntent().getStringExtra("id");
		oldBean = getIntent().getParcelableExtra("data");
		newBean = new BuildDetailBean();
		
		// Runs after the extras are read because it needs city_id to pick the city and oldBean to
		// preselect its area and business.
		innitAreaData();
		
		etAddflatsName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the field's full text rather than the changed range. Any edit replaces the
				// abbreviation with cn2py of the whole name, and an empty name clears it.
				String editable = etAddflatsName.getText().toString();
				if (editable.length() > 0) {
		        	String edtSx = CharacterParser.cn2py(editable);
		        	etAddflatsNs.setText(edtSx);
				} else {
					etAddflatsNs.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title_left:
			finish();
			break;
		case R.id.tv_save:	
			// The checks run in order and the first one that fails shows its toast and returns.
			// For example, a 21-character name is rejected and a 20-character name passes.
			String name = etAddflatsName.getText().toString().trim();
			String namesx = etAddflatsNs.getText().toString().trim();
			// The area, business and coordinate checks read newBean, not the labels, so they see
			// only values set by the picker, map result or setContentData.
			String dist = newBean.getArea_id();
			String business = newBean.getBusiness_id();
			String point = newBean.getLat();
			String address = tvAddflatsAddr.getText().toString().trim();

			newBean.setTitle(name);
			newBean.setTitleflag(namesx);
			newBean.setAddress(address);

			if (TextUtils.isEmpty(name)) {
				CommonUtils.showToast(mContext, "请输入楼盘名称", Toast.LENGTH_SHORT);
				return;
			} else if (name.length() > 20) {
				CommonUtils.showToast(mContext, "楼盘名称长度小于20", Toast.LENGTH_SHORT);
				return;
			} else if (TextUtils.isEmpty(namesx)) {
				CommonUtils.showToast(mContext, "请输入楼盘缩写", Toast.LENGTH_SHORT);
				return;
			} else if (namesx.length() > 20) {
				CommonUtils.showToast(mContext, "楼盘缩写长度小于20", Toast.LENGTH_SHORT);
				return;
			} else if (TextUtils.isEmpty(dist) || TextUtils.isEmpty(business)) {
				CommonUtils.showToast(mContext, "请选择区域商圈", Toast.LENGTH_SHORT);
				return;
			} else if (TextUtils.isEmpty(point)) {
				CommonUtils.showToast(mContext, "请选择地图坐标", Toast.LENGTH_SHORT);
				return;
			} else if (TextUtils.isEmpty(address)) {
			}
			
			// In edit mode, save stops with a toast only if oldBean exists and title,
			// abbreviation, area, business and address all match. Otherwise it posts with mId.
			if (!TextUtils.isEmpty(mId)) {
				if (oldBean != null
						&& (oldBean.getTitle().equals(newBean.getTitle())
								&& oldBean.getTitleflag().equals(newBean.getTitleflag()) 
								&& oldBean.getArea_id().equals(newBean.getArea_id())
								&& oldBean.getBusiness_id().equals(newBean.getBusiness_id())
								&& oldBean.getAddress().equals(newBean.getAddress()))) {
					CommonUtils.showToast(mContext, "您未做任何修改", Toast.LENGTH_SHORT);
					return;
				} else{
					doSave(mId);
				}
			} else {
				// An empty id makes doSave leave the id parameter out of the request.
				doSave("");
			}
			
			break;
			
		case R.id.tv_addflats_area:
			// Opens only when the picker exists and is not already showing, and starts the wheels
			// on newBean's current area and business.
			if (sourcePickerView != null && !sourcePickerView.isShowing()) {
				if (newBean != null) {
					sourcePickerView.setDefaultSelection(newBean.getArea_id(), newBean.getBusiness_id());
				}
				InputMethodUtils.hideSoftKeyboard(mContext, this.tvTitleName);
				sourcePickerView.showAsDropDown(tvTitleName, 0, 0); 
			}
			break;
		case R.id.tv_addflats_map:
			Intent intent = new Intent(mContext, ChoseMapPointActivity.class);
			// Passes the current address and location only when lng is non-empty and lat is not
			// "0". Both strings are parsed as doubles.
			if (newBean != null && !TextUtils.isEmpty(newBean.getLng())
					&& !newBean.getLat().equals("0")) {
				intent.putExtra("addr", newBean.getAddress());
				intent.putExtra("loc", new LatLng(Double.parseDouble(newBean.getLat()), Double.parseDouble(newBean.getLng())));
			}
			startActivityForResult(intent, INT_POINT);
			
			break;
		case R.id.tv_addflats_addr:
			String addrStr = "";
			if (tvAddflatsAddr.getText() != null) {
				addrStr = tvAddflatsAddr.getText().toString();
			}
			// Opens the text editor with type "31" and the current address. The edited text comes
			// back in "content" under REQUEST_ADDR.
			startActivityForResult(new Intent(mContext, ContractNewFollowWriteActivity.class).putExtra("type", "31").putExtra("content", addrStr), REQUEST_ADDR);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so a cancelled editor or map screen leaves the
		// form untouched.
		if ( RESULT_OK == resultCode) {
			switch (requestCode) {
			case REQUEST_ADDR:	//地址
				// An address result replaces only the address. Coordinates are left as they are.
				if (data != null && data.hasExtra("content")) {
					String addr = data.getStringExtra("content");
					tvAddflatsAddr.setText(addr);
					newBean.setAddress(addr);
				}
				break;
			case INT_POINT:	// 地图
				if (data != null) {
					// A map result overwrites the address as well as lat and lng, and shows the
					// point as "lat,lng".
					String addr = data.getStringExtra("address");
					String lat = data.getStringExtra("lat");
					String lng = data.getStringExtra("lng"); 
					tvAddflatsMappoint.setText(lat +","+ lng);
					tvAddflatsAddr.setText(addr);
					newBean.setAddress(addr);
					newBean.setLat(lat);
					newBean.setLng(lng);;
				}
				break;
			default:
				break;
			}
		}
	}	
	
	/**
	 * 本地选择区域商圈
	 */
	private void innitAreaData() {
		// The cached value is a JSON list of cities. Only the entry whose id equals city_id is
		// used, so a null city_id or no match leaves areaData empty and no picker is built.
		String areaStr = PerferencesHelper.getStringData("addrattr_business");
		String areaData = "";
		if (!TextUtils.isEmpty(areaStr)) {
			Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>(){}.getType();
			List<TotalAttrsBean.CityDataBean> cityDataBeanList = new Gson().fromJson(areaStr, listType);
			for (int i = 0; i < cityDataBeanList.size(); i++) {
				TotalAttrsBean.CityDataBean cityDataBean = cityDataBeanList.get(i);
				if (cityDataBean.getId().equals(city_id)) {
					// Saves the matched city's contain list under its own key and reads it back as
					// a string, which is parsed below as a list of ItemAreaBean.
					PerferencesHelper.putObject("build_city_data", cityDataBean.getContain());
					areaData = PerferencesHelper.getStringData("build_city_data");
					break;
				}
			}
		}
		
		if (!TextUtils.isEmpty(areaData)) {
			// index and right become the wheels' starting positions in onRefresh and stay 0 when
			// oldBean has no matching area or business.
			int index = 0, right = 0;
			String areaid = "";
			String circleid = "";
			boolean areatag = false;
			if (oldBean != null) {
				if (!TextUtils.isEmpty(oldBean.getArea_id())) {
					areaid = oldBean.getArea_id();
				}
				if (!TextUtils.isEmpty(oldBean.getBusiness_id())) {
					circleid = oldBean.getBusiness_id();
				}
			}
			
			dists = new Gson().fromJson(areaData, new TypeToken<List<ItemAreaBean>>(){}.getType());
			if (dists != null && dists.size() > 0) {
				areaList = this.getAreaData(dists);
				areaChildrenList = this.getSubList(dists);
				// areatag limits the business match to the area that matched oldBean's area id,
				// and is reset after each area. For example, an area at position 2 whose business
				// sits at position 1 gives index 2 and right 1, with the label set to the area
				// title followed by the business title.
				for (int i = 0; i < dists.size(); i++) {
					if (!TextUtils.isEmpty(areaid)
							&& dists.get(i).getId().equals(areaid)) {
						index = i;
						areatag = true;
						tvAddflatsArea.setText(dists.get(i).getTitle() + "全部");
						newBean.setArea_id(dists.get(i).getId());
					}
					ArrayList<ItemAreaBean> cityList = dists.get(i).getContain();
					for (int j = 0; j < cityList.size(); j++) {
						if (!TextUtils.isEmpty(circleid)
								&& areatag && cityList.get(j).getId().equals(circleid)) {
							right = j;
							tvAddflatsArea.setText(dists.get(i).getTitle() + cityList.get(j).getTitle());
							newBean.setBusiness_id(cityList.get(j).getId());
						}
					}
					areatag = false;
				}
				
				// The picker receives tvAddflatsArea as its target and reports selections to
				// getChooseData and clearData on this activity.
				sourcePickerView = new UIWheelTwoPickerView(mContext,areaList,areaChildrenList, tvAddflatsArea);
				sourcePickerView.setmDbCallback(this);
				sourcePickerView.onRefresh(areaList, areaChildrenList, index, right);
			} 
		}
	}
	
	
	@Override
	public void getChooseData(DefaultPickBean leftBean,
			DefaultPickBean rightBean, UIWheelTwoPickerView picker, View target) {
		// The label joins the two titles with "•". The ids, not the label, are what save checks
		// and sends.
		String areaName = leftBean.getTitle() + "•" + rightBean.getTitle();
		tvAddflatsArea.setText(areaName);
		
		newBean.setArea_id(leftBean.getId());
		newBean.setBusiness_id(rightBean.getId());
	}
	
	@Override
	public void clearData() {
		// With both ids empty, save stops at the area check until a new selection is made.
		tvAddflatsArea.setText("");
		newBean.setArea_id("");
		newBean.setBusiness_id("");
	}
	
	/**
	 * 将区域数据转换为选择器数据
	 * 
	 * @param data
	 * @return DefaultPickBean
	 */
	private ArrayList<DefaultPickBean> getAreaData(
			ArrayList<ItemAreaBean> data) {
		// Returns an empty list, never null, when data is null.
		ArrayList<DefaultPickBean> lists = new ArrayList<DefaultPickBean>();
		if (data != null) {
			for (int i = 0; i < data.size(); i++) {
				ItemAreaBean bean = data.get(i);
				lists.add(new DefaultPickBean(bean.getId(), bean.getTitle()));
			}
		}
		return lists;
	}
	
	/**
	 * 按区域下标获取各区域的商圈集合
	 * 
	 * @param data
	 *            所有区域数据集合
	 * @return
	 */
	private SparseArray<ArrayList<DefaultPickBean>> getSubList(
			ArrayList<ItemAreaBean> data) {
		// Key i is the area's position in data, which is the same position it has in areaList.
		SparseArray<ArrayList<DefaultPickBean>> lists = 
				new SparseArray<ArrayList<DefaultPickBean>>();
		for (int i = 0; i < data.size(); i++) {
			ItemAreaBean bean = data.get(i);
			lists.put(i, getAreaData(bean.getContain()));
		}
		return lists;
	}
	

	@Override
	public void initData() {
		// There are three cases: an id extra fetches the record, a passed bean fills the form
		// directly, and neither leaves a blank form for a new entry.
		if (!TextUtils.isEmpty(mId)) {
			showLoadingDialog("", false);
			getData();
		} else if (oldBean != null) {
			// A bean passed without an id extra still supplies its id, so saving edits that
			// record.
			mId = oldBean.getId();
			setContentData();
		} else {
			tvTitleName.setText("录入楼盘");
		}
	}
	
	private void setContentData() {
		tvTitleName.setText("楼盘编辑");
		etAddflatsName.setText(oldBean.getTitle());
		// Puts the cursor at the end of the name. Setting the name also fires the watcher, which
		// overwrites the abbreviation, so the saved abbreviation has to be set on the next line.
		etAddflatsName.setSelection(oldBean.getTitle().length());
		etAddflatsNs.setText(oldBean.getTitleflag());
		// Shows the bean's region text, not the label that innitAreaData built from the cached
		// areas.
		tvAddflatsArea.setText(oldBean.getRegion());
		// An empty or "0" latitude or longitude counts as no point and leaves the label blank.
		if (TextUtils.isEmpty(oldBean.getLat()) || TextUtils.isEmpty(oldBean.getLng()) ||
				"0".equals(oldBean.getLat()) || "0".equals(oldBean.getLng())) {
			tvAddflatsMappoint.setText("");
		} else {
			tvAddflatsMappoint.setText(oldBean.getLat() +","+ oldBean.getLng());
		}
		tvAddflatsAddr.setText(oldBean.getAddress());
		
		// Copies the ids, coordinates and address so that unchanged values are resent on save.
		// Title and abbreviation are read from the fields when save is pressed.
		newBean.setArea_id(oldBean.getArea_id());
		newBean.setBusiness_id(oldBean.getBusiness_id());
		newBean.setLat(oldBean.getLat());
		newBean.setLng(oldBean.getLng());
		newBean.setAddress(oldBean.getAddress());
	}
	
	private void getData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", mId);
		// A non-empty response is parsed into oldBean, which becomes the baseline for the
		// no-change check, and then fills the form.
		doGetReqest("Houses/info", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				if (!TextUtils.isEmpty(result)) {
					oldBean = new Gson().fromJson(result, BuildDetailBean.class);
					setContentData();
				}
			}
			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				super.onError(context, statusCode, responseString, throwable);
				dismissDialog();
			}
		});
	}

	private void doSave(String id) {
		showWaitDialog("", true, null);
		Map<String, String> params = new HashMap<String, String>();
		// The id goes into the request only when it is non-empty.
		if (!TextUtils.isEmpty(id)) {
			params.put("id", id);
		}
		params.put("title", newBean.getTitle());
		params.put("titleflag", newBean.getTitleflag());
		params.put("area_id", newBean.getArea_id());
		params.put("business_id", newBean.getBusiness_id());
		params.put("city_id", city_id);
		params.put("lat", newBean.getLat());
		params.put("lng", newBean.getLng());
		params.put("address", newBean.getAddress());
		
		doPostRequest("Houses/edit", params, new UnpagedReqStringCallback() {
			@Override
			public void onSuccess(Context context, int code, String result) {
				if (!TextUtils.isEmpty(result)) {
					BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
					CommonUtils.showToast(mContext, bean.getMsg(), Toast.LENGTH_SHORT);
					// The server's message is shown whatever the code. Only code 200 sets
					// RESULT_OK and closes the screen.
					if (bean.getCode() == 200) {
						setResult(RESULT_OK);
						finish();
					}
				}
			}
			@Override
			public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
				dismissDialog();
			}
		});
	}
	
}
