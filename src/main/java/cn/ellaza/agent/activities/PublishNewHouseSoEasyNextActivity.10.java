package cn.ellaza.agent.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.ellaza.agent.R;
import cn.ellaza.agent.beans.HouseDetailBean;
import cn.ellaza.agent.beans.MediaBean;
import cn.ellaza.agent.utils.AndroidUtils;
import cn.ellaza.agent.utils.CommonUtils;
import cn.ellaza.agent.views.ClearEditTextTrue;
import cn.ellaza.agent.views.ClearRightEditTextTrue;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishNewHouseSoEasyNextActivity extends BaseActivity implements View.OnClickListener, Runnable, ClearEditTextTrue.OnDeleteChangeLisener, ClearRightEditTextTrue.OnDeleteChangeLisener {
    @Bind(R.id.tv_flatsname)
    TextView tvFlatsname;
    @Bind(R.id.edt_ban)
    ClearEditTextTrue edtBan;
    @Bind(R.id.edt_unit)
    ClearEditTextTrue edtUnit;
    @Bind(R.id.edt_nowfloor)
    ClearEditTextTrue edtNowfloor;
    @Bind(R.id.edt_allfloor)
    ClearEditTextTrue edtAllfloor;
    @Bind(R.id.edt_houseno)
    ClearEditTextTrue edtHouseno;
    @Bind(R.id.edt_area)
    ClearEditTextTrue edtArea;//建筑面积
    @Bind(R.id.edt_inarea)
    ClearEditTextTrue edtInarea;//内部面积
    @Bind(R.id.edt_low_price)
    ClearEditTextTrue edtLowPrice;//起价
    @Bind(R.id.edt_price)
    ClearEditTextTrue edtPrice;//售价
    @Bind(R.id.edt_payback)
    ClearEditTextTrue edtPayback;//押金
    @Bind(R.id.tv_paytype)
    ClearRightEditTextTrue tvPaytype;//付款方式
    @Bind(R.id.tv_renttype)
    ClearRightEditTextTrue tvRenttype;//租金方式
    @Bind(R.id.tv_nowstatus)
    ClearRightEditTextTrue tvNowstatus;//现状
    @Bind(R.id.tv_floortype)
    ClearRightEditTextTrue tvFloortype;//楼型结构
    @Bind(R.id.tv_decorate)
    ClearRightEditTextTrue tvDecorate;//装修
    @Bind(R.id.edt_floorhigh)
    ClearEditTextTrue edtFloorhigh;//层高
    @Bind(R.id.tv_towards)
    ClearRightEditTextTrue tvTowards;//朝向
    @Bind(R.id.tv_housetype)
    ClearRightEditTextTrue tvHousetype;
    @Bind(R.id.tv_special)
    TextView tvSpecial;//特色
    @Bind(R.id.tv_mating)
    TextView tvMating;//配套
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_introce)
    TextView tvIntroce;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_papers)
    ClearRightEditTextTrue tvPapers;//房产证
    @Bind(R.id.tv_gettype)
    ClearRightEditTextTrue tvGettype;//获取方式
    @Bind(R.id.tv_hasloan)
    ClearRightEditTextTrue tvHasloan;//是否有抵押
    @Bind(R.id.tv_mortgage)
    ClearRightEditTextTrue tvMortgage;//接受抵押
    @Bind(R.id.tv_buildyear)
    ClearRightEditTextTrue tvBuildyear;//建造年代
    @Bind(R.id.tv_propertytype)
    ClearRightEditTextTrue tvPropertytype;//产权类型
    @Bind(R.id.tv_taxation)
    ClearRightEditTextTrue tvTaxation;//税费
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_shop_address)
    TextView tvShopAddress;
    private HouseDetailBean oldBean,saveBean;

    /**
     * Selects the branches saveCont takes. "35", "36" and "37" are the values it handles.
     */
    private String house_cate_type="35";
    private int trade_type=1;//trade_type 1 出售  2 出租。
    /**
     * "0" makes saveCont send an empty unit name.
     */
    private String units_status="1";

 /**
  * Builds a new saveBean from the form and uploads it. Any failed check shows a toast and returns
  * before upload, so that partly filled bean is dropped and nothing is sent.
  */
 private void saveCont() {
     saveBean=new HouseDetailBean();
     String flatsStr=tvFlatsname.getText().toString();
        if (!TextUtils.isEmpty(flatsStr)){
            saveBean.setHouses_title(flatsStr);
        }else {
            saveBean.setHouses_title("");
        }

        String bansStr=edtBan.getText().toString();
        if (!TextUtils.isEmpty(bansStr)){
            saveBean.setHouses_floors_title(bansStr);
        }else {
            saveBean.setHouses_floors_title("");
        }

        String unitStr=edtUnit.getText().toString();
        if (!TextUtils.isEmpty(unitStr)){
            // When units_status is "0", the unit name is always sent empty, even if something was
            // typed.
            if ("0".equals(units_status)){
                saveBean.setUnits_name("");
            }else {
                saveBean.setUnits_name(unitStr);
            }
        }else {
            saveBean.setUnits_name("");
        }

        String floorStr=edtNowfloor.getText().toString();
        if (!TextUtils.isEmpty(floorStr)){
            // A floor of just "-" is rejected here. Other non-empty text is stored as typed and
            // compared with the total floor count further down.
            if ("-".equals(floorStr)){
                CommonUtils.showToast(mContext,"楼层不能只是'-'",Toast.LENGTH_SHORT);
                return;
            }
            saveBean.setHouse_floor(floorStr);
        }else {
            saveBean.setHouse_floor("");
        }

        String housenoStr=edtHouseno.getText().toString();
        if (!TextUtils.isEmpty(housenoStr)){
            // House number normalisation: more than two characters drops the first two ("1203"
            // becomes "03"), a single digit gets a leading zero ("5" becomes "05"), and any other
            // one- or two-character input is kept as typed.
            if (housenoStr.length()>2){
                String s=housenoStr.substring(2,housenoStr.length());
                saveBean.setHouse_no(s);
            }else {
                if (housenoStr.length()==1&&isNumber(housenoStr)){
                    saveBean.setHouse_no("0"+housenoStr);
                }else {
                    saveBean.setHouse_no(housenoStr);
                }
            }
        }else {
            saveBean.setHouse_no("");
        }

        // The same housetype tag goes to floors_house_type for "35" and "36" but to frontage for
        // "37". Any other category sets neither.
        if ("35".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFloors_house_type(typeStr);
            }else {
                saveBean.setFloors_house_type("");
            }
        }else if ("36".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFloors_house_type(typeStr);
            }else {
                saveBean.setFloors_house_type("");
            }
        }else if("37".equals(house_cate_type)){
            String typeStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(typeStr)){
                saveBean.setFrontage(typeStr);
            }else {
                saveBean.setFrontage("");
            }
        }

        String jzmj=edtArea.getText().toString().trim();
        String tlmj=edtInarea.getText().toString().trim();
        String price=edtPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(jzmj)){
            saveBean.setBuilding_area(jzmj);
        }

        if (!TextUtils.isEmpty(tlmj)){
            saveBean.setArea(tlmj);
            // Checked only when both areas are filled. For example, inner 90 against building 80
            // aborts the save even though setArea already ran.
            if(!TextUtils.isEmpty(jzmj)&&Float.parseFloat(tlmj)>Float.parseFloat(jzmj)){
                CommonUtils.showToast(context,"套内面积不能大于建筑面积",Toast.LENGTH_SHORT);
                return;
            }
        }

     String office_price = edtLowPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(office_price)) {
            saveBean.setOffer_price(office_price);
        } else {
            saveBean.setOffer_price("");
        }

        // Price is stored for both trade types. Only trade_type 2 also stores deposit, lease pay
        // type and rent type.
        if (trade_type==2){
            if (!TextUtils.isEmpty(price)){
                saveBean.setHouse_total_price(price);
            }
            String backprice =edtPayback.getText().toString().trim();
            if (!TextUtils.isEmpty(backprice)){
                saveBean.setForegift_price(backprice);
            }
            String paytype= (String) tvPaytype.getTag();
            if (!TextUtils.isEmpty(paytype)){
                saveBean.setLease_pay_type(paytype);
            }
            String leasetype= (String) tvRenttype.getTag();
            if (!TextUtils.isEmpty(leasetype)){
                saveBean.setRent_type(leasetype);
            }
        }else {
            if (!TextUtils.isEmpty(price)){
                saveBean.setHouse_total_price(price);
            }
        }

        // Owners and contacts are carried over from oldBean only when non-empty, so oldBean must
        // be set before saveCont runs.
        if (oldBean.getOwners()!=null&&oldBean.getOwners().size()>0){
            saveBean.setOwners(oldBean.getOwners());
        }

        if (oldBean.getContacts()!=null&&oldBean.getContacts().size()>0){
            saveBean.setContacts(oldBean.getContacts());
        }

        String nowstatus= (String) tvNowstatus.getTag();
        if (!TextUtils.isEmpty(nowstatus)){
            saveBean.setNow_status(nowstatus);
        }

        String buildsturucture= (String) tvFloortype.getTag();
        if (!TextUtils.isEmpty(buildsturucture)){
            saveBean.setBuilding_structure(buildsturucture);
        }

        String decorate= (String) tvDecorate.getTag();
        if (!TextUtils.isEmpty(decorate)){
            saveBean.setDecorate_status(decorate);
        }

        // Category "37" records floor height instead of orientation, and every other category
        // records orientation.
        if ("37".equals(house_cate_type)){
            String floorHigh=edtFloorhigh.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(floorHigh)){
                saveBean.setHeight(floorHigh);
            }
        }else {
            String towardsStr= (String) tvTowards.getTag();
            if (!TextUtils.isEmpty(towardsStr)){
                saveBean.setTowards(towardsStr);
            }
        }

        if ("37".equals(house_cate_type)){
            String nearStr= (String) tvHousetype.getTag();
            if (!TextUtils.isEmpty(nearStr)){
                saveBean.setFrontage(nearStr);
            }

            // The tvSpecial tag becomes trade for "37" and home_state for "35". For "36" it is not
            // stored at all.
            String limtStr= (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(limtStr)){
                saveBean.setTrade(limtStr);
            }else {
                saveBean.setTrade("");
            }

            String addreeStr=tvShopAddress.getText().toString().trim();
            if (TextUtils.isEmpty(addreeStr)){
                saveBean.setAddress("");
            }else {
                saveBean.setAddress(addreeStr);
            }
        }else if("35".equals(house_cate_type)){
            String specStr= (String) tvSpecial.getTag();
            if (!TextUtils.isEmpty(specStr)){
                saveBean.setHome_state(specStr);
            }else {
                saveBean.setHome_state("");
            }
        }

        String matStr= (String) tvMating.getTag();
        if (!TextUtils.isEmpty(matStr)){
            saveBean.setHouse_mating(matStr);
        }else {
            saveBean.setHouse_mating("");
        }

        // Build year is read from the visible text, unlike the neighbouring pickers, which read
        // their tag.
        String buildyearStr=tvBuildyear.getText().toString();
        if (!TextUtils.isEmpty(buildyearStr)){
            saveBean.setBuildyear(buildyearStr);
        }else {
            saveBean.setBuildyear("");
        }

        String propertyStr= (String) tvPropertytype.getTag();
        if (!TextUtils.isEmpty(propertyStr)){
            saveBean.setProperty_right(propertyStr);
        }else {
            saveBean.setProperty_right("");
        }

        String allfloorStr=edtAllfloor.getText().toString();
        if (!TextUtils.isEmpty(allfloorStr)){
            saveBean.setHouse_floor_total(allfloorStr);
        }else {
            saveBean.setHouse_floor_total("");
        }

        // Both floor values go through AndroidUtils.getIntText before comparing. For example,
        // floor 12 with total 10 aborts, and the check only runs when both are filled.
        if (!TextUtils.isEmpty(allfloorStr)&&!TextUtils.isEmpty(floorStr)){
            if (AndroidUtils.getIntText(floorStr)>AndroidUtils.getIntText(allfloorStr)){
                CommonUtils.showToast(context,"楼层不能大于总楼层",Toast.LENGTH_SHORT);
                return;
            }
        }

        if (trade_type==1){
            //租房不用
            String paperStr= (String) tvPapers.getTag();
            if (!TextUtils.isEmpty(paperStr)){
                saveBean.setPapers(paperStr);
            }

            String getwayStr= (String) tvGettype.getTag();
            if (!TextUtils.isEmpty(getwayStr)){
                saveBean.setGet_way(getwayStr);
            }

            String ismortageStr= (String) tvHasloan.getTag();
            if (!TextUtils.isEmpty(ismortageStr)){
                saveBean.setIs_mortgage(ismortageStr);
            }

            String acceptmorStr= (String) tvMortgage.getTag();
            if (!TextUtils.isEmpty(acceptmorStr)){
                saveBean.setPay_type(acceptmorStr);
            }

            String taxtypeStr= (String) tvTaxation.getTag();
            if (!TextUtils.isEmpty(taxtypeStr)){
                saveBean.setTax_type(taxtypeStr);
            }
        }

        String pointStr=tvPoint.getText().toString().trim();
        if (TextUtils.isEmpty(pointStr)){
            saveBean.setPoint("");
        }else {
            saveBean.setPoint(pointStr);
        }

        String introStr=tvIntroce.getText().toString().trim();
        if (TextUtils.isEmpty(introStr)){
            saveBean.setIntroduction("");
        }else {
            saveBean.setIntroduction(introStr);
        }

        String desStr=tvDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(desStr)){
            saveBean.setDescription("");
        }else {
            saveBean.setDescription(desStr);
        }

        String remarkStr=tvRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remarkStr)){
            saveBean.setContent("");
        }else {
            saveBean.setContent(remarkStr);
        }

        // No pictures are passed, so the upload carries only the fields gathered above.
        upload(tvSave,null);
    }

    /**
     * Matches only if the whole string is digits. "[0-9]*" would also match an empty string, but
     * the only caller passes one-character input.
     */
    private boolean isNumber(String inText) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(inText);
        return isNum.matches();
    }

    /**
     * Shows the wait dialog, then runs UploadPictureRunnable on a new single-thread executor so
     * the upload stays off the UI thread.
     */
    private void upload(View v,ArrayList<MediaBean> picBean){
        showWaitDialog(getResources().getString(R.string.submiting_msg), false, null);
        ExecutorService executors = Executors.newSingleThreadExecutor();
        executors.submit(new UploadPictureRunnable(picBean));
    }

    @Override
    public void run() {

    }
}
