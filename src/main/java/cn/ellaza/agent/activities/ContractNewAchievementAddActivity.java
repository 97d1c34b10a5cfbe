/*
 * Screen for adding or editing how a contract's performance amount is split between members, with
 * a custom on-screen number pad replacing the system keyboard. onCreate reads cached type options,
 * the deed id, existing split rows and a price from the intent, and then getList loads formula
 * types and default values; its callback adds one row per existing entry, or one empty row,
 * through addMyItemView. Each row's views sit at the same index in nine parallel lists plus datas,
 * and click handlers find their row through string tags built from addIndex. Keys go through
 * reWrite into the focused row's field and bean, updataAllMoney recalculates the beans, and they
 * report back through MoneyChange to refresh the shown amount; tv_save posts the complete rows.
 */
package cn.ellaza.agent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AchievementAddBean;
import cn.ellaza.agent.beans.AchievementBean;
import cn.ellaza.agent.beans.AttrDataBean;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.CnAch;
import cn.ellaza.agent.beans.CnAchForBean;
import cn.ellaza.agent.beans.CnAchItemBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.KayMemberBean;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.common.UnpagedReqStringCallback;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.DialogMaker;
import cn.ellaza.agent.views.UIWheelNewView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业绩分成-添加修改
 */
public class ContractNewAchievementAddActivity extends BaseActivity implements View.OnClickListener, ClearEditTextTrue.OnDeleteChangeLisener,CnAch.MoneyChangeLisener{
    /**
     * Request code for the member search; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUEST_SEARCH = 123;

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
    @Bind(R.id.ll_allview)
    LinearLayout llAllview;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.btnOk)
    Button btnOk;
    @Bind(R.id.rela_jslayout)
    RelativeLayout relaJslayout;
    @Bind(R.id.js_one)
    TextView jsOne;
    @Bind(R.id.js_four)
    TextView jsFour;
    @Bind(R.id.js_seven)
    TextView jsSeven;
    @Bind(R.id.js_zero)
    TextView jsZero;
    @Bind(R.id.js_two)
    TextView jsTwo;
    @Bind(R.id.js_five)
    TextView jsFive;
    @Bind(R.id.js_eight)
    TextView jsEight;
    @Bind(R.id.js_point)
    TextView jsPoint;
    @Bind(R.id.js_three)
    TextView jsThree;
    @Bind(R.id.js_six)
    TextView jsSix;
    @Bind(R.id.js_nine)
    TextView jsNine;
    @Bind(R.id.js_del)
    LinearLayout jsDel;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * One bean per row, appended in addMyItemView together with the row's views; reWrite and
     * MoneyChange index it with a view-list position, so its order must match viewLists.
     */
    private ArrayList<CnAchItemBean> datas;// 分成数据
    /**
     * Row views are stored by row position; all nine lists are appended together in addMyItemView
     * and removed at the same index in the delete dialog, keeping position i the same row in each
     * list.
     */
    private ArrayList<View> viewLists;
    private ArrayList<EditText> edtLists;
    private ArrayList<TextView> nameLists;
    private ArrayList<TextView> tvLists;
    private ArrayList<TextView> typeLists;
    private ArrayList<TextView> tvBlueLists;
    private ArrayList<TextView> dwLists;
    private ArrayList<TextView> hintLists;
    private ArrayList<ImageView> ivLists;
    /**
     * Filled with eight entries by getList; calculationStr[i] names the field whose server value
     * is calculationVal[i].
     */
    private String[] calculationStr;
    private String[] calculationVal;
    /**
     * Names of the achievement types in server order, handed to every row bean created afterwards.
     */
    private String[] formulaName;
    private CnAchForBean cnAchForBean;
    /**
     * Position of the focused row field, recomputed on each key press; it is -1 when no row field
     * has focus.
     */
    private int choseIndex;
    private String deed_id;
    /**
     * Tag of the name view that opened the member search, either "nameN" or, once a member is
     * chosen, that member's id; it is sent as chosetag and comes back in the result.
     */
    private String tagMenber;
    /**
     * Tag "typeN" of the type view that opened the picker, read again when a selection arrives so
     * the picker callback updates that same row.
     */
    private String tagType;
    private List<AttrItemBean> sourceData;//下拉数据
    /**
     * Grows with every added row and never decreases, so tags stay unique after deletions: rows 0,
     * 1, 2 minus row 1 leave tags 0 and 2, and the next row gets 3.
     */
    private int addIndex = 0;

    /**
     * Existing split rows passed in the "data" extra; null or empty means the screen starts with
     * one blank row.
     */
    private ArrayList<AchievementBean> mLists;// 传递数据
    /**
     * Parsed from the "price" extra and left at 0 when it is absent; Long.parseLong throws for a
     * value that is not a whole number, such as "1.5".
     */
    private long allMoney = 0;
    //类型选择器
    private UIWheelNewView uiPickView = null;

    /**
     * Length limit for the focused field's text; reWrite sets it before each key to 10 for
     * fixed-amount rows and 6 for ratio rows.
     */
    private int MAX_EIGHT = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contractnew_achievement_add_layout);
        // Views must be bound before initView, which sets texts and listeners on them.
        ButterKnife.bind(this);
        // The lists are created before initData, because getList's callback reaches addMyItemView,
        // which appends to all of them.
        viewLists = new ArrayList<>();
        edtLists = new ArrayList<>();
        nameLists = new ArrayList<>();
        tvLists = new ArrayList<>();
        typeLists = new ArrayList<>();
        tvBlueLists = new ArrayList<>();
        ivLists = new ArrayList<>();
        dwLists = new ArrayList<>();
        hintLists = new ArrayList<>();
        datas = new ArrayList<>();
        initView();
        initData();
    }

    @Override
    public void initData() {
        // The loading dialog stays up while the type request runs; the error callback dismisses
        // it.
        showLoadingDialog("",false);
        getList();
    }

    private void initView() {
        initTitle();
        // The cached attribute JSON supplies the options of the type picker.
        String string = PerferencesHelper.getStringData("ellaza_houseAttrData_string");
        AttrDataBean attrData = new Gson().fromJson(string, AttrDataBean.class);
        sourceData = attrData.getDeed_achievement_type();//获取本地
        // deed_id is sent with the type request and copied into every saved row.
        deed_id = getIntent().getStringExtra("deed_id");
        mLists = getIntent().getParcelableArrayListExtra("data");
        String stringExtra = getIntent().getStringExtra("price");
        if (!TextUtils.isEmpty(stringExtra)) {
            allMoney = Long.parseLong(stringExtra);
        }
    }

    private void initTitle() {
        // Every button, including each number pad key, is routed to onClick, which dispatches by
        // view id.
        tvTitleSecondright.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.INVISIBLE);
        tvTitleRight.setText("");
        tvTitleName.setText("业绩分成");

        tvTitleLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        jsOne.setOnClickListener(this);
        jsTwo.setOnClickListener(this);
        jsThree.setOnClickListener(this);
        jsFour.setOnClickListener(this);
        jsFive.setOnClickListener(this);
        jsSix.setOnClickListener(this);
        jsSeven.setOnClickListener(this);
        jsEight.setOnClickListener(this);
        jsNine.setOnClickListener(this);
        jsZero.setOnClickListener(this);
        jsPoint.setOnClickListener(this);
        jsDel.setOnClickListener(this);
    }

    /**
     * Hides the number pad, the same effect as the btnOk key.
     */
    public void showMsg(View v) {
        relaJslayout.setVisibility(View.GONE);
    }

    /**
     * Inflates one row, tags each of its views with a kind plus addIndex (for example "edt3"),
     * creates the row's bean and appends both to the lists. A null entry gives a blank row;
     * otherwise the row is filled from the existing entry and, when its type is found in
     * cnAchForBean, with that type's formula data.
     */
    private void addMyItemView(AchievementBean achievementBean) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.item_contractnew_achievement_add_layout, null);
        ImageView delete = (ImageView) child.findViewById(R.id.iv_delete);
        TextView nameText = (TextView) child.findViewById(R.id.tv_name);
        TextView typeText = (TextView) child.findViewById(R.id.tv_type);
        TextView numberText = (TextView) child.findViewById(R.id.tv_number);
        TextView numberRemark = (TextView) child.findViewById(R.id.tv_number_remark);
        TextView edtHint = (TextView) child.findViewById(R.id.tv_percent_hint);
        TextView edtDw = (TextView) child.findViewById(R.id.tv_percent_dw);
        ImageView ivFormula = (ImageView) child.findViewById(R.id.iv_formula);
        ClearEditTextTrue edtCont = (ClearEditTextTrue) child.findViewById(R.id.edt_percent);

        // These tags route clicks to the row: "delete3" becomes "child3" to find its position, and
        // "type3" becomes "edt_dw3" or "edt3" to reach its unit and input views.
        child.setTag("child" + addIndex);
        delete.setTag("delete" + addIndex);
        nameText.setTag("name" + addIndex);
        typeText.setTag("type" + addIndex);
        numberText.setTag("number" + addIndex);
        edtCont.setTag("edt" + addIndex);
        ivFormula.setTag("formula" + addIndex);
        edtDw.setTag("edt_dw" + addIndex);
        edtHint.setTag("edt_hint" + addIndex);

        CnAchItemBean itemBean = new CnAchItemBean();
        itemBean.setMoneyChangeLisener(this);
        // The bean's tag is the bare index, for example "3"; the picker callback compares it with
        // the type tag minus "type", and MoneyChange compares "number" plus it with the amount
        // views.
        itemBean.setTag(""+addIndex);
        itemBean.setHash(""+System.currentTimeMillis());
        itemBean.setCalculationStr(calculationStr);
        itemBean.setFormulaName(formulaName);
        if (achievementBean != null) {
            nameText.setText(AndroidUtils.getText(achievementBean.getNickname()));
            // The name view's plain tag becomes the user id; tv_save treats a tag that still
            // equals "name" plus the index as no member chosen.
            nameText.setTag(achievementBean.getUser_id());
            typeText.setText(AndroidUtils.getText(achievementBean.getType_text()));
            // The type id goes under the keyed tag R.string.special and the formula id under
            // R.string.formula, leaving the plain "typeN" tag free for routing.
            typeText.setTag(R.string.special, achievementBean.getType());
            edtCont.setText(AndroidUtils.getText(achievementBean.getRatio()));
            numberText.setText(AndroidUtils.getText(achievementBean.getPrice()));
            numberText.setVisibility(View.VISIBLE);
            numberRemark.setVisibility(View.GONE);
            itemBean.setPersent(achievementBean.getRatio());
            itemBean.setPrice(achievementBean.getPrice());

            // Returns null before getList has loaded cnAchForBean or for an unknown type id; the
            // row then gets no formula data, and its unit and hint texts are left unchanged.
            CnAchItemBean cBean = getMyBeanData(achievementBean.getType());
            if(cBean!=null){
                itemBean.setFormula(cBean.getFormula());
                itemBean.setAch_name(cBean.getAch_name());
                itemBean.setFormula_id(cBean.getFormula_id());
                itemBean.setFormula_text(cBean.getFormula_text());
                itemBean.setName(cBean.getName());
                itemBean.setPriority(cBean.getPriority());
                itemBean.setFund(cBean.getFund());
                itemBean.setFormula_type(cBean.getFormula_type());
                typeText.setTag(R.string.formula,cBean.getFormula_id());
                // Formula type "1" is a fixed amount in 元. The input shows the saved price, and
                // ivFormula's special tag "1" marks the row as fixed for tv_save, the point key
                // and reWrite.
                if(!TextUtils.isEmpty(cBean.getFormula_type())&&"1".equals(cBean.getFormula_type())){
                    edtDw.setText("元");
                    edtCont.setMaxLines(11);
                    edtCont.setText(AndroidUtils.getText(achievementBean.getPrice()));
                    edtHint.setText("固定业绩");
                    ivFormula.setTag(R.string.special,"1");
                }else{
                    edtDw.setText("%");
                    edtCont.setMaxLines(5);
                    edtHint.setText("分成比例");
                }
            }
        }
        datas.add(itemBean);
        // Every bean holds a reference to the same datas list.
        itemBean.list = datas;
        // The delete icon carries its bean, so deletion removes it from datas by identity rather
        // than by position.
        delete.setTag(R.string.special,itemBean);
        delete.setOnClickListener(this);
        nameText.setOnClickListener(this);
        ivFormula.setOnClickListener(this);
        typeText.setOnClickListener(this);
        // Touching the input opens the custom pad instead of a keyboard, and its clear action
        // resets the row's shown amount through OnDeleteChange.
        edtCont.setOnTouchListener(new MyOnTouchLisener());
        edtCont.setOnDeleteChangeLisener(this);

        viewLists.add(child);
        nameLists.add(nameText);
        typeLists.add(typeText);
        edtLists.add(edtCont);
        tvLists.add(numberRemark);
        tvBlueLists.add(numberText);
        ivLists.add(ivFormula);
        dwLists.add(edtDw);
        hintLists.add(edtHint);
        // Keeps the system keyboard away from the input. On API 10 and lower the input type is set
        // to none. Above that, the window's soft input is hidden and
        // setShowSoftInputOnFocus(false) is called by reflection; if that call fails, the trace is
        // printed and the keyboard may still appear on focus.
        if (Build.VERSION.SDK_INT <= 10) {
            edtCont.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                final Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edtCont, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // llAllview's child count decides whether a row may be deleted and whether getList must
        // add a blank row.
        llAllview.addView(child);
        addIndex++;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_name://选择成员
                // The tag is "nameN" before a member is chosen and the member id afterwards;
                // getNowTextView matches either one on return.
                tagMenber = v.getTag().toString();
                startActivityForResult(new Intent(mContext, ContractNewSearchMenberActivity.class).putExtra("chosetag", tagMenber), REQUEST_SEARCH);
                break;
            case R.id.tv_save:
                // Saves only complete rows: member, type and value set, and the value accepted by
                // isNoNum. A partly filled row shows a toast and blocks the whole save, fully
                // blank rows are skipped, and if every row is blank nothing is posted.
                boolean isToast = false;
                ArrayList<AchievementAddBean> list = new ArrayList<>();
                for (int i = 0; i < nameLists.size(); i++) {
                    String nameStr = "";
                    String typesStr = "";
                    String formulaStr = "";
                    // The name counts as chosen when its tag differs from the row tag with "child"
                    // replaced by "name"; for row view "child2", a name tag of "name2" means
                    // nothing was picked.
                    if (nameLists.get(i).getTag() != null && !viewLists.get(i).getTag().toString().replace("child", "name").equals(nameLists.get(i).getTag().toString())) {
                        nameStr = nameLists.get(i).getTag().toString();
                    }
                    if (typeLists.get(i).getTag(R.string.formula) != null) {
                        formulaStr = typeLists.get(i).getTag(R.string.formula).toString();
                    }
                    if (typeLists.get(i).getTag(R.string.special) != null) {
                        typesStr = typeLists.get(i).getTag(R.string.special).toString();
                    }
                    String radioStr = edtLists.get(i).getText().toString();
                    String ivTag = "";
                    if (ivLists.get(i).getTag(R.string.special) != null) {
                        ivTag = ivLists.get(i).getTag(R.string.special).toString();
                    }
                    if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(typesStr) && !TextUtils.isEmpty(radioStr) && AndroidUtils.isNoNum(radioStr)) {
                        AchievementAddBean addBean = new AchievementAddBean();
                        addBean.setUser_id(nameStr);
                        addBean.setDeed_id(deed_id);
                        addBean.setType(typesStr);
                        addBean.setFormula_id(formulaStr);
                        // A non-empty ivFormula tag marks a fixed-amount row, whose value is sent
                        // as price with ratio "0"; a ratio row sends the value as ratio with price
                        // "0".
                        if (!TextUtils.isEmpty(ivTag)) {
                            addBean.setRatio("0");
                            addBean.setPrice(radioStr);
                        } else {
                            addBean.setRatio(radioStr);
                            addBean.setPrice("0");
                        }
                        list.add(addBean);
                    } else if (!TextUtils.isEmpty(nameStr) || !TextUtils.isEmpty(typesStr) || !TextUtils.isEmpty(radioStr)) {
                        isToast = true;
                    }
                }
                if (isToast) {
                    CommonUtils.showToast(mContext, "请完善业绩分成", Toast.LENGTH_SHORT);
                    break;
                }
                if (list.size() > 0) {
                    upAchCont(list);
                }
                break;
            case R.id.tv_type:
                // tagType is stored in a field because the picker callback, created only once,
                // reads it later to find the row that was tapped.
                tagType = v.getTag().toString();
                TextView tvType = getNowTextView(typeLists, tagType);
                String typeStr = tvType.getText().toString();
                if (uiPickView == null) {
                    uiPickView = new UIWheelNewView(this, sourceData, tvType, false);
                    uiPickView.setmCallback(new UIWheelNewView.WheelPickerBeanCallback() {
                        @Override
                        public void fetchDataBean(DefaultPickBean data, UIWheelNewView uiPicView, View serviceTypeText) {
                            TextView tvType = getNowTextView(typeLists, tagType);
                            tvType.setText(data.getTitle());
                            tvType.setTag(R.string.special, data.getId());
                            CnAchItemBean cBean = getMyBeanData(data.getId());
                            if(cBean!=null){
                                tvType.setTag(R.string.formula,cBean.getFormula_id());
                            }
                            String persent="";
                            for(CnAchItemBean item:datas){
                                // The picker callback only changes the bean whose tag equals the
                                // tapped row's index, for example "type2" matches the bean tagged
                                // "2".
                                if(cBean!=null&&item.getTag().equals(tagType.replace("type", ""))){
                                    item.setFormula(cBean.getFormula());
                                    item.setAch_name(cBean.getAch_name());
                                    item.setFormula_id(cBean.getFormula_id());
                                    item.setFormula_text(cBean.getFormula_text());
                                    item.setName(cBean.getName());
                                    item.setPriority(cBean.getPriority());
                                    // The picked type id selects the default value: id "1" reads
                                    // calculationVal[0] and id "8" reads calculationVal[7]; an id
                                    // that is not a number throws, and an id outside 1 to 8 is out
                                    // of range.
                                    int index = Integer.parseInt(data.getId());
                                    persent = calculationVal[index-1];
                                    item.setPersent(persent);
                                    item.setFund(cBean.getFund());
                                    item.setFormula_type(cBean.getFormula_type());

                                    String tag = tagType.replace("type", "edt_dw");
                                    // Fixed types show 元 and the 固定业绩 hint, fill the input with
                                    // the type's formula string and mark ivFormula with "1"; ratio
                                    // types switch to % and clear that mark, so tv_save, the point
                                    // key and reWrite treat the row as a ratio.
                                    if(!TextUtils.isEmpty(cBean.getFormula_type())&&"1".equals(cBean.getFormula_type())){
                                        for(int i = 0; i < dwLists.size(); i++){
                                            if(tag.equals(dwLists.get(i).getTag().toString())){
                                                hintLists.get(i).setText("固定业绩");
                                                dwLists.get(i).setText("元");
                                                edtLists.get(i).setMaxLines(10);
                                                edtLists.get(i).setText(cBean.getFormula());
                                                edtLists.get(i).setSelection(cBean.getFormula().length());
                                                ivLists.get(i).setTag(R.string.special,"1");
                                                break;
                                            }
                                        }
                                    }else{
                                        for(int i = 0; i < dwLists.size(); i++){
                                            if(tag.equals(dwLists.get(i).getTag().toString())){
                                                hintLists.get(i).setText("分成比例");
                                                dwLists.get(i).setText("%");
                                                edtLists.get(i).setMaxLines(5);
                                                ivLists.get(i).setTag(R.string.special,"");
                                                break;
                                            }
                                        }
                                    }
                                    // Recalculates after the type change so the row's amount
                                    // reflects the new formula and default value.
                                    updataAllMoney(item);
                                }
                            }
                            // persent is only set when cBean was found, so cBean is non-null past
                            // the first check; ratio rows then get the default percentage written
                            // into their input, with the cursor at the end.
                            if(!TextUtils.isEmpty(persent)&&!"1".equals(AndroidUtils.getText(cBean.getFormula_type()))){
                                String tag = tagType.replace("type", "edt");
                                for(int i = 0; i < edtLists.size(); i++){
                                    if(tag.equals(edtLists.get(i).getTag().toString())){
                                        edtLists.get(i).setText(persent);
                                        edtLists.get(i).setSelection(persent.length());
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void clearData() {

                        }
                    });
                } else {
                    // The existing picker is retargeted to the tapped row's type view; its
                    // callback still finds the row through tagType.
                    uiPickView.setmView(tvType);
                }
                if (!TextUtils.isEmpty(typeStr)) {
                    // Preselects the row's current type in the wheel when the row already has one.
                    int index = AndroidUtils.getPropertyIndexItem(typeStr, sourceData);
                    uiPickView.onRefresh(index);
                }
                uiPickView.showAtBottom(v);
                break;
            case R.id.tv_add:
                // Appends a blank row; nothing limits how many rows are added.
                addMyItemView(null);
                break;
            case R.id.btnOk:
                relaJslayout.setVisibility(View.GONE);
                break;
            case R.id.js_one:
                // Each digit key inserts its digit into the focused field through reWrite.
                reWrite("1");
                break;
            case R.id.js_four:
                reWrite("4");
                break;
            case R.id.js_seven:
                reWrite("7");
                break;
            case R.id.js_zero:
                reWrite("0");
                break;
            case R.id.js_two:
                reWrite("2");
                break;
            case R.id.js_five:
                reWrite("5");
                break;
            case R.id.js_eight:
                reWrite("8");
                break;
            case R.id.js_point:
                int indexs = getFocusEditText(edtLists);
                // The point key does nothing when no row field has focus or the focused row is a
                // fixed amount, so fixed values stay whole numbers.
                if (indexs < 0 || ivLists.get(indexs).getTag(R.string.special) != null && !TextUtils.isEmpty(ivLists.get(indexs).getTag(R.string.special).toString())) {
                    break;
                }
                reWrite(".");
                break;
            case R.id.js_three:
                reWrite("3");
                break;
            case R.id.js_six:
                reWrite("6");
                break;
            case R.id.js_nine:
                reWrite("9");
                break;
            case R.id.js_del:
                // "-1" is the code reWrite treats as the delete key.
                reWrite("-1");
                break;
            case R.id.iv_delete:// 删除
                // Deletion is only offered while more than one row exists, so the screen always
                // keeps at least one row.
                if (llAllview.getChildCount() > 1) {
                    String[] btnarr_fe = new String[]{"立即删除", "暂不删除"};
                    DialogMaker.showCommonAlertDialog(mContext, "是否删除此条业绩分配", "", btnarr_fe, new DialogMaker.DialogCallBack() {
                        @Override
                        public void onButtonClicked(Dialog dialog, int position, Object tag) {
                            switch (position) {
                                case 0:
                                    // "deleteN" is turned into "childN" to find the row's
                                    // position, and that same index is removed from every parallel
                                    // list.
                                    String tagStr = v.getTag().toString().replace("delete", "child");
                                    for (int i = 0; i < viewLists.size(); i++) {
                                        if (tagStr.equals(viewLists.get(i).getTag().toString())) {
                                            llAllview.removeView(viewLists.get(i));
                                            viewLists.remove(i);
                                            edtLists.remove(i);
                                            tvLists.remove(i);
                                            tvBlueLists.remove(i);
                                            typeLists.remove(i);
                                            nameLists.remove(i);
                                            ivLists.remove(i);
                                            dwLists.remove(i);
                                            hintLists.remove(i);
                                            break;
                                        }
                                    }
                                    // The bean is removed by identity through the icon's tag, and
                                    // then every remaining row with a formula is recalculated.
                                    CnAchItemBean itemBean = (CnAchItemBean)v.getTag(R.string.special);
                                    datas.remove(itemBean);
                                    updataAllMoney(null);
                                    break;
                            }
                        }

                        @Override
                        public void onCancelDialog(Dialog dialog, Object tag) {

                        }
                    }, true, true, null);
                }
                break;
            case R.id.iv_formula://公式说明
                // Strips "formula" to get the row index and shows that row's formula text and
                // calculation display string; nothing appears when the formula text is empty, and
                // the title changes for fixed-amount rows.
                String tagStr = v.getTag().toString().replace("formula", "");
                String specStr = "";
                if (v.getTag(R.string.special) != null) {
                    specStr = v.getTag(R.string.special).toString();
                }
                for (int i = 0; i < datas.size(); i++) {
                    if (tagStr.equals(datas.get(i).getTag())) {
                        String formulaText = datas.get(i).getFormula_text();
                        String displayText = datas.get(i).getDisplayStr();
                        if(!TextUtils.isEmpty(formulaText)){
                            String toast1 = "业绩分成公式";
                            String toast2 = "业绩分成计算";
                            if(!TextUtils.isEmpty(specStr)){
                                toast1 = "固定业绩公式";
                            }
                            String[] btnarr_fe = new String[]{"确定"};
                            DialogMaker.showTwoAlertDialog(mContext, toast1, formulaText, toast2, displayText, btnarr_fe, new DialogMaker.DialogCallBack() {
                                @Override
                                public void onButtonClicked(Dialog dialog, int position, Object tag) {

                                }

                                @Override
                                public void onCancelDialog(Dialog dialog, Object tag) {

                                }
                            }, true, true, null);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chosetag routes the chosen member back to the row that asked for it; the member id
        // replaces that name view's tag and is what tv_save sends as user_id.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("data")) {
            String tag = data.getStringExtra("chosetag");
            KayMemberBean bean = data.getParcelableExtra("data");
            TextView tvType = getNowTextView(nameLists, tag);
            tvType.setText(bean.getNickname());
            tvType.setTag(bean.getId());
        }
    }

    /**
     * Returns the last entry whose tag equals tag, or entry 0 when none matches; row tags are
     * unique, so at most one entry matches, and an empty list throws on get(0).
     */
    private TextView getNowTextView(ArrayList<TextView> mLists, String tag) {
        int mIndex = 0;
        for (int i = 0; i < mLists.size(); i++) {
            if (tag.equals(mLists.get(i).getTag().toString())) {
                mIndex = i;
            }
        }
        TextView tvType = mLists.get(mIndex);
        return tvType;
    }

    @Override
    public void OnDeleteChange(View view) {
        choseIndex = getFocusEditText(edtLists);
        tvLists.get(choseIndex).setVisibility(View.VISIBLE);
        tvBlueLists.get(choseIndex).setText("");
        tvBlueLists.get(choseIndex).setVisibility(View.GONE);
    }

    /**
     * 自定义键盘输入：比例最多6位（固定业绩最多10位），小数点后最多保留两位
     */
    private void reWrite(String reStr) {
        choseIndex = getFocusEditText(edtLists);
        // With no focused row field getFocusEditText gives -1, and the key is ignored.
        if (choseIndex < 0 || choseIndex >= edtLists.size()) {
            return;
        }
        EditText editold = edtLists.get(choseIndex);
        String ivTag = "";
        if (ivLists.get(choseIndex).getTag(R.string.special) != null) {
            ivTag = ivLists.get(choseIndex).getTag(R.string.special).toString();
        }
        // Fixed-amount rows allow 10 characters and ratio rows 6, and the same limit is passed to
        // the filter.
        if (!TextUtils.isEmpty(ivTag)) {
            MAX_EIGHT = 10;
        } else {
            MAX_EIGHT = 6;
        }
        String mStr = editold.getText().toString().trim();
        // A point is rejected when one is already present or the field is empty, so a value never
        // starts with ".".
        if (".".equals(reStr) && (mStr.contains(".") || TextUtils.isEmpty(mStr))) {
            return;
        }
        // Delete removes the character before the cursor and leaves the text unchanged at cursor
        // 0; for "12.5" with the cursor at 2 the result is "1.5" with the cursor at 1.
        if (reStr.equals("-1")) {//点击删除键，1、判断为空，2、判断光标位置
            if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                String nStr;//3、修改光标位置
                int index = getEditTextCursorIndex(editold);
                if (index == mStr.length()) {
                    nStr = mStr.substring(0, mStr.length() - 1);// 最后删除方式
                } else if (index > 0) {
                    nStr = mStr.substring(0, index - 1) + mStr.substring(index, mStr.length());// 光标中间删除方式
                } else {
                    nStr = mStr;
                }
                // The filter can remove a zero exposed by deleting: "105" with the cursor at 1
                // becomes "05" and then "5".
                String specStr = getEditFilterString(nStr, MAX_EIGHT, false);
                editold.setText(specStr);
                if (index > 0) {
                    editold.setSelection(index - 1);
                }
                Log.e("计算", "rw-1->"+specStr+"   "+choseIndex);
                // An emptied field leaves the bean holding its previous value.
                if(TextUtils.isEmpty(specStr)){
                    return;
                }
                // For fixed rows the old amount inside formula_text is replaced by the new one
                // before the formula itself is updated; String.replace changes every occurrence of
                // the old amount in that text.
                if(!TextUtils.isEmpty(ivTag)){
                    String pStr = datas.get(choseIndex).getFormula();
                    String startStr = datas.get(choseIndex).getFormula_text();
                    String endStr = startStr.replace(pStr,specStr);
                    datas.get(choseIndex).setFormula_text(endStr);
                    datas.get(choseIndex).setFormula(specStr);
                }else{
                    datas.get(choseIndex).setPersent(specStr);
                }
                // Amounts are only recalculated for rows whose type supplied a formula.
                if(!TextUtils.isEmpty(datas.get(choseIndex).getFormula())){
                    updataAllMoney(datas.get(choseIndex));
                }
            }
        } else {
            // Inserts the key at the cursor unless the text is at its length limit. At cursor 0,
            // "." and "0" are ignored so no leading zero or point is created; for "12" with the
            // cursor at 1, key "5" gives "152".
            int index = getEditTextCursorIndex(editold);
            String nStr;
            boolean edtTag = false;
            if (!TextUtils.isEmpty(mStr) && mStr.length() > 0) {
                if (mStr.length() < MAX_EIGHT) {
                    if (index == mStr.length()) {
                        nStr = mStr + reStr;// 最后添加方式
                    } else if (index == 0) {
                        if (reStr.equals(".") || reStr.equals("0")) {
                            nStr = mStr;// 不处理
                            edtTag = true;
                        } else {
                            nStr = reStr + mStr;// 前面输入方式
                        }
                    } else {
                        nStr = mStr.substring(0, index) + reStr + mStr.substring(index, mStr.length());// 中间添加方式
                    }
                } else {
                    nStr = mStr;// 不处理
                    edtTag = true;
                }
            } else {
                // An empty field takes the key as its whole text; a lone "0" is kept because the
                // filter only strips a leading zero from longer text.
                nStr = reStr;// 输入方式
            }
            String eStr = getEditFilterString(nStr, MAX_EIGHT, false);// 过滤
            editold.setText(eStr);
            if (TextUtils.isEmpty(eStr)) {
                editold.setSelection(0);
            } else {
                // After an insert the cursor moves one past its old position, but not beyond the
                // text; after an ignored key it stays where it was, and at or past the limit it
                // goes to MAX_EIGHT.
                if (index >= 0) {
                    if (index < MAX_EIGHT) {
                        if (edtTag) {
                            editold.setSelection(index);
                        } else {
                            if (eStr.length() < index + 1) {
                                editold.setSelection(index);
                            } else {
                                editold.setSelection(index + 1);
                            }
                        }
                    } else {
                        editold.setSelection(MAX_EIGHT);
                    }
                }
            }
            Log.e("计算", "rw-1->"+eStr+"   "+choseIndex);
            if(TextUtils.isEmpty(eStr)){
                return;
            }
            // The same bean update as the delete branch: fixed rows update the formula and its
            // text, and ratio rows update the percentage.
            if(!TextUtils.isEmpty(ivTag)){
                String pStr = datas.get(choseIndex).getFormula();
                String startStr = datas.get(choseIndex).getFormula_text();
                String endStr = startStr.replace(pStr,eStr);
                datas.get(choseIndex).setFormula_text(endStr);
                datas.get(choseIndex).setFormula(eStr);
            }else{
                datas.get(choseIndex).setPersent(eStr);
            }
            if(!TextUtils.isEmpty(datas.get(choseIndex).getFormula())){
                updataAllMoney(datas.get(choseIndex));
            }
        }
    }

    private int getEditTextCursorIndex(EditText mEditText) {
        // getSelectionStart returns -1 when the field has no selection; reWrite then takes neither
        // the append nor the insert path.
        int index = mEditText.getSelectionStart();
        return index;
    }

    /**
     * Returns the position of the first focused row input, or -1 when none has focus.
     */
    private int getFocusEditText(List<EditText> lists) {
        for (int i = 0; i < lists.size(); i++) {
            EditText edit = lists.get(i);
            if (edit.isFocused()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops one leading zero unless it is followed by "." (when tag is false), cuts the text to
     * maxEight characters, then keeps at most two digits after the point. For example, "0123"
     * becomes "123", "005" becomes "05", and "3.14159" with a limit of 6 becomes "3.1415" and then
     * "3.14".
     */
    private static String getEditFilterString(String nStr, int maxEight, boolean tag) {
        if (!TextUtils.isEmpty(nStr)) {
            if (nStr.length() > 1) {
                if (!tag && nStr.charAt(0) == '0' && nStr.charAt(1) != '.') {
                    nStr = nStr.substring(1, nStr.length());
                }
            }
            int len = nStr.length();
            if (len > maxEight) {
                nStr = nStr.substring(0, maxEight);
            }
            len = nStr.length();
            System.out.println(nStr);
            if (nStr.contains(".")) {
                int index = nStr.indexOf(".");
                if (len - index > 2) {
                    nStr = nStr.substring(0, index + 1 + 2);
                }
            }
        }
        return nStr;
    }

    /**
     * One instance per row input, so each row counts its own touch events.
     */
    private class MyOnTouchLisener implements View.OnTouchListener {
        /**
         * Counts touch events: down and up each add one, and a move sets the count to -101, so
         * both a plain tap (reaching 2) and a drag followed by release (reaching -100) open the
         * pad.
         */
        int tag = 0;

        @Override
        public boolean onTouch(View edt, MotionEvent event) {
            // Actions 0, 1 and 2 are MotionEvent's down, up and move; other actions leave the
            // count unchanged.
            switch (event.getAction()) {
                case 0:
                    tag++;
                    break;
                case 1:
                    tag++;
                    break;
                case 2:
                    tag = -101;
                    break;
                default:
                    break;
            }
            // 按下后抬起（或滑动后抬起）时显示自定义数字键盘
            if (tag == 2 || tag == -100) {
                tag = 0;
                if (relaJslayout.getVisibility() != View.VISIBLE) {
                    relaJslayout.setVisibility(View.VISIBLE);
                }
                // Hides the system keyboard, focuses the field so getFocusEditText can find it for
                // later keys, and puts the cursor at the end of the text.
                AndroidUtils.hideKeyboard(edt);
                EditText edit = (EditText) edt;
                edit.requestFocus();
                String edtStr = edit.getText().toString();
                if (!TextUtils.isEmpty(edtStr) && edtStr.length() > 0) {
                    edit.setSelection(edtStr.length());
                }
            } else if (tag == -1) {
                tag = 0;
            }
            // Returning false lets the EditText still handle the touch itself.
            return false;
        }
    }

    /**
     * Sends all saved rows as one JSON array under "achievement". On success it sets RESULT_OK so
     * the caller can refresh; on failure it dismisses the post dialog and then applies the
     * callback's default error handling.
     */
    private void upAchCont(ArrayList<AchievementAddBean> list) {
        showPostDialog("", false);
        Map<String, String> params = new HashMap<>();
        params.put("achievement", new Gson().toJson(list));
        postSubmit("DeedCommission/addDeedAchievement", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String returnMsg, List<Map<String, String>> result) {
                setResult(Activity.RESULT_OK);
                showPostSucessDialog(returnMsg, true);
            }

            @Override
            public void onError(Context context, int statusCode, String returnMsg, Throwable error) {
                dismissPostDialog();
                super.onError(context, statusCode, returnMsg, error);
            }
        });
    }

    /**
     * 业绩分成类型 下拉选择
     */
    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("deed_id", deed_id);
        doGetReqest("DeedAchievement/deedAchievementTypeList", params, new UnpagedReqStringCallback() {
            @Override
            public void onSuccess(Context context, int statusCode, String jsonData) {
                if (!TextUtils.isEmpty(jsonData)) {
                    cnAchForBean = new Gson().fromJson(jsonData, CnAchForBean.class);
                    // The eight entries use a fixed order that the picker callback relies on,
                    // reading calculationVal[typeId - 1].
                    calculationStr = new String[8];
                    calculationVal = new String[8];
                    calculationStr[0] = "deed_deal_user_divided";
                    calculationStr[1] = "deed_partner_divided";
                    calculationStr[2] = "deed_customer_user_divided";
                    calculationStr[3] = "deed_house_user_divided";
                    calculationStr[4] = "deed_key_user_divided";
                    calculationStr[5] = "deed_pic_user_divided";
                    calculationStr[6] = "deed_sign_user_divided";
                    calculationStr[7] = "deed_quality_user_divided";

                    calculationVal[0] = cnAchForBean.getDeed_deal_user_divided();
                    calculationVal[1] = cnAchForBean.getDeed_partner_divided();
                    calculationVal[2] = cnAchForBean.getDeed_customer_user_divided();
                    calculationVal[3] = cnAchForBean.getDeed_house_user_divided();
                    calculationVal[4] = cnAchForBean.getDeed_key_user_divided();
                    calculationVal[5] = cnAchForBean.getDeed_pic_user_divided();
                    calculationVal[6] = cnAchForBean.getDeed_sign_user_divided();
                    calculationVal[7] = cnAchForBean.getDeed_quality_user_divided();

                    // An empty achievement list gives an empty formulaName array.
                    formulaName = new String[cnAchForBean.getAchievement().size()];
                    for(int i = 0;i<cnAchForBean.getAchievement().size();i++){
                        formulaName[i] = cnAchForBean.getAchievement().get(i).getName();
                    }
                }
                // Rows are built after the arrays are filled, so addMyItemView can hand them to
                // each bean and getMyBeanData can find the types; empty jsonData leaves
                // cnAchForBean null and the rows without formula data.
                if (mLists != null && mLists.size() > 0) {
                    long allElse = 0;
                    for (int i = 0; i < mLists.size(); i++) {
                        addMyItemView(mLists.get(i));
                        // Each passed-in price must parse as a number.
                        allElse += (long) Double.parseDouble(mLists.get(i).getPrice());
                    }
                    // One recalculation after all rows are added fills in their amounts through
                    // MoneyChange.
                    updataAllMoney(null);
                }
                // Guarantees at least one row, even when no entries were passed in.
                if (llAllview.getChildCount() == 0) {
                    addMyItemView(null);
                }
            }

            @Override
            public void onError(Context context, int statusCode, String returnMsg, Throwable error) {
                // On error only the dialog is closed; no rows are added, so the screen stays empty
                // until tv_add is tapped.
                dismissDialog();
            }
        });
    }

    /**
     * 根据ID 查找类型
     */
    private CnAchItemBean getMyBeanData(String id) {
        CnAchItemBean bean = null;
        if (cnAchForBean != null && cnAchForBean.getAchievement().size() > 0) {
            for (int i = 0; i < cnAchForBean.getAchievement().size(); i++) {
                if (cnAchForBean.getAchievement().get(i).getId().equals(id)) {
                    bean = cnAchForBean.getAchievement().get(i);
                    return bean;
                }
            }
        }
        return bean;
    }


    /**
     * A single timestamp string is shared by all calculation calls of one update; the given bean
     * is calculated first, and then every bean with a formula is calculated, the given bean
     * included.
     */
    private void updataAllMoney(CnAchItemBean itemBean){
        // 当前时间戳
        long time = System.currentTimeMillis();
        if(itemBean!=null&&!TextUtils.isEmpty(itemBean.getFormula())){
            itemBean.calculation(""+time);
        }
        for(CnAchItemBean sBean:datas){
            if(!TextUtils.isEmpty(sBean.getFormula())){
                sBean.calculation(""+time);
            }
        }

    }


    @Override
    public void MoneyChange(CnAchItemBean bean) {
        for(int i = 0;i<tvBlueLists.size();i++){
            TextView tvText = tvBlueLists.get(i);
            TextView reText = tvLists.get(i);
            if(tvText.getTag().toString().equals("number"+bean.getTag())){
                String money = "";
                if (!TextUtils.isEmpty(bean.getPrice())) {
                    if (bean.getFund() > 0) {
                        // datas.get(i) relies on datas sharing the view lists' order, so position
                        // i is the bean of the row being updated.
                        String disStr = datas.get(i).getDisplayStr();
                        money = "" + Math.round(Double.parseDouble(bean.getPrice()) * (1-bean.getFund()/100.0f));
                        datas.get(i).setDisplayStr(disStr+" * (1 - "+bean.getFund()+"%) = "+money);
                    } else {
                        String disStr = datas.get(i).getDisplayStr();
                        money = "" + Math.round(Double.parseDouble(bean.getPrice()));
                        datas.get(i).setDisplayStr(disStr+" = "+money);
                    }
                }
                // An empty price still shows the amount view, with the text getMoneyType gives for
                // "", and hides the remark.
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(AndroidUtils.getMoneyType(money));
                reText.setVisibility(View.GONE);
            }
        }
    }

}
