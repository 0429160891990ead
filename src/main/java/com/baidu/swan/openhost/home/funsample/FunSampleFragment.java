/*
 * Shows the fun samples in a four-column grid and runs the action behind a tapped tile: toggling
 * night mode, scanning a code, or opening the debug screen. initView wires the adapter with the
 * static sample list and registers this fragment as its click listener, and onClick dispatches on
 * the sample id. A scan is started for a result, and onActivityResult passes the scanned text to
 * SwanAppLaunchHelper.launch.
 */
package com.baidu.swan.openhost.home.funsample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper;
import com.baidu.swan.openhost.R;
import com.baidu.swan.openhost.home.activity.DebugFunActivity;
import com.baidu.swan.openhost.home.base.BaseFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Fun sample page.
 */
public class FunSampleFragment extends BaseFragment implements FunSampleAdapter.OnFunSampleClickListener {
    private static final int FUN_SAMPLE_SPAN_COUNT = 4;
    /**
     * Matched in onActivityResult to tell the scan result apart from other requests.
     */
    private static final int SCAN_REQUEST_CODE = 1;

    private RecyclerView mFunSampleList;
    private FunSampleAdapter mSampleAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fun_sample, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        mFunSampleList = (RecyclerView) rootView.findViewById(R.id.fun_sample_list);
        // Four columns, so the three samples from FunSampleListData fit in one row.
        mFunSampleList.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), FUN_SAMPLE_SPAN_COUNT));
        DividerItemDecoration divider = new DividerItemDecoration(getLifecycleActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.divide_line));
        mFunSampleList.addItemDecoration(divider);
        mSampleAdapter = new FunSampleAdapter(getLifecycleActivity());
        mFunSampleList.setAdapter(mSampleAdapter);
        mSampleAdapter.setFunSampleList(FunSampleListData.getFunSampleList());
        mSampleAdapter.setSampleClickListener(this);
    }

    private void changeNightMode() {
        // Toggles between the two explicit modes: NO becomes YES, and YES or any other value, such
        // as following the system, becomes NO.
        int mode = AppCompatDelegate.getDefaultNightMode()
                        == AppCompatDelegate.MODE_NIGHT_NO
                        ? AppCompatDelegate.MODE_NIGHT_YES
                        : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(mode);
        //通知小程序夜间模式状态的改变，以使小程序能跟随夜间模式进行界面的变化
        SwanAppRuntime.getNightModeRuntime()
                .notifySwanAppNightModeChanged(mode == AppCompatDelegate.MODE_NIGHT_YES);
        // Recreated so the screen is rebuilt with the new mode's resources.
        getLifecycleActivity().recreate();
    }

    private void startScanCodeActivity() {
        // Copies the one-dimensional formats into a new list so the three 2D formats can be added
        // without touching the library's shared constant.
        List<String> scanTypes = new ArrayList<>(IntentIntegrator.ONE_D_CODE_TYPES);
        scanTypes.add("QR_CODE");
        scanTypes.add("DATA_MATRIX");
        scanTypes.add("PDF_417");

        IntentIntegrator integrator = new IntentIntegrator(getLifecycleActivity());
        integrator.setDesiredBarcodeFormats(scanTypes);
        // Started from the fragment so the result returns to this fragment's onActivityResult.
        startActivityForResult(integrator.createScanIntent(), SCAN_REQUEST_CODE);
    }

    private void startDebugFunActivity() {
        Intent intent = new Intent(getLifecycleActivity(), DebugFunActivity.class);
        // Started through the host activity, so no result comes back here.
        getLifecycleActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a completed scan with this request code launches anything; a cancelled scan does
        // nothing.
        if (requestCode == SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(resultCode, intent);
            String scanResultStr = scanResult.getContents();

            // The scanned text is passed as-is to SwanAppLaunchHelper.launch.
            SwanAppLaunchHelper.launch(scanResultStr);
        }
    }

    @Override
    public void onClick(int id, View view) {
        // Ids with no matching case are ignored.
        switch (id) {
            case FunSample.ID_SCAN:
                startScanCodeActivity();
                break;
            case FunSample.ID_NIGHT_MODE:
                changeNightMode();
                break;
            case FunSample.ID_DEBUG:
                startDebugFunActivity();
                break;
        }
    }
}
