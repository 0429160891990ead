package com.baidu.swan.openhost.home.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * BaseFragment基类
 */
public class BaseFragment extends Fragment {

    /**
     * The activity this page is shown in.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
