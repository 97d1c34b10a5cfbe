/*
 * Shows the area, business-circle and building choices passed in through the "data" extra, and
 * lets the user delete them. Each CustomAreaBean is sorted into a display row of type 1, 2 or 3.
 * Those rows feed CustomDelAdapter together with a delete listener. A delete call removes matching
 * entries from the original upLists in place. The confirm button returns that list under the same
 * "data" key with RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.CustomDelAdapter;
import cn.ellaza.agent.beans.CustomAreaBean;
import cn.ellaza.agent.beans.CustomDelAreaBean;
import cn.ellaza.agent.listener.CustomDelListner;

import java.util.ArrayList;

/**
 * 定制 - 查询页面已选择的界面
 */
public class CustomAreaAlreadyChoosedActivity extends BaseActivity implements View.OnClickListener {


    /**
     * The caller's selection, read from the intent. Deletes change this list, and onClick hands it
     * back.
     */
    private ArrayList<CustomAreaBean> upLists;
    /**
     * Display rows derived once from upLists in initView. The delete listener edits upLists, not
     * this list.
     */
    private ArrayList<CustomDelAreaBean> mLists;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    private CustomDelListner mListener;
    private CustomDelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areaalreadychoose);
        ButterKnife.bind(this);
        upLists = getIntent().getParcelableArrayListExtra("data");

        initView();
        initData();
    }

    private void initView() {
        initTitle();
        // The adapter calls del with ids and a type code, and removeObject chooses the removal
        // rule from that code.
        mListener = new CustomDelListner() {
            @Override
            public void del(String areaId, String bussId, String houseId, int type) {
                removeObject(upLists,areaId, bussId, houseId, type);
            }
        };
        mLists = getList(upLists);
        adapter = new CustomDelAdapter(mContext, mLists, mListener);
        listview.setAdapter(adapter);
    }

    /**
     * Type 1 removes by district, type 2 by business circle and type 3 by building ids. Any other
     * code removes nothing.
     */
    private void removeObject(ArrayList<CustomAreaBean> upLists, String areaId, String bussId, String houseId, int type) {
        switch (type){
            case 1://区域
                removeAreaObject(upLists,areaId);
                break;
            case 2://商圈
                removeBussObject(upLists,bussId);
                break;
            case 3://楼盘
                updateHouse(upLists,houseId);
                break;
        }
    }

    /**
     * contains is a substring test on the houses_ids text, so any entry whose text includes
     * houseId is removed.
     */
    private void updateHouse(ArrayList<CustomAreaBean> upLists, String houseId) {
        for(int i=0;i<upLists.size();i++){
            CustomAreaBean bean = upLists.get(i);
            if(!TextUtils.isEmpty(bean.getHouses_ids()))
                if(bean.getHouses_ids().contains(houseId)){
                    upLists.remove(bean);
                    // Removing shifts the next element into slot i. Stepping back makes the loop
                    // re-examine that slot: with [A,B,C], removing B at 1 moves C to 1, i goes to
                    // 0, and the increment checks C next.
                    i--;
                }
        }
    }

    private void removeBussObject(ArrayList<CustomAreaBean> upLists, String bussId) {
        for(int i=0;i<upLists.size();i++){
            if (!TextUtils.isEmpty(upLists.get(i).getBusiness_circle()))
                if(upLists.get(i).getBusiness_circle().equals(bussId)){
                    // Business-circle ids are compared with equals. The same step-back keeps
                    // adjacent matches from being skipped.
                    upLists.remove(i);
                    i--;
                }
        }
    }

    private void removeAreaObject(ArrayList<CustomAreaBean> upLists, String areaId) {
        for(int i=0;i<upLists.size();i++){
            // Only entries whose district matches and whose business-circle text is empty or "不限"
            // are removed. These are the same entries getAreaList turns into type 1 rows.
            if (upLists.get(i).getDist().equals(areaId))
                if(TextUtils.isEmpty(upLists.get(i).getBusiness_circle_text())||"不限".equals(upLists.get(i).getBusiness_circle_text())){
                    upLists.remove(i);
                    i--; }
        }
    }

    /**
     * Joins area rows, then business rows, then building rows. The last row of each of the first
     * two groups gets setShowLine(true). The null checks never fire, because each helper returns a
     * new list.
     */
    private ArrayList<CustomDelAreaBean> getList(ArrayList<CustomAreaBean> upLists) {
        ArrayList<CustomDelAreaBean> beans =new ArrayList<>();
        ArrayList<CustomDelAreaBean> areaList = getAreaList(upLists);
        if(areaList!=null&&areaList.size()>0){
            areaList.get(areaList.size()-1).setShowLine(true);
        }
        ArrayList<CustomDelAreaBean> bussList  = getBussList(upLists);
        if(bussList!=null&&bussList.size()>0){
            bussList.get(bussList.size()-1).setShowLine(true);
        }
        ArrayList<CustomDelAreaBean> buildList  = getBuildList(upLists);
        beans.addAll(areaList);
        beans.addAll(bussList);
        beans.addAll(buildList);
        return beans;
    }

    /**
     * Makes a type 1 row for each entry that has a district and no specific business circle. The
     * row carries the district text and id, with empty house ids and an empty business id.
     */
    private ArrayList<CustomDelAreaBean> getAreaList(ArrayList<CustomAreaBean> upLists) {
        ArrayList<CustomDelAreaBean> beans =new ArrayList<>();
        for (int i=0;i<upLists.size();i++){
            CustomAreaBean bean = upLists.get(i);
            //判断是否是区域
            if(!TextUtils.isEmpty(bean.getDist())){
                //不限商圈，即选中了那么一个区域，例如：通州不限
                if(TextUtils.isEmpty(bean.getBusiness_circle_text())||"不限".equals(bean.getBusiness_circle_text())){
                    CustomDelAreaBean mBean =new CustomDelAreaBean("",bean.getDist_text(),bean.getDist(),"",false,1);
                    beans.add(mBean);
                }

            }
        }
        return beans;
    }

    /**
     * Makes a type 2 row for entries with a business-circle id and a specific circle text but no
     * house ids. The houses test keeps these entries out of the type 2 group when they also yield
     * a building row.
     */
    private ArrayList<CustomDelAreaBean> getBussList(ArrayList<CustomAreaBean> upLists) {
        ArrayList<CustomDelAreaBean> beans =new ArrayList<>();
        for (int i=0;i<upLists.size();i++){
            CustomAreaBean bean = upLists.get(i);
            //判断是否是2类，就是商圈
            if(!TextUtils.isEmpty(bean.getBusiness_circle())){
                //判断是否包含商圈
                if(!TextUtils.isEmpty(bean.getBusiness_circle_text())&&!"不限".equals(bean.getBusiness_circle_text())){
                    //判断是否包含楼盘
                    if(TextUtils.isEmpty(bean.getHouses_ids())){
                        CustomDelAreaBean mBean =new CustomDelAreaBean("",bean.getBusiness_circle_text(),bean.getDist(),bean.getBusiness_circle(),false,2);
                        beans.add(mBean); }
                }
            }
        }
        return beans;
    }

    /**
     * Every entry with house ids becomes a type 3 row carrying those ids and their text, plus its
     * district and business-circle ids.
     */
    private ArrayList<CustomDelAreaBean> getBuildList(ArrayList<CustomAreaBean> upLists) {
        ArrayList<CustomDelAreaBean> beans =new ArrayList<>();
        for (int i=0;i<upLists.size();i++){
            CustomAreaBean bean = upLists.get(i);
            //判断是否是3类，就是楼盘
            if(!TextUtils.isEmpty(bean.getHouses_ids())){
                String ids = bean.getHouses_ids();
                String text = bean.getHouses_ids_text();
                CustomDelAreaBean mBean=new CustomDelAreaBean(ids,text,bean.getDist(),bean.getBusiness_circle(),false,3);
                beans.add(mBean);
            }
        }
        return beans;
    }

    private void initTitle() {
        tvTitleName.setText("已选择");
        tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(this);
        tvTitleRight.setText("确定");
    }

    @Override
    public void initData() {

    }

    /**
     * Only the right title button is handled. It returns the possibly reduced upLists and closes
     * the screen, while the left button closes without setting a result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_right:
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("data",upLists);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
