/*
 * Shows the details of one commission (entrust) record, loaded by its ids from the launching
 * intent. onCreate sets the layout, binds the views, reads the ids, and then sends a GET request.
 * On success, the JSON reply is parsed into detailBean, which fills the header, contact list, user
 * block, flats list and picture preview. Click handlers read that same detailBean, so taps made
 * before the reply arrives do nothing. The flats adapter calls back into setMoreClick, which flips
 * a flag on a shared list item and redraws the list.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.NeewHouseClientDetailFlatsAdapter;
import cn.ellaza.agent.adapters.NeewHouseClientDetailPersonAdapter;
import cn.ellaza.agent.beans.NeewHouseClientDetailBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.SundryUtils;
import cn.ellaza.agent.views.CircleImageView;
import cn.ellaza.agent.views.MyListView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the click listener for its own views and the flats adapter's "more" callback, so one
 * instance handles both.
 */
public class NeewHouseClientDetailActivity extends BaseActivity implements View.OnClickListener, NeewHouseClientDetailFlatsAdapter.MoreLisener {

    /**
     * The annotated fields below are filled by the matching view binder at bind time and set back
     * to null on unbind, so they must stay non-private.
     */
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_level)
    ImageView ivLevel;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.station_person_listView)
    MyListView stationPersonListView;
    @Bind(R.id.tv_new_user_addr)
    TextView tvNewUserAddr;
    @Bind(R.id.iv_new_user_head)
    CircleImageView ivNewUserHead;
    @Bind(R.id.tv_new_user_name)
    TextView tvNewUserName;
    @Bind(R.id.tv_new_user_phone)
    TextView tvNewUserPhone;
    @Bind(R.id.tv_get_money)
    TextView tvGetMoney;
    @Bind(R.id.flats_listView)
    MyListView flatsListView;
    @Bind(R.id.iv_entrust)
    ImageView ivEntrust;
    @Bind(R.id.tv_entrust_num)
    TextView tvEntrustNum;
    @Bind(R.id.real_entrust)
    RelativeLayout realEntrust;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.ll_customer)
    LinearLayout llCustomer;
    @Bind(R.id.tv_customer_price)
    TextView tvCustomerPrice;
    @Bind(R.id.ll_customer_price)
    LinearLayout llCustomerPrice;
    @Bind(R.id.real_person)
    RelativeLayout realPerson;



    /**
     * Stays null until the first non-empty reply is parsed. onClick and the setup helpers check
     * for null before using it.
     */
    private NeewHouseClientDetailBean detailBean;

    /**
     * Both ids come from the intent. Either one is null if the caller did not supply that extra,
     * and it goes into the request map unchanged.
     */
    private String entrust_id,new_house_id;
    /**
     * After a reply, this is the same list object the flats adapter displays, so changing an item
     * here changes what the adapter shows.
     */
    private List<NeewHouseClientDetailBean.EntrustFloorBean> mLists;
    private NeewHouseClientDetailFlatsAdapter flatsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because every view lookup is required and would
        // fail on an empty content view.
        setContentView(R.layout.activity_neew_house_client_detail_layout);
        ButterKnife.bind(this);

        // Must run before initData, because the ids used by the request are read here.
        innitviews();

        initData();


    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getDataList();
    }

    private void innitviews() {
        tvTitleName.setText("委托详情");
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        ivEntrust.setOnClickListener(this);
        realPerson.setOnClickListener(this);

        // getStringExtra returns null when the key is absent.
        entrust_id = getIntent().getStringExtra("entrust_id");
        new_house_id = getIntent().getStringExtra("new_house_id");


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            // Opens the profile only when the user id is non-empty and the status is exactly "1";
            // any other status shows a toast instead.
            case R.id.real_person:

                if (detailBean != null && !TextUtils.isEmpty(detailBean.getUser_id())){
                    if ("1".equals(detailBean.getUser_status())){
                        startActivity(new Intent(mContext, UserProFileNewActivity.class)
                                .putExtra("id", detailBean.getUser_id()));
                    }else{
                        CommonUtils.showToast(mContext,"该盘源人已离职",Toast.LENGTH_SHORT);
                    }
                }

                break;
            case R.id.iv_entrust:

                // Copies every picture's thumbnail link, in order, into a new list for the
                // gallery. For example, three pictures give three links, and index 0 opens the
                // first one.
                if (detailBean != null && detailBean.getEntrust_pic() != null && detailBean.getEntrust_pic().size() > 0){
                    ArrayList<String> pics = new ArrayList<>();
                    for (int i=0;i<detailBean.getEntrust_pic().size();i++){
                        pics.add(detailBean.getEntrust_pic().get(i).getThumb_link());
                    }
                    Intent intent = new Intent(mContext, GalleryActivity.class);
                    intent.putExtra("data", pics);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                }

                break;
        }
    }

    //获取委托详情
    private void getDataList() {
        Map<String,String> params = new HashMap<>();
        params.put("entrust_id",entrust_id);
        params.put("new_house_id",new_house_id);

        String Url = "NewHouseInfo/entrustDetail";
        doGetReqest(Url, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String results) {

                // An empty reply leaves the screen and detailBean as they were.
                if (!TextUtils.isEmpty(results)){
                    // Gson maps JSON keys onto the bean's fields; malformed JSON throws here, and
                    // the views below are not updated.
                    detailBean = new Gson().fromJson(results,NeewHouseClientDetailBean.class);
                    tvCompany.setText(AndroidUtils.getText(detailBean.getCompany_name()));

                    // Only the exact string "2" selects the second-level icon; any other value,
                    // including null, gets the first-level icon.
                    if ("2".equals(detailBean.getLevel())){
                        ivLevel.setImageResource(R.mipmap.ic_member_newhouse_housedetails_twodistribution);
                    }else{
                        ivLevel.setImageResource(R.mipmap.ic_member_newhouse_housedetails_onedistribution);
                    }

                    setStationPerson();

                    tvNewUserName.setText(AndroidUtils.getText(detailBean.getUser_name()));
                    tvNewUserPhone.setText(AndroidUtils.getText(detailBean.getUser_tel()));
                    tvNewUserAddr.setText(AndroidUtils.getText(detailBean.getUser_org_name()));

                    SundryUtils.setImageToImageViewWithOutAddr(mContext,detailBean.getUser_head_link(),
                            ivNewUserHead,R.mipmap.icon_face_defualt);

                    tvGetMoney.setText(AndroidUtils.getText(detailBean.getBoot_type_day_text()));

                    setFlats();

                    // For example, four pictures show the first thumbnail and the badge "1/4".
                    // With no pictures the badge is hidden and the placeholder resource is passed
                    // instead.
                    String link = "";
                    if (detailBean.getEntrust_pic() != null && detailBean.getEntrust_pic().size() > 0){
                        link = detailBean.getEntrust_pic().get(0).getThumb_link();

                        tvEntrustNum.setVisibility(View.VISIBLE);
                        tvEntrustNum.setText("1/"+detailBean.getEntrust_pic().size());
                    }else{
                        tvEntrustNum.setVisibility(View.GONE);
                    }

                    SundryUtils.setImageToImageViewWithOutAddr(mContext,link,
                            ivEntrust,R.mipmap.default_bg_smallhouse);

                    tvCustomer.setText(AndroidUtils.getNoIntText(detailBean.getProcess()));
                    tvCustomerPrice.setText(AndroidUtils.getNoIntText(detailBean.getReward()));



                }

            }
        });
    }

    private void setStationPerson() {
        // Without a contact list in the reply, no adapter is set and the list shows nothing.
        if (detailBean != null && detailBean.getEntrust_link() != null){

            NeewHouseClientDetailPersonAdapter adapter = new NeewHouseClientDetailPersonAdapter(mContext,
                    detailBean.getEntrust_link());
            stationPersonListView.setAdapter(adapter);
        }
    }

    private void setFlats() {
        // With no floor list, mLists becomes an empty list and no adapter is attached, so any
        // later setMoreClick call fails the size check and does nothing.
        if (detailBean != null && detailBean.getEntrust_floor() != null){
            mLists = detailBean.getEntrust_floor();

            flatsAdapter = new NeewHouseClientDetailFlatsAdapter(mContext,mLists);
            flatsListView.setAdapter(flatsAdapter);
            // Registers this activity so that a "more" tap in a row reaches setMoreClick with that
            // row's position.
            flatsAdapter.setMoreLisener(this);
        }else{
            mLists = new ArrayList<>();
        }
    }

    @Override
    public void setMoreClick(int pos) {
        // Checks the position against the current list size; for example, with three items, pos 2
        // toggles the last item and pos 3 is ignored.
        if (mLists != null && mLists.size() > pos){
            // Flips the item's show flag, and the full refresh afterward makes the adapter redraw
            // rows from the new flags.
            if (mLists.get(pos).isShow()){
                mLists.get(pos).setShow(false);
            }else{
                mLists.get(pos).setShow(true);
            }
            flatsAdapter.notifyDataSetChanged();
        }
    }
}
