/*
 * Provides a search screen where typed text filters the saved search history and also queries the
 * "house/selectlist" endpoint. A TextWatcher switches the visible sections. Empty text shows the
 * saved history when it has entries. Non-empty text hides it and shows filtered history plus live
 * results from doSearchData. Picking a result moves its title to the front of the static history,
 * returns it to the caller and finishes. The field temple and the static hisData are the state
 * shared between the watcher, the search and the click handler.
 */
package cn.ellaza.agent.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.OldHouseSaleSearchHistoryAdapter;
import cn.ellaza.agent.adapters.OldHouseSaleSearchHistoryEdAdapter;
import cn.ellaza.agent.adapters.OldHouseSaleSearchResultAdapter;
import cn.ellaza.agent.common.UnpagedReqCallback;
import cn.ellaza.agent.views.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBookListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    @Bind(R.id.tvCancel)            TextView        mTvCancel;

    @Bind(R.id.tvSearch)            EditText        tvSearch;
    /*-------------------------历史查询---------------**/
    @Bind(R.id.lv_search_history)   MyListView      lvSearchHistory;
    @Bind(R.id.ll_search_history)   LinearLayout    llSearchHistory;

    @Bind(R.id.lv_search_historyed)  MyListView     lvSearchHistoryed;
    @Bind(R.id.ll_search_historyed)  LinearLayout   llSearchHistoryed;

    /*---------------可查询数据--------------------**/
    @Bind(R.id.lv_search_result)    MyListView      lvSearchResult;
    @Bind(R.id.ll_search_result)    LinearLayout    llSearchResult;

    /**
     * The caller receives this code, together with the "data" extra set in onItemClick.
     */
    public static final int RESULT_CODE     = 0x7B;

    private OldHouseSaleSearchHistoryAdapter hisAdapter;
    private OldHouseSaleSearchHistoryEdAdapter hisEdAdapter;
    private     OldHouseSaleSearchResultAdapter searchResultAdapter;

    private ArrayList<String>           hisResultData;//历史查询匹配数据
    /**
     * Static, so the list is shared by every instance and outlives a finished activity for as long
     * as the process runs. Entries are inserted at index 0, so the newest entry comes first and
     * "-101" stays last. After initComponents the list always holds "-101", so a size of 1 means
     * no real history.
     */
    private static ArrayList<String>    hisData = new ArrayList<String>();
    /**
     * Written in onTextChanged before afterTextChanged reads it. It also holds the latest text
     * that network responses are compared against.
     */
    private String                      temple = "";//实时保存输入值

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbooklist);
        ButterKnife.bind(this);
        initComponents();
    }

    private void initComponents() {
        mTvCancel.setOnClickListener(this);
        lvSearchHistory.setOnItemClickListener(this);
        lvSearchHistoryed.setOnItemClickListener(this);
        lvSearchResult.setOnItemClickListener(this);
        //初始化查询历史
        if(!hisData.contains("-101")){
            hisData.add("-101");//用于显示清空历史搜索
        }
        hisAdapter = new OldHouseSaleSearchHistoryAdapter(mContext,hisData);
        lvSearchHistory.setAdapter(hisAdapter);

        if(hisData.size() == 1){
            llSearchHistory.setVisibility(View.GONE);
        }else{
            llSearchHistory.setVisibility(View.VISIBLE);
        }

        // Every edit, including setText calls from onItemClick, passes through this watcher.
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temple = charSequence+"";
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // For example, deleting the last character leaves temple as "", which brings back
                // the history block if it has real entries.
                if(temple.length() == 0){
                    if(hisData.size()>1){
                        llSearchHistory.setVisibility(View.VISIBLE);
                        hisAdapter.setDatas(hisData);
                    }else{
                        llSearchHistory.setVisibility(View.GONE);
                    }
                    llSearchHistoryed.setVisibility(View.GONE);
                    llSearchResult.setVisibility(View.GONE);
                }else{
                    llSearchHistory.setVisibility(View.GONE);
                    llSearchHistoryed.setVisibility(View.VISIBLE);
                    llSearchResult.setVisibility(View.VISIBLE);
                    // A non-empty text starts one filter pass and one network request on every
                    // keystroke.
                    doSearchData(temple);
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    private void doSearchData(final String value) {
        // When only the "-101" row exists, the filtered list is emptied. Matching is by substring,
        // so "ab" matches "cab".
        if(hisData.size()>1){
            hisResultData = new ArrayList<String>();
            for(int i = 0;i < hisData.size();i ++){
                // The "-101" row never appears in the filtered list, and matching is
                // case-sensitive. For example, with hisData ["Abc","bcd","-101"] and value "bc",
                // both real entries match.
                if(!"-101".equals(hisData.get(i)) && hisData.get(i).contains(value)){
                    hisResultData.add(hisData.get(i));
                }
            }
            // A new adapter is built on every call instead of updating the old one, so
            // hisEdAdapter always reflects the latest filter.
            hisEdAdapter = new OldHouseSaleSearchHistoryEdAdapter(mContext,hisResultData);
            lvSearchHistoryed.setAdapter(hisEdAdapter);
        }else{
            hisResultData = new ArrayList<String>();
            hisEdAdapter = new OldHouseSaleSearchHistoryEdAdapter(mContext,hisResultData);
            lvSearchHistoryed.setAdapter(hisEdAdapter);
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("keyword", value);
        // A request fires on every text change, and only a response for the current text replaces
        // the result adapter.
        getSingleInfo("house/selectlist", params, new UnpagedReqCallback() {
            @Override
            public void onSuccess(Context context, int code, String msg, List<Map<String, String>> result) {
                //搜索源数据
                if(!value.equals(temple)){
                    return;
                }
                // This is reached only for the newest text. If the user types "a" and then "ab", a
                // late reply for "a" finds temple equal to "ab" and is ignored.
                searchResultAdapter = new OldHouseSaleSearchResultAdapter(mContext,result);
                lvSearchResult.setAdapter(searchResultAdapter);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        switch (adapterView.getId()){
            case R.id.lv_search_history:
                // Position i indexes hisData directly, because hisAdapter was built on that same
                // list.
                String itemStr = hisData.get(i);
                if("-101".equals(itemStr)){
                    // Re-adding "-101" after the clear keeps the size checks in initComponents and
                    // afterTextChanged valid.
                    hisData.clear();
                    hisData.add("-101");
                    llSearchHistory.setVisibility(View.GONE);
                }else{
                    // setText triggers the watcher, which searches for the chosen entry. The
                    // cursor is then moved to the end of the text.
                    tvSearch.setText(itemStr);
                    Editable etext = tvSearch.getText();
                    Selection.setSelection(etext, etext.length());
                }
                break;
            case R.id.lv_search_historyed:
                // Positions here refer to the filtered list held by hisEdAdapter, not to hisData.
                String hisedStr = hisEdAdapter.getItem(i)+"";
                tvSearch.setText(hisedStr);
                Editable etext = tvSearch.getText();
                Selection.setSelection(etext, etext.length());
                break;
            case R.id.lv_search_result:
                //把点击的数据放到数组里
                String itemclickStr = (String) ((Map)searchResultAdapter.getItem(i)).get("title");
                // Removing and re-inserting keeps a single copy of the title at the front. For
                // example, clicking "a" with ["b","a","-101"] gives ["a","b","-101"].
                if(!hisData.contains(itemclickStr)){
                    hisData.add(0,itemclickStr);
                }else{
                    hisData.remove(itemclickStr);
                    hisData.add(0,itemclickStr);
                }
                //返回该条数据
                Intent intent = new Intent();
                intent.putExtra("data",itemclickStr);
                setResult(RESULT_CODE, intent);
                finish();
                break;
        }
    }
}
