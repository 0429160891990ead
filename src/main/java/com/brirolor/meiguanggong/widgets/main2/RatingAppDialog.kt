package com.brirolor.meiguanggong.widgets.main2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.extensive.ratingAppCount
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import java.util.Locale

/**
 * @description 点击好评弹窗 显示是的布局文件dialog_rating_app_layout
 */
class RatingAppDialog : DialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyDimDialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each of the three views is asserted non-null, so the layout must hold all three ids or
        // this method throws.
        val root = inflater.inflate(R.layout.dialog_rating_app_layout, container, false)
        val bye: TextView = root.findViewById<TextView>(R.id.rating_app_bye)!!
        val featBack: TextView = root.findViewById<TextView>(R.id.rating_app_unlike)!!
        val likeBtn: TextView = root.findViewById<TextView>(R.id.rating_app_like)!!
        bye.setOnClickListener {
            onByeClick(this@RatingAppDialog, it)
        }
        likeBtn.setOnClickListener {
            onLikeClick(this@RatingAppDialog, it)
        }
        featBack.setOnClickListener {
            onUnlikeClick(this@RatingAppDialog, it)
        }
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so every display of the dialog zeroes
        // ratingAppCount, whatever choice follows.
        ratingAppCount = 0
    }

    private fun onByeClick(dialog: RatingAppDialog, view: View) {
        dialog.dismiss()
    }

    private fun onLikeClick(dialog: RatingAppDialog, view: View) {
        dialog.dismiss()
        rateApp()
    }

    private fun onUnlikeClick(dialog: RatingAppDialog, view: View) {
        dialog.dismiss()
        //进入意见反馈
        val customServiceIntent = Intent(requireContext(), ChiTuMaWebViewActivity::class.java)
        customServiceIntent.putExtra(
            "url",
            WebviewUrls.defaultCustomerServiceUrl
        )
        customServiceIntent.putExtra("title", resources.getString(R.string.user_feedback))
        startActivity(customServiceIntent)
    }

    private fun rateApp() {
        // Lowercases the manufacturer so the match ignores case; four manufacturer names map to a
        // store package, and any other yields an empty string.
        val marketPkg: String = when (Build.MANUFACTURER.lowercase(Locale.getDefault())) {
            "huawei" -> "com.huawei.appmarket"
            "xiaomi" -> "com.xiaomi.market"
            "oppo" -> "com.oppo.market"
            "vivo" -> "com.bbk.appstore"
            else -> ""
        }
        if (marketPkg.isNotEmpty()) {
            // Scans installed packages for the chosen store; if it is present the page opens in
            // it, otherwise, as for unknown manufacturers, openMarket lets the system pick a
            // handler.
            if (requireActivity().packageManager.getInstalledPackages(0)
                    .any { it.packageName == marketPkg }
            )
                openAppInMarket(
                    requireContext(),
                    requireActivity().packageName,
                    marketPkg
                ) else openMarket()
        } else {
            openMarket()
        }
    }

    private fun openMarket() {
        try {
            // Uses the app's own package name as the details id.
            val localUri = Uri.parse("market://details?id=${requireContext().packageName}")
            val localIntent = Intent("android.intent.action.VIEW", localUri)
            if ("".isNotEmpty()) localIntent.setPackage("")
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openAppInMarket(mContext: Context?, appPkg: String, marketPkg: String) {
        try {
            // An empty package name returns without starting anything.
            if (TextUtils.isEmpty(appPkg)) return
            val localUri = Uri.parse("market://details?id=$appPkg")
            val localIntent = Intent("android.intent.action.VIEW", localUri)
            // setPackage limits resolution to the given store, so if that store can't handle the
            // link, startActivity throws and the catch below prints it.
            if (!TextUtils.isEmpty(marketPkg)) localIntent.setPackage(marketPkg)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A null context skips the start silently.
            if (mContext != null) {
                mContext.startActivity(localIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
