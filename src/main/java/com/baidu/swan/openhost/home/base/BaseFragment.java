package com.baidu.swan.openhost.home.base;

import androidx.fragment.app.Fragment;

/**
 * BaseFragment基类
 */
public class BaseFragment extends Fragment {
}
