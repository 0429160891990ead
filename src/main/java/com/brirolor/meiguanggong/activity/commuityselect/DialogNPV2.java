/*
 * Dialog holding one wheel picker over a string array; pressing its confirm button calls the given
 * PriorityListener and then closes the dialog. The caller reads the choice back through
 * getCurrentContent, which works only after onCreate has set up the picker.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.brirolor.meiguanggong.R;

public class DialogNPV2 extends Dialog implements View.OnClickListener, NumberPickerView.OnScrollListener,
        NumberPickerView.OnValueChangeListener {
    private static final String TAG = "picker";
    private NumberPickerView mNumberPickerView;
    private Context mContext;
    private String[] mDisplayValues;
    private Button mButtonGetInfo;
    private PriorityListener listener;
    /**
     * The one- and two-argument constructors leave listener null, so the confirm button works only
     * with the four-argument constructor.
     */
    public DialogNPV2(Context context) {
        super(context);
        mContext = context;
    }
    public DialogNPV2(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }
    public DialogNPV2(Context context, int theme,String[] str,PriorityListener listener) {
        super(context, theme);
        mContext = context;
        this.mDisplayValues = str;
        this.listener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_npv);

    	// 初始化
        mNumberPickerView = (NumberPickerView) findViewById(R.id.picker);
        mNumberPickerView.setOnScrollListener(this);
        mNumberPickerView.setOnValueChangedListener(this);

        // 可以使用自带的，也可以使用自定义的数据
        if(mDisplayValues != null){
        	 mNumberPickerView.refreshByNewDisplayedValues(mDisplayValues);
        }else{
        	mDisplayValues = mContext.getResources().getStringArray(R.array.test_display_2);
        }
        
        mButtonGetInfo = (Button) findViewById(R.id.button_get_info);
        mButtonGetInfo.setOnClickListener(this);
    }
    
    public void initNPV(){
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_get_info:
            	getCurrentContent();
                // The listener runs before dismiss, so it can still read the picker through
                // getCurrentContent.
                listener.refreshPriorityUI();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChange(NumberPickerView view, int scrollState) {
        Log.d(TAG, "onScrollStateChange : " + scrollState);
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
    }
    public String getCurrentContent(){
    	 String[] strings = mNumberPickerView.getDisplayedValues();
    	 // The picker value minus its minimum gives the index into the displayed array; for
    	 // example, min 0 and value 2 give strings[2].
    	 return strings[mNumberPickerView.getValue() - mNumberPickerView.getMinValue()];
    }
}
