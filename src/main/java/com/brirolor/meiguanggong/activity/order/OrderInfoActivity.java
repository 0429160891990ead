/*
 * Shows one order fetched by id and, for an unpaid order, lets the user cancel it or pay it by
 * Alipay or WeChat. onCreate reads the id, initData loads the order, and showData fills the views
 * and wires the buttons according to the order's status and order type. Payment goes through
 * onPay, either at once or after getPayInfo has the server price the amount typed in. Alipay
 * results arrive on the handler and WeChat results on the broadcast receiver. Both end in
 * showPayDialog, which returns RESULT_OK to the caller on success.
 */
package com.brirolor.meiguanggong.activity.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.OrderBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dialog.IOSDialog;
import com.brirolor.meiguanggong.dialog.ListDialog;
import com.brirolor.meiguanggong.dialog.ListDialogOfMessageMenuInfo;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.dialog.OnListDialogItemClickListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.payutils.PayResult;
import com.brirolor.meiguanggong.payutils.PayUtils;
import com.brirolor.meiguanggong.payutils.WeChatPay;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

public class OrderInfoActivity extends BaseActivity {

    private TextView orderName;

    private TextView orderNum;

    private TextView name;

    private TextView phone;

    private TextView address;

    private TextView fee;

    private TextView time;

    private TextView youhuiquan;

    private TextView payTypeTx;

    //支付方式
    //0 未选择  1 支付宝支付  2 微信支付
    private int payType = 0;

    private Button paybt;

    /**
     * Server id of the order, read from the intent (0 when the extra is missing); used to load,
     * cancel and price the order.
     */
    private int orderId;

    /**
     * Null until initData succeeds; getPayInfo replaces it with the server's response, whose
     * Alipay or WeChat payload onPay then sends.
     */
    private OrderBean order;

    /**
     * Amount to pay: editable only for an unpaid order whose order type is not 1, otherwise a
     * locked field showing the price with a ¥ sign.
     */
    private EditText pricepay;

    /**
     * Opens the screen for result with request code 1001; the caller gets RESULT_OK after a cancel
     * or a successful payment.
     */
    public static void startActivity(Activity context, int orderId) {
        Intent intent = new Intent(context, OrderInfoActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivityForResult(intent, 1001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_info);
        orderId = getIntent().getIntExtra("orderId", 0);
        init();
    }

    /**
     * initView must run before the load completes, because showData, reached from the load
     * callback, writes to the view fields it fills.
     */
    private void init() {
        initTopBar();
        initView();
        initData();
        registerPayReceiver();
    }

    private void initView() {
        orderName = (TextView) findViewById(R.id.orderName);
        orderNum = (TextView) findViewById(R.id.orderNum);
        name = (TextView) findViewById(R.id.name);
        phone = (TextView) findViewById(R.id.phone);
        address = (TextView) findViewById(R.id.address);
        fee = (TextView) findViewById(R.id.fee);
        time = (TextView) findViewById(R.id.time);
        youhuiquan = (TextView) findViewById(R.id.youhuiquan);
        payTypeTx = (TextView) findViewById(R.id.payTypeTx);
        pricepay = (EditText) findViewById(R.id.pricepay);
        paybt = (Button) findViewById(R.id.paybt);
    }

    private void initData() {
        showLoading();
        // On failure the loading indicator is closed and nothing else happens: order stays null,
        // showData never runs, and the pay and cancel buttons get no listeners.
        DataManager.getInstance().getOrderInfoById(orderId, new OnLoadDataListener<OrderBean>() {
            @Override
            public void onLoadRusultSuccess(int requestCode, OrderBean bean) {
                order = bean;
                showData();
                closeLoading();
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

    private void registerPayReceiver() {
        WeChatPay.registerResultReceiver(this, broadcastReceiver);
    }


    /**
     * Receives WeChat results: extra "code" equal to 1 means success (a missing code reads as 0),
     * and "result" is the text shown in the dialog.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int result = intent.getIntExtra("code", 0);
            String des = intent.getStringExtra("result");
            showPayDialog(des, result == 1);// 1:支付成功 other:支付失败

        }
    };

    @Override
    protected void onDestroy() {
        // Releases the receiver passed to WeChatPay.registerResultReceiver during init.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Layout depends on status (0 unpaid, 1 paid) and order type: only unpaid orders get the pay
     * and cancel actions, and the amount field is locked unless the order is unpaid and its order
     * type is not 1.
     */
    private void showData() {
        orderName.setText(order.getType());
        orderNum.setText(order.getId());
        name.setText(order.getUserName());
        phone.setText(order.getPhoneNum());
        address.setText(order.getAddres());
        fee.setText("¥" + order.getFee());
        time.setText(DataUtils.getYMDHMS(order.getOrderCreatTime()));
        youhuiquan.setText("-￥" + order.getPreferentialPrice());

        //判断是否已经支付
        if (order.getStatus() == 0) {
            paybt.setVisibility(View.VISIBLE);

            //如果是未支付订单显示 取消订单按钮
            TextView textbt = (TextView) findViewById(R.id.textbt);
            textbt.setText("取消订单");
            textbt.setVisibility(View.VISIBLE);
            textbt.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View arg0) {
                    // On success the caller gets RESULT_OK and the screen closes; on failure the
                    // server message is toasted and the screen stays open.
                    DataManager.getInstance().onCancleOrder(orderId, new OnLoadDataListener<String>() {
                        @Override
                        public void onLoadRusultSuccess(int requestCode, String response) {
                            closeLoading();
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onLoadRusultFailed(int requestCode, String msg) {
                            MyToast.showText(MGGApplication.getInstance(), msg);
                            closeLoading();
                        }

                        @Override
                        public void onHasNext(boolean hasNext) {

                        }
                    });
                }
            });

            paybt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no method chosen, a tap only opens the chooser. With order type 1, the
                    // loaded order's pay data is used as it is. Otherwise getPayInfo first sends
                    // the typed amount to the server.
                    if (payType == 0) {
                        onChousePaytype();
                    } else if (order.getOrderType() == 1) {
                        onPay();
                    } else {
                        getPayInfo();
                    }
                }
            });

        } else {
            // Non-pending orders get no pay button, and the pay-method text is disabled.
            paybt.setVisibility(View.INVISIBLE);
            payTypeTx.setEnabled(false);
        }

        if (order.getStatus() == 1) {//状态：0：待支付、1：已支付
            findViewById(R.id.shouldPay).setVisibility(View.VISIBLE);
            // Pay-way codes differ from payType: 2 is shown as Alipay, 3 as WeChat, and any other
            // value as offline payment.
            payTypeTx.setText(order.getPayWay() == 2 ? "支付宝支付" : order.getPayWay() == 3 ? "微信支付" : "线下支付");
            payTypeTx.setCompoundDrawables(null, null, null, null);
            pricepay.setEnabled(false);
            pricepay.setText("¥" + order.getPricePay());
        } else if (order.getOrderType() == 1) {
            // An order of type 1 has a fixed price, so the amount is shown locked with the ¥ sign
            // instead of being typed in.
            pricepay.setEnabled(false);
            pricepay.setText("¥" + order.getPricePay());
        } else {
            findViewById(R.id.shouldPay).setVisibility(View.GONE);
            if (order.getStatus() == 0) {
                // No ¥ sign here, because getPayInfo sends this text as the amount; the raw
                // getPricePay() value is sent unchanged unless the user edits it.
                pricepay.setText(order.getPricePay() + "");
            }
        }

        // Lets the user pick or change the method; the choice is stored in payType and read when
        // the pay button is tapped.
        payTypeTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChousePaytype();
            }
        });
    }

    /**
     * Only an empty amount is rejected here. The text goes to the server as is, and the returned
     * order, with fresh pay data, is stored before onPay starts the payment.
     */
    private void getPayInfo() {
        final String pri = pricepay.getText().toString().trim();
        if (pri.length() <= 0) {
            MyToast.showText(MGGApplication.getInstance(), "请输入支付金额!");
        } else {
            showLoading();
            DataManager.getInstance().onCreateOrderFee(orderId, pri, new OnLoadDataListener<OrderBean>() {
                @Override
                public void onLoadRusultSuccess(int requestCode, OrderBean bean) {
                    closeLoading();
                    order = bean;
                    onPay();
                }

                @Override
                public void onLoadRusultFailed(int requestCode, String msg) {
                    closeLoading();
                    MyToast.showText(MGGApplication.getInstance(), msg);
                }

                @Override
                public void onHasNext(boolean hasNext) {

                }
            });
        }
    }

    /**
     * Handles the message whose obj is the Alipay result string; this is the handler given to
     * PayUtils.onAliPay. A pending "8000" counts as not successful, so pressing OK leaves the
     * screen open.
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
     * payType 1 means Alipay. Any other value goes to WeChat; by this point that value is 2,
     * because the pay button forces a choice while payType is still 0.
     */
    private void onPay() {
        if (payType == 1) {
            new PayUtils().onAliPay(OrderInfoActivity.this, order.getAliPay(), handler);
        } else {
            new WeChatPay(OrderInfoActivity.this).pay(order.getWechatPay());
        }
    }

    /**
     * Dialog with a single OK button; OK closes the screen with RESULT_OK only when the payment
     * succeeded, otherwise the user stays here and can try again.
     */
    private void showPayDialog(String msg, final boolean isPaySuccess) {
        IOSDialog payDialog = new IOSDialog(OrderInfoActivity.this, new OnDialogListener() {

            @Override
            public void onOK() {
                if (isPaySuccess) {
                    setResult(RESULT_OK);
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

    /**
     * Menu ids 0 and 1 are turned into payType 1 and 2 by MainActivityListOnClickListener, not
     * used as payType directly.
     */
    private void onChousePaytype() {
        ArrayList<ListDialogOfMessageMenuInfo> menu = new ArrayList<ListDialogOfMessageMenuInfo>();
        menu.add(new ListDialogOfMessageMenuInfo(0, "支付宝支付"));
        menu.add(new ListDialogOfMessageMenuInfo(1, "微信支付"));
        MainActivityListOnClickListener listener = new MainActivityListOnClickListener();
        ListDialog popupMenu = new ListDialog(this, listener);
        popupMenu.setItems(menu);
        popupMenu.show();
    }

    private class MainActivityListOnClickListener implements
            OnListDialogItemClickListener {

        @Override
        public void onItemClicked(int menuId) {
            // Any id other than 0 selects WeChat.
            if (menuId == 0) {
                payType = 1;
                payTypeTx.setText("支付宝支付");
            } else {
                payType = 2;
                payTypeTx.setText("微信支付");
            }
        }
    }

    // 初始化标题
    private void initTopBar() {
        // Shows the back button in the shared title bar and makes it close the screen without
        // setting a result.
        ImageButton button1 = (ImageButton) findViewById(R.id.button1);
        button1.setVisibility(View.VISIBLE);
        TextView titlebar = (TextView) findViewById(R.id.titlebar);
        titlebar.setText("订单详情");
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

}
