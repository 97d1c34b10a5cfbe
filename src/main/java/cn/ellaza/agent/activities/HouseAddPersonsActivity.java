/*
 * Lets the user add, replace or delete the people of one role on a house; the role arrives as the
 * "type" extra. initData reads the role, the house id and the existing people from the Intent and
 * fills a ListView. The add button and row taps open KayMemberChoseActivity for a result, and
 * onActivityResult sends the chosen member to the server as an add or an edit. A delete starts
 * from the adapter's callback and is posted only after the user confirms. Each successful call
 * changes the shared data list in place, refreshes the adapter and sets RESULT_OK.
 */
package cn.ellaza.agent.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.HouseAddPersonAdapter;
import cn.ellaza.agent.beans.BaseAddResultBean;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.HouseDetailBrokersBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.views.DialogMaker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加房源人：房源人/图片人/钥匙人/优质人
 */
public class HouseAddPersonsActivity extends BaseActivity implements View.OnClickListener, HouseAddPersonAdapter.DeleteLisener {
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_secondright)
    TextView tvTitleSecondright;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /**
     * This is only a default; initData overwrites it with the "type" extra. getMyType switches on
     * this string, and a switch on a null String throws, so callers must pass the extra.
     */
    private String type = "房源人";
    private String house_id;
    /**
     * The people shown on screen. The adapter holds this same list, so add, edit and delete change
     * it in place and then notify.
     */
    private ArrayList<HouseDetailBrokersBean> data;
    private HouseAddPersonAdapter personAdapter;
    /**
     * These request codes tell onActivityResult whether the chosen member is added as a new row or
     * replaces the row that was tapped.
     */
    public static final int REQUEST_PERSON_ADD = 233;
    public static final int REQUEST_PERSON_EDIT = 234;
    /**
     * The id of the row tapped for editing. It is set before the chooser opens and read by edit
     * when the result returns.
     */
    private String clickId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_add_persons_layout);
        ButterKnife.bind(this);
        innitviews();
        initData();
    }

    private void innitviews() {
        tvTitleLeft.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // GONE removes the second right slot from the layout, while INVISIBLE hides the right one
        // but keeps its space.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id is saved here because the chooser result carries only the
                // new member.
                clickId = data.get(position).getId();
                startActivityForResult(new Intent(mContext, KayMemberChoseActivity.class).putExtra("isChose", true), REQUEST_PERSON_EDIT);
            }
        });
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        house_id = getIntent().getStringExtra("house_id");
        data = getIntent().getParcelableArrayListExtra("data");
        tvAdd.setText("添加" + type);
        // A non-empty list means existing people are being changed; otherwise the screen shows
        // "new" in the title. A missing list is replaced with an empty one so later adds have a
        // list to go into.
        if (data != null && data.size() > 0) {
            tvTitleName.setText("修改" + type);
        } else {
            tvTitleName.setText("新增" + type);
            data = new ArrayList<>();
        }
        personAdapter = new HouseAddPersonAdapter(mContext, data, type);
        listView.setAdapter(personAdapter);
        // Connects the adapter's delete action to deletePerson below.
        personAdapter.setDeleteLisener(this);
    }

    @Override
    public void deletePerson(final HouseDetailBrokersBean bean) {
        // Button order matters: index 1 is the confirm button that the callback checks for.
        String[] btnarr_fe = {"取消", "确定"};
        DialogMaker.showCommonAlertDialog(mContext,
                "确定要将该" + type + "删除吗？", "",
                btnarr_fe, new DialogMaker.DialogCallBack() {
                    @Override
                    public void onButtonClicked(Dialog dialog, int position,
                                                Object tag) {
                        // Only the confirm button deletes; cancelling or closing the dialog does
                        // nothing.
                        if (position == 1) {
                            delete(bean.getId());
                        }
                    }

                    @Override
                    public void onCancelDialog(Dialog dialog, Object tag) {

                    }
                }, true, true, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_add:
                // Opens the same chooser as a row tap, but with the add request code.
                startActivityForResult(new Intent(mContext, KayMemberChoseActivity.class).putExtra("isChose", true), REQUEST_PERSON_ADD);
                break;
        }
    }

    /**
     * Inside this method, data is the result Intent and hides the list field of the same name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERSON_ADD:
                // Only a chooser result that carries an "id" is applied.
                if (resultCode == RESULT_OK && data.hasExtra("id")) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    add(id, name);
                }
                break;
            case REQUEST_PERSON_EDIT:
                // Uses the same guard as adds; the row to replace was saved in clickId when it was
                // tapped.
                if (resultCode == RESULT_OK && data.hasExtra("id")) {
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    edit(id, name);
                }
                break;
        }
    }

    /**
     * Maps a role name to the type code sent to the server: 房源人 to "2", 图片人 to "3", 钥匙人 to "4" and
     * 优质人 to "5". Any other name falls back to "2"; for example, 钥匙人 sends type=4.
     */
    private String getMyType(String type) {
        String backStr = "2";
        switch (type) {
            case "房源人":
                backStr = "2";
                break;
            case "图片人":
                backStr = "3";
                break;
            case "钥匙人":
                backStr = "4";
                break;
            case "优质人":
                backStr = "5";
                break;
        }
        return backStr;
    }

    /**
     * Posts the row id, the type code and the house id. The local row is removed only inside the
     * success callback.
     */
    private void delete(final String id) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", getMyType(type));
        params.put("house_id", house_id);
        postSubmit("HouseBroker/delete_right", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {

                // Removes only the first row whose id matches. Breaking right after remove also
                // avoids walking over the shifted elements.
                for (int i = 0; i < data.size(); i++) {
                    HouseDetailBrokersBean item = data.get(i);
                    if (id.equals(item.getId())) {
                        data.remove(item);
                        break;
                    }
                }
                personAdapter.notifyDataSetChanged();
                // Marks the result as changed for the opener, then shows the server's message.
                setResult(RESULT_OK);
                showPostSucessDialog(msg, false);
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                // On failure, only the dialog is closed and the list stays unchanged.
                dismissPostDialog();
            }
        });
    }

    /**
     * Sends the chosen member as uid. The reply supplies the new record id, which is stored with
     * the picked name so that later edits and deletes can refer to the row.
     */
    private void add(final String id, final String name) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("uid", id);
        params.put("type", getMyType(type));
        params.put("house_id", house_id);
        doPostRequest("HouseBroker/add_right", params, new UnpagedReqStringCallback() {

            @Override
            public void onSuccess(Context context, int code, String result) {
                // An empty body or a code other than 200 falls through to just closing the dialog,
                // and no row is added.
                if (!TextUtils.isEmpty(result)) {
                    BaseAddResultBean backBean = new Gson().fromJson(result, BaseAddResultBean.class);
                    if (backBean.getCode() == 200) {
                        HouseDetailBrokersBean itemBean = new HouseDetailBrokersBean();
                        itemBean.setId(backBean.getData().getId());
                        itemBean.setNickname(name);
                        data.add(itemBean);
                        personAdapter.notifyDataSetChanged();
                        setResult(RESULT_OK);
                        showPostSucessDialog(backBean.getMsg(), false);
                        // The return keeps the success path from reaching dismissPostDialog below.
                        return;
                    }
                }
                dismissPostDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }

    /**
     * Sends clickId as the record to change and the chosen member as its new uid.
     */
    private void edit(final String id, final String name) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("id", clickId);
        params.put("uid", id);
        params.put("type", getMyType(type));
        params.put("house_id", house_id);
        doPostRequest("HouseBroker/edit_right", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean backBean = new Gson().fromJson(result, BaseResultBean.class);
                    if (backBean.getCode() == 200) {
                        for (int i = 0; i < data.size(); i++) {
                            HouseDetailBrokersBean item = data.get(i);
                            // Only the local nickname is updated; the row keeps its record id.
                            if (clickId.equals(item.getId())) {
                                data.get(i).setNickname(name);
                                break;
                            }
                        }
                        personAdapter.notifyDataSetChanged();
                        setResult(RESULT_OK);
                        showPostSucessDialog(backBean.getMsg(), false);
                        return;
                    }
                }
                // Reached when the body is empty or the code is not 200; the list stays as it was.
                dismissPostDialog();
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
                dismissPostDialog();
            }
        });
    }


}
