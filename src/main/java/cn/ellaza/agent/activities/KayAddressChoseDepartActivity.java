/*
 * Lets the user pick a department from a nested organization tree, with one screen per level. Each
 * level asks the server for its child orgs and lists them. A "next" tap from the adapter appends
 * the chosen org to the breadcrumb list datas and starts another instance of this activity for
 * result, passing that list and the org's id. A final choice travels back as "id" and "name"
 * extras, and every level above passes it on and closes. An OK result with no data closes the
 * whole chain, while "click" and "data" results trim or redraw the breadcrumbs level by level.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemkayAddrChoseDepartAdapter;
import cn.ellaza.agent.beans.KayAddrBean;
import cn.ellaza.agent.common.UnpagedReqStringCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 钥匙地址库 选择部门
 */
public class KayAddressChoseDepartActivity extends BaseActivity implements View.OnClickListener,
        ItemkayAddrChoseDepartAdapter.NextLisener, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rela_title)
    LinearLayout relaTitle;
    @Bind(R.id.ll_click)
    LinearLayout llClick;
    @Bind(R.id.hscrollview)
    HorizontalScrollView hscrollview;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_default)
    TextView tvDefault;
    @Bind(R.id.rela_default)
    RelativeLayout relaDefault;


    /**
     * Endpoint path given to doGetReqest; every level uses the same path, and only the org_id
     * parameter differs.
     */
    private String apiName = "NewHouse/new_keyaddress";
    private ItemkayAddrChoseDepartAdapter mAdapter;
    //上个页面传来的  部门id
    private String org_id;
    //内存存储  点击没同一个组织，都添加进来，便于返回
    private ArrayList<KayAddrBean.OrgBean> datas;
    //下一级部门的请求
    public static final int REQUEST_NEXT = 0x356;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kay_address_chose_depart_layout);
        // The bound fields are null until this runs, so it must come before innitviews.
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews () {
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvTitleName.setText("选择部门");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("取消");

        listview.setOnItemClickListener(this);

        relaDefault.setOnClickListener(this);

        org_id = getIntent().getStringExtra("id");
        datas = getIntent().getParcelableArrayListExtra("data");
        // An absent id marks the top level. There, any passed list is replaced by an empty one, no
        // breadcrumbs are drawn, and the owner-org row fills the top instead.
        if(!TextUtils.isEmpty(org_id)){
            setBinerData();
        }else{
            datas = new ArrayList<>();
        }
    }

    /**
     * Rebuilds the breadcrumb bar from datas, one crumb per org. The last crumb is the current
     * level: it is green and its arrow and spacer are hidden, while earlier crumbs are gray with
     * an arrow. With [A, B, C], A and B get arrows and C is green. A null or empty list shows the
     * default row instead.
     */
    private void setBinerData() {
        if(datas != null && datas.size() >0){
            Log.e("面包","size-->"+datas.size());
            relaDefault.setVisibility(View.GONE);
            hscrollview.setVisibility(View.VISIBLE);
            // Clearing first lets this run again when a child returns a shorter list, without
            // duplicating crumbs.
            if(llClick.getChildCount() > 0){
                llClick.removeAllViews();
            }
            for(int i= 0;i<datas.size();i++){
                View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_click_layout,null);
                TextView titView = (TextView) itemview.findViewById(R.id.tv_member_title);
                ImageView ivView = (ImageView)itemview.findViewById(R.id.iv_right);
                View jg = itemview.findViewById(R.id.v_jg);
                if(i == datas.size()-1){
                    ivView.setVisibility(View.INVISIBLE);
                    jg.setVisibility(View.INVISIBLE);
                    titView.setTextColor(getResources().getColor(R.color.new_green_20c063));
                }else{
                    ivView.setVisibility(View.VISIBLE);
                    jg.setVisibility(View.GONE);
                    titView.setTextColor(getResources().getColor(R.color.new_gray_666666));
                }
                titView.setText(datas.get(i).getOrg_title());
                // The org id goes in the default tag, which the click handler reads; the index
                // stored under R.string.special is not read in this class.
                titView.setTag(datas.get(i).getOrg_id());
                titView.setTag(R.string.special,i);
                titView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any crumb returns its org id as "click"; each parent then
                        // decides in onActivityResult whether it closes too.
                        String tag = (String) v.getTag();
                        Intent intent = new Intent();
                        intent.putExtra("click",tag);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                llClick.addView(itemview);
                // The scroll is posted with a delay so it runs after the new crumbs are laid out,
                // which keeps the last crumb in view; one post is made per crumb.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hscrollview.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }, 100);
            }
        }else{
            relaDefault.setVisibility(View.VISIBLE);
            hscrollview.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData() {
        showLoadingDialog("", false);
        getDataList();
    }

    /**
     * Without org_id the request asks for the top of the tree; the callback ignores an empty body.
     */
    private void getDataList () {
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(org_id))
            params.put("org_id", org_id);

        doGetReqest(apiName, params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int requestId, String jsonStr) {
                if (!TextUtils.isEmpty(jsonStr)) {
                    KayAddrBean detailBean = new Gson().fromJson(jsonStr,KayAddrBean.class);
                    setData(detailBean);
                }
            }
        },false);
    }

    private void setData(KayAddrBean detailBean) {
        // Only the top level fills the default row, using the owner org from the response; that
        // org's id goes in the tag that the rela_default click checks.
        if(TextUtils.isEmpty(org_id)){
            relaDefault.setVisibility(View.VISIBLE);
            hscrollview.setVisibility(View.GONE);
            KayAddrBean.OrgBean meBean = detailBean.getOwner_org();
            tvDefault.setText(meBean.getOrg_title());
            tvDefault.setTag(meBean.getOrg_id());
        }
        // The adapter exists only after a response arrives, so list taps and clickNext callbacks
        // can only come after this.
        mAdapter = new ItemkayAddrChoseDepartAdapter(mContext,detailBean.getOrg());
        mAdapter.setNextLisener(this);
        listview.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                Log.e("返回","size-->");
                // On a nested level this drops the level's own crumb, which is the last one, and
                // hands the shorter list back as "data" so the parent can redraw. For example, [A,
                // B] becomes [A]. At the top the list is empty and no result is set.
                if(datas !=null && datas.size() >0){
                    int index = datas.size() - 1;
                    datas.remove(index);
                    Intent intent = new Intent();
                    intent.putExtra("data",datas);
                    setResult(RESULT_OK,intent);
                }
                Log.e("返回","size-->"+datas.size());
                finish();
                break;
            case R.id.tv_title_right:
                // An OK result with no intent makes every parent close as well, ending the whole
                // chooser.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.rela_default:
                String id = (String) tvDefault.getTag();
                String name = tvDefault.getText().toString();
                // The tag stays empty until the top-level response has been shown, so tapping the
                // row before that does nothing.
                if(!TextUtils.isEmpty(id)){
                    setBack(id,name);
                }
                break;
        }
    }

    /**
     * Result that carries the chosen org; each parent sees the "id" extra and forwards this same
     * intent upward.
     */
    private void setBack(String id,String name) {
        Intent intent = new Intent();
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void clickNext(KayAddrBean.OrgBean bean) {

        // datas now ends with the org being opened, matching the green last crumb the child shows;
        // that entry comes off again when the child returns.
        datas.add(bean);
        Log.e("面包","3size-->"+datas.size());
        startActivityForResult(new Intent(mContext,KayAddressChoseDepartActivity.class).
                putExtra("data",datas).putExtra("id",bean.getOrg_id()),REQUEST_NEXT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        KayAddrBean.OrgBean mBean = mAdapter.getItem(position);
        setBack(mBean.getOrg_id(),mBean.getOrg_title());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_NEXT){
            if(resultCode == RESULT_OK){
                if(data != null){
                    // A final selection: pass the child's intent up unchanged and close, so the
                    // choice reaches the first caller.
                    if(data.hasExtra("id")){
                        setResult(RESULT_OK, data);
                        finish();
                    }else if(data.hasExtra("click")){
                        String clickId = data.getStringExtra("click");
                        boolean isBack = false;
                        Log.e("onActivityResult--","--》"+clickId);

                        // Drops the crumb added in clickNext, then checks whether the tapped id
                        // belongs to a level above this one. Say depth two holds [A, B, C] after
                        // its clickNext and A is tapped. Depth two trims to [A, B], finds A,
                        // forwards and closes. Depth one trims [A, B] to [A], finds A and also
                        // closes. The top level trims [A] to [] and stays open.
                        if(datas != null && datas.size() >0) {
                            int index = datas.size() - 1;
                            datas.remove(index);
                            for(int i =0;i<datas.size();i++){
                                if(clickId.equals(datas.get(i).getOrg_id())){
                                    isBack = true;
                                    break;
                                }
                            }
                        }
                        Log.e("onActivityResult", "size-->" + datas.size());
                        // When the id is not found, this is the level that stays open.
                        if(isBack){
                            setResult(RESULT_OK, data);
                            finish();
                        }
                    }else if(data.hasExtra("data")){
                        // The child went back through the title button, so adopt its shorter list
                        // and redraw the crumbs.
                        datas = data.getParcelableArrayListExtra("data");
                        setBinerData();
                    }
                }else{
                    // No intent means the child was cancelled from the title bar, so close this
                    // level too and pass the cancel up to the caller.
                    setResult(RESULT_OK);
                    finish();
                }
            }else if(datas != null && datas.size() > 0){
                // The child was left with the back key, so the crumb added in clickNext goes.
                datas.remove(datas.size() - 1);
            }
        }
    }
}
