/*
 * Shows the card types fetched by CardSelectViewModel, lets the user pick one card and a payment
 * method, then requests pay info for that card and passes its payUrl to an Alipay or WeChat pay
 * client. The card list LiveData drives the screen: each emission inflates one row per card and
 * wires the authorize button. The chosen card id is kept in cardId and the payment choice in the
 * binding's payChecked flag, and both are read only when the button is tapped. A successful or
 * unknown pay outcome posts a PostPayEvent, sets RESULT_OK and closes the screen.
 */
package com.un.mall.ui.page.cardselect

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import com.brirolor.meiguanggong.PayClient
import com.brirolor.meiguanggong.PayErrorDialog
import com.brirolor.meiguanggong.PostPayEvent
import com.brirolor.meiguanggong.alipay.AliPayClient
import com.brirolor.meiguanggong.wxapi.WxPayClient
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resString
import com.un.mall.MallInit
import com.un.mall.R
import com.un.mall.bean.CardType
import com.un.mall.databinding.ActivityCardSelectBinding
import com.un.mall.databinding.LayoutCardSelectBinding
import com.un.mvvm.ui.BaseActivity
import com.un.utils_.NumberUtils
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus

class CardSelectActivity:BaseActivity<ActivityCardSelectBinding>() {

    /**
     * Set by addCardViews to the default row's id and replaced on each row tap; it stays
     * unassigned when the server returns an empty list.
     */
    lateinit var cardId:String
    override fun setLayoutId(): Int? {
        return R.layout.activity_card_select
    }

    override fun initData() {
    }

    override fun initView() {
        // True means Alipay and false means WeChat, so Alipay is preselected before any tap.
        ui.payChecked = true
        ui.llAlipay.setOnClickListener {
            ui.payChecked = true
        }

        ui.llWechatpay.setOnClickListener {
            ui.payChecked = false
        }

        viewModel.cardTypeList.observe(this, Observer {
            addCardViews(it)

            // Wired inside the observer, so the button does nothing until the card list has
            // arrived.
            ui.btnAuthorizeNow.setOnClickListener {
                if (!ui.checkPrivacy.isChecked) {
                    ToastUtil.show(this, getString(R.string.please_select_protocol) )
                    return@setOnClickListener
                }
                // An empty card list never assigns cardId, so the tap is ignored instead of
                // throwing on the uninitialized property.
                if (!::cardId.isInitialized) return@setOnClickListener

                // The same payChecked flag picks both this server pay type code and the pay client
                // below, so the two always match.
                var payType = if(ui.payChecked!!) MallInit.aliPayType else MallInit.wechatPayType

                val cardPayInfo = viewModel.openCardForPay(cardId,payType)
                // Each tap gets a fresh LiveData, and this observer fires once the request result
                // is posted.
                cardPayInfo.observe(this) {
                    var client = if (ui.payChecked!!) AliPayClient(this, it.payUrl)
                                 else WxPayClient(this,it.payUrl)
                    client.pay(object :PayClient.PayEvent{
                        override fun cancel() {
                            toast(resString(R.string.pay_cancle))
                        }

                        override fun error(errorCode: Int) {
                            // The dialog is shown for every errorCode value.
                            PayErrorDialog().show(supportFragmentManager,CardSelectActivity::class.java.simpleName)
                        }

                        override fun success() {
                            PostPayEvent().apply {
                                type = 10086
                                EventBus.getDefault().post(this)
                            }

                            toast(resString(R.string.pay_success))
                            setResult(Activity.RESULT_OK)
                            this@CardSelectActivity.finish()
                        }

                        override fun unknown() {
                            // An unresolved outcome is handled like success: RESULT_OK is set and
                            // the same event is posted, but the toast asks the user to check the
                            // order.
                            setResult(Activity.RESULT_OK)

                            PostPayEvent().apply {
                                type = 10086
                                EventBus.getDefault().post(this)
                            }

                            toast(resString(R.string.please_check_order))
                            this@CardSelectActivity.finish()

                        }
                    })
                }
            }
        })

        ui.tvPrivateProto.setOnClickListener {
            ChiTuMaWebViewActivity.start(WebviewUrls.MU_POLICY_URL,getString(R.string.member_service_agreement_),true,this)
        }

        viewModel.getCardInfo()
    }


    /**
     * Holds one binding per inflated row so clearCardChecks can reach every row; rows are only
     * appended here.
     */
    var listBinding:MutableList<LayoutCardSelectBinding> = mutableListOf()
    fun addCardViews(listCard: List<CardType>){
        if (listCard.isEmpty()){
            XLogUtils.d("========服务端返回数据不正确======")
            return
        }

        // With two or more cards the second is preselected, otherwise the only one; for example,
        // three cards select index 1.
        val defaultSelectIndex = if (listCard.size>1) 1 else 0

        cardId = listCard[defaultSelectIndex].id.toString()

        for (i in 0 until listCard.size){

            val layoutCardSelectBinding = DataBindingUtil.inflate<LayoutCardSelectBinding>(LayoutInflater.from(this),R.layout.layout_card_select,null,true)

            layoutCardSelectBinding.run {
                mCardType = CardType()
                // Only the row at defaultSelectIndex starts checked.
                mCardType!!.isChecked = i == defaultSelectIndex
                mCardType!!.name = listCard[i].name
                // Prices from the server are divided by 100 for display
                try {
                    // For example, a salePrice of 1990 becomes 19.9 before NumberUtils formats it
                    // behind the ￥ sign; a parse failure leaves the prices unset and is only
                    // logged.
                    mCardType!!.salePrice = "￥${NumberUtils.getNoMoreThanTwoDigits(listCard[i].salePrice.toDouble() / 100)}"
                    mCardType!!.sellingPrice = "￥${NumberUtils.getNoMoreThanTwoDigits(listCard[i].sellingPrice.toDouble() / 100)}"
                }catch (e:Exception){XLogUtils.e(e)}

                // Any type other than 1, 2 or 3 leaves cardT unset.
                when(listCard[i].type){
                    1 -> mCardType!!.cardT = getString(R.string.per_mon)
                    2 -> mCardType!!.cardT = getString(R.string.per_quarterly)
                    3 -> mCardType!!.cardT = getString(R.string.per_year)
                }
                llContainer.setOnClickListener {
                    // Tapping the row that is already checked changes nothing.
                    if (mCardType!!.isChecked) {
                        return@setOnClickListener
                    }

                    cardId = listCard[i].id.toString()
                    // Unchecks every row before checking this one, so exactly one row stays
                    // checked.
                    clearCardChecks()
                    mCardType!!.isChecked = true
                }
                // Strikes through the tvDepletedMoney text.
                tvDepletedMoney.paint.flags =Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            }

            listBinding.add(layoutCardSelectBinding)
            ui.llCard.addView(layoutCardSelectBinding.root)
        }
    }

    fun clearCardChecks(){
        for (it in listBinding){
            it.mCardType!!.isChecked = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Created on first access.
     */
    val viewModel by lazy { viewModelProvider.get(CardSelectViewModel::class.java) }
}
