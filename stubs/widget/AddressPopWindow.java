// Stand-in for the AddressPopWindow module (widget), which no registry serves.
package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.ellaza.agent.beans.ItemAreaBean;

/**
 * Three linked lists side by side: areas, the circles of the chosen area, the streets of the
 * chosen circle (each list led by a "不限" entry with id "0"). "确定" reports the choice to the
 * UpAddresLisener: its label, the three ids and the position of the deepest chosen entry.
 */
public class AddressPopWindow extends PopupWindow {

    private static final int SELECTED_COLOR = 0xFF2FA8E1;

    private final Map<String, ArrayList<ItemAreaBean>> mCitisDatasMap;
    private final Map<String, ArrayList<ItemAreaBean>> mDistrictDatasMap;
    private final LevelAdapter mAreaAdapter;
    private final LevelAdapter mCircleAdapter;
    private final LevelAdapter mStreetAdapter;
    private UpAddresLisener mLisener;

    public interface UpAddresLisener {
        void setUpCont(String cont, String areaid, String circleid, String streetid, String lat, String lng);
    }

    public AddressPopWindow(Context context, ArrayList<ItemAreaBean> provinceDatas,
                            Map<String, ArrayList<ItemAreaBean>> citisDatasMap,
                            Map<String, ArrayList<ItemAreaBean>> districtDatasMap,
                            int lIndex, int cIndex, int rIndex) {
        super(context);
        mCitisDatasMap = citisDatasMap;
        mDistrictDatasMap = districtDatasMap;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, "选择区域");
        title.setGravity(Gravity.CENTER);
        TextView ok = barText(context, "确定");
        ok.setTextColor(SELECTED_COLOR);
        int barHeight = dp(context, 44);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        int listHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
        mAreaAdapter = new LevelAdapter(context);
        mCircleAdapter = new LevelAdapter(context);
        mStreetAdapter = new LevelAdapter(context);
        final ListView areaList = addList(context, lists, mAreaAdapter);
        final ListView circleList = addList(context, lists, mCircleAdapter);
        final ListView streetList = addList(context, lists, mStreetAdapter);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight));

        mAreaAdapter.set(provinceDatas, lIndex);
        showCircles(cIndex);
        mStreetAdapter.select(rIndex);
        areaList.setSelection(mAreaAdapter.selected);
        circleList.setSelection(mCircleAdapter.selected);
        streetList.setSelection(mStreetAdapter.selected);

        areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAreaAdapter.select(position);
                showCircles(0);
                circleList.setSelection(0);
                streetList.setSelection(0);
            }
        });
        circleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCircleAdapter.select(position);
                showStreets(0);
                streetList.setSelection(0);
            }
        });
        streetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStreetAdapter.select(position);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report();
                dismiss();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setUpAddresLisener(UpAddresLisener lisener) {
        mLisener = lisener;
    }

    private void showCircles(int circleIndex) {
        ItemAreaBean area = mAreaAdapter.current();
        mCircleAdapter.set(area == null ? null : mCitisDatasMap.get(area.getId()), circleIndex);
        showStreets(0);
    }

    private void showStreets(int streetIndex) {
        ItemAreaBean circle = mCircleAdapter.current();
        mStreetAdapter.set(circle == null ? null : mDistrictDatasMap.get(circle.getId()), streetIndex);
    }

    /** Label: "不限"; area + "全部"; area + circle; or area + circle + street, by the deepest real choice. */
    private void report() {
        ItemAreaBean area = mAreaAdapter.current();
        if (area == null || mLisener == null) {
            return;
        }
        ItemAreaBean circle = mCircleAdapter.current();
        ItemAreaBean street = mStreetAdapter.current();
        ItemAreaBean deepest = area;
        String cont;
        if (isUnlimited(area)) {
            cont = area.getTitle();
        } else if (circle == null || isUnlimited(circle)) {
            cont = area.getTitle() + "全部";
        } else if (street == null || isUnlimited(street)) {
            cont = area.getTitle() + circle.getTitle();
            deepest = circle;
        } else {
            cont = area.getTitle() + circle.getTitle() + street.getTitle();
            deepest = street;
        }
        mLisener.setUpCont(cont, area.getId(), circle == null ? "0" : circle.getId(), street == null ? "0" : street.getId(),
                deepest.getLat(), deepest.getLng());
    }

    private static boolean isUnlimited(ItemAreaBean bean) {
        return "0".equals(bean.getId());
    }

    private static ListView addList(Context context, LinearLayout parent, LevelAdapter adapter) {
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        parent.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 15);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** One level's entries, the chosen one marked. */
    private static class LevelAdapter extends BaseAdapter {
        private final Context context;
        private List<ItemAreaBean> datas = new ArrayList<>();
        int selected;

        LevelAdapter(Context context) {
            this.context = context;
        }

        void set(List<ItemAreaBean> list, int index) {
            datas = list == null ? new ArrayList<ItemAreaBean>() : list;
            selected = index >= 0 && index < datas.size() ? index : 0;
            notifyDataSetChanged();
        }

        void select(int index) {
            selected = index >= 0 && index < datas.size() ? index : 0;
            notifyDataSetChanged();
        }

        ItemAreaBean current() {
            return selected < datas.size() ? datas.get(selected) : null;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(context);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setGravity(Gravity.CENTER_VERTICAL);
                int padding = dp(context, 12);
                view.setPadding(padding, padding, padding, padding);
            }
            view.setText(datas.get(position).getTitle());
            boolean chosen = position == selected;
            view.setTextColor(chosen ? SELECTED_COLOR : 0xFF333333);
            view.setBackgroundColor(chosen ? 0xFFF5F5F5 : Color.WHITE);
            return view;
        }
    }
}
