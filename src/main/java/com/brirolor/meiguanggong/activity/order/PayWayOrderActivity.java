/*
 * Lets the user pay a property bill passed in by the caller, choosing quick payment, Alipay or
 * WeChat with radio buttons. onCreate takes the bill from the intent, and initData replaces it
 * with the server's copy. The Next button hands that copy's pay data to the payment helpers.
 * Alipay results come back through the handler and WeChat results through the broadcast receiver.
 * Both go to showPayDialog, which on success returns the bill id and status 1 to the caller.
 */
package com.brirolor.meiguanggong.activity.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.activity.payproperty.PropertyPayBean;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.payutils.PayResult;
import com.brirolor.meiguanggong.payutils.PayUtils;
import com.brirolor.meiguanggong.payutils.WeChatPay;

public class PayWayOrderActivity extends BaseActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup group;

    private RadioButton mKjzf;
    private RadioButton mZfb;
    private RadioButton mWxzf;

    private Button mNext;

    // 1 快捷支付  2 支付宝支付  3 微信支付
    private int isKjzf = 1;

    /**
     * Starts as the caller's bill; it is replaced when initData's load succeeds and kept when the
     * load fails.
     */
    private PropertyPayBean propertyPayBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put the bill under this key, because initData reads its id right away.
        propertyPayBean = (PropertyPayBean) getIntent().getSerializableExtra("com.andy.ser");
        setContentView(R.layout.activity_payway);

        initTopBar();
        initView();
        initData();
        registerPayReceiver();
    }

    private void initData() {
        showLoading();
        // The refetched bean supplies the pay payloads used by onClick; a tap on Next before this
        // returns uses the bean from the intent.
        DataManager.getInstance().getOrderInfo(propertyPayBean.getId(), new OnLoadDataListener<PropertyPayBean>() {
            @Override
            public void onLoadRusultSuccess(int requestCode, PropertyPayBean bean) {
                closeLoading();
                propertyPayBean = bean;
            }

            @Override
            public void onLoadRusultFailed(int requestCode, String msg) {
                closeLoading();
            }

            @Override
            public void onHasNext(boolean hasNext) {

            }
        });
    }

    // 初始化标题
    private void initTopBar() {
        ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        button1.setVisibility(View.VISIBLE);
        TextView titlebar = (TextView) findViewById(R.id.titlebar);
        titlebar.setText(getString(R.string.str_menu_wuyefei_zffs));
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initView() {
        group = (RadioGroup) findViewById(R.id.zf_radio_group);

        mKjzf = (RadioButton) findViewById(R.id.box_kjzf);

        mWxzf = (RadioButton) findViewById(R.id.box_wxzf);

        mZfb = (RadioButton) findViewById(R.id.box_zfb);

        mNext = (Button) findViewById(R.id.next);
        mNext.setOnClickListener(this);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        function(checkedId);
    }

    /**
     * Maps the checked radio id to isKjzf: quick pay gives 1, Alipay 2 and WeChat 3; any other id
     * leaves the value unchanged.
     */
    private void function(int id) {
        switch (id) {
            case R.id.box_kjzf:
                isKjzf = 1;
                break;
            case R.id.box_zfb:
                isKjzf = 2;
                break;
            case R.id.box_wxzf:
                isKjzf = 3;
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // With the default value of 1, tapping Next without choosing a method only shows the "not
        // yet available" toast.
        if (isKjzf == 1) {
            Toast.makeText(this, "暂未开通快捷支付！", Toast.LENGTH_SHORT).show();
        } else if (isKjzf == 2) {//支付宝支付
            new PayUtils().onAliPay(PayWayOrderActivity.this, propertyPayBean.getAliPay(), handler);
        } else if (isKjzf == 3) {//微信支付
            new WeChatPay(PayWayOrderActivity.this).pay(propertyPayBean.getWeChatPay());
        }
    }

    private void registerPayReceiver() {
        WeChatPay.registerResultReceiver(this, broadcastReceiver);
    }

    /**
     * Handles the message whose obj is the Alipay result string, given to PayUtils.onAliPay in
     * onClick; a pending "8000" result is treated as not successful.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);

            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为“9000”则代表支付成功
            String result;
            boolean isPaySuccess;
            if (TextUtils.equals(resultStatus, "9000")) {
                isPaySuccess = true;
                result = "支付成功!";
            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “8000”代表支付结果还在等待确认
                if (TextUtils.equals(resultStatus, "8000")) {
                    result = "支付结果确认中...!";
                    isPaySuccess = false;
                } else {
                    // 其他值判断为支付失败
                    isPaySuccess = false;
                    result = "支付失败!";

                }
            }
            showPayDialog(result, isPaySuccess);
        }
    };

    /**
     * On success, OK returns RESULT_OK with the bill id and status 1 (paid); on failure the screen
     * stays open.
     */
    private void showPayDialog(String msg, final boolean isPaySuccess) {
        IOSDialog payDialog = new IOSDialog(PayWayOrderActivity.this, new OnDialogListener() {

            @Override
            public void onOK() {
                if (isPaySuccess) {
                    Intent intent = new Intent();
                    intent.putExtra("id", propertyPayBean.getId());
                    intent.putExtra("status", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onCancle() {

            }
        });
        payDialog.setTitle("提示");
        payDialog.setText(msg);
        payDialog.setButton(null, "确定");
        payDialog.show();
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A code of 1 means success; a missing code reads as 0. The "result" text becomes the
            // dialog message.
            int result = intent.getIntExtra("code", 0);
            String des = intent.getStringExtra("result");
            showPayDialog(des, result == 1);// 1:支付成功 other:支付失败

        }
    };

    @Override
    protected void onDestroy() {
        // Releases the receiver passed to WeChatPay.registerResultReceiver in onCreate.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }
}
