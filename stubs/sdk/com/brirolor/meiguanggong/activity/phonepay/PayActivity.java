// Stand-in for the phone-recharge merchant's payment screen (its SDK is not in the tree): shows the
// order the recharge page hands over and answers unpaid (RESULT_CANCELED) when closed.
package com.brirolor.meiguanggong.activity.phonepay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView order = new TextView(this);
        order.setText(getIntent().getStringExtra("phone") + "  " + getIntent().getStringExtra("faceVal")
                + "  ¥" + getIntent().getStringExtra("payMoney"));
        layout.addView(order);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(close);
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }
}
