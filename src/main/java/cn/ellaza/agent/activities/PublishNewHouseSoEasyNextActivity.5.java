package cn.ellaza.agent.activities;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.AttrItemBean;
import cn.ellaza.agent.beans.AttrItemNextBean;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.beans.FiveData;
import cn.ellaza.agent.beans.FiveValue;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.ItemAreaBean;
import cn.ellaza.agent.beans.SendHouseBean;
import cn.ellaza.agent.beans.TotalAttrsBean;
import cn.ellaza.agent.beans.TwoDataAreaBean;
import cn.ellaza.agent.beans.TwoValueAreaBean;
import cn.ellaza.agent.utils.PerferencesHelper;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for publishing a house: the field beans live in edtLists, and the required ones are
 * tracked so the save button is enabled only when every one is filled.
 */
public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {

    private String sourceId;
    private String sourceNexId;

    /**
     * 保存点击的哪一个房屋信息的房间布局等
     */
    private int choseIndex;//当前选择的那个数据布局的类型哪个

    private ArrayList<DefaultPickBean> roomsourceData = new ArrayList<>();//房间的数据格子
    private ArrayList<DefaultPickBean> hallsourceData = new ArrayList<>();//厅
    private ArrayList<DefaultPickBean> toiletsourceData = new ArrayList<>();//卫
    private ArrayList<DefaultPickBean> kitchensourceData = new ArrayList<>();//厨
    private ArrayList<DefaultPickBean> verandasourceData = new ArrayList<>();//阳台

    private String sModelId = "";//室的索引
    private String tModelId = "";//厅的索引
    private String cModelId = "";//厨的索引
    private String wModelId = "";//卫的索引
    private String yModelId = "";//阳台的索引

    private ArrayList<DefaultPickBean> paytypesourceData = new ArrayList<>();//付款方式
    private ArrayList<DefaultPickBean> renttypesourceData = new ArrayList<>();//租赁方式
    private ArrayList<DefaultPickBean> nowstatusourceData = new ArrayList<>();//当前状态
    private ArrayList<DefaultPickBean> floortypesourceData = new ArrayList<>();//楼层
    private ArrayList<DefaultPickBean> towardssourceData = new ArrayList<>();//朝向
    private ArrayList<DefaultPickBean> decoratesourceData = new ArrayList<>();//装修
    private ArrayList<DefaultPickBean> nearstreetsourceData = new ArrayList<>();//临街
    private ArrayList<DefaultPickBean> paperssourceData = new ArrayList<>();//证件
    private ArrayList<DefaultPickBean> gettypesourceData = new ArrayList<>();//取得方式
    private ArrayList<DefaultPickBean> hasloansourceData = new ArrayList<>();//是否贷款
    private ArrayList<DefaultPickBean> mortgagesourceData = new ArrayList<>();//是否抵押
    private ArrayList<DefaultPickBean> taxtionsourceData = new ArrayList<>();//契税
    private ArrayList<DefaultPickBean> buildyearsourceData = new ArrayList<>();//建筑年代
    private ArrayList<DefaultPickBean> propertytypesourceData = new ArrayList<>();//产权年限
    private ArrayList<DefaultPickBean> officelevelsourceData = new ArrayList<>();//写字楼级别
    private ArrayList<DefaultPickBean> housetypesourceData = new ArrayList<>();//楼盘结构
    private ArrayList<DefaultPickBean> sendtypesourceData = new ArrayList<>();//出售出租

    /**
     * Only logged in this code. The save button state is worked out again from the views
     * themselves by isFinishChat, not from this count.
     */
    private int isNeedCount = 0;//已填写的必填项数量

    private List<SendHouseBean> edtLists; //保存所有的信息的数据源
    private List<View> needFillViewLists; //保存必填项的数据源

    @Bind(R.id.rela_bottom)
    RelativeLayout relaBottom;//利用复用控件制作的一个选择的下拉选择器

    @Bind(R.id.tv_save)
    TextView tvSave;

    private String distId = "";
    private String businessId = "";

    private ArrayList<String> needLists;//保存必填的信息文本集合

    private ArrayList<DefaultPickBean> areaList = null;
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenList = null;

    private ArrayList<DefaultPickBean> areaSourceList = null;
    private SparseArray<ArrayList<DefaultPickBean>> areaChildrenSourceList = null;

    private String business_title = "";

    /**
     * Reads the cached JSON for all cities and stores the matching city's contain list under
     * "cityattr_business". If the cache is empty or no id matches, the previous stored value is
     * left as it was. If several ids match, the last one wins.
     */
    public void saveNowCityAttrBus(String nowCityId){
        String aresData = PerferencesHelper.getStringData("addrattr_business");

        if (!TextUtils.isEmpty(aresData)) {
            Type listType = new TypeToken<ArrayList<TotalAttrsBean.CityDataBean>>() {
            }.getType();
            List<TotalAttrsBean.CityDataBean> mColleges = new Gson().fromJson(aresData, listType); //将json数据变为类对象
            for (int i = 0; i < mColleges.size(); i++) {
                TotalAttrsBean.CityDataBean cityDataBean = mColleges.get(i);
                if (cityDataBean.getId().equals(nowCityId)) { //获取到目前所在城市，然后把当前的城市的下的商圈保存起来
                    PerferencesHelper.putObject("cityattr_business", cityDataBean.getContain());
                }
            }
        }
    }

    private ArrayList<DefaultPickBean> getAreaData(ArrayList<ItemAreaBean> cityBean) {
        ArrayList<DefaultPickBean> areaList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                ItemAreaBean cityList = cityBean.get(i);
                areaList.add(new DefaultPickBean(cityList.getId(), cityList.getTitle()));
            }
        }
        return areaList;
    }

    /**
     * Child lists are keyed by parent position i, so they line up with getAreaData(cityBean) built
     * from the same list. Unlike getAreaData, cityBean must not be null here. A parent with a null
     * contain gets an empty child list.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubList(ArrayList<ItemAreaBean> cityBean){
        SparseArray<ArrayList<DefaultPickBean>> childrens = new SparseArray<>();
        for (int i = 0; i < cityBean.size(); i++) {
            ItemAreaBean cityList = cityBean.get(i);
            childrens.put(i, getAreaData(cityList.getContain()));
        }
        return childrens;
    }

    private ArrayList<DefaultPickBean> getSourceData(List<AttrItemNextBean> cityBean) {
        ArrayList<DefaultPickBean> sourceList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                AttrItemNextBean cityList = cityBean.get(i);
                sourceList.add(new DefaultPickBean(cityList.getId(), cityList.getName()));
            }
        }
        return sourceList;
    }

    /**
     * Keyed by parent position, matching getSourceData on the same list. cityBean must not be
     * null. A null getData() gives an empty child list.
     */
    private SparseArray<ArrayList<DefaultPickBean>> getSubSourceList(List<AttrItemNextBean> cityBean){
        SparseArray<ArrayList<DefaultPickBean>> childrenSource = new SparseArray<>();
        for (int i = 0; i < cityBean.size(); i++) {
            AttrItemNextBean cityList = cityBean.get(i);
            childrenSource.put(i, getSUData(cityList.getData()));
        }
        return childrenSource;
    }

    private ArrayList<DefaultPickBean> getSUData(List<AttrItemBean> cityBean) {
        ArrayList<DefaultPickBean> sourceList = new ArrayList<>();
        if (cityBean != null) {
            for (int i = 0; i < cityBean.size(); i++) {
                AttrItemBean cityList = cityBean.get(i);
                sourceList.add(new DefaultPickBean(cityList.getId(), cityList.getName()));
            }
        }
        return sourceList;
    }

    /**
     * 设置是否需要必填控制，传入布尔值表示是显示必填还是不显示，同时View为控制输入框的类型,EditText则为普通的
     * 输入框，TextView则为带有下拉的，LinearLayout以其tag判断是否已填写
     *
     * @param tvNeed 显示的标志
     * @param edt 传入的编辑框
     * @param tag true表示是显示  false表示隐藏
     */
    private void setNeedVillable(TextView tvNeed, View edt, boolean tag) {
        // Each call with true appends edt to needFillViewLists again and may bump isNeedCount
        // again, so call it once per view for each change of required state.
        if (tag) {
            tvNeed.setVisibility(View.VISIBLE);
            needFillViewLists.add(edt);
            // OnDeleteChange looks for this "true" before it decrements isNeedCount.
            edt.setTag(R.string.is_need, "true");//"true"表示已经设置为必填处理
            // EditText is a subclass of TextView, so this branch must come before the TextView
            // one, or edit boxes would be judged by the add_special rules.
            if (edt instanceof EditText) {
                if (!TextUtils.isEmpty(((EditText) edt).getText().toString())) {//不为空的话，isNeedCount加一并且在edt上打上必填的标志
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    edt.setTag(R.string.is_add, "");//特殊化处理
                }
            } else if (edt instanceof TextView) {
                // A special-layout TextView counts as filled when add_special reads "true",
                // whatever text it shows.
                if (edt.getTag(R.string.add_special) != null && "true".equals(edt.getTag(R.string.add_special).toString())) {
                    //属于特殊化处理的布局
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    if (!TextUtils.isEmpty(((TextView) edt).getText().toString())) {
                        isNeedCount++;
                        edt.setTag(R.string.is_add, "true");//特殊化处理
                    } else {
                        edt.setTag(R.string.is_add, "");//特殊化处理
                    }
                }
            } else if (edt instanceof LinearLayout) {
                // For a LinearLayout the plain tag marks a chosen value, and any non-null tag
                // counts as filled.
                if (edt.getTag() != null) {
                    isNeedCount++;
                    edt.setTag(R.string.is_add, "true");//特殊化处理
                } else {
                    edt.setTag(R.string.is_add, "");//特殊化处理
                }
            }
        } else {
            // This does not remove edt from needFillViewLists or lower isNeedCount. If edt was
            // added earlier, isFinishChat still checks it.
            tvNeed.setVisibility(View.GONE);
            edt.setTag(R.string.is_need, "");//空为没有处理，不设置为必填的
            edt.setTag(R.string.is_add, "");//特殊化处理
        }
        Log.e("setNeedVillable", "--->" + edt.getTag(R.string.is_need) + "  " + isNeedCount);
        // Recomputed after every change, so the button always follows the current field contents.
        doSaveButtonState();
    }

    /**
     * 根据必填项的标志处理保存状态的置灰与否的点击处理
     */
    private void doSaveButtonState() {
        if (isFinishChat(needFillViewLists)) {//必填项已经填好
            // Look and clickability change together. Clickable false keeps save clicks from
            // reaching the listener.
            tvSave.setBackgroundResource(R.drawable.btn_login);
            tvSave.setClickable(true);
        } else {
            tvSave.setBackgroundResource(R.drawable.shape_gray_circle_px8);
            tvSave.setClickable(false);
        }
    }

    /**
     * 检查必填项是否填好值了，如果值为空了，则返回false，否则返回true
     *
     * @param beans 必填项的控件集合
     * @return 必填项是否都已填写
     */
    private boolean isFinishChat(List<View> beans) {
        boolean isFinishChat = false;
        // A null list gives false, so save stays disabled. An empty, non-null list gives true, so
        // with no required views save is enabled.
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {

                View edt = beans.get(i);
                // Must stay ahead of the TextView check, because EditText is a TextView.
                if (edt instanceof EditText) {
                    if (TextUtils.isEmpty(((EditText) edt).getText().toString())) { //内容都没有，必然是false的，不必下面继续判断处理了
                        isFinishChat = false;
                        return isFinishChat; //直接返回false
                    }
                } else if (edt instanceof TextView) {
                    // A TextView carrying any add_special tag is judged by that tag alone. Only
                    // the string "true" counts as filled, and its text is ignored.
                    if (edt.getTag(R.string.add_special) == null) { //不是特殊化处理的父类型
                        if (TextUtils.isEmpty(((TextView) edt).getText().toString())) {
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    } else {
                        if (!"true".equals(edt.getTag(R.string.add_special).toString())) { //是特殊化处理的父类型，同时被标志没有填写的
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    }
                } else if (edt instanceof LinearLayout) {
                    // A LinearLayout without a plain tag has no chosen value.
                    if (edt.getTag() == null) {
                        isFinishChat = false;
                        return isFinishChat;
                    } else {
                        // is_add must have been set, as setNeedVillable always does, because
                        // toString() is called on it directly.
                        String nowTag = edt.getTag(R.string.is_add).toString();
                        if (!"true".equals(nowTag)) {//进行一个特殊值的做判断
                            isFinishChat = false;
                            return isFinishChat;
                        }
                    }
                }
            }
            isFinishChat = true;
        }
        return isFinishChat;
    }

    /**
     * 对必填项的字符串数据源做判断处理
     *
     * @param mStr 要查找的文本
     * @return 是否在必填项集合中
     */
    private boolean isHaveString(String mStr) {
        boolean isAdd = false;
        for (String temple : needLists) { //遍历集合判断是否有存在这个item
            if (temple.equals(mStr)) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

    /**
     * 控制自定义EditText的时候处理的监听回调处理
     *
     * @param view 被清空的输入框
     */
    @Override
    public void OnDeleteChange(View view) {
        // Only views marked required through setNeedVillable change isNeedCount. The decrement
        // happens on every clear, even if is_add was already empty.
        if ("true".equals(view.getTag(R.string.is_need))) { //是可能需要被标志为必填的，同时在判断取消后需要将isNeedCount做变更改变
            isNeedCount--;
            view.setTag(R.string.is_add, ""); //取消的同时也需要将特殊的做小处理

            // A special tag of "true" marks the five-part room/hall/kitchen/toilet/veranda field.
            // Clearing it drops the whole FiveValue and all five model ids together.
            if ("true".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setFiveValue(new FiveValue());
                sModelId = "";
                tModelId = "";
                wModelId = "";
                cModelId = "";
                yModelId = "";
            } else if ("area".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                distId = "";
                businessId = "";
                business_title = "";
            } else if ("source_from".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                // Plain fields only lose their stored value.
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        } else {
            // Not required: the same resets apply, but a "true" special field is not matched here.
            // It only has its value cleared, and its FiveValue and model ids are kept.
            if ("area".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                distId = "";
                businessId = "";
                business_title = "";
            } else if ("source_from".equals(view.getTag(R.string.special))) {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setTwoValue(new TwoValueAreaBean());
                sourceId = "";
                sourceNexId = "";
            } else {
                choseIndex = getFocusEditTextView(edtLists, (EditText) view);
                edtLists.get(choseIndex).setValue("");
            }
        }
        // The shared bottom picker is hidden whenever any field is cleared.
        relaBottom.setVisibility(View.GONE);
        Log.e("OnDeleteChange", "----->" + isNeedCount);
        doSaveButtonState();
    }

    /**
     * 设置所有的输入框都不弹出软键盘
     *
     * @param datas 所有输入框的数据源
     */
    private void setEditFalse(List<SendHouseBean> datas) {
        EditText editText;
        for (int i = 0; i < datas.size(); i++) {
            editText = datas.get(i).getEditText();
            // API 10 and below: TYPE_NULL stops the keyboard by changing the input type itself.
            if (Build.VERSION.SDK_INT <= 10) {
                editText.setInputType(InputType.TYPE_NULL);
            } else {
                // Set on every pass with the same value, so repeating it changes nothing.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                try {
                    Class<EditText> cls = EditText.class;
                    Method setSoftInputShownOnFocus;
                    // getMethod finds only public methods. Where this one is missing, the
                    // exception is caught and printed, and only the window-level hiding stays in
                    // force.
                    setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                    setSoftInputShownOnFocus.setAccessible(true);
                    setSoftInputShownOnFocus.invoke(editText, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据类型生成对应的对象bean，并填入房屋对象中的值
     * @param etKey  对应的输入框
     * @param mTaBean 房屋对象
     * @param type 数据项的类型
     * @return 生成的对象bean
     */
    private SendHouseBean getFromDataObj(EditText etKey, HouseDetailBean mTaBean, int type) {
        // Maps a field code to a SendHouseBean type: "1" is the five-part layout, "2" a pick from
        // the list given to setDatas, "3" plain input, "4" the district/business pair, "5" the
        // source pair, and "6" the house floor. With a null mTaBean only the type and option data
        // are set. An unknown code returns a bean holding just the EditText.
        SendHouseBean sendHouseBean = new SendHouseBean();
        sendHouseBean.setEditText(etKey);

        switch (type) {
            case 1:
                sendHouseBean.setType("1");

                FiveData fiveData = new FiveData();
                fiveData.setRoom(roomsourceData);
                fiveData.setHall(hallsourceData);
                fiveData.setKitchen(kitchensourceData);
                fiveData.setToilet(toiletsourceData);
                fiveData.setVeranda(verandasourceData);
                sendHouseBean.setFiveData(fiveData);

                // Prefill the five counts only when editing an existing house.
                if (mTaBean != null) {
                    FiveValue fiveValue = new FiveValue();
                    fiveValue.setRoom(mTaBean.getRoom());
                    fiveValue.setHall(mTaBean.getHall());
                    fiveValue.setKitchen(mTaBean.getKitchen());
                    fiveValue.setToilet(mTaBean.getToilet());
                    fiveValue.setVeranda(mTaBean.getVeranda());

                    sendHouseBean.setFiveValue(fiveValue);
                }
                break;
            case 2:

                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuilding_area());
                }
                break;
            case 3:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getArea());
                }
                break;
            case 4:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    // Codes 4, 5 and 98 all prefill from house_total_price.
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 5:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 6:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(mortgagesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPay_type());
                    sendHouseBean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 7:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getForegift_price());
                }
                break;
            case 8:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(paytypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPay_type());
                    sendHouseBean.setValue_text(mTaBean.getPay_type_text());
                }
                break;
            case 9:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(renttypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getRent_type());
                    sendHouseBean.setValue_text(mTaBean.getRent_type_text());
                }
                break;
            case 10:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nowstatusourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getNow_status());
                    sendHouseBean.setValue_text(mTaBean.getNow_status_text());
                }
                break;
            case 11:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(floortypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuilding_structure());
                    sendHouseBean.setValue_text(mTaBean.getBuilding_structure_text());
                }
                break;
            case 12:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(towardssourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getTowards());
                    sendHouseBean.setValue_text(mTaBean.getTowards_text());
                }
                break;
            case 13:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHeight());
                }
                break;
            case 14:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(decoratesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getDecorate_status());
                    sendHouseBean.setValue_text(mTaBean.getDecorate_status_text());
                }
                break;
            case 15:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nearstreetsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFrontage());
                    sendHouseBean.setValue_text(mTaBean.getFrontage_text());
                }
                break;
            case 16:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(paperssourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getPapers());
                    sendHouseBean.setValue_text(mTaBean.getPapers_text());
                }
                break;
            case 17:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(gettypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getGet_way());
                    sendHouseBean.setValue_text(mTaBean.getGet_way_text());
                }
                break;
            case 18:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(hasloansourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getIs_mortgage());
                    sendHouseBean.setValue_text(mTaBean.getIs_mortgage_text());
                }
                break;
            case 19:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(taxtionsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getTax_type());
                    sendHouseBean.setValue_text(mTaBean.getTax_type_text());
                }
                break;
            case 20:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_floor_total());
                }
                break;
            case 21:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(propertytypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getProperty_right());
                    sendHouseBean.setValue_text(mTaBean.getProperty_right_text());
                }
                break;
            case 22:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(buildyearsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getBuildyear());
                    // buildyear serves as both the value and its display text.
                    sendHouseBean.setValue_text(mTaBean.getBuildyear());
                }
                break;
            case 23:
                sendHouseBean.setType("6");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_floor());
                }
                break;
            case 24:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_no());
                }
                break;
            case 25:
                sendHouseBean.setType("4");
                TwoDataAreaBean twoDataAreaBean = new TwoDataAreaBean();
                // areaList and areaChildrenList start as null, so they must be built with
                // getAreaData/getSubList before this case, or the picker data is null.
                twoDataAreaBean.setCity(areaList);
                twoDataAreaBean.setChild(areaChildrenList);
                sendHouseBean.setTwoData(twoDataAreaBean);
                if (mTaBean != null) {
                    TwoValueAreaBean twoValueAreaBean = new TwoValueAreaBean();
                    // Both are taken from the house as they are. If a field was deleted,
                    // OnDeleteChange replaces this pair with an empty one.
                    twoValueAreaBean.setDist(mTaBean.getDist());
                    twoValueAreaBean.setBusiness(mTaBean.getBusiness_circle());
                    sendHouseBean.setTwoValue(twoValueAreaBean);
                }
                break;
            case 26:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(housetypesourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFloors_house_type());
                    sendHouseBean.setValue_text(mTaBean.getFloors_house_type_text());
                }
                break;
            case 27:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(officelevelsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFloors_house_type());
                    sendHouseBean.setValue_text(mTaBean.getFloors_house_type_text());
                }
                break;
            case 28:
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(nearstreetsourceData);
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getFrontage());
                    sendHouseBean.setValue_text(mTaBean.getFrontage_text());
                }
                break;
            case 98:
                sendHouseBean.setType("3");
                if (mTaBean != null) {
                    sendHouseBean.setValue(mTaBean.getHouse_total_price());
                }
                break;
            case 99:
                // Sale/rent choice. No existing house value is prefilled.
                sendHouseBean.setType("2");
                sendHouseBean.setDatas(sendtypesourceData);
                break;
            case 33:
                sendHouseBean.setType("5");
                TwoDataAreaBean twoSourceDataAreaBean = new TwoDataAreaBean();
                // areaSourceList and areaChildrenSourceList must be built first, by
                // getSourceData/getSubSourceList, for the same reason as code 25.
                twoSourceDataAreaBean.setCity(areaSourceList);
                twoSourceDataAreaBean.setChild(areaChildrenSourceList);
                sendHouseBean.setTwoData(twoSourceDataAreaBean);
                if (mTaBean != null) {
                    TwoValueAreaBean twoValueAreaBean = new TwoValueAreaBean();
                    // The pair bean is reused for source: the dist slot holds source and the
                    // business slot holds source_type.
                    twoValueAreaBean.setDist(mTaBean.getSource());
                    twoValueAreaBean.setBusiness(mTaBean.getSource_type());
                    sendHouseBean.setTwoValue(twoValueAreaBean);
                }
                break;
            default:
                break;
        }
        return sendHouseBean;
    }
}
