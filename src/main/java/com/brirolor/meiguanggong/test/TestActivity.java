/*
 * Debug screen that shows the caller account from the launching intent's callclient extra on a
 * full-screen button.
 */
package com.brirolor.meiguanggong.test;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.brirolor.meiguanggong.activity.normal.BaseActivity;

public class TestActivity extends BaseActivity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  Intent intent=getIntent();
	  Button button=new Button(this);
	  setContentView(button);
	  // If the extra is absent, getStringExtra yields null, and the label then ends in the text
	  // null.
	  button.setText("主叫账号:"+intent.getStringExtra("callclient"));
	  
	 }
}
