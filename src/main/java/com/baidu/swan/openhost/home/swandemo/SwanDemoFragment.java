/*
 * Shows the demo mini apps as a vertical list. On view creation it attaches a SwanDemoListAdapter
 * and hands it the singleton's demo list. The first use of SwanDemoData reads the asset on this
 * thread, and taps are handled inside the adapter, so the fragment keeps no further state.
 */
package com.baidu.swan.openhost.home.swandemo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;
import com.baidu.swan.openhost.home.base.BaseFragment;

/**
 * Swan demo page.
 */
public class SwanDemoFragment extends BaseFragment {
    private SwanDemoListAdapter mAdapter;
    private RecyclerView mSwanListView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swan_demo, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        mSwanListView = (RecyclerView) rootView.findViewById(R.id.swan_demo_list);
        mSwanListView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAdapter = new SwanDemoListAdapter(getLifecycleActivity());
        mSwanListView.setAdapter(mAdapter);
        // Set after setAdapter; the adapter reports zero items until then and rebinds when the
        // list arrives.
        mAdapter.setSwanDemoList(SwanDemoData.getInstance().getSwanDemoList());
    }
}
