/*
 * Hosts a multi-code scanning fragment and acts on each result it reports. A scanner error shows a
 * non-cancelable dialog whose confirm button restarts scanning. A successful scan goes to the view
 * model for server validation. The returned LiveData then yields either a route, which closes this
 * screen and navigates natively, or a message shown in the same kind of restart dialog. The
 * fragment is built before it is placed in the container, so its callback can call back into it.
 */
package com.brirolor.meiguanggong.pages.main2.scanResult

import com.syrevio.multiscan.ui.ScanMultiCodeFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityCustomScanMultiBinding
import com.un.base.RouteUtil
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity

class CustomScanMultiActivity : BaseActivity<ActivityCustomScanMultiBinding>() {
    lateinit var scanMultiCodeFragment: ScanMultiCodeFragment
    val viewModel: CustomScanMultiViewModel by lazy {
        viewModelProvider.get(CustomScanMultiViewModel::class.java)
    }


    override fun initView() {
        scanMultiCodeFragment = ScanMultiCodeFragment { isErr, msg, value ->
            //验证url
            if (isErr){
                // When the scanner supplies no message, the localized invalid-code string is shown
                // instead.
                val msgErr = msg?:this.getString(R.string.scan_invalid_code)
                CustomDialog.Builder(this)
                    .setTitle(msgErr)
                    .setOnConfirmClickListener(resString(R.string.iKnow)) { dialog ->
                        scanMultiCodeFragment.startScan()
                    }
                    .setCancelable(false)
                    .build()
                    .shown()
            }else{
                // When isErr is false, value is assumed to be non-null. Each scan creates its own
                // LiveData and observer.
                viewModel.checkCodeValidate(value!!).observe(this){
                    val route = it.route
                    // A null or empty route counts as a failed check, and the server's msg becomes
                    // the dialog title.
                    if (route==null||route.isEmpty()){
                        CustomDialog.Builder(this)
                            .setTitle(it.msg)
                            .setOnConfirmClickListener(resString(R.string.iKnow)) { dialog ->
                                scanMultiCodeFragment.startScan()
                            }
                            .setCancelable(false)
                            .build()
                            .show()
                    }else{
                        finish()
                        RouteUtil.routeNative(supportFragmentManager,route)
                    }
                }

            }

        }

        //动态添加碎片
        //获取碎片管理器
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.containerFrame, scanMultiCodeFragment)
        // This commits the replacement even if the activity's state has already been saved.
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_custom_scan_multi
    }

}
