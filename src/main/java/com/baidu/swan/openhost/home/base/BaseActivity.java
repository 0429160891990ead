package com.baidu.swan.openhost.home.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * BaseActivity基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the page's title in its toolbar, which stands as the action bar.
     */
    protected void configToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }
}
