/*
 * Edits the owners and contacts of a house record and returns them to the caller. onCreate sets
 * the layout and binds the views. innitviews then reads the "data" HouseDetailBean and the "phone"
 * extra, and inntData loads the relation choices from stored house attributes and fills the main
 * owner fields, extra owner rows and contact rows. A tap on tv_title_right checks the input and
 * collects owners into persons and contacts into aray as JSON. It returns them as the "per" and
 * "array" extras with RESULT_OK. Each contact row keeps its chosen relation id in the tag of its
 * relation TextView and shows the matching name as its text.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.HouseDetailContactsBean;
import cn.ellaza.agent.beans.HouseDetailOwner;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.InputMethodUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.PhoneEditText;
import cn.ellaza.agent.views.UIWheelPickerMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改业主信息 界面
 */
public class ModifyOwnerInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.etOwnerName)
    EditText etOwnerName;
    @Bind(R.id.etOwnerPhone)
    PhoneEditText etOwnerPhone;
    @Bind(R.id.ll_pubhouse_owers)
    LinearLayout llPubhouseOwers;
    @Bind(R.id.btn_addower)
    TextView btnAddower;
    @Bind(R.id.btn_delower)
    TextView btnDelower;
    @Bind(R.id.ll_pubhouse_persons)
    LinearLayout llPubhousePersons;
    @Bind(R.id.btn_add)
    TextView btnAdd;
    @Bind(R.id.btn_del)
    TextView btnDel;
    @Bind(R.id.ll_relationarea)
    LinearLayout llRelationarea;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Holds the most recent relation picker; each tap on a relation field creates a new one and
     * replaces it.
     */
    private UIWheelPickerMap uiWheelPickerView = null;

    /**
     * Contacts JSON collected on confirm; it is rebuilt on every confirm tap, so an earlier failed
     * attempt leaves nothing behind.
     */
    private JSONArray aray;
    private HouseDetailBean oldBean;
    /**
     * When non-empty, selects which owner fills the main fields and gets a locked phone field;
     * other owners become extra rows.
     */
    private String phone;
    /**
     * Relation options as maps with "id" and "name" keys, filled once in inntData. A picker's
     * index points into this list, and getRelationStr searches it.
     */
    private List<Map<String, String>> relation;
    /**
     * Owners JSON: the main owner is always put first, then addOwers appends each filled extra
     * owner row.
     */
    private JSONArray persons;

    @Override
    public void initData() {
    }

    /**
     * The order matters: ButterKnife.bind needs the layout already set, and innitviews must run
     * before inntData because inntData reads oldBean and phone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_ownerinfo);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        innitviews();
        inntData();
    }

    private void innitviews() {
        // inntData calls getOwners on this bean without a null check, so the caller has to pass
        // the "data" extra.
        oldBean = (HouseDetailBean) getIntent().getParcelableExtra("data");
        phone = getIntent().getStringExtra("phone");
        tvTitleName.setText("修改业主信息");
        tvTitleLeft.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        btnAddower.setOnClickListener(this);
        btnDelower.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnDel.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void inntData() {
        // Only the first stored map is used; its "contacts_relation" entry is a JSON array string
        // of relation objects. If parsing fails, the exception is printed and relation stays null
        // or holds only the entries read before the failure.
        List<Map<String, String>> result = AndroidUtils.getInfo(mContext, "ellaza_houseAttrData");
        Map<String, String> resultMap = result.get(0);

        String relative = resultMap.get("contacts_relation");

        try {
            JSONArray aray6 = new JSONArray(relative);
            relation = new ArrayList<>();
            for (int i = 0; i < aray6.length(); i++) {
                JSONObject obj = aray6.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                map.put("id", obj.optString("id"));
                map.put("name", obj.optString("name"));
                relation.add(map);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Example with phone "A" and owners with tels B, A, C: A fills the main fields and its
        // phone is locked, while B and C become extra rows. Without phone, the first owner fills
        // the main fields and the rest become rows. If phone matches no owner, the main fields
        // stay empty.
        List<HouseDetailOwner> owers = oldBean.getOwners();
        for (int k = 0; k < owers.size(); k++) {
            HouseDetailOwner data = owers.get(k);
            if (!TextUtils.isEmpty(phone)) {
                if (phone.equals(data.getOwner_tel())) {
                    etOwnerName.setText(data.getOwner_name());
                    etOwnerPhone.setText(data.getOwner_tel());
                    if (phone.equals(data.getOwner_tel())) {
                        // TYPE_NULL stops keyboard input, so the phone that identifies this owner
                        // cannot be edited; the gray background marks it as read-only.
                        etOwnerPhone.setInputType(InputType.TYPE_NULL);
                        etOwnerPhone.setBackgroundResource(R.drawable.shape_gray);
                    }
                } else {
                    addLinView(data);
                }
            } else {
                if (k == 0) {
                    etOwnerName.setText(data.getOwner_name());
                    etOwnerPhone.setText(data.getOwner_tel());
                } else {
                    addLinView(data);
                }
            }
        }

        List<HouseDetailContactsBean> contacts = oldBean.getContacts();
        if (contacts != null && contacts.size() > 0) {
            // The delete button is hidden when there is exactly one contact, matching btn_del,
            // which hides it once a single row is left.
            if (contacts.size() == 1) {
                btnDel.setVisibility(View.INVISIBLE);
            } else {
                btnDel.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < contacts.size(); i++) {
                final HouseDetailContactsBean bean = contacts.get(i);
                final View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                EditText name = (EditText) view.findViewById(R.id.etItemname);
                PhoneEditText phone = (PhoneEditText) view.findViewById(R.id.etItemphone);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);

                name.setText(bean.getName());
                phone.setText(bean.getTel());
                // The tag holds the relation id that confirm reads. The text shows its name, or an
                // empty string when the id is not in relation.
                gxTextView.setTag(bean.getType());
                gxTextView.setText(getRelationStr(bean.getType()));

                // Hides the keyboard and opens a picker over relation. The callback writes the
                // chosen entry's name to the text and its id to the tag, which replaces the stored
                // type.
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        uiWheelPickerView = new UIWheelPickerMap(ModifyOwnerInfoActivity.this, relation, null);
                        uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                            @Override
                            public void fetchData(int id, UIWheelPickerMap entity, View v) {
                                gxTextView.setText(relation.get(id).get("name"));
                                gxTextView.setTag(relation.get(id).get("id"));
                            }
                        });
                        uiWheelPickerView.showAtBottom(v);
                    }
                });
                llPubhousePersons.addView(view);
            }
        } else {
            // With no stored contacts, one empty row is added so there is always a row to fill in.
            addContactsLayout();
        }
    }

    /**
     * Adds a blank contact row. Its relation tag stays unset until a relation is picked, so
     * confirm rejects a filled row with no relation chosen.
     */
    private void addContactsLayout() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
        final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
        gxTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                uiWheelPickerView = new UIWheelPickerMap(ModifyOwnerInfoActivity.this, relation, null);
                uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                    @Override
                    public void fetchData(int id, UIWheelPickerMap entity, View v) {
                        gxTextView.setText(relation.get(id).get("name"));
                        gxTextView.setTag(relation.get(id).get("id"));
                    }
                });
                uiWheelPickerView.showAtBottom(v);
            }
        });
        llPubhousePersons.addView(view);
    }

    /**
     * Adds an extra owner row filled from data and shows the owner delete button, since at least
     * one removable row now exists.
     */
    private void addLinView(HouseDetailOwner data) {
        final View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
        EditText edtTitle = (EditText) viewow.findViewById(R.id.etOwnersName);
        PhoneEditText edtCont = (PhoneEditText) viewow.findViewById(R.id.etOwnersPhone);
        edtTitle.setText(data.getOwner_name());
        edtCont.setText(data.getOwner_tel());

        llPubhouseOwers.addView(viewow);
        btnDelower.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_title_left:
                this.finish();
                break;
            case R.id.tv_title_right: //确定
                // The main owner needs both a name and a phone. If either is empty, a toast is
                // shown and the break leaves the switch with the screen still open.
                String owernStr = etOwnerName.getText().toString().trim();
                String owerpStr = etOwnerPhone.getText().toString().trim();

                // persons is recreated on each confirm, so repeated taps never stack up owners
                // from earlier attempts.
                persons = new JSONArray();
                JSONObject obj = new JSONObject();
                try {
                    if (TextUtils.isEmpty(owernStr) || TextUtils.isEmpty(owerpStr)) {
                        CommonUtils.showToast(context, "请至少输入一个业主信息", Toast.LENGTH_SHORT);
                        break;
                    } else if (!TextUtils.isEmpty(owernStr) && !TextUtils.isEmpty(owerpStr)) {
                        obj.put("owner_name", owernStr);
                        obj.put("owner_tel", owerpStr);
                    } else {
                        obj.put("owner_name", "");
                        obj.put("owner_tel", "");
                    }
                    persons.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Extra owner rows are checked only when some exist. addOwers appends the filled
                // ones to persons, and a false result stops here before contacts are read.
                if (llPubhouseOwers.getChildCount() > 0 && !addOwers()) {
                    break;
                }

                // Rows with both name and phone empty are skipped. A row with either one filled
                // must also have the other and a relation tag, or project becomes false, a toast
                // is shown and the loop stops. Example: name "Li" with an empty phone gives a
                // toast and no result.
                int dex = llPubhousePersons.getChildCount();
                boolean project = true;
                aray = new JSONArray();
                if (dex > 0) {
                    for (int i = 0; i < dex; i++) {
                        try {
                            View subView = llPubhousePersons.getChildAt(i);
                            EditText edtTitle = (EditText) subView.findViewById(R.id.etItemname);
                            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etItemphone);
                            TextView gxView = (TextView) subView.findViewById(R.id.tvItemrelation);

                            JSONObject lxobj = new JSONObject();
                            String title = edtTitle.getEditableText().toString();
                            String cont = edtCont.getEditableText().toString();
                            // The tag is the relation id set from a stored contact type or by the
                            // picker callback; a new row has no tag until a relation is picked.
                            String gxStr = (String) gxView.getTag();
                            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(cont)) {
                                if (TextUtils.isEmpty(title)) {
                                    project = false;
                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                    break;
                                }
                                lxobj.put("name", title);
                                if (TextUtils.isEmpty(cont)) {
                                    project = false;
                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                    break;
                                }
                                lxobj.put("tel", cont);

                                if(TextUtils.isEmpty(gxStr)){
                                    project=false;
                                    CommonUtils.showToast(context, "请完善联系人信息", Toast.LENGTH_SHORT);
                                    break;
                                }
                                lxobj.put("type", gxStr);
                                aray.put(lxobj);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }

                // On success the owners go out as "per" and the contacts as "array", both JSON
                // array strings. The "changePhoneTag" preference is set to true before the result
                // is set and the screen closes.
                if (project) {
                    intent = new Intent();
                    intent.putExtra("per", persons.toString());
                    intent.putExtra("array", aray.toString());
                    PerferencesHelper.setInfo("changePhoneTag",true);
                    setResult(Activity.RESULT_OK, intent);
                    this.finish();
                }
                break;
            // Adds a blank contact row with the same picker wiring as addContactsLayout. The
            // delete button is shown because there are now at least two rows.
            case R.id.btn_add:
                final View view = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_person, null);
                final TextView gxTextView = (TextView) view.findViewById(R.id.tvItemrelation);
                gxTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        InputMethodUtils.hideSoftKeyboard(getApplicationContext(), v);
                        uiWheelPickerView = new UIWheelPickerMap(ModifyOwnerInfoActivity.this, relation, null);
                        uiWheelPickerView.setmCallback(new UIWheelPickerMap.WheelPickerMapCallback() {
                            @Override
                            public void fetchData(int id, UIWheelPickerMap entity, View v) {
                                gxTextView.setText(relation.get(id).get("name"));
                                gxTextView.setTag(relation.get(id).get("id"));
                            }
                        });
                        uiWheelPickerView.showAtBottom(v);
                    }
                });
                llPubhousePersons.addView(view);
                btnDel.setVisibility(View.VISIBLE);
                break;
            // The new owner row is blank; addOwers skips rows whose name and phone are both empty,
            // so an unused row does not block confirm.
            case R.id.btn_addower:
                final View viewow = LayoutInflater.from(mContext).inflate(R.layout.item_addpulish_ower, null);
                llPubhouseOwers.addView(viewow);
                btnDelower.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_delower:
                // Removes the last owner row and hides the button once no extra owner rows remain.
                int mydex = llPubhouseOwers.getChildCount();
                if (mydex > 0) {
                    llPubhouseOwers.removeViewAt(mydex - 1);
                    if (mydex == 1) {
                        btnDelower.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case R.id.btn_del:
                // Removes the last contact row. When the count was 2, one row is left and the
                // button is hidden, so the last row is not offered for removal.
                int index = llPubhousePersons.getChildCount();
                if (index > 0) {
                    llPubhousePersons.removeViewAt(index - 1);
                    if (index == 2) {
                        btnDel.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Walks each extra owner row in order. Fully empty rows are skipped, fully filled rows are
     * appended to persons, and a half-filled row shows a toast and returns false at once.
     * Otherwise the result is true. The caller only calls this when at least one row exists.
     */
    private boolean addOwers() {
        int odex = llPubhouseOwers.getChildCount();

        boolean project = false;
        for (int i = 0; i < odex; i++) {
            View subView = llPubhouseOwers.getChildAt(i);
            EditText edtTitle = (EditText) subView.findViewById(R.id.etOwnersName);
            PhoneEditText edtCont = (PhoneEditText) subView.findViewById(R.id.etOwnersPhone);

            String title = edtTitle.getEditableText().toString();
            String cont = edtCont.getEditableText().toString();
            JSONObject obj1 = new JSONObject();
            try {
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(cont)) {
                    project = true;
                } else if (TextUtils.isEmpty(title) || TextUtils.isEmpty(cont)) {
                    project = false;
                    CommonUtils.showToast(context, "请完善业主信息", Toast.LENGTH_SHORT);
                    return project;
                } else {
                    obj1.put("owner_name", title);
                    obj1.put("owner_tel", cont);
                    persons.put(obj1);
                    project = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                project = true;
            }
        }

        return project;
    }

    /**
     * Does a linear search of relation for the entry whose "id" equals reId and returns its
     * "name", or an empty string when there is no match.
     */
    private String getRelationStr(String reId) {
        String result = "";
        for (int m = 0; m < relation.size(); m++) {
            if (reId.equals(relation.get(m).get("id"))) {
                result = relation.get(m).get("name");
                break;
            }
        }
        return result;
    }
}
