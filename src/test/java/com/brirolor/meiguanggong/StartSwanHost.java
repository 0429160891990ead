package com.brirolor.meiguanggong;

import com.baidu.swan.openhost.application.SwanAppApplication;
import com.baidu.swan.openhost.home.HomeActivity;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Starts the mini-program host, the second program in the tree, under its own application:
 * mvn test -Dtest=StartSwanHost [-Dstart.click=text, ...]. Prints the screen shown and writes target/screen.png.
 * Not a test (surefire's default patterns skip this name).
 */
@Config(application = SwanAppApplication.class)
public class StartSwanHost extends StartApp {
    @Override
    @Test
    public void start() throws Exception {
        if (System.getProperty("start.activity", "").isEmpty()) {
            System.setProperty("start.activity", HomeActivity.class.getName());
        }
        super.start();
    }
}
