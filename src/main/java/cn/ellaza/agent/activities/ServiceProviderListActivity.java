/*
 * Shows a list of service providers of types 1 to 4 and adds a placeholder row for each type the
 * caller did not supply. The caller passes the list as a parcelable ArrayList extra named "data".
 * innitviews runs from onCreate after the layout is set and the views are bound; it completes the
 * list, hands it to the adapter and wires the row clicks. Tapping a row with a real uid opens the
 * user profile screen, and the left title view closes the screen.
 */
package cn.ellaza.agent.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.ItemServiceProviderListAdapter;
import cn.ellaza.agent.beans.SeverBean;
import cn.ellaza.agent.utils.AndroidUtils;

import java.util.ArrayList;

public class ServiceProviderListActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.listview)
    ListView listview;

    /**
     * Built over the same list instance as lists, so the placeholders added before construction
     * appear as rows.
     */
    private ItemServiceProviderListAdapter adaper;
    /**
     * After innitviews this holds at least one entry for each of types 1 to 4: the supplied
     * providers first, then any placeholders.
     */
    private ArrayList<SeverBean> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractlist_layout);
        // Binding must come after setContentView and before innitviews, which reads the bound
        // fields.
        ButterKnife.bind(this);
        innitviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

    }

    private void innitviews(){
        btnPost.setVisibility(View.GONE);
        tvTitleName.setText("服务商");
        tvTitleLeft.setOnClickListener(this);

        // Returns null when the extra is absent. That case and an empty list both take the else
        // branch.
        lists = getIntent().getParcelableArrayListExtra("data");
        if(lists != null && lists.size() > 0){

            // Each flag records whether its type appears at least once. Repeated types just set
            // the flag again, and entries with other types are kept but flag nothing.
            boolean type1 = false;
            boolean type2 = false;
            boolean type3 = false;
            boolean type4 = false;

            for(int m = 0;m < lists.size();m++){
                SeverBean sBean = lists.get(m);
                if("1".equals(sBean.getType())){
                    type1 = true;
                }
                if("2".equals(sBean.getType())){
                    type2 = true;
                }
                if("3".equals(sBean.getType())){
                    type3 = true;
                }
                if("4".equals(sBean.getType())){
                    type4 = true;
                }
            }
            // Placeholders are appended in type order, so a list holding only type 3 ends up as
            // types 3, 1, 2, 4. Each placeholder carries uid -99 so the click handler can skip it.
            if(!type1){
                SeverBean severBean = new SeverBean();
                severBean.setType("1");
                severBean.setNickname("未邀请");
                severBean.setUid("-99");
                lists.add(severBean);
            }
            if(!type2){
                SeverBean severBean = new SeverBean();
                severBean.setType("2");
                severBean.setNickname("未邀请");
                severBean.setUid("-99");
                lists.add(severBean);
            }
            if(!type3){
                SeverBean severBean = new SeverBean();
                severBean.setType("3");
                severBean.setNickname("未邀请");
                severBean.setUid("-99");
                lists.add(severBean);
            }
            if(!type4){
                SeverBean severBean = new SeverBean();
                severBean.setType("4");
                severBean.setNickname("未邀请");
                severBean.setUid("-99");
                lists.add(severBean);
            }
        }else{
            lists = new ArrayList<>();
            // m runs from 1 to 4, giving one placeholder per type with the type stored as a
            // string.
            for(int m = 1;m < 5;m++){
                SeverBean severBean = new SeverBean();
                severBean.setType(""+m);
                severBean.setNickname("未邀请");
                severBean.setUid("-99");
                lists.add(severBean);
            }
        }

        adaper = new ItemServiceProviderListAdapter(mContext, lists);
        listview.setAdapter(adaper);
        listview.setOnItemClickListener(new ListView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                String uid =  lists.get(position).getUid();
                // Empty uids and the -99 placeholder uid open nothing. position indexes lists
                // directly, which matches the rows because the adapter wraps this same list.
                if(!TextUtils.isEmpty(uid) && !"-99".equals(uid)){
                    startActivity(new Intent(mContext, UserProFileNewActivity.class).putExtra("id",uid));
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, so other ids fall through to
        // default.
        switch (v.getId()){
            case R.id.tv_title_left:
                finish();

                AndroidUtils.activity_Out(mContext);
                break;

            default:
                break;
        }
    }
}
