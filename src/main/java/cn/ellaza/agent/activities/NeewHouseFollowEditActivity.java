/*
 * Lets the user write a follow-up note for the project in "new_house_id" and choose the entrusting
 * party. At start it fetches the valid entrust clients and turns them into pick entries, with an
 * "all" entry whose id is "-1" put first. Tapping the client field opens MoreChoseActivity with
 * those entries and the current choice; the returned ids are kept comma-joined in tvClient's tag,
 * and the returned title is shown as its text. Save checks the tag and the trimmed text, then
 * posts them, and on success sets RESULT_OK, which the list screen uses to reload. A text watcher
 * shows the character count against the limit.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.ClientBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房写跟进
 * 
 */
public class NeewHouseFollowEditActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.ll_client)
    LinearLayout llClient;
    @Bind(R.id.tv_client)
    TextView tvClient;
    @Bind(R.id.edt_cont)
    EditText edtCont;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Shown as "/300"; the watcher only turns the count red above it and does not cap input here.
     */
    private int allNum = 300;
    private int colorRed, colorGray;
    
    private String new_house_id;//新房楼盘ID
    
    /**
     * Stays null until the client list loads with a non-empty body; the client field ignores taps
     * until then.
     */
    private ArrayList<DefaultPickBean> roomsourceData;
    private String sTag = "";
    //保存信息
    private String content;//跟进内容
    /**
     * Comma-joined ids taken from tvClient's tag, or "-1" when the "all" entry was picked.
     */
    private String clientStr;//委托方ID
    
    /**
     * Request code for the picker; only this code is handled in onActivityResult.
     */
    public static final int REQUEST_CHOSE = 123;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neew_follow_edit_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleName.setText("写跟进");
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleLeft.setOnClickListener(this);
        tvClient.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        
        new_house_id = getIntent().getStringExtra("new_house_id");
        
        tvAll.setText("/" + allNum);
        colorRed = getResources().getColor(R.color.new_red_f74a27);
        colorGray = getResources().getColor(R.color.new_gray_b4b4b4);

        //监听跟进内容
        edtCont.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character of the current text: 300 shows a gray "300", while 301
                // shows a red "301".
                String sCont = s.toString();
                int len = 0;
                if(!TextUtils.isEmpty(sCont)){
                    len = sCont.length();
                }
                tvNum.setText(""+len);
                if(len > allNum){
                    tvNum.setTextColor(colorRed);
                }else {
                    tvNum.setTextColor(colorGray);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initData() {
        showLoadingDialog("",false);
        getDataList();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_save:
                //跟进方
                if(tvClient.getTag() == null){
                    CommonUtils.showToast(mContext, "请选择委托方",Toast.LENGTH_SHORT);
                    return;
                }
                clientStr = (String) tvClient.getTag();
                //跟进内容
                content = edtCont.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    CommonUtils.showToast(mContext, "请输入跟进类容",Toast.LENGTH_SHORT);
                    return;
                }
                saveData();
                
                break;
            case R.id.tv_client:
                if (roomsourceData != null && roomsourceData.size() > 0) {
                    intent = new Intent(mContext, MoreChoseActivity.class);
                    intent.putExtra("data", roomsourceData);
                    // The current choice is sent so the picker can preselect it: "3,5" becomes
                    // ["3","5"] and "3" becomes ["3"]; with no tag no "chose" extra is sent.
                    sTag = (String) tvClient.getTag();
                    if(!TextUtils.isEmpty(sTag)){
                        String[] cData;
                        if(sTag.contains(",")){
                            cData = sTag.split(",");
                        }else {
                            cData = new String[]{sTag};
                        }
                        intent.putExtra("chose", cData);
                    }
                    startActivityForResult(intent, REQUEST_CHOSE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the picker returns OK with a "chose" extra; a cancel leaves the current
        // choice.
        if(requestCode == REQUEST_CHOSE && resultCode == RESULT_OK && data != null && data.hasExtra("chose")){
            String[] chose = data.getStringArrayExtra("chose");
            if(chose != null && chose.length > 0){
                String title = data.getStringExtra("title");
                StringBuffer sb = new StringBuffer();
                // Ids are trimmed and joined: ["12 ","15"] gives "12,15," and dropping the last
                // character leaves "12,15".
                for (int i = 0; i < chose.length; i++) {
                    sb.append(chose[i].trim()+",");
                }
                String newStr = sb.toString();
                String clientTag = newStr.substring(0, newStr.length()-1);
                
                tvClient.setText(getPointForm(title));
                tvClient.setTag(clientTag);

            }else {
                // An empty returned array clears both text and tag, so Save asks for a client
                // again.
                tvClient.setText("");
                tvClient.setTag(null);
            }
        }
    }

    /**
     * 多人选择改为点分割
     */
    private String getPointForm(String title){
        String result = "";
        if (!TextUtils.isEmpty(title)){
            // Each "、" in the title becomes "•", so "A、B" shows as "A•B"; a null or empty title
            // gives "".
            result = title.replaceAll("、","•");
        }
        return result;
    }

    //--------------------------------方法--------------
    //获取配置
    private void getDataList() {
        Map<String, String> params = new HashMap<>();
        params.put("new_house_id", new_house_id);
        doGetReqest("NewHouseInfo/entrustValidLists", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context mContext, int statusCode, String content) {
                if (!TextUtils.isEmpty(content)) {
                    ArrayList<ClientBean> temp = null;
                    Gson gson = new Gson();
                    // Each parsed client becomes a pick entry of its id and company name.
                    temp = gson.fromJson(content, new TypeToken<ArrayList<ClientBean>>() {
                    }.getType());
                    roomsourceData = new ArrayList<DefaultPickBean>();
                    if (temp != null && temp.size() > 0) {
                        for (int i = 0; i < temp.size(); i++) {
                            ClientBean bean = temp.get(i);
                            DefaultPickBean bean_p = new DefaultPickBean(bean.getId(), bean.getCompany_name());
                            roomsourceData.add(bean_p);
                        }
                    }
                    // Whenever the body is non-empty, the "all" entry sits at index 0, even if no
                    // clients were parsed.
                    roomsourceData.add(0, new DefaultPickBean("-1","全部"));
                }
            }
        });
    }

    private void saveData() {
        showPostDialog("",false);
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // Only the exact string "-1" is sent as an empty entrust_id; any other tag, including
        // joined ids, is sent as it stands.
        if("-1".equals(clientStr)){
            params.put("entrust_id","");
        }else {
            params.put("entrust_id",clientStr);
        }
        params.put("new_house_id",new_house_id);
        postSubmit("newBuilding/addFollows", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String msg, List<Map<String,String>> valuesList) {
                // The result is set first, so whenever this screen finishes, the list screen
                // receives RESULT_OK and refreshes.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, true);
            }

            @Override
            public void onError(Context context,int statusCode, String responseString, Throwable throwable) {
                // The post dialog is closed before the default error handling runs.
                dismissPostDialog();
                super.onError(context,statusCode, responseString, throwable);
            }
        });
    }
}
