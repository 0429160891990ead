/*
 * A clickable text span whose isPolicy flag picks both behaviour and look. When set, a tap opens
 * QbWebViewActivity and the text uses the textColor_blue resource; otherwise a tap does nothing
 * and the text is bold in the textColor_666 resource, both without underline.
 */
package com.mirinor.mob.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.mirinor.mob.QbWebViewActivity;
import com.mirinor.mob.R;

public class StartClickText extends ClickableSpan {
    public Context context;
    public boolean isPolicy;

    public StartClickText(Activity context, boolean isPolicy) {
        // An Activity is kept as the context so startActivity can launch from it directly.
        this.context = context;
        this.isPolicy = isPolicy;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (isPolicy) {
            Intent intent = new Intent(context, QbWebViewActivity.class);
            context.startActivity(intent);
        }

    }

    /*这里对显示效果进行更改*/
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link color and underline first; the lines after it override
        // both.
        super.updateDrawState(ds);
        if (isPolicy) {
            ds.setColor(context.getResources().getColor(R.color.textColor_blue));    //设置颜色
            ds.setUnderlineText(false);
        } else {
            ds.setColor(context.getResources().getColor(R.color.textColor_666));    //设置颜色
            ds.setUnderlineText(false);
            ds.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
