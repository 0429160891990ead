// Stand-in for the support library's AppCompatActivity, which grantor's PermissionActivity extends: it is androidx appcompat's AppCompatActivity.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
