/*
 * Lets the user correct a unit's data: the form is filled from a UnitDetailBean passed in the
 * intent (name, total floors, lift count, optional basement floor ranges and the above-ground
 * ranges), and on submit the ranges are checked to cover their floors without gaps and posted as
 * JSON. Each range is an inflated row in llDownlayout or llUplayout whose child views are tagged
 * with the row index plus a suffix, the only link the submit code uses to read them back. isHave
 * carries the basement flag between the radio listener, validation and request. The header's right
 * button posts a delete instead.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.BaseResultBean;
import cn.ellaza.agent.beans.ChangeUnitBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.UnitDetailBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单元纠错
 */
public class UnitChangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by the companion binder when onCreate calls ButterKnife.bind; every bound field from
     * here down to llUp is null before that call.
     */
    @Bind(R.id.btnLeft)
    ImageButton btnLeft;
    @Bind(R.id.layLeft)
    LinearLayout layLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnRight)
    Button btnRight;
    @Bind(R.id.layRight)
    LinearLayout layRight;
    @Bind(R.id.edt_title)
    EditText edtTitle;
    @Bind(R.id.edt_allnum)
    EditText edtAllnum;
    @Bind(R.id.edt_liftnum)
    EditText edtLiftnum;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg_hasdown)
    RadioGroup rgHasdown;
    @Bind(R.id.edt_downfloor)
    EditText edtDownfloor;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tvMask)
    TextView tvMask;
    /**
     * Shown and hidden together with relaDown whenever the basement flag changes.
     */
    @Bind(R.id.v_hx)
    View vHx;
    @Bind(R.id.rela_down)
    RelativeLayout relaDown;
    /**
     * Holds one inflated row per basement floor range; each row's tag is its index followed by
     * "downview".
     */
    @Bind(R.id.ll_downlayout)
    LinearLayout llDownlayout;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    /**
     * Holds one inflated row per above-ground floor range; each row's tag is its index followed by
     * "upview".
     */
    @Bind(R.id.ll_uplayout)
    LinearLayout llUplayout;
    @Bind(R.id.ll_up)
    LinearLayout llUp;

    /**
     * Basement floor count as text, read from edtDownfloor on submit only when the basement flag
     * is on; both range checks parse it.
     */
    private String downNum;
    /**
     * "1" when the unit has basement floors and "0" when not; set by setData and the radio
     * listener, and sent as has_negative.
     */
    private String isHave;
    /**
     * Unit id from the intent extra "id"; sent as target_id on submit and as cid on delete.
     */
    private String unitid = "";
    private LayoutInflater inflater;
    private String unitTitle;
    private String unitNum;
    private String unitLiftNum;
    /**
     * Above-ground ranges collected from the rows on submit, validated by checkUpData and then
     * serialized to JSON.
     */
    private ArrayList<ChangeUnitBean> layer;
    /**
     * Basement ranges collected on submit only when the basement flag is on, validated by
     * checkDownData.
     */
    private ArrayList<ChangeUnitBean> blayer;
    private UnitDetailBean unitDetailBean;
    /**
     * A new picker is created on every click of a row's mode selector; only the latest one is held
     * here.
     */
    private UIWheelNewView uiUserYearPickView;
    /**
     * The two room numbering modes offered by each row's picker, with ids "0" and "1"; id "1" is
     * the custom mode that shows one name field per room.
     */
    private List<DefaultPickBean> sourceData;

    /**
     * ButterKnife.bind has to run before innitview, which reads the bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unitchange_layout);
        ButterKnife.bind(this);
        innitview();
    }

    /**
     * Reads the intent extras, then calls setData before attaching the radio and basement-count
     * listeners, so the checks and texts set while filling the form do not fire those listeners
     * and do not throw away the rows setData creates.
     */
    private void innitview() {
        tvTitle.setText("单元纠错");
        btnRight.setText("申请删除");
        btnLeft.setImageResource(R.mipmap.icon_back);
        unitDetailBean = (UnitDetailBean) getIntent().getParcelableExtra("data");
        unitid = getIntent().getStringExtra("id");
        layLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        inflater=LayoutInflater.from(mContext);
        sourceData=new ArrayList<>();
        sourceData.add(new DefaultPickBean("0","房号按层数房号生成，如0101"));
        sourceData.add(new DefaultPickBean("1","房号按自定义生成"));
        setData();
        rgHasdown.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        vHx.setVisibility(View.VISIBLE);
                        relaDown.setVisibility(View.VISIBLE);
                        // Choosing yes starts from an empty basement row list; a row appears only
                        // once a count is typed into edtDownfloor.
                        llDownlayout.removeAllViews();
                        isHave = "1";
                        break;
                    case R.id.rb_no:
                        vHx.setVisibility(View.GONE);
                        relaDown.setVisibility(View.GONE);
                        llDown.setVisibility(View.GONE);
                        isHave = "0";
                        // Clearing the count fires the text watcher with an empty string, which
                        // adds no row.
                        edtDownfloor.setText("");
                        break;
                }
            }
        });
        edtDownfloor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty count replaces all basement rows with one row spanning 1 to the
                // typed value, because addDownLayout clears the list when given index 0; for
                // example typing 3 leaves a single row 1 to 3.
                if (s.length() > 0) {
                    llDown.setVisibility(View.VISIBLE);
                    addDownLayout(0, "1", s.toString(),null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Does nothing when no bean was passed. Otherwise any has_negative other than "0" counts as
     * having a basement; one row is added per stored range, basement first and above ground
     * second, and the name, total and lift count are copied in.
     */
    private void setData() {
        if(unitDetailBean!=null){
            if ("0".equals(unitDetailBean.getHas_negative())) {
                rbNo.setChecked(true);
                vHx.setVisibility(View.GONE);
                relaDown.setVisibility(View.GONE);
                llDown.setVisibility(View.GONE);
                isHave = "0";
            } else {
                rbYes.setChecked(true);
                vHx.setVisibility(View.VISIBLE);
                relaDown.setVisibility(View.VISIBLE);
                edtDownfloor.setText(AndroidUtils.getText(unitDetailBean.getNegative()));
                llDown.setVisibility(View.VISIBLE);
                isHave="1";
                if(unitDetailBean.getNegative_info()!=null && unitDetailBean.getNegative_info().size()>0){
                    for(int i=0;i<unitDetailBean.getNegative_info().size();i++){
                        UnitDetailBean.InfoBean infoBean=unitDetailBean.getNegative_info().get(i);
                        // Stored positions 0, 1, ... become the row indexes in the tags; the first
                        // call lands in an empty layout, so nothing is cleared.
                        addDownLayout(i,infoBean.getStart(),infoBean.getEnd(),infoBean);
                    }
                }
            }
            if(unitDetailBean.getInfo()!=null && unitDetailBean.getInfo().size()>0){
                for(int i=0;i<unitDetailBean.getInfo().size();i++){
                    UnitDetailBean.InfoBean infoBean=unitDetailBean.getInfo().get(i);
                    addUPLayout(i,infoBean.getStart(),infoBean.getEnd(),infoBean);
                }
            }
            edtTitle.setText(AndroidUtils.getText(unitDetailBean.getUnits_name()));
            edtAllnum.setText(AndroidUtils.getText(unitDetailBean.getTotal()));
            edtLiftnum.setText(AndroidUtils.getText(unitDetailBean.getLadder()));

        }
    }

    /**
     * Inflates one above-ground range row, prefills start and end when they are non-empty, tags
     * each child with dex plus a fixed suffix, wires the mode picker, the room-count watcher and
     * the add and delete buttons, then appends the row and refreshes the buttons. The row's mode
     * lives in chanegText's tag: "change2" until the user picks, then "change0" or "change1"; a
     * stored custom range starts as "change1" with its stored room names.
     */
    private void addUPLayout(int dex, String left, String right, UnitDetailBean.InfoBean infoBean) {
        final View downView = inflater.inflate(R.layout.item_addunit_layout, null);
        downView.setTag(dex + "upview");
        final LinearLayout change = (LinearLayout) downView.findViewById(R.id.ll_rights);
        final LinearLayout itemLayout = (LinearLayout) downView.findViewById(R.id.ll_housenoedt);

        final TextView chanegText = (TextView) downView.findViewById(R.id.tv_nohint);

        EditText edtLeft = (EditText) downView.findViewById(R.id.edt_left);
        EditText edtRight = (EditText) downView.findViewById(R.id.edt_right);


        EditText edtNum = (EditText) downView.findViewById(R.id.edt_num);
        ImageView delImg = (ImageView) downView.findViewById(R.id.iv_delete);
        ImageView addImg = (ImageView) downView.findViewById(R.id.iv_add);
        if (!TextUtils.isEmpty(left)) {
            edtLeft.setText(left);
        }
        if (!TextUtils.isEmpty(right)) {
            edtRight.setText(right);
        }
        // onClick finds a row's fields only through these tags, so each suffix must match the one
        // used there.
        edtLeft.setTag(dex + "edtleft");
        edtRight.setTag(dex + "edtright");
        edtNum.setTag(dex + "edtnum");
        chanegText.setTag(dex + "change2");
        delImg.setTag(dex + "delete");
        addImg.setTag(dex + "add");
        itemLayout.setTag(dex + "itemlayout");
        if (infoBean!=null) {
            edtNum.setText(infoBean.getFamily());
            // Stored names are restored only when the type is "1" and at least one name exists;
            // otherwise the row stays in the unpicked mode.
            if("1".equals(infoBean.getType()) && infoBean.getNames()!=null && infoBean.getNames().size()>0){
                chanegText.setText("房号按自定义生成");
                chanegText.setTag(dex + "change1");
                itemLayout.setVisibility(View.VISIBLE);
                resetSubView(dex,infoBean.getNames().size(),itemLayout,infoBean.getNames());
            }
        }
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiUserYearPickView = new UIWheelNewView(mContext, sourceData, chanegText, false);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        chanegText.setText(bean.getTitle());
                        chanegText.setTag(dex + "change" + bean.getId());
                        if ("1".equals(bean.getId())) {
                            itemLayout.setVisibility(View.VISIBLE);
                        } else {
                            itemLayout.setVisibility(View.GONE);
                        }
                        // After any pick the name fields are resized to the current room count,
                        // even when the default mode hides them; submit ignores hidden fields
                        // because the type is decided by the change1 tag alone.
                        String numStr = edtNum.getText().toString();
                        if (!TextUtils.isEmpty(numStr)) {
                            int number = Integer.parseInt(numStr);
                            resetSubView(dex, number, itemLayout,null);
                        }
                    }

                    @Override
                    public void clearData() {
                    }
                });
                uiUserYearPickView.showAtBottom(v);
            }
        });
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = s.toString();
                String tag = (String) chanegText.getTag();
                // Takes the text after "change", so "2change1" gives "1"; the name fields
                // therefore follow the typed room count only in custom mode.
                tag = tag.split("change")[1];
                if (!TextUtils.isEmpty(num) && tag != null) {
                    if ("1".equals(tag)) {
                        int number = Integer.parseInt(num);
                        resetSubView(dex, number, itemLayout,null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons are refreshed after removal so that a lone remaining row hides its
                // delete button.
                llUplayout.removeView(downView);
                setViewVillable(true);

            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new index is one more than the last row's index, read back from its tag:
                // with rows 0 and 1 present, the tag "1upview" gives 2. Because the last row
                // always has the highest index, no two present rows share a tag.
                int now = Integer.parseInt(llUplayout.getChildAt(llUplayout.getChildCount() - 1).getTag().toString().split("upview")[0]) + 1;
                addUPLayout(now, "", "",null);
                setViewVillable(true);
            }
        });
        // Index 0 with rows already present means starting over: the old rows are dropped and this
        // one becomes the only row.
        if (dex == 0 && llUplayout.getChildCount() > 0) {
            llUplayout.removeAllViews();
            llUplayout.addView(downView);
        } else {
            llUplayout.addView(downView);
        }
        setViewVillable(true);
    }

    /**
     * Builds a basement row the same way addUPLayout builds an above-ground one, but each tag
     * carries "down" so the lookups of the two lists never match each other's fields. Stored start
     * and end lose their minus sign, e.g. "-2" shows as "2", and both end hint labels get the same
     * fixed prefix text instead.
     */
    private void addDownLayout(int dex, String left, String right,UnitDetailBean.InfoBean infoBean) {
        final View downView = inflater.inflate(R.layout.item_addunit_layout, null);
        downView.setTag(dex + "downview");
        final LinearLayout change = (LinearLayout) downView.findViewById(R.id.ll_rights);
        final LinearLayout itemLayout = (LinearLayout) downView.findViewById(R.id.ll_housenoedt);

        final TextView chanegText = (TextView) downView.findViewById(R.id.tv_nohint);
        TextView hintleft = (TextView) downView.findViewById(R.id.tv_hint1);
        TextView hintright = (TextView) downView.findViewById(R.id.tv_hint2);

        EditText edtLeft = (EditText) downView.findViewById(R.id.edt_left);
        EditText edtRight = (EditText) downView.findViewById(R.id.edt_right);
        EditText edtNum = (EditText) downView.findViewById(R.id.edt_num);

        ImageView delImg = (ImageView) downView.findViewById(R.id.iv_delete);
        ImageView addImg = (ImageView) downView.findViewById(R.id.iv_add);

        if (!TextUtils.isEmpty(left)) {
            edtLeft.setText(left.replace("-",""));
        }
        if (!TextUtils.isEmpty(right)) {
            edtRight.setText(right.replace("-",""));
        }
        hintleft.setText("负");
        hintright.setText("负");
        edtLeft.setTag(dex + "downedtleft");
        edtRight.setTag(dex + "downedtright");
        edtNum.setTag(dex + "downedtnum");
        chanegText.setTag(dex + "downchange2");
        delImg.setTag(dex + "downdelete");
        addImg.setTag(dex + "downadd");
        itemLayout.setTag(dex + "downitemlayout");
        if(infoBean!=null){
            edtNum.setText(infoBean.getFamily());
            if("1".equals(infoBean.getType()) && infoBean.getNames()!=null && infoBean.getNames().size()>0){
                chanegText.setText("房号按自定义生成");
                chanegText.setTag(dex+"downchange1");
                itemLayout.setVisibility(View.VISIBLE);
                resetDownView(dex,infoBean.getNames().size(),itemLayout,infoBean.getNames());
            }
        }
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uiUserYearPickView = new UIWheelNewView(mContext, sourceData, chanegText, false);
                uiUserYearPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                    @Override
                    public void fetchDataBean(DefaultPickBean bean, UIWheelNewView view, View clickView) {
                        chanegText.setText(bean.getTitle());
                        chanegText.setTag(dex + "downchange" + bean.getId());
                        if ("1".equals(bean.getId())) {
                            itemLayout.setVisibility(View.VISIBLE);
                        } else {
                            itemLayout.setVisibility(View.GONE);
                        }
                        String numStr = edtNum.getText().toString();
                        if (!TextUtils.isEmpty(numStr)) {
                            int number = Integer.parseInt(numStr);
                            resetDownView(Math.abs(dex), number, itemLayout,null);
                        }
                    }

                    @Override
                    public void clearData() {
                    }
                });
                uiUserYearPickView.showAtBottom(v);
            }
        });
        edtNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String num = s.toString();
                String tag = (String) chanegText.getTag();
                // "0downchange1".split("change") gives "0down" and "1", so the mode is read the
                // same way as in an above-ground row.
                tag = tag.split("change")[1];
                if (!TextUtils.isEmpty(num) && tag != null) {
                    if ("1".equals(tag)) {
                        int number = Integer.parseInt(num);
                        resetDownView(Math.abs(dex), number, itemLayout,null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the basement list's buttons are refreshed here.
                llDownlayout.removeView(downView);
                setViewVillable(false);
            }
        });
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same next-index rule as the above-ground add button, read from the "downview"
                // tag of the last basement row.
                int now = Integer.parseInt(llDownlayout.getChildAt(llDownlayout.getChildCount() - 1).getTag().toString().split("downview")[0]) + 1;
                addDownLayout(now, "", "",null);
                setViewVillable(false);
            }
        });
        // This branch is what lets the basement-count watcher replace the whole list with a single
        // row.
        if (dex == 0 && llDownlayout.getChildCount() > 0) {
            llDownlayout.removeAllViews();
            llDownlayout.addView(downView);
        } else {
            llDownlayout.addView(downView);
        }
        setViewVillable(false);
    }

    /**
     * Parameters are the row index used in tags, the wanted room count, the container and the
     * stored names. With names, the container is rebuilt with one labelled field per name and the
     * count is ignored. Without names it grows or shrinks to the count and keeps the text of
     * fields that stay: 2 fields and a count of 4 appends fields 3 and 4; 4 fields and a count of
     * 1 removes positions 3, 2 and 1 from the end. A count of 0 or less changes nothing.
     */
    private void resetSubView(int tag, int dex, LinearLayout itemLayout,List<String> datas) {
        if(datas!=null){
            itemLayout.removeAllViews();
            for(int i=0;i<datas.size();i++){
                View nextView = inflater.inflate(R.layout.item_addunit_next_layout, null);
                TextView houseNoHint = (TextView) nextView.findViewById(R.id.tv_housenohint);
                EditText houseNo = (EditText) nextView.findViewById(R.id.edt_housenotitle);
                houseNoHint.setText((i + 1) + "号房名称");
                houseNo.setText(datas.get(i));
                // onClick looks fields up by row index + "houseno" + position, so positions must
                // run 0 to n-1 without gaps, which removing only from the end keeps true.
                houseNo.setTag(tag + "houseno" + i);
                itemLayout.addView(nextView);
            }
        }else{
            int count = itemLayout.getChildCount();
            if (dex > 0) {
                if (count < dex) {
                    for (int i = count; i < dex; i++) {
                        final View nextView = inflater.inflate(R.layout.item_addunit_next_layout, null);
                        final TextView houseNoHint = (TextView) nextView.findViewById(R.id.tv_housenohint);
                        final EditText houseNo = (EditText) nextView.findViewById(R.id.edt_housenotitle);
                        houseNoHint.setText((i + 1) + "号房名称");
                        houseNo.setTag(tag + "houseno" + i);
                        itemLayout.addView(nextView);
                    }
                } else {
                    for (int i = count; i > dex; i--) {
                        itemLayout.removeViewAt(i - 1);
                    }
                }
            }

        }


    }

    /**
     * Same as resetSubView for basement rows, with "downhouseno" in the tag, except that stored
     * names are rebuilt only for a positive count; the caller passes the list size, which is at
     * least 1.
     */
    private void resetDownView(int tag, int dex, LinearLayout itemLayout,List<String> datas) {
        if(datas!=null){
            itemLayout.removeAllViews();
            if (dex > 0) {
                for (int i=0 ;i<datas.size();i++){
                    View nextView = inflater.inflate(R.layout.item_addunit_next_layout, null);
                    TextView houseNoHint = (TextView) nextView.findViewById(R.id.tv_housenohint);
                    EditText houseNo = (EditText) nextView.findViewById(R.id.edt_housenotitle);
                    houseNoHint.setText((i + 1) + "号房名称");
                    houseNo.setText(datas.get(i));
                    houseNo.setTag(tag + "downhouseno" + i);
                    itemLayout.addView(nextView);
                }
            }
        }else{
            int count = itemLayout.getChildCount();
            if (dex > 0) {
                if (count < dex) {
                    for (int i = count; i < dex; i++) {
                        View nextView = inflater.inflate(R.layout.item_addunit_next_layout, null);
                        TextView houseNoHint = (TextView) nextView.findViewById(R.id.tv_housenohint);
                        EditText houseNo = (EditText) nextView.findViewById(R.id.edt_housenotitle);
                        houseNoHint.setText((i + 1) + "号房名称");
                        houseNo.setTag(tag + "downhouseno" + i);
                        itemLayout.addView(nextView);
                    }
                } else {
                    for (int i = count; i > dex; i--) {
                        itemLayout.removeViewAt(i - 1);
                    }
                }
            }
        }

    }

    /**
     * Refreshes the add and delete buttons of one list, the above-ground one when isUp is true. A
     * single row shows add but not delete, so the last row cannot be removed; with several rows
     * each shows delete and only the last shows add, which is why the add handlers take the next
     * index from the last row. With no rows nothing changes.
     */
    private void setViewVillable(boolean isUp) {
        if (isUp) {
            int all = llUplayout.getChildCount();
            View nowVoew;
            String tag;
            if (all == 1) {
                nowVoew = llUplayout.getChildAt(0);
                // The row index is the tag text before "upview", and its buttons are found by that
                // index plus "delete" or "add".
                tag = nowVoew.getTag().toString().split("upview")[0];
                ((ImageView) nowVoew.findViewWithTag(tag + "delete")).setVisibility(View.GONE);
                ((ImageView) nowVoew.findViewWithTag(tag + "add")).setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < all; i++) {
                    nowVoew = llUplayout.getChildAt(i);
                    tag = nowVoew.getTag().toString().split("upview")[0];
                    ((ImageView) nowVoew.findViewWithTag(tag + "delete")).setVisibility(View.VISIBLE);
                    if (i == all - 1) {
                        ((ImageView) nowVoew.findViewWithTag(tag + "add")).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) nowVoew.findViewWithTag(tag + "add")).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            int all = llDownlayout.getChildCount();
            View nowVoew;
            String tag;
            if (all == 1) {
                nowVoew = llDownlayout.getChildAt(0);
                tag = nowVoew.getTag().toString().split("downview")[0];
                ((ImageView) nowVoew.findViewWithTag(tag + "downdelete")).setVisibility(View.GONE);
                ((ImageView) nowVoew.findViewWithTag(tag + "downadd")).setVisibility(View.VISIBLE);
            } else {
                for (int i = 0; i < all; i++) {
                    nowVoew = llDownlayout.getChildAt(i);
                    tag = nowVoew.getTag().toString().split("downview")[0];
                    ((ImageView) nowVoew.findViewWithTag(tag + "downdelete")).setVisibility(View.VISIBLE);
                    if (i == all - 1) {
                        ((ImageView) nowVoew.findViewWithTag(tag + "downadd")).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) nowVoew.findViewWithTag(tag + "downadd")).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Left empty; all loading happens in innitview.
     */
    @Override
    public void initData() {

    }

    /**
     * Handles the back area, the delete button and the submit button. Submit checks in a fixed
     * order and stops at the first problem with a toast: name, total floors, lift count, then,
     * with a basement, the basement count, the basement rows and checkDownData, then the
     * above-ground rows and checkUpData; only when all of these pass does subCont send.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layLeft:
                finish();
                break;
            case R.id.btnRight:
                // A waiting dialog is shown before the delete request; deleteflats closes the
                // screen on success.
                showWaitDialog("", false, null);
                deleteflats(unitid);
                break;
            case R.id.btn_ok:
                unitTitle = edtTitle.getEditableText().toString();
                unitNum = edtAllnum.getEditableText().toString();
                unitLiftNum = edtLiftnum.getEditableText().toString();
                if (TextUtils.isEmpty(unitTitle)) {
                    CommonUtils.showToast(mContext, "请输入单元名称", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(unitNum)) {
                    CommonUtils.showToast(mContext, "请输入单元总层数", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(unitLiftNum)) {
                    CommonUtils.showToast(mContext, "请输入单元电梯数", Toast.LENGTH_SHORT);
                    return;
                }
                if ("1".equals(isHave)) {
                    downNum = edtDownfloor.getEditableText().toString();
                    if (TextUtils.isEmpty(downNum)) {
                        CommonUtils.showToast(mContext, "请输入地下层数", Toast.LENGTH_SHORT);
                        return;
                    }
                    // A row whose three fields are all empty is skipped, one with only some filled
                    // stops the submit, and a fully filled row becomes a ChangeUnitBean.
                    int down = llDownlayout.getChildCount();
                    if (down > 0) {
                        blayer = new ArrayList<>();
                        for (int i = 0; i < down; i++) {
                            View nowVoew = llDownlayout.getChildAt(i);
                            String tag = nowVoew.getTag().toString().split("downview")[0];
                            String edtStr1 = ((EditText) nowVoew.findViewWithTag(tag + "downedtleft")).getText().toString();
                            String edtStr2 = ((EditText) nowVoew.findViewWithTag(tag + "downedtright")).getText().toString();
                            String edtStr3 = ((EditText) nowVoew.findViewWithTag(tag + "downedtnum")).getText().toString();
                            // A row counts as custom only if its mode label currently carries the
                            // downchange1 tag; rows never picked (downchange2) or set to the
                            // default mode are sent with type "0".
                            TextView edtStr4 = (TextView) nowVoew.findViewWithTag(tag + "downchange1");
                            String typeStr;
                            if (edtStr4 != null) {
                                typeStr = "1";
                            } else {
                                typeStr = "0";
                            }
                            if (!TextUtils.isEmpty(edtStr1) || !TextUtils.isEmpty(edtStr2) || !TextUtils.isEmpty(edtStr3)) {
                                if (TextUtils.isEmpty(edtStr1) || TextUtils.isEmpty(edtStr2) || TextUtils.isEmpty(edtStr3)) {
                                    CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                                    return;
                                }
                                ChangeUnitBean addBean = new ChangeUnitBean();
                                addBean.setStart(edtStr1);
                                addBean.setEnd(edtStr2);
                                addBean.setFamily(edtStr3);
                                addBean.setType(typeStr);
                                if ("1".equals(typeStr)) {
                                    ArrayList<String> list = new ArrayList<>();
                                    LinearLayout layout = (LinearLayout) nowVoew.findViewWithTag(tag + "downitemlayout");
                                    int child = layout.getChildCount();
                                    // Each name field of a custom row must be filled, e.g. a room
                                    // count of 3 needs three names, and the names are added in
                                    // field order.
                                    for (int j = 0; j < child; j++) {
                                        Log.e("error--", "--》" + nowVoew + "  " + tag);
                                        String edtStr = ((EditText) nowVoew.findViewWithTag(tag + "downhouseno" + j)).getText().toString();
                                        if (TextUtils.isEmpty(edtStr)) {
                                            CommonUtils.showToast(mContext, "请完善自定义房号", Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            list.add(edtStr);
                                        }
                                    }
                                    addBean.setNames(list);
                                }
                                blayer.add(addBean);
                            }
                        }
                    }
                    Log.e("down--", "-->" + new Gson().toJson(blayer));
                    // The ranges are checked only after all rows are collected, so a row error is
                    // reported before a range error.
                    if (!checkDownData())
                        return;
                }
                // Above-ground rows follow the same per-row rules as basement rows, using the tags
                // without the "down" prefix.
                int all = llUplayout.getChildCount();
                if (all > 0) {
                    layer = new ArrayList<>();
                    for (int i = 0; i < all; i++) {
                        View nowVoew = llUplayout.getChildAt(i);
                        String tag = nowVoew.getTag().toString().split("upview")[0];
                        String edtStr1 = ((EditText) nowVoew.findViewWithTag(tag + "edtleft")).getText().toString();
                        String edtStr2 = ((EditText) nowVoew.findViewWithTag(tag + "edtright")).getText().toString();
                        String edtStr3 = ((EditText) nowVoew.findViewWithTag(tag + "edtnum")).getText().toString();
                        TextView edtStr4 = (TextView) nowVoew.findViewWithTag(tag + "change1");
                        String typeStr;
                        if (edtStr4 != null) {
                            typeStr = "1";
                        } else {
                            typeStr = "0";
                        }
                        if (!TextUtils.isEmpty(edtStr1) || !TextUtils.isEmpty(edtStr2) || !TextUtils.isEmpty(edtStr3)) {
                            if (TextUtils.isEmpty(edtStr1) || TextUtils.isEmpty(edtStr2) || TextUtils.isEmpty(edtStr3)) {
                                CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                                return;
                            }
                            ChangeUnitBean addBean = new ChangeUnitBean();
                            addBean.setStart(edtStr1);
                            addBean.setEnd(edtStr2);
                            addBean.setFamily(edtStr3);
                            addBean.setType(typeStr);
                            if ("1".equals(typeStr)) {
                                ArrayList<String> list = new ArrayList<>();
                                LinearLayout layout = (LinearLayout) nowVoew.findViewWithTag(tag + "itemlayout");
                                int child = layout.getChildCount();
                                for (int j = 0; j < child; j++) {
                                    String edtStr = ((EditText) nowVoew.findViewWithTag(tag + "houseno" + j)).getText().toString();
                                    if (TextUtils.isEmpty(edtStr)) {
                                        CommonUtils.showToast(mContext, "请完善自定义房号", Toast.LENGTH_SHORT);
                                        return;
                                    } else {
                                        list.add(edtStr);
                                    }
                                }
                                addBean.setNames(list);
                            }
                            layer.add(addBean);
                        }
                    }
                }
                Log.e("up--", "-->" + new Gson().toJson(layer));
                // checkUpData relies on unitNum and, with a basement, downNum, both read earlier
                // in this handler.
                if (!checkUpData())
                    return;
                subCont();
                break;
        }
    }

    /**
     * Needs at least one basement range, each with end not below start. Once starts and ends are
     * sorted separately, the smallest start must be 1, the largest end must equal the basement
     * count, and each sorted start must be one more than the previous sorted end. For example 1-2
     * and 3-5 with a count of 5 give starts [1,3] and ends [2,5] and pass; 1-2 and 4-5 fail
     * because 4 is not 2+1.
     */
    private boolean checkDownData() {
        if (blayer != null && blayer.size() > 0) {
            int start[] = new int[blayer.size()];
            int end[] = new int[blayer.size()];
            for (int i = 0; i < blayer.size(); i++) {
                int startValue = Integer.parseInt(blayer.get(i).getStart());
                int endValue = Integer.parseInt(blayer.get(i).getEnd());
                if (endValue < startValue) {
                    CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                    return false;
                }
                start[i] = startValue;
                end[i] = endValue;
            }
            // Sorting lets the ranges be entered in any row order.
            Arrays.sort(start);
            Arrays.sort(end);
            if (start[0] != 1 || Integer.parseInt(downNum) != end[end.length - 1]) {
                CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                return false;
            }
            for (int j = 0; j < end.length - 1; j++) {
                if (start[j + 1] != end[j] + 1) {
                    CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                    return false;
                }
            }
            Log.e("down--", "-->地下数据正确");
            return true;
        } else {
            CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
            return false;
        }
    }

    /**
     * Applies the same range rules to the above-ground list, except that the largest end plus the
     * basement count must equal the unit's total floors, reported with its own toast. For example
     * ranges 1-6 and 7-10 with a basement count of 2 need a total of 12; without a basement the
     * total must be 10.
     */
    private boolean checkUpData() {
        if (layer != null && layer.size() > 0) {
            int start[] = new int[layer.size()];
            int end[] = new int[layer.size()];
            for (int i = 0; i < layer.size(); i++) {
                int startValue = Integer.parseInt(layer.get(i).getStart());
                int endValue = Integer.parseInt(layer.get(i).getEnd());
                if (endValue < startValue) {
                    CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                    return false;
                }
                start[i] = startValue;
                end[i] = endValue;
            }
            Arrays.sort(start);
            Arrays.sort(end);
            if (start[0] != 1) {
                CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                return false;
            }
            int downSize = 0;
            // Basement floors count toward the total only when the basement flag is on and a count
            // was entered.
            if ("1".equals(isHave) && !TextUtils.isEmpty(downNum)) {
                downSize = Integer.parseInt(downNum);
            }
            if (Integer.parseInt(unitNum) != end[end.length - 1] + downSize) {
                CommonUtils.showToast(mContext, "楼层总数有误", Toast.LENGTH_SHORT);
                return false;
            }
            for (int j = 0; j < end.length - 1; j++) {
                if (start[j + 1] != end[j] + 1) {
                    CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
                    return false;
                }
            }
            Log.e("up--", "-->地上数据正确");
            return true;
        } else {
            CommonUtils.showToast(mContext, "楼层结构有误", Toast.LENGTH_SHORT);
            return false;
        }
    }

    /**
     * Builds the request from the values set in onClick plus the house and floor ids of the passed
     * bean, and posts it to housesFeedback/units. Ranges go as JSON arrays of ChangeUnitBean; the
     * basement count and ranges are added only when isHave is "1". On success the msg of the
     * parsed result is shown in the success dialog, or an empty message when the body is empty;
     * onError does nothing.
     */
    private void subCont() {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("target_id", unitid);
        params.put("houses_id", unitDetailBean.getHouses_id());
        params.put("floors_id", unitDetailBean.getFloors_id());
        params.put("units_name", unitTitle);
        params.put("total", unitNum);
        params.put("ladder", unitLiftNum);
        params.put("has_negative", isHave);
        if ("1".equals(isHave)) {
            params.put("negative", downNum);
            params.put("blayer", new Gson().toJson(blayer));
        }
        params.put("layer", new Gson().toJson(layer));
        doPostRequest("housesFeedback/units", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int code, String result) {
                if (!TextUtils.isEmpty(result)) {
                    BaseResultBean bean = new Gson().fromJson(result, BaseResultBean.class);
                    showPostSucessDialog(bean.getMsg(), true);
                } else {
                    showPostSucessDialog("", true);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Posts the unit id as cid to item/units; on success shows the returned message as a toast and
     * closes the screen.
     */
    private void deleteflats(String tag_id) {
        String api = "item/units";
        Map<String, String> params = new HashMap<>();
        params.put("cid", tag_id);
        postSubmit(api, params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                CommonUtils.showToast(mContext, msg, Toast.LENGTH_SHORT);
                finish();
            }
        });
    }

}
