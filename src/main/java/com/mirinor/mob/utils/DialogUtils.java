/*
 * Builds and shows a privacy-notice dialog from an inflated layout, putting the app name into its
 * title and body. Two StartClickText spans sit at offsets derived from the name length: the first
 * opens the policy page on tap, the second only restyles the closing notice. The confirm view gets
 * the caller's listener, and the shown dialog is returned so the caller can keep it.
 */
package com.mirinor.mob.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mirinor.mob.R;
import com.mirinor.qb_lib.widget.CustomDialog;

public class DialogUtils {

    /**
     * 显示用户隐私保护提示弹窗
     */
    public static Dialog show(Activity activity, String app_name, @Nullable View.OnClickListener listener) {
        View updateView = LayoutInflater.from(activity).inflate(R.layout.dialog_warn_affirm, null);
        TextView title = updateView.findViewById(R.id.dialog_warn_title_tv);
        TextView content = updateView.findViewById(R.id.dialog_warn_content_tv);
        TextView confirm = updateView.findViewById(R.id.dialog_warn_confirm_tv);

        // TextUtils.isEmpty is true for null as well as an empty string, so both fall back to
        // "SDK" and the offsets below are always computed from a non-null name.
        if (TextUtils.isEmpty(app_name)) {
            app_name = "SDK";
        }
        title.setText(app_name + "用户隐私保护提示");

        SpannableString spanna = new SpannableString("您好，感谢您使用" + app_name + "！我们非常重视用户的隐私保护和个人信息保护\n我们根据最新的法律法规要求，更新并制定了《" +
                app_name + "隐私政策》其中有对您权利义务的特别规定以及管辖约定等重要条款，请您重点阅读。\n在您使用" + app_name + "及服务前，请您务必阅读并透彻理解该政策，您同意并接受全部条款后可开始使用我们的服务。\n您可点击下述链接阅读完整的《" + app_name + "隐私政策》了解具体内容。如您对隐私政策内容有任何疑问、意见或建议，您可通过我们官网下的客服联系电话与我们联系。\n【特别提示】当您点击“知道了”即表示您已充分阅读、理解并接受《" + app_name + "隐私政策》的全部内容。如果您不同意其中的任何条款，您应立即停止使用" + app_name + "的相关服务");//SpannableString对象
        // Both offsets grow with the name length because the name is inserted several times ahead
        // of them; with "SDK" (length 3) this span covers 159 to 168 and the second one starts at
        // 219.
        spanna.setSpan(new StartClickText(activity, true), 150 + (app_name.length() * 3), 156 + (app_name.length() * 4), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int num = 207;
        spanna.setSpan(new StartClickText(activity, false), num + (app_name.length() * 4), spanna.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spanna);
        // LinkMovementMethod routes taps to the ClickableSpan objects; without it the spans are
        // drawn but onClick never fires.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(activity.getResources().getColor(R.color.transparent_));
        confirm.setText("知道了");
        confirm.setOnClickListener(listener);
        CustomDialog dialog = new CustomDialog(activity, updateView, false, false);
        dialog.show();
        return dialog;
    }
}
