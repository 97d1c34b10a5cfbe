/*
 * Bottom popup that takes one pick per level of sourceData and reports the joined titles and ids.
 * Each tap appends the item's title to returnContent and its id to resultIds. It then either swaps
 * the adapter to the next level's list or, after the last level, hands both to
 * OnActionListener.setUpCont and dismisses. count, returnContent and resultIds hold the progress,
 * and showAtBottom and dismissPopwindow both reset them, while the list is fixed at half the
 * screen height and an optional mask view follows the popup's visibility.
 */
package cn.ellaza.agent.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.BaseAdpater;
import cn.ellaza.agent.applications.AppApplication;
import cn.ellaza.agent.beans.DefaultPickBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UIRoomPickerView extends PopupWindow implements AdapterView.OnItemClickListener {
    public static final int REQUEST_CODE_CAMERA = 0x01;
    public static final int REQUEST_CODE_LOCAL = 0x02;


    public static final String TAKE_PICTURE_DIR = "camera";
    public static final String COMPRESSED_DIR = "compress";


    private Context mContext = null;

    private TextView mBtnCancel = null;
    private TextView mPickContent = null;

    private ListView listView;

    private View mViewMask = null;

    private OnActionListener onActionListener = null;

    private File mCameraFile = null;

    private MyAdapter adapter;

    /**
     * Number of levels picked so far, which is also the index of the level now listed.
     */
    private int count = 0;

    /**
     * Titles of all picks, concatenated with no separator.
     */
    private String returnContent = "";
    private ArrayList<String> resultIds;

    private ArrayList<DefaultPickBean> lists;

    /**
     * One list of choices per level; it must hold at least one level, since initComponents and
     * showAtBottom read the first.
     */
    private ArrayList<ArrayList<DefaultPickBean>> sourceData;

    public UIRoomPickerView(Context context, ArrayList<ArrayList<DefaultPickBean>> datas) {
        super(context);
        sourceData = datas;

        initComponents(context);
    }

    public void setOnActionListener(OnActionListener l) {
        onActionListener = l;
    }

    /**
     * 接口实现
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Incremented first, so count both counts picks and indexes the next level. E.g. with
        // three levels, picks one and two show levels 1 and 2, and the third pick makes count 3
        // and finishes.
        count++;
        DefaultPickBean bean = adapter.getList().get(position);
        String title = bean.getTitle();
        resultIds.add(bean.getId());
        returnContent += title;
        mPickContent.setText(returnContent);

        if (count == sourceData.size()) {
            //最后一个 关闭popwindow
            onActionListener.setUpCont(returnContent, resultIds);
            dismissPopwindow();
        } else {
            ArrayList<DefaultPickBean> tmpdata = sourceData.get(count);
            adapter.setList(tmpdata);
            adapter.notifyDataSetChanged();
            // Scrolls the new level back to its first item.
            listView.setSelection(0);
        }
    }

    /**
     * Shows the first level's list. count and the picked text are reset here and by dismissPopwindow.
     */
    public void showAtBottom(View parent) {
        count = 0;
        returnContent = "";
        resultIds.clear();
        mPickContent.setText("");
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        ArrayList<DefaultPickBean> tmpdata = sourceData.get(0);
        adapter.setList(tmpdata);
        adapter.notifyDataSetChanged();

        if (mViewMask != null) {
            if (mViewMask.getVisibility() != View.VISIBLE) {
                mViewMask.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setmViewMask(View mViewMask) {
        this.mViewMask = mViewMask;
    }

    private void initComponents(Context context) {
        mContext = context;

        count = 0;
        returnContent = "";
        resultIds=new ArrayList<>();

        ArrayList<DefaultPickBean> tmpdata = sourceData.get(0);
        lists = tmpdata;

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_room_pickview, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        this.setAnimationStyle(R.style.PopWindow_Style2);

        listView = (ListView) contentView.findViewById(R.id.lv_roompick);

        ViewGroup.LayoutParams para = listView.getLayoutParams();
        // Half of the screen height held by AppApplication, regardless of how many items a level
        // has.
        para.height = AppApplication.getInstance().screenH / 2;
        Log.i("height", para.height + "");
        listView.setLayoutParams(para);

        mBtnCancel = (TextView) contentView.findViewById(R.id.tv_pick_cancle);
        mPickContent = (TextView) contentView.findViewById(R.id.tv_pick_content);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopwindow();
            }
        });

        // Also runs for outside taps and back, which bypass dismissPopwindow's reset; showAtBottom
        // resets the progress again before the next showing.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mViewMask != null) {
                    if (View.GONE != mViewMask.getVisibility()) {
                        mViewMask.setVisibility(View.GONE);
                    }
                }
            }
        });

        adapter = new MyAdapter(mContext, lists);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

    }

    /**
     * Clears the progress before closing, so a cancel or a finished pick leaves nothing
     * half-picked behind.
     */
    private void dismissPopwindow() {
        count = 0;
        returnContent = "";
        resultIds.clear();
        mPickContent.setText("");

        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Exposes the base adapter's datas so onItemClick can read the tapped bean and swap in another
     * level's list.
     */
    class MyAdapter extends BaseAdpater<DefaultPickBean> {

        public MyAdapter(Context c, List<DefaultPickBean> datas) {
            super(c, datas);
        }

        public List<DefaultPickBean> getList() {
            return datas;
        }

        /**
         * Replaces the reference only; callers then call notifyDataSetChanged, as onItemClick and
         * showAtBottom do.
         */
        public void setList(List<DefaultPickBean> list) {
            this.datas = list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row gets a ViewHolder stored in its tag, and a reused row
            // hands it back.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_tvwithblue, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            DefaultPickBean beans = datas.get(position);
            holder.tvPick.setText(beans.getTitle());
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_pick)
            TextView tvPick;

            ViewHolder(View view) {
                // Fills tvPick from the row view through ButterKnife's binder for this class.
                ButterKnife.bind(this, view);
            }
        }
    }

    public interface OnActionListener {
        public void setUpCont(String outContent, ArrayList<String> outIds);

    }
}
