/*
 * Lets the user build a list of intended areas from two linked lists: picking an area row fills
 * the second list with that area's sub-entries, and ticking those rows adds or removes
 * CustomAreaBean entries in upLists, up to a total of 20. upLists arrives in the launching intent
 * under "data" and is shared and mutated by every click handler and result callback. After each
 * change, setOneAdapterChoose, setChooseText and setChooseNum redraw the per-area counts, the
 * summary text and the counter. Picking the first area row replaces the whole selection with a
 * single city-only entry and returns at once, while the confirm button returns the selection
 * reordered by getMySortList.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomAreaOneAdpater;
import cn.ellaza.agent.adapters.CustomAreaTwoAdpater;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CityUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.DisplayUtil;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.utils.buziutils.CustomAreaUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择区域页面
 */
public class CustomAreaChooseActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listview_area)
    ListView listviewArea;
    @Bind(R.id.listview_bussiness)
    ListView listviewBussiness;
    @Bind(R.id.tv_showchoosetext)
    TextView tvShowchoosetext;
    @Bind(R.id.ll_choosed)
    LinearLayout llChoosed;
    @Bind(R.id.tv_showchoosenum)
    TextView tvShowchoosenum;
    @Bind(R.id.ll_confirm)
    LinearLayout llConfirm;


    /**
     * Backing list of the area adapter. It is cleared and refilled in place rather than
     * reassigned, so the list handed to the adapter's constructor stays the one that changes.
     */
    private ArrayList<ItemAreaBean> data_area;
    /**
     * Sub-entries of the currently expanded area, shown by towAdapter and refilled in place the
     * same way.
     */
    private ArrayList<ItemAreaBean> business_data;
    private CustomAreaOneAdpater oneAdpater;
    private CustomAreaTwoAdpater towAdapter;

    /**
     * Request codes handled in onActivityResult; REQUEST_CHOOSED is used when llChoosed opens the
     * already-chosen page.
     */
    private static final int REQUEST_BUILDING = 99;    //选择完楼盘后返回
    private static final int REQUEST_CHOOSED = 100;    //已选意向区域

    /**
     * Current selection, read from the intent in onCreate and replaced by an empty list in
     * initView when absent. isContainCity treats an entry with a city but no dist as the
     * whole-city pick, and isDistChoose treats one with a dist but no business circle as a
     * whole-area pick.
     */
    private ArrayList<CustomAreaBean> upLists;
    /**
     * Read from the "ucityid" preference and used to build the city-only entry when area row 0 is
     * clicked.
     */
    private String cityId;
    /**
     * chooseAreaId and chooseAreaText name the area whose sub-entries are listed, and they are
     * copied into each entry created by a business click.
     */
    private String chooseAreaId;
    private String chooseAreaText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customareachoose);
        // Binding has to come before initView, which uses every bound view.
        ButterKnife.bind(this);

        // Read before initView, which ends with setEditChoose and so depends on upLists.
        upLists = getIntent().getParcelableArrayListExtra("data");
        initView();
        initData();
    }

    private void initView(){


        initTitle();

        data_area = new ArrayList<ItemAreaBean>();
        business_data = new ArrayList<>();

        if( upLists == null){
            upLists = new ArrayList<>();
        }

        oneAdpater = new CustomAreaOneAdpater(mContext, data_area);
        towAdapter = new CustomAreaTwoAdpater(mContext, business_data);
        listviewArea.setAdapter(oneAdpater);
        listviewBussiness.setAdapter(towAdapter);

        String areaData;
        // Simple mode reads the area tree from a different preference key; either value is parsed
        // as a JSON array of ItemAreaBean.
        if (AndroidUtils.isSimpleMode()) {
            areaData = PerferencesHelper.getStringData("cityattr_business");
        } else {
            areaData = PerferencesHelper.getStringData("cityattr");
        }

        // A missing or empty string still goes through setAreaOneView, so the adapter is filled by
        // the same path either way.
        if(!TextUtils.isEmpty(areaData)){
            Type listType = new TypeToken<ArrayList<ItemAreaBean>>(){}.getType();
            // This local shadows the field; setAreaOneView copies its contents into the field.
            ArrayList<ItemAreaBean> data_area = new Gson().fromJson(areaData, listType);
            setAreaOneView(data_area);
        }else{
            setAreaOneView(new ArrayList<ItemAreaBean>());
        }
        cityId = PerferencesHelper.getStringData("ucityid");

        listviewArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {

                //选择了不限, 返回该城市
                if (postion == 0) {
                    // Row 0 ends the page: the selection collapses to one city-only entry built
                    // from cityId, the second list is hidden, the area list is widened, and the
                    // result is returned immediately without going through getMySortList.
                    upLists.clear();
                    upLists.add(new CustomAreaBean(cityId));

                    listviewBussiness.setVisibility(View.GONE);
                    ViewGroup.LayoutParams params = listviewArea.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    listviewArea.setLayoutParams(params);
                    oneAdpater.setCheckTrue(postion);

                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("data", upLists);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {        //选择了具体的区域

                    // Choosing a specific area drops any whole-city entry, so the city pick does
                    // not stay alongside area picks.
                    if (isContainCity(upLists, cityId)) {
                        removeCityObject(upLists, cityId);
                    }

                    // Remembered so that later business clicks know which area their new entries
                    // belong to.
                    chooseAreaId = oneAdpater.getData().get(postion).getId();
                    chooseAreaText = oneAdpater.getData().get(postion).getTitle();

                    //选择一级区域, 二级区域联动
                    oneAdpater.setCheckTrue(postion);
                    //设置宽度和二级菜单显示
                    ViewGroup.LayoutParams params = listviewArea.getLayoutParams();
                    // Narrowing the area list to 150dp makes room for the business list beside it.
                    params.width = DisplayUtil.dip2px(mContext, 150);
                    listviewArea.setLayoutParams(params);
                    listviewBussiness.setVisibility(View.VISIBLE);

                    ItemAreaBean bean = oneAdpater.getData().get(postion);
                    if (bean != null) {
                        business_data.clear();
                        business_data.addAll(bean.getContain());
                        towAdapter.notifyDataSetChanged();
                    }

                    // setDefaultChoose repeats the width and fill steps above, then clears every
                    // sub-entry's check flag and re-ticks those found in upLists, so reopening an
                    // area shows its earlier picks.
                    setDefaultChoose(chooseAreaId, chooseAreaText);
                }
            }

        });

        listviewBussiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ischeck is the row's tick before this click and decides between the untick path
                // and the tick path.
                ItemAreaBean item = towAdapter.getItem(position);
                boolean ischeck = towAdapter.getSeclectionState(position);

                // The limit applies only when ticking an unticked row, and unticking is always
                // allowed. When getAllChooseNum reports 20, the toast is shown and neither upLists
                // nor the ticks change.
                if (!ischeck && CustomAreaUtils.getAllChooseNum(upLists) == 20) {
                    CommonUtils.showToast(mContext, "意向区域只能选中20个", Toast.LENGTH_SHORT);
                } else {

                    //改变商圈选中状态和已选数据，然后更新UI
                    CustomAreaBean cusbean = new CustomAreaBean("", chooseAreaId, item.getId(), "", chooseAreaText, item.getTitle(), "");
                    // The entry built above carries the current area's id and text together with
                    // the clicked row's id and title, and it is added only on the tick path.
                    if (ischeck) {

                        // Unticking row 0 removes every entry of the current area. Unticking any
                        // other row clears row 0's tick and removes the entries whose business
                        // circle equals this row's id.
                        if (position == 0) {
                            removeAllUnslectIds(upLists, chooseAreaId);
                            towAdapter.resetState();
                        } else {
                            towAdapter.setNowCheckFalse(0);
                            removeUnslectIds(upLists, item.getId());
                        }
                        towAdapter.setNowCheckFalse(position);
                    } else {
                        // Ticking row 0 first wipes every entry of the area so that it replaces
                        // specific picks, while ticking any other row clears row 0's tick instead.
                        if (position == 0) {
                            removeAllUnslectIds(upLists, chooseAreaId);
                            towAdapter.resetState();
                        } else {
                            towAdapter.setNowCheckFalse(0); //取消不限
                        }

                        // updateList dereferences the new entry's dist, so chooseAreaId must
                        // already have been set by an area click or by setDefaultChoose.
                        updateList(upLists, cusbean);
                        towAdapter.setNowCheckTrue(position);
                    }

                    // Recomputes the per-area counts, the summary text and the N/20 counter from
                    // the updated upLists.
                    setOneAdapterChoose(oneAdpater.getData(), upLists);
                    setChooseText();
                    setChooseNum();
                }
            }
        });

        llChoosed.setOnClickListener(this);
        llConfirm.setOnClickListener(this);

        // Runs last because it needs both adapters and the parsed area rows in place.
        setEditChoose();
    }

    /**
     * 更新列表
     * @param upLists
     * @param bean
     */
    private void updateList(ArrayList<CustomAreaBean> upLists, CustomAreaBean bean) {
       if (upLists != null) {

           for (int i = 0; i < upLists.size(); i++) {
               CustomAreaBean item = upLists.get(i);
               // Only entries of the same area whose business circle is the string "0" are
               // removed. Every other entry stays, including other picks in this area, and bean is
               // appended last.
               if (bean.getDist().equals(item.getDist()) && "0".equals(item.getBusiness_circle())){
                   upLists.remove(item);
               }
           }
           upLists.add(bean);
       }
    }

    /**
     * 进来,设置默认选中区域
     */
    private void setEditChoose(){

        // There are three cases. A lone whole-city entry ticks area row 0 and greys the chosen
        // bar; one or more area entries expand the first entry's area; an empty list resets both
        // adapters. upLists is non-null here because initView replaced null with an empty list.
        if(upLists != null && upLists.size() == 1){
            if (!TextUtils.isEmpty(upLists.get(0).getCity()) && TextUtils.isEmpty(upLists.get(0).getDist())) {
                setOneAdapterFirstChoose();
                llChoosed.setBackgroundResource(R.color.new_gray_d4d4d4);
                tvShowchoosetext.setVisibility(View.GONE);
            } else {
                setOneAdapterChoose(oneAdpater.getData(), upLists);
                // The first entry's area is the one expanded, even when later entries belong to
                // other areas; the branch below for larger lists does the same.
                setDefaultChoose(upLists.get(0).getDist(), upLists.get(0).getDist_text());
                setChooseText();
                setChooseNum();
            }
        }else if(upLists.size() > 1){
            setOneAdapterChoose(oneAdpater.getData(), upLists);
            setDefaultChoose(upLists.get(0).getDist(), upLists.get(0).getDist_text());
            setChooseText();
            setChooseNum();
        } else if(upLists == null || upLists.size() == 0){
            llChoosed.setBackgroundResource(R.color.new_gray_d4d4d4);
            tvShowchoosetext.setVisibility(View.GONE);
            oneAdpater.resetState();
            towAdapter.resetState();
        }

    }

    /**
     * Moves the expansion to dist: stores it as the current area, ticks the row found by
     * getCheckPostion, shows the business list at 150dp width and refills it from that row's
     * sub-entries.
     */
    private void setDefaultChoose(String dist, String dist_text){
        chooseAreaId = dist;
        chooseAreaText = dist_text;

        int postion = oneAdpater.getCheckPostion(dist);
        oneAdpater.setCheckTrue(postion);

        //设置宽度和二级菜单显示
        ViewGroup.LayoutParams params = listviewArea.getLayoutParams();
        params.width = DisplayUtil.dip2px(mContext, 150);
        listviewArea.setLayoutParams(params);
        listviewBussiness.setVisibility(View.VISIBLE);

        // Check flags are cleared before the refill so that ticks left from an earlier visit do
        // not survive; setTowDefaultChoosed then re-ticks rows from upLists.
        ItemAreaBean bean = oneAdpater.getData().get(postion);
        if (bean != null) {
            business_data.clear();
            ArrayList<ItemAreaBean> list = bean.getContain();
            for (ItemAreaBean itemBean : list) {
                itemBean.setCheck(false);
            }
            business_data.addAll(list);
            towAdapter.notifyDataSetChanged();
        }

        setTowDefaultChoosed(dist);
    }

    /**
     * 设置商圈默认选中,无商圈时选中不限
     * @param dist
     */
    private void setTowDefaultChoosed(String dist) {
        // Entries of this area that name a business circle tick the rows with matching ids, and
        // ids that match no row are skipped. When there are none, an entry of the area with an
        // empty business circle ticks row 0 instead.
        ArrayList<CustomAreaBean> beans = findAllBussBean(upLists, dist);
        if (beans != null && !beans.isEmpty()) {
            for (int i = 0; i < beans.size(); i++) {
                ItemAreaBean itembean = findBean(towAdapter.getData(), beans.get(i).getBusiness_circle());
                Log.e("商圈数据是否选中", "--->" + itembean + "  " + beans.get(i).getBusiness_circle());
                if (itembean != null) {
                    itembean.setCheck(true);
                }
            }
            towAdapter.notifyDataSetChanged();
        } else {
            if (isDistChoose(upLists, dist)) {
                towAdapter.setCheckTrue(0);
            }
        }
    }

    /**
     * 判断是否全部选中
     * @param upLists
     * @param dist
     */
    private boolean isDistChoose(ArrayList<CustomAreaBean> upLists, String dist) {
        // Returns true at the first entry of dist with an empty business circle, and false for an
        // empty list.
        for (int i = 0; i < upLists.size(); i++) {
            CustomAreaBean bean = upLists.get(i);
            if (bean != null && !TextUtils.isEmpty(bean.getDist()) && bean.getDist().equals(dist) && TextUtils.isEmpty(upLists.get(i).getBusiness_circle()) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects, in list order, the entries of dist that name a business circle; the result is a
     * new list and is empty rather than null when nothing matches.
     */
    private ArrayList<CustomAreaBean> findAllBussBean(ArrayList<CustomAreaBean> upLists, String dist) {
        ArrayList<CustomAreaBean> list = new ArrayList<>();
        for (int i = 0; i < upLists.size(); i++) {
            Log.e("区域判断", "--->" + upLists.get(i).getDist() + "  " + dist + "  " + upLists.get(i).getBusiness_circle());
            if (upLists.get(i).getDist().equals(dist) && !TextUtils.isEmpty(upLists.get(i).getBusiness_circle())) {
                list.add(upLists.get(i));
            }
        }

        return list;
    }

    /**
     * 进来,设置默认选中区域全城
     */
    private void setOneAdapterFirstChoose(){
        // Requires at least one area row; row 0 is the row the area click handler treats as the
        // whole city.
        oneAdpater.getData().get(0).setCheck(true);
        oneAdpater.notifyDataSetChanged();
    }

    /**
     * 根据商圈id，移除该商圈
     * @param upLists
     * @param circleId
     */
    private void removeUnslectIds(ArrayList<CustomAreaBean> upLists, String circleId) {
        if(upLists != null && upLists.size() > 0){
            // Iterating over a copy keeps the loop index valid while matching entries are removed
            // from upLists itself.
            ArrayList<CustomAreaBean> newList = new ArrayList<>();
            newList.addAll(upLists);
            for (int i = 0; i < newList.size(); i++){
                CustomAreaBean bean = newList.get(i);
                // Every entry naming circleId is removed, whatever its area.
                if (!TextUtils.isEmpty(bean.getBusiness_circle()) && bean.getBusiness_circle().equals(circleId)){
                    upLists.remove(bean);
                }
            }
        }
    }

    /**
     * 根据区域id，移除该区域下所有内容
     * @param upLists
     * @param distId
     */
    private void removeAllUnslectIds(ArrayList<CustomAreaBean> upLists, String distId) {
        if(upLists != null && upLists.size() > 0){
            ArrayList<CustomAreaBean> newList = new ArrayList<>();
            // Removes whole-area entries and specific business circles alike when their dist
            // equals distId.
            newList.addAll(upLists);
            for (int i = 0; i < newList.size(); i++){
                CustomAreaBean bean = newList.get(i);
                if (!TextUtils.isEmpty(bean.getDist()) && bean.getDist().equals(distId)){
                    upLists.remove(bean);
                }
            }
        }
    }

    /**
     * Returns true when any entry's dist equals distId, and false for a null or empty list.
     */
    private boolean isContainDist(ArrayList<CustomAreaBean> upLists, String distId){
        if(upLists != null && upLists.size() > 0){
            for (int i = 0; i < upLists.size(); i++){
                CustomAreaBean bean = upLists.get(i);
                if (!TextUtils.isEmpty(bean.getDist()) && bean.getDist().equals(distId)){
                    return true;
                }
            }
        }

        return false;
    }


    private boolean isContainCity(ArrayList<CustomAreaBean> upLists, String cityId){
        if(upLists != null && upLists.size() > 0){
            for (int i = 0; i < upLists.size(); i++){
                CustomAreaBean bean = upLists.get(i);
                // Matches only a city-only entry, meaning the same city and an empty dist.
                if (!TextUtils.isEmpty(bean.getCity()) && bean.getCity().equals(cityId) && TextUtils.isEmpty(bean.getDist())){
                    return true;
                }
            }
        }

        return false;
    }

    private void removeCityObject(ArrayList<CustomAreaBean> upLists, String cityId){
        if(upLists != null && upLists.size() > 0){
            ArrayList<CustomAreaBean> newList = new ArrayList<>();
            newList.addAll(upLists);
            for (int i = 0; i < newList.size(); i++){
                CustomAreaBean bean = newList.get(i);
                // Does nothing when cityId is empty; otherwise every city-only entry of that city
                // is removed, using the copy so removal does not disturb the loop.
                if (!TextUtils.isEmpty(cityId) && bean.getCity().equals(cityId) && TextUtils.isEmpty(bean.getDist())){
                    upLists.remove(bean);
                }
            }

        }
    }


    private void setAreaOneView(ArrayList<ItemAreaBean> beans){
        // The adapter is fed the list returned by CityUtils.addAllLimitSeach, not beans itself,
        // and the area click handler reserves row 0 of that list for the whole city.
        ArrayList<ItemAreaBean> list = CityUtils.addAllLimitSeach(beans);

        // Cleared and refilled in place so the adapter keeps the list it was built with.
        data_area.clear();
        data_area.addAll(list);
        oneAdpater.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    private void initTitle() {
        tvTitleName.setText("意向区域");

        // The back arrow finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setChooseText(){
        if (upLists != null && upLists.size() > 0) {

            // A lone entry with no dist is the whole-city pick and is shown like an empty
            // selection, with a grey bar and no summary. Any other selection turns the bar yellow
            // and shows the summary text from CustomAreaUtils.
            if(upLists.size() == 1 && TextUtils.isEmpty(upLists.get(0).getDist())){
                llChoosed.setBackgroundResource(R.color.new_gray_d4d4d4);
                tvShowchoosetext.setVisibility(View.GONE);
            }else{
                tvShowchoosetext.setVisibility(View.VISIBLE);
                llChoosed.setBackgroundResource(R.color.new_yellow_fbb100);
                tvShowchoosetext.setText(CustomAreaUtils.getShowChooseText(upLists));
            }
        }else{
            llChoosed.setBackgroundResource(R.color.new_gray_d4d4d4);
            tvShowchoosetext.setVisibility(View.GONE);
        }
    }

    private void setChooseNum(){
        if(upLists != null && upLists.size() > 0){
            tvShowchoosenum.setVisibility(View.VISIBLE);
            // Shows the total against the limit of 20 enforced in the business click handler, for
            // example "7/20".
            tvShowchoosenum.setText(CustomAreaUtils.getAllChooseNum(upLists) + "/20");
        }else{
            tvShowchoosenum.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Expects the full new selection under "data", plus the optional extras "data1", "bid"
            // and "aid".
            case REQUEST_BUILDING:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<CustomAreaBean> beans = data.getParcelableArrayListExtra("data");
                    CustomAreaBean  beans1 = data.getParcelableExtra("data1");
                    String buzId = data.getStringExtra("bid");
                    String areaId = data.getStringExtra("aid");

                    // When data1 is present, the business row matching its business circle gets a
                    // count of 1, the adapter's first row is reset, and whole-area entries of
                    // areaId are stripped from the returned list. Without data1, the row with id
                    // bid gets a count of 0.
                    if (beans1 != null) {
                        setChooseCount(towAdapter.getData(), beans1.getBusiness_circle(), 1);
                        towAdapter.resetCheckFirstPostion();
                        towAdapter.notifyDataSetChanged();
                        removeBusinessObject(beans, areaId);
                    } else {
                        setChooseCount(towAdapter.getData(), buzId, 0);
                        towAdapter.notifyDataSetChanged();
                    }
                    // The returned list replaces the selection wholesale rather than being merged
                    // into it.
                    upLists.clear();
                    upLists.addAll(beans);

                    setOneAdapterChoose(oneAdpater.getData(), upLists);
                    setChooseText();
                    setChooseNum();
                }
                break;
            case REQUEST_CHOOSED:
                if(resultCode == RESULT_OK && data != null) {

                    ArrayList<CustomAreaBean> cbean = data.getParcelableArrayListExtra("data");

                    upLists.clear();
                    upLists.addAll(cbean);

                    // setEditChoose rebuilds both lists from the edited selection, including the
                    // empty and whole-city cases.
                    setEditChoose();
                }
                break;
        }
    }



    /**
     * Looks for whole-area entries of areaId in the current upLists and removes each one from
     * beans. This relies on List.remove matching by equals, and entries present only in beans are
     * kept.
     */
    private void removeBusinessObject(ArrayList<CustomAreaBean> beans, String areaId) {
        if (beans != null && beans.size() > 0) {
            ArrayList<CustomAreaBean> newList = new ArrayList<>();
            newList.addAll(upLists);
            for (int i = 0; i < newList.size(); i++) {
                CustomAreaBean bean = newList.get(i);
                if (bean != null && !TextUtils.isEmpty(bean.getDist()) && bean.getDist().equals(areaId) && TextUtils.isEmpty(bean.getBusiness_circle())) {
                    beans.remove(bean);
                }
            }
        }
    }

    /**
     * 修改区域的选中个数
     * @param data
     */
    private void setOneAdapterChoose(List<ItemAreaBean> data, ArrayList<CustomAreaBean> upLists){
        // Sets every area row's count from upLists, so areas that no longer have entries go back
        // to 0.
        for (int i = 0; i < data.size();i++){
            String areaID = data.get(i).getId();
            int count = getAllChooseCount(upLists, areaID);
            data.get(i).setChoosecount(count);
        }

        oneAdpater.notifyDataSetChanged();
    }

    /**
     * Each entry of areaID adds the number of comma-separated house ids it holds, or 1 when it
     * holds none. For example, entries with "5,8,9" and with an empty value give 3 + 1 = 4, and
     * "5,8," counts as two because String.split drops trailing empty strings.
     */
    private int getAllChooseCount(ArrayList<CustomAreaBean> upLists, String areaID) {
        int count = 0;
        if (upLists != null && upLists.size() > 0) {
            for (int i = 0; i < upLists.size(); i++) {
                CustomAreaBean bean = upLists.get(i);
                if (!TextUtils.isEmpty(bean.getDist()) && bean.getDist().equals(areaID)) {
                    if (!TextUtils.isEmpty(bean.getHouses_ids())) {
                        String[] ids = bean.getHouses_ids().split(",");
                        count += ids.length;
                    } else {
                        count++;
                    }
                }
            }
        } else {
            count = 0;
        }

        return count;
    }

    /**
     * The list here holds business rows of ItemAreaBean. The count is set on the row whose id
     * equals business_circle, and nothing changes when no row matches or the list is empty.
     */
    private void setChooseCount(List<ItemAreaBean> upLists, String business_circle, int count) {
        if (upLists != null && upLists.size() > 0) {
            ItemAreaBean bean = findBean(upLists, business_circle);
            if (bean != null) {
                bean.setChoosecount(count);
            }
        }
    }

    /**
     * Linear search that returns the first row whose id equals business_circle, or null when none
     * does.
     */
    private ItemAreaBean findBean(List<ItemAreaBean> datas, String business_circle) {
        ItemAreaBean bean ;
        Iterator<ItemAreaBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            bean = iterator.next();
            Log.e("商圈数据", "--->" + bean.getId() + "  " + business_circle);
            if (bean.getId().equals(business_circle)) {
                return bean;
            }
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The already-chosen page opens only for a non-empty selection whose first entry is
            // not the whole-city pick, meaning it has no city or it has a dist.
            case R.id.ll_choosed:
                //点击了已经选择
                if (upLists != null && upLists.size() > 0 && ((TextUtils.isEmpty(upLists.get(0).getCity()) || !TextUtils.isEmpty(upLists.get(0).getDist()))) ) {
                    Intent intent = new Intent(mContext, CustomAreaAlreadyChoosedActivity.class);
                    intent.putParcelableArrayListExtra("data", upLists);
                    startActivityForResult(intent, REQUEST_CHOOSED);
                }
                break;

            case R.id.ll_confirm:
                //返回数据
                Intent resultintent = new Intent();
                // Returns the reordered copy; an empty selection yields an empty list, still with
                // RESULT_OK.
                ArrayList<CustomAreaBean> list = getMySortList(upLists);
                resultintent.putParcelableArrayListExtra("data", list);
                setResult(RESULT_OK, resultintent);
                finish();
                break;
        }
    }

    /**
     * 调整列表顺序, 不限的区域在前, 具体商圈在后
     *
     * @param mLists 已选区域
     */
    private ArrayList<CustomAreaBean> getMySortList(ArrayList<CustomAreaBean> mLists) {
        // Makes two passes, each keeping the original order: the first keeps whole-city entries
        // and whole-area entries (business circle text empty or "不限"), and the second keeps
        // specific circles. For example, [A circle1, A 不限, B circle2] becomes [A 不限, A circle1, B
        // circle2]. An entry with neither a city nor a dist is left out.
        ArrayList<CustomAreaBean> list = new ArrayList<>();
        if (mLists != null && mLists.size() > 0) {
            CustomAreaBean item;
            for(int i=0;i<mLists.size(); i++){
                item = mLists.get(i);
                if((TextUtils.isEmpty(item.getDist()) && !TextUtils.isEmpty(item.getCity())) || (!TextUtils.isEmpty(item.getDist()) && ("不限".equals(AndroidUtils.getText(item.getBusiness_circle_text())) || TextUtils.isEmpty(item.getBusiness_circle_text())))){
                    list.add(item);
                }
            }

            for (int i = 0; i < mLists.size(); i++) {
                item = mLists.get(i);
                if ( !TextUtils.isEmpty(item.getDist()) && !TextUtils.isEmpty(item.getBusiness_circle_text()) && !"不限".equals(item.getBusiness_circle_text())) {
                    list.add(item);
                }
            }



        }

        return list;
    }

}
