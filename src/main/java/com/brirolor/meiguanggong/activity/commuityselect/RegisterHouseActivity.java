/*
 * Screen for choosing the community a house is registered under. It shows the community name
 * passed in by the caller and lets the user pick another one through CitySelectorActivity. The
 * chosen id and name are kept in two fields. The selector's answer arrives in onActivityResult
 * under request code 1001 and overwrites both fields and the label. addCommunity will not go on
 * while the id is blank.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.myview.MyToast;

import org.apache.commons.lang3.StringUtils;

public class RegisterHouseActivity extends BaseActivity {

    /**
     * Null or blank until a community is passed in or picked; addCommunity checks this field
     * before going on.
     */
    private String communityId;
    private String communityName;

    public static void startActivity(Activity activity) {
        // Starts the screen with no extras, so communityId and communityName read as null in
        // onCreate and the community label starts empty.
        activity.startActivityForResult(new Intent(activity, RegisterHouseActivity.class), 1001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_house);
        Intent intent = getIntent();
        communityId = intent.getStringExtra("communityId");
        communityName = intent.getStringExtra("communityName");

        init();


    }

    private void init() {

        initTopBar();

        initView();

    }

    private void initView() {
        LinearLayout chouse = (LinearLayout) findViewById(R.id.chouse);
        chouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult below, which matches on this same code
                // 1001.
                startActivityForResult(new Intent(RegisterHouseActivity.this, CitySelectorActivity.class), 1001);
            }
        });
        TextView community = (TextView) findViewById(R.id.community);
        community.setText(communityName);
    }

    public void addCommunity(View v) {
        // isBlank treats null, empty and whitespace-only ids alike, so a screen opened without
        // extras warns here until a community is picked.
        if (StringUtils.isBlank(communityId)) {

            MyToast.showText(this, "请选择社区", R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
        } else {

            showLoading();

            EditText content = (EditText) findViewById(R.id.content);
        }

    }

    /**
     * 顶部导航条
     */
    private void initTopBar() {
        ImageButton back = (ImageButton) findViewById(R.id.button1);
        back.setVisibility(View.VISIBLE);
        TextView title = (TextView) findViewById(R.id.titlebar);
        title.setText(getString(R.string.str_my_str1_2));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Any result code is accepted as long as data is present; extras missing from the returned
        // Intent set both fields to null.
        if (requestCode == 1001 && data != null) {
            communityId = data.getStringExtra("communityId");
            communityName = data.getStringExtra("communityName");


            TextView community = (TextView) findViewById(R.id.community);
            community.setText(communityName);

        }

    }


}
