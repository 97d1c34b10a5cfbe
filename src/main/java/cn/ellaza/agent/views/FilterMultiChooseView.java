/*
 * A list-based multi-select filter panel that reports to a listener either the picked beans or a
 * single bean for the first row. Row taps go through the adapter's item-click hook. Tapping the
 * first row calls resetState on the adapter, colors the row green and reports at once. Tapping any
 * other row toggles its checkbox and sets the first row's flag by whether anything is chosen. The
 * confirm button sends the adapter's chosen beans with their titles joined, or null with an empty
 * title. The listener must be set before any row or the button is tapped.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.MultiChooseAdapter;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.DefaultPickBean;
import cn.ellaza.agent.listener.CheckChangeListener;
import cn.ellaza.agent.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterMultiChooseView extends RelativeLayout implements ViewBaseAction {

    /**
     * Stays null unless the list constructor is used; init hands it straight to the adapter.
     */
    private List<DefaultPickBean> mList = null;
    private MultiChooseAdapter adapter;
    private String showText = "";
    private Context mContext;
    private ListView mListView;
    private Button mButton;
    private String mDistance;
    private OnSelectListener mOnSelectListener;


    public FilterMultiChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterMultiChooseView(Context context) {
        super(context);
        init(context);
    }

    public FilterMultiChooseView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FilterMultiChooseView(Context context, ArrayList<DefaultPickBean> mList) {
        super(context);
        this.mList = mList;
        init(context);
    }

    public String getShowText() {
        return showText;
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.layout_expand_multview, this, true);
        mListView = (ListView) findViewById(R.id.listView);
        mButton = (Button) findViewById(R.id.btn_confirm);
        // The check-change callback is left empty. Selection is read from the adapter only when
        // confirm is pressed.
        adapter = new MultiChooseAdapter(context, mList, new CheckChangeListener() {
            @Override
            public void checkChange(int position) {
            }
        });
        adapter.setOnItemClickListener(new MultiChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast relies on the adapter having stored each row's holder under
                // R.id.tag_first.
                MultiChooseAdapter.ViewHolder viewHolder = (MultiChooseAdapter.ViewHolder) view.getTag(R.id.tag_first);
                // Row 0 acts as the catch-all entry. It is reported at once, with id "0" and its
                // own title, without waiting for confirm.
                if (position == 0) {
                    adapter.resetState();
                    viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.new_green_20c063));
                    DefaultPickBean bean = adapter.getDatas().get(position);
                    if (bean != null) {
                        List<DefaultPickBean> beans = new ArrayList<>();
                        beans.add(new DefaultPickBean("0", bean.getTitle()));
                        mOnSelectListener.getValue(beans, bean.getTitle());
                    }
                } else {
                    // performClick toggles the row's checkbox as if it were tapped directly. The
                    // first-row flag is then set to the opposite of hasChoosed: with one other row
                    // checked it becomes false, and after the last one is unchecked it becomes
                    // true again.
                    viewHolder.ckMulti.performClick();
                    if (adapter.hasChoosed()) {
                        adapter.setFirsthChoose(false);
                    } else {
                        adapter.setFirsthChoose(true);
                    }
                }
            }
        });

        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list height is half the screen height minus 52dp. For a screenH of 1920 with 52dp
        // worth 156 px, that is 960 - 156 = 804 px.
        params.height = AppApplication.getInstance().screenH / 2 - DisplayUtil.dip2px(context, 52);
        mListView.setLayoutParams(params);
        mListView.setAdapter(adapter);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty selection sends null and "".
                List<DefaultPickBean> beans = adapter.getChooseDatas();
                if (beans != null && beans.size() > 0) {
                    String title = getTitle(beans);
                    mOnSelectListener.getValue(beans, title);
                } else {
                    mOnSelectListener.getValue(null, "");
                }
            }
        });

    }

    /**
     * Titles are joined with no separator: "A" and "B" give "AB", and an empty list gives "".
     */
    private String getTitle(List<DefaultPickBean> beans) {
        String title = "";
        for (DefaultPickBean bean : beans) {
            title = title + bean.getTitle();
        }
        return title;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * show and hide do nothing here.
     */
    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    public interface OnSelectListener {
        public void getValue(List<DefaultPickBean> beans, String title);
    }

    public void resetView() {
        if (adapter != null) {
            adapter.resetState();
        }
    }

}
