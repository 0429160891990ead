/*
 * A debug settings screen that builds all its controls in code. The activity shows a layout with a
 * toolbar and a container, then places a DebugListView in it. DebugListView fills a scrolling
 * vertical list with section headers, switches, buttons and one edit group. Each switch starts
 * from a stored debug setting and writes changes back to it at once. In the so-download group, the
 * user types or scans a parameter string: the scan button starts a barcode scanner with request
 * code 1, and onActivityResult puts the result into the edit field, found by its string tag. Views
 * are found by tag, not by id.
 */
package com.baidu.swan.openhost.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.baidu.swan.apps.alliance.login.SwanAppAllianceLoginHelper;
import com.baidu.swan.apps.prepose.util.SwanAppDebugUtil;
import com.baidu.swan.apps.push.SwanAppUserMsgHelper;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.swancore.SwanAppSwanCoreManager;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.facade.SwanFacade;
import com.baidu.swan.facade.game.debug.ISwanGameDebug;
import com.baidu.swan.openhost.R;
import com.baidu.swan.openhost.home.base.BaseActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The activity only hosts the list view and routes scanner results back into it; all debug
 * controls live in DebugListView.
 */
public class DebugFunActivity extends BaseActivity {
    private FrameLayout mContent;
    private Toolbar mToolbar;
    private DebugListView mDebugListView;
    /**
     * Passed to the scanner through addNewEditGroup and startScanCodeActivity, and matched again
     * in onActivityResult to pick out so-download scans.
     */
    private static final int SCAN_SO_REQUEST_CODE = 1;
    /**
     * Tags for the four so-download views. Creation, findViewWithTag lookups and setEnableByTag
     * all depend on these exact strings, and findViewWithTag returns the first match, so each tag
     * must be unique in the list.
     */
    private static final String SO_SCAN_CODE_LABEL = "SO_SCAN_CODE";
    private static final String SO_CLEAN_CONTENT_LABEL = "SO_CLEAN_CONTENT";
    private static final String SO_EDIT_TEXT_LABEL = "SO_EDIT_TEXT";
    private static final String SO_BUTTON_LABEL = "SO_BUTTON";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_fun);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == SCAN_SO_REQUEST_CODE) {
            IntentResult intentResult = IntentIntegrator.parseActivityResult(resultCode, data);
            // mDebugListView is set in initView, which onCreate runs, so the list exists before
            // any scan can be started from it.
            EditText editText = mDebugListView.findViewWithTag(SO_EDIT_TEXT_LABEL);
            editText.setText(intentResult.getContents());
        }
    }

    /**
     * The toolbar is set up first, then the list view is built and added. Building it fills every
     * row at once through its constructor.
     */
    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mContent = (FrameLayout) findViewById(R.id.content_container);
        configToolbar(mToolbar, getString(R.string.activity_debug_fun));
        mDebugListView = new DebugListView(this);
        mContent.addView(mDebugListView);
    }


    /**
     * A non-static inner class, so its click handlers can call the activity's
     * startScanCodeActivity. Every add method appends to mRootView, so rows appear in the order
     * they are added.
     */
    public class DebugListView extends FrameLayout {
        /**
         * Text sizes go straight to setTextSize, which treats them as sp. Heights and paddings are
         * dp and are converted with dp2px each time they are used.
         */
        private static final int ITEM_TEXT_SIZE = 14;
        private static final int ITEM_HEIGHT = 48;
        private static final int TAG_TEXT_SIZE = 16;
        private static final int TAG_HEIGHT = 36;
        private static final int CONTENT_PADDING_TOP = 2;
        private static final int PADDING_LEFT = 16;
        private static final int PADDING_RIGHT = 16;

        private LinearLayout mRootView;
        private Context mContext;

        /**
         * These listeners write the new switch state straight into global debug settings, with no
         * confirmation, so the settings follow the switches exactly.
         */
        private CompoundButton.OnCheckedChangeListener mForceAuthorizationCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwanAppDebugUtil.setForceAuthorizedDebug(isChecked);
            }
        };

        private CompoundButton.OnCheckedChangeListener mForceDebugSwanCoreListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwanAppSwanCoreManager.setDebugSwanAppSwanCoreMode(isChecked);
            }
        };

        private CompoundButton.OnCheckedChangeListener mForceDebugGameCoreListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwanFacade.gameDebug().setForceDebugGameCore(isChecked);
            }
        };

        private CompoundButton.OnCheckedChangeListener mSwanAppDebugInspectListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SwanAppDebugUtil.setSwanAppDebugInspect(isChecked);
            }
        };

        /**
         * initView must run before initData, because every row that initData adds goes into
         * mRootView.
         */
        public DebugListView(@NonNull Context context) {
            super(context);
            initView(context);
            initData();
        }

        private void initView(Context context) {
            mContext = context;
            ScrollView scrollView = new ScrollView(mContext);

            mRootView = new LinearLayout(mContext);
            // The LinearLayout sits inside a ScrollView so a long list can scroll.
            // SHOW_DIVIDER_MIDDLE draws the divider only between rows, not above the first or
            // below the last.
            mRootView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mRootView.setOrientation(LinearLayout.VERTICAL);
            mRootView.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_line));
            mRootView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            scrollView.addView(mRootView);
            scrollView.setPadding(0, SwanAppUIUtils.dp2px(CONTENT_PADDING_TOP), 0, 0);
            this.addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        }

        /**
         * Adds three rows: a header with a label, a scan button and a clear button; a text field;
         * and an action button. Each view gets its own tag, so other code can find or enable it
         * later. The scan button passes requestCode to the scanner, so the result comes back
         * through onActivityResult.
         */
        private void addNewEditGroup(String text,
                                     String editTip,
                                     String buttonText,
                                     OnClickListener onClickListener,
                                     int requestCode,
                                     String imageBtnLabel,
                                     String clearEditTextBtnLabel,
                                     String editTextLabel,
                                     String buttonTextLabel) {
            LinearLayout headLayout = new LinearLayout(mContext);
            headLayout.setOrientation(LinearLayout.HORIZONTAL);
            headLayout.setGravity(Gravity.START);
            mRootView.addView(headLayout, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(ITEM_HEIGHT));

            TextView descTextView = new TextView(mContext);
            descTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            descTextView.setTextSize(ITEM_TEXT_SIZE);
            descTextView.setTextColor(Color.BLACK);
            descTextView.setText(text);
            descTextView.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            // Weight 1 gives the label all leftover width, which pushes the two square 48dp
            // buttons to the right end of the header.
            headLayout.addView(descTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0F));

            ImageButton imageButton = new ImageButton(mContext);
            imageButton.setTag(imageBtnLabel);
            imageButton.setImageResource(R.drawable.ic_debug_scan);
            imageButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startScanCodeActivity(requestCode);
                }
            });
            imageButton.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            headLayout.addView(imageButton, SwanAppUIUtils.dp2px(ITEM_HEIGHT), SwanAppUIUtils.dp2px(ITEM_HEIGHT));

            ImageButton cleanUpButton = new ImageButton(mContext);
            cleanUpButton.setTag(clearEditTextBtnLabel);
            cleanUpButton.setImageResource(R.drawable.ic_debug_clean);
            cleanUpButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inside the listener, findViewWithTag refers to the enclosing DebugListView,
                    // so the search covers this list's views.
                    EditText editText = findViewWithTag(editTextLabel);
                    editText.getText().clear();
                }
            });
            cleanUpButton.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            headLayout.addView(cleanUpButton, SwanAppUIUtils.dp2px(ITEM_HEIGHT), SwanAppUIUtils.dp2px(ITEM_HEIGHT));

            EditText editText = new EditText(mContext);
            editText.setTag(editTextLabel);
            editText.setHint(editTip);
            editText.setTextColor(Color.BLACK);
            editText.setTextSize(ITEM_TEXT_SIZE);
            editText.setGravity(Gravity.START);
            editText.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), SwanAppUIUtils.dp2px(PADDING_LEFT), SwanAppUIUtils.dp2px(PADDING_RIGHT), SwanAppUIUtils.dp2px(PADDING_RIGHT));
            editText.setTextAppearance(mContext, R.style.ButtonBorderless);
            // The field is twice the row height, 2 × 48 = 96dp, so it can show a wrapped
            // multi-line parameter string.
            mRootView.addView(editText, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(ITEM_HEIGHT * 2));

            Button execButton = new Button(mContext);
            execButton.setTag(buttonTextLabel);
            execButton.setText(buttonText);
            execButton.setTextColor(Color.BLACK);
            execButton.setTextSize(ITEM_TEXT_SIZE);
            execButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            execButton.setOnClickListener(onClickListener);
            execButton.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            execButton.setTextAppearance(mContext, R.style.ButtonBorderless);
            mRootView.addView(execButton, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(ITEM_HEIGHT));
        }

        /**
         * setChecked runs before the listener is attached, so showing the stored value does not
         * fire the listener or write the setting back.
         */
        private void addNewSwitchView(String text,
                                      CompoundButton.OnCheckedChangeListener onCheckedChangeListener,
                                      boolean isSelected) {
            Switch switchButton = new Switch(mContext);
            switchButton.setText(text);
            switchButton.setTextSize(ITEM_TEXT_SIZE);
            switchButton.setChecked(isSelected);
            switchButton.setTextColor(Color.BLACK);
            switchButton.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
            switchButton.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            mRootView.addView(switchButton, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(ITEM_HEIGHT));
        }

        /**
         * Empty or null text adds no row at all, and the listener is never attached.
         */
        private void addNewButtonView(String text, OnClickListener onClickListener) {
            if (TextUtils.isEmpty(text)) {
                return;
            }

            Button button = new Button(mContext);
            button.setText(text);
            button.setTextColor(Color.BLACK);
            button.setTextSize(ITEM_TEXT_SIZE);
            button.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            button.setOnClickListener(onClickListener);
            button.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            button.setTextAppearance(mContext, R.style.ButtonBorderless);
            mRootView.addView(button, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(ITEM_HEIGHT));
        }

        /**
         * Adds a blue section header with white text, shorter than a normal row (36dp against
         * 48dp). Empty text adds nothing.
         */
        private void addNewTag(String text) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            TextView tag = new TextView(mContext);
            tag.setGravity(Gravity.CENTER_VERTICAL);
            tag.setBackgroundColor(ContextCompat.getColor(mContext, R.color.swan_demo_blue));
            tag.setTextSize(TAG_TEXT_SIZE);
            tag.setTextColor(Color.WHITE);
            tag.setText(text);
            tag.setPadding(SwanAppUIUtils.dp2px(PADDING_LEFT), 0, SwanAppUIUtils.dp2px(PADDING_RIGHT), 0);
            mRootView.addView(tag, LayoutParams.MATCH_PARENT, SwanAppUIUtils.dp2px(TAG_HEIGHT));
        }

        /**
         * Does nothing for a null or empty tag list. Otherwise each tag is looked up in this list
         * and that view is enabled or disabled.
         */
        private void setEnableByTag(boolean enable, String... tags) {
            if (tags == null || tags.length < 1) {
                return;
            }

            for (String tag : tags) {
                findViewWithTag(tag).setEnabled(enable);
            }
        }

        /**
         * Order matters here. The edit group must exist before the text field is looked up at the
         * prefill step, and before setEnableByTag runs on the four tags.
         */
        private void addSoDownloadView() {
            addNewTag("so下载");
            int t = SwanAppDebugUtil.getDebugSoType();
            // so type 1 means the download parameters entered here are used
            final boolean isChecked = t == 1;
            final String[] arr = {SO_SCAN_CODE_LABEL, SO_CLEAN_CONTENT_LABEL, SO_EDIT_TEXT_LABEL, SO_BUTTON_LABEL};
            addNewSwitchView("so下载开关",
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Turning the switch off, for example, stores type 0 and disables the
                            // scan, clear, text and use views together. Turning it on stores 1 and
                            // enables them all.
                            setEnableByTag(isChecked, arr);
                            SwanAppDebugUtil.setDebugSoType(isChecked ? 1 : 0);
                        }
                    }, isChecked);

            addNewEditGroup("替换so下载地址",
                    "请输入或点击右上方扫码导入so下载的参数," +
                            "\n格式:{\"version_name\":\"\",\"version_code\":0,\"size\":0,\"md5\":\"\",\"download_url\":\"\"}}",
                    "使用", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditText editText = (EditText) findViewWithTag(SO_EDIT_TEXT_LABEL);
                            // The pattern removes every whitespace character, including spaces
                            // inside string values. For example, { "size": 0 } is stored as
                            // {"size":0}.
                            SwanAppDebugUtil.setDebugSoDownloadParams(editText.getText().toString().replaceAll("\\s*", ""));
                            // The toast says the app needs a cold start, because the stored
                            // parameters only take effect after a full restart.
                            UniversalToast.makeText(mContext, "必须冷启动应用才可以正常使用")
                                    .showToast();
                        }
                    }, SCAN_SO_REQUEST_CODE, SO_SCAN_CODE_LABEL, SO_CLEAN_CONTENT_LABEL, SO_EDIT_TEXT_LABEL, SO_BUTTON_LABEL);

            EditText editText = (EditText) findViewWithTag(SO_EDIT_TEXT_LABEL);
            // The field starts with the stored parameter string, so the saved value is visible and
            // can be edited.
            editText.setText(SwanAppDebugUtil.getDebugSoDownloadParams());

            // Because the switch's listener did not fire when its stored state was set, the
            // group's starting enabled state must be set here by hand.
            setEnableByTag(isChecked, arr);
        }

        /**
         * The call order here sets the on-screen order of the sections. The game core switch and
         * the device-debugging section are added only when gameDebug returns a non-null object
         * that reports an implementation.
         */
        private void initData() {
            addNewTag("授权");
            addNewSwitchView("强制授权", mForceAuthorizationCheckListener, SwanAppDebugUtil.getForceAuthorizedDebug());

            addNewTag("Debug Core");

            addNewSwitchView("强制使用Debug SwanCore", mForceDebugSwanCoreListener, SwanAppSwanCoreManager.isDebugSwanAppSwanCoreMode());

            addNewTag("Debug 开启Inspect");
            addNewSwitchView("开启Inspect,需手动重启App", mSwanAppDebugInspectListener, SwanAppDebugUtil.isSwanAppDebugInspect());

            ISwanGameDebug gdebug = SwanFacade.gameDebug();
            if (gdebug != null && gdebug.hasImpl()) {
                addNewSwitchView("强制使用Debug GameCore", mForceDebugGameCoreListener, gdebug.isForceDebugGameCore());


                addNewTag("真机调试");
                // The game debug object adds its own inspector views into mRootView. It gets the
                // text size in sp and the paddings already converted to pixels.
                gdebug.addSwanInspectorView(mRootView, ITEM_TEXT_SIZE, SwanAppUIUtils.dp2px(PADDING_LEFT), SwanAppUIUtils.dp2px(PADDING_RIGHT));
            }
            addSoDownloadView();

            addNewTag("联盟登录");
            addNewButtonView("退出登录", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs out of the alliance login right away, then shows a toast to confirm it.
                    SwanAppAllianceLoginHelper.INSTANCE.allianceLogout();
                    UniversalToast.makeText(mContext, "退出联盟登录")
                            .showToast();
                }
            });
            addNewButtonView("用户登录时获取openid", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap registers a user-message listener. When an openid arrives, it is shown
                    // in a toast and written to the debug log. Swan id callbacks are left empty.
                    SwanAppUserMsgHelper.INSTANCE.registerUserMsgListener(new SwanAppUserMsgHelper.SwanAppUserMsgListener() {
                        @Override
                        public void getOpenId(@NotNull String openId, @Nullable String from, @Nullable String appCookies) {
                            UniversalToast.makeText(mContext, "openid: " + openId).showToast();
                            Log.d("SXY", "openId: " + openId);
                        }

                        @Override
                        public void getSwanId(@NotNull String swanId, @Nullable String from, @Nullable String appCookies) {

                        }
                    }, true);
                }
            });
        }
    }

    /**
     * The scanner accepts every 1D format plus QR, Data Matrix and PDF417. The scan intent is
     * started for a result with the given code, and the result comes back in onActivityResult.
     */
    private void startScanCodeActivity(int requestCode) {
        // The library's format list is copied into a new ArrayList, so the extra formats can be
        // added without changing the library's constant.
        List<String> list = new ArrayList<>(IntentIntegrator.ONE_D_CODE_TYPES);
        list.add("QR_CODE");
        list.add("DATA_MATRIX");
        list.add("PDF_417");
        IntentIntegrator intent = new IntentIntegrator(this);
        intent.setDesiredBarcodeFormats(list);
        startActivityForResult(intent.createScanIntent(), requestCode);
    }
}
