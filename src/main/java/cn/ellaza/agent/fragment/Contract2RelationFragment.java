/*
 * Shows the related contracts given to newInstance. The factory puts the list into the fragment
 * arguments and onCreate reads it back. onCreateView inflates the layout and calls setData, which
 * shows either a list backed by ContractRelationAdapter or the empty-state panel. Because the list
 * is kept in the arguments, it is available again when the system recreates the fragment.
 */
package cn.ellaza.agent.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.ellaza.agent.R;
import cn.ellaza.agent.adapters.recycleviewadapter.ContractRelationAdapter;
import cn.ellaza.agent.beans.ContractMyDetailBean;

import java.util.ArrayList;

/**
 * Shows the contracts related to this one, one row each; with none it shows the empty-state panel.
 */
public class Contract2RelationFragment extends Fragment {
    /**
     * One key is used both to store and to read the list, so both sides must use this constant.
     */
    public static final String MERCHANT_DETAILS_PAGE = "MERCHANT_DETAILS_PAGE";
    private ArrayList<ContractMyDetailBean.RelatedsBean> relateds;
    private LinearLayout llNodata;
    private RecyclerView recyclerView;

    /**
     * Create the fragment through this factory: onCreate calls getArguments() without a null
     * check, so a fragment built without arguments fails there.
     */
    public static Contract2RelationFragment newInstance(ArrayList<ContractMyDetailBean.RelatedsBean> relateds) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(MERCHANT_DETAILS_PAGE, relateds);
        Contract2RelationFragment tripFragment = new Contract2RelationFragment();
        tripFragment.setArguments(args);
        return tripFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list comes back from the Bundle here, so setData sees the same data after a
        // recreate.
        relateds = getArguments().getParcelableArrayList(MERCHANT_DETAILS_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract2relation, container, false);
        llNodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Runs only after both views are found, because setData sets the visibility of each.
        setData();
        return view;
    }

    private void setData() {
        // A null list and an empty list both lead to the panel; for example, an empty list hides
        // the RecyclerView and shows ll_nodata.
        if (relateds != null && relateds.size() > 0) {
            llNodata.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new ContractRelationAdapter(relateds));
        } else {
            llNodata.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
