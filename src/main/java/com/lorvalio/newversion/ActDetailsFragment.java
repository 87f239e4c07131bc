/*
 * Shows one activity's goods in a list built in code and reports the current choice on EventBus.
 * newInstance stores the ActQueryBean in the arguments, and onCreateView reads it back and gives
 * its recommended goods to an ActivityGoodsAdapter. After every add or reduce it posts the
 * adapter's whole chosen list. onResume posts it again, so the host's latest event comes from the
 * tab on screen.
 */
package com.lorvalio.newversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalio.databinding.LayoutActDetailsBinding;
import com.lorvalio.newversion.adapter.ActivityGoodsAdapter;
import com.lorvalio.newversion.bean.ActQueryBean;
import com.lorvalio.newversion.bean.ItemActivitySellBean;

import org.greenrobot.eventbus.EventBus;

/**
 * One activity tab of the goods "choose activity" dialog: the activity's goods with counters;
 * every change posts the chosen goods (List<ItemActivitySellBean>) on EventBus to the host screen.
 */
public class ActDetailsFragment extends Fragment {
    private ActQueryBean actQueryBean;
    private ActivityGoodsAdapter adapter;

    public static ActDetailsFragment newInstance(ActQueryBean bean) {
        ActDetailsFragment f = new ActDetailsFragment();
        Bundle args = new Bundle();
        // The bean travels in the arguments rather than a field, so it survives the system
        // recreating the fragment.
        args.putSerializable("actQueryBean", bean);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutActDetailsBinding binding = LayoutActDetailsBinding.inflate(inflater, container, false);
        // Missing arguments leave actQueryBean null, and the adapter then receives null data.
        actQueryBean = getArguments() == null ? null : (ActQueryBean) getArguments().getSerializable("actQueryBean");
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new ActivityGoodsAdapter();
        rv.setAdapter(adapter);
        // The list is added to the inflated root, so the layout's root must be a ViewGroup; it
        // fills the width and wraps its rows in height.
        binding.getRoot().addView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setNewData(actQueryBean == null ? null : actQueryBean.getMerRecommendVos());
        adapter.setOnItemClickListener(new ActivityGoodsAdapter.onItemClickListener() {
            @Override
            public void onAddListener(int position, ItemActivitySellBean item) {
                // Both callbacks post the full chosen list, not the changed item, so the host can
                // replace its selection outright.
                EventBus.getDefault().post(adapter.getChooseList());
            }

            @Override
            public void onReduceListener(int position, ItemActivitySellBean item) {
                EventBus.getDefault().post(adapter.getChooseList());
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visible tab is the activity the host will use, so its choice becomes the current one.
        if (adapter != null) EventBus.getDefault().post(adapter.getChooseList());
    }
}
