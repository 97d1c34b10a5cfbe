/*
 * A bottom-anchored popup with five independent wheels, each showing its own list of
 * DefaultPickBean through a UIWheelPickerViewAdapter. The constructor stores the five lists and
 * the click view, then initComponents inflates the layout, wires the buttons and wheels and
 * selects the first item of every wheel. Callers then set the callback and optional mask, may call
 * setDefaultSelection to move wheels to items by id, and call showAtBottom. OK hands the bean
 * under each wheel, the popup and the stored click view to the callback. The mask is shown on
 * display and hidden by the dismiss listener, whichever way the popup closes.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.UIWheelPickerViewAdapter;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.views.picker.TosAdapterView;
import cn.ellaza.agent.views.picker.TosAdapterView.OnItemSelectedListener;
import cn.ellaza.agent.views.picker.WheelTextView;
import cn.ellaza.agent.views.picker.WheelView;

import java.util.ArrayList;

public class UIWheelFivePickerView extends PopupWindow implements OnItemSelectedListener ,OnClickListener{
	/**
	 * Set in initComponents and used there for inflation and for building the five adapters.
	 */
	private Context mContext=null;
	private RelativeLayout relativeLayout;
	
	private Button mBtnCancel=null;
	private Button mBtnClear=null;
	private Button mBtnOk=null;
	private WheelView mWvOne=null;
	private WheelView mWvTwo=null;
	private WheelView mWvThree=null;
	private WheelView mWvFour=null;
	private WheelView mWvFive=null;
	/**
	 * The view given to the constructor, handed back unchanged to getChooseData so the caller can
	 * tell which view opened the picker.
	 */
	private View  clickView=null;
	
	/**
	 * Wheel N shows list N, and OK indexes each list with its wheel's selected position, so every
	 * list needs at least one item by the time OK is pressed.
	 */
	private ArrayList<DefaultPickBean> oneGroups=null;
	private ArrayList<DefaultPickBean> twoGroups=null;
	private ArrayList<DefaultPickBean> threeGroups=null;
	private ArrayList<DefaultPickBean> fourGroups=null;
	private ArrayList<DefaultPickBean> fiveGroups=null;
	
	/**
	 * Optional overlay made visible by showAtBottom and hidden again by the dismiss listener.
	 */
	private View mViewMask=null;
	/**
	 * Called without a null check on OK and Clear, so it must be set before either button can be
	 * pressed.
	 */
	private FiveWheelPickerCallback mDbCallback=null;
	
	/**
	 * Kept as fields so setDefaultSelection can notify each adapter after moving its wheel.
	 */
	private UIWheelPickerViewAdapter oneAdapter=null;
	private UIWheelPickerViewAdapter twoAdapter=null;
	private UIWheelPickerViewAdapter threeAdapter=null;
	private UIWheelPickerViewAdapter fourAdapter=null;
	private UIWheelPickerViewAdapter fiveAdapter=null;
	

	/**
	 * The lists are stored before initComponents runs because that method builds the adapters from
	 * these fields.
	 */
	public UIWheelFivePickerView(Context context,ArrayList<DefaultPickBean> oneGroups,ArrayList<DefaultPickBean> twoGroups,ArrayList<DefaultPickBean> threeGroups,ArrayList<DefaultPickBean> fourGroups,ArrayList<DefaultPickBean> fiveGroups,View view) {
		super(context);
		this.oneGroups=oneGroups;
		this.twoGroups=twoGroups;
		this.threeGroups=threeGroups;
		this.fourGroups=fourGroups;
		this.fiveGroups=fiveGroups;
		clickView=view;
		initComponents(context);
	}
	
	
	public void setmDbCallback(FiveWheelPickerCallback mDbCallback) {
		this.mDbCallback = mDbCallback;
	}



	public void setmViewMask(View mViewMask) {
		this.mViewMask = mViewMask;
	}



	/**
	 * Anchors the popup at the bottom of the parent's window with zero offsets, and shows the mask
	 * only if it is not already visible.
	 */
	public void showAtBottom(View parent)
	{
		this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		 if(mViewMask != null && mViewMask.getVisibility() != View.VISIBLE)
		 {
			 mViewMask.setVisibility(View.VISIBLE);
		 }
	}


	@Override
	public void onItemSelected(TosAdapterView<?> parent, View view, int position,
			long id) {
		// enlarge the selected item and shrink its direct neighbours
		((WheelTextView)view).setTextSize(16);
		// The selected view's tag must hold an integer string, used as its child index in parent;
		// with 5 children and index 4 only child 3 is shrunk, and with index 0 only child 1.
		int index = Integer.parseInt(view.getTag().toString());
		int count = parent.getChildCount();
		if(index < count - 1) 
		{
			((WheelTextView)parent.getChildAt(index + 1)).setTextSize(14.0f);
		}

		if(index > 0)
		{
			((WheelTextView)parent.getChildAt(index - 1)).setTextSize(14.0f);
		}
	}
	
	

	@Override
	public void onNothingSelected(TosAdapterView<?> parent) {
		
	}
	/**
	 * Every path that closes the popup goes through dismiss, which also triggers the mask-hiding
	 * dismiss listener.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			if (isShowing()) {
				
				// The callback runs before dismiss, so the popup is still showing while
				// getChooseData executes; beans are passed in wheel order one to five.
				mDbCallback.getChooseData(oneGroups.get(mWvOne.getSelectedItemPosition()),
						twoGroups.get(mWvTwo.getSelectedItemPosition()), 
						threeGroups.get(mWvThree.getSelectedItemPosition()), 
						fourGroups.get(mWvFour.getSelectedItemPosition()), 
						fiveGroups.get(mWvFive.getSelectedItemPosition()),
						this,clickView);

			    dismiss();
			}
			break;
		case R.id.btnCancel:					
			if (isShowing()) {
				dismiss();
			}
			break;
		case R.id.btnClear:
			if (isShowing()) {
				// Clear calls clearData and closes without reading any wheel.
				mDbCallback.clearData();
			    dismiss();
			}
			break;
		// rela_all is the layout's root container, so a tap on it outside the buttons and wheels
		// closes the popup without a callback.
		case R.id.rela_all:
			if (isShowing()) {
				dismiss();
			}
			break;
		default:
			break;
		}
		
	}
	
	
	private void initComponents(Context context)
	{
		mContext=context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_fivelist_picker, null);
		setContentView(view);
	
		// Full width and content height; with focus, outside touch and a background drawable set,
		// a touch outside the popup also dismisses it.
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setAnimationStyle(R.style.PopWindow_Style2);
		
		relativeLayout=(RelativeLayout) view.findViewById(R.id.rela_all);
		mBtnCancel = (Button)view.findViewById(R.id.btnCancel);
		mBtnCancel.setOnClickListener(this);
		mBtnOk = (Button)view.findViewById(R.id.btnOk);
		mBtnOk.setOnClickListener(this);
		mBtnClear = (Button)view.findViewById(R.id.btnClear);
		mBtnClear.setOnClickListener(this);
		
		relativeLayout.setOnClickListener(this);
		
		mWvOne = (WheelView)view.findViewById(R.id.wvOne);
		mWvTwo = (WheelView)view.findViewById(R.id.wvTwo);
		mWvThree=(WheelView)view.findViewById(R.id.wvThree);
		mWvFour=(WheelView)view.findViewById(R.id.wvFour);
		mWvFive=(WheelView)view.findViewById(R.id.wvFive);
		
		mWvOne.setScrollCycle(false);
		mWvTwo.setScrollCycle(false);
		mWvThree.setScrollCycle(false);
		mWvFour.setScrollCycle(false);
		mWvFive.setScrollCycle(false);
		
		oneAdapter=new UIWheelPickerViewAdapter(mContext,oneGroups);
		
		twoAdapter=new UIWheelPickerViewAdapter(mContext,twoGroups);
		
		threeAdapter=new UIWheelPickerViewAdapter(mContext,threeGroups);

		fourAdapter=new UIWheelPickerViewAdapter(mContext,fourGroups);
		
		fiveAdapter=new UIWheelPickerViewAdapter(mContext,fiveGroups);
	
		mWvOne.setAdapter(oneAdapter);
		mWvTwo.setAdapter(twoAdapter);
		mWvThree.setAdapter(threeAdapter);
		mWvFour.setAdapter(fourAdapter);
		mWvFive.setAdapter(fiveAdapter);
	
		// Selecting position 0 on each wheel comes before the text-size lines below, which cast
		// each wheel's selected view and enlarge it.
		mWvOne.setSelection(0, true);
		mWvTwo.setSelection(0, true);
		mWvThree.setSelection(0, true);
		mWvFour.setSelection(0, true);
		mWvFive.setSelection(0, true);
		
		((WheelTextView)mWvOne.getSelectedView()).setTextSize(16.0f);
		((WheelTextView)mWvTwo.getSelectedView()).setTextSize(16.0f);
		((WheelTextView)mWvThree.getSelectedView()).setTextSize(16.0f);
		((WheelTextView)mWvFour.getSelectedView()).setTextSize(16.0f);
		((WheelTextView)mWvFive.getSelectedView()).setTextSize(16.0f);
		
		// One listener serves all five wheels, since onItemSelected works only from the parent and
		// view it receives.
		mWvOne.setOnItemSelectedListener(this);
		mWvTwo.setOnItemSelectedListener(this);
		mWvThree.setOnItemSelectedListener(this);
		mWvFour.setOnItemSelectedListener(this);
		mWvFive.setOnItemSelectedListener(this);
		
		mWvOne.setUnselectedAlpha(0.5f);
		mWvTwo.setUnselectedAlpha(0.5f);
		mWvThree.setUnselectedAlpha(0.5f);
		mWvFour.setUnselectedAlpha(0.5f);
		mWvFive.setUnselectedAlpha(0.5f);
		
		// Registered here so the mask is hidden for every dismissal, including Cancel, the root
		// tap and outside touches.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				if(mViewMask != null && View.GONE != mViewMask.getVisibility())
				{
					mViewMask.setVisibility(View.GONE);
				}
			}
		});
	}
	
	
	/**
	 * Each id is resolved to a position by getPostion, so an empty or unmatched id puts that wheel
	 * on its first item; the adapters are then notified to redraw.
	 */
	public void setDefaultSelection(String oneId,String twoId,String threeId,String fourId,String fiveId){
		
		//设置五个滚轮的默认选中项
		int onePosotion=getPostion(oneId, oneGroups);
		int twoPosotion=getPostion(twoId, twoGroups);
		int threePosotion=getPostion(threeId, threeGroups);
		int fourPosotion=getPostion(fourId, fourGroups);
		int fivePosotion=getPostion(fiveId, fiveGroups);
		
		mWvOne.setSelection(onePosotion,true);
		mWvTwo.setSelection(twoPosotion,true);
		mWvThree.setSelection(threePosotion,true);
		mWvFour.setSelection(fourPosotion,true);
		mWvFive.setSelection(fivePosotion,true);
		oneAdapter.notifyDataSetChanged();
		twoAdapter.notifyDataSetChanged();
		threeAdapter.notifyDataSetChanged();
		fourAdapter.notifyDataSetChanged();
		fiveAdapter.notifyDataSetChanged();
		
	}
	/**
	 * Linear scan returning the first item whose id equals mId; for ids a, b, c, "b" gives 1 and
	 * "z" gives 0, so a miss, an empty id or an empty list cannot be told apart from a match at 0.
	 */
	private int getPostion(String mId,ArrayList<DefaultPickBean> groups){
		if(!TextUtils.isEmpty(mId)&&groups!=null&&groups.size()>0){
			for (int i = 0; i < groups.size(); i++) {
				if(groups.get(i).getId().equals(mId))
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * getChooseData receives the five selected beans in wheel order plus the popup and click view;
	 * clearData is called for the Clear button.
	 */
	public interface FiveWheelPickerCallback{
		void getChooseData(DefaultPickBean oneBean,DefaultPickBean twoBean,DefaultPickBean threeBean,DefaultPickBean fourBean,DefaultPickBean fiveBean,UIWheelFivePickerView wheelPicker,View view);
	    void clearData();
	}
	

}
