/*
 * Holds the fixed, process-wide list of fun samples, built once when the class loads.
 */
package com.baidu.swan.openhost.home.funsample;

import com.baidu.swan.openhost.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fun sample list data
 */
public class FunSampleListData {
    /**
     * Order here is the display order in the grid: night mode, scan, debug.
     */
    private static List<FunSample> sFunSampleList = new ArrayList<>();

    static {
        sFunSampleList.add(new FunSample(FunSample.ID_NIGHT_MODE,
                R.string.fun_sample_night_mode,
                R.drawable.ic_fun_sample_night_mode));
        sFunSampleList.add(new FunSample(FunSample.ID_SCAN,
                R.string.fun_sample_scan,
                R.drawable.ic_fun_sample_scan));
        sFunSampleList.add(new FunSample(FunSample.ID_DEBUG,
                R.string.fun_sample_debug,
                R.drawable.ic_fun_sample_debug));
    }

    public static List<FunSample> getFunSampleList() {
        // Returns the shared list itself, so any changes a caller makes are seen by every later
        // caller.
        return sFunSampleList;
    }
}
