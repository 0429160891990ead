/*
 * Holds the member page's state (memberInfoBean, memberPerms, memberGoods and the paging counters)
 * and fills it through methods that each start work with launchIo and return a new LiveData for
 * the caller to observe. fetchMemberInfo sets isMember, which fetchMemberGoods reads to choose
 * each good's button text, so the labels depend on which call finishes first. fetchMemberGoods
 * appends to memberGoods and records insertPosition and insertCount, so the view can announce only
 * the new rows. getPreSaleMemberInfo turns the server's member status and sold-out flag into a
 * preSaleStatus code.
 */
package com.un.mall.ui.page.member

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mall.R
import com.un.mall.bean.CardType
import com.un.mall.bean.MemberGoodBean
import com.un.mall.bean.MemberInfoBean
import com.un.mall.bean.MemberPermsBean
import com.un.mall.bean.PreMemberSaleInfoBean
import com.un.mall.http.serviceMall
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.NumberUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class MemberViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both describe the last batch appended by fetchMemberGoods: with 20 goods held and 20 more
     * arriving, insertPosition becomes 20 and insertCount 20. When nothing is added, insertCount
     * is 0 and insertPosition keeps its earlier value.
     */
    var insertPosition: Int = 0
    var insertCount: Int = 0
    var memberInfoBean: MemberInfoBean = MemberInfoBean()
    var memberPerms: ArrayList<MemberPermsBean> = arrayListOf()
    var memberGoods: ArrayList<MemberGoodBean> = arrayListOf()
    /**
     * Page to request next; callers pass it as curPage, and fetchMemberGoods raises it only after
     * a non-empty page.
     */
    var curRecPage = 1
    val page_Rec_Size = 20

    /**
     * Appends five perks in display order without clearing memberPerms first, so each call adds
     * another five entries.
     */
    fun loadMemberPerms() {
        val discountBean = MemberPermsBean()
        discountBean.permsRedId = R.drawable.icon_m_discount
        discountBean.permsText = resString(R.string.m_discount)
        memberPerms.add(discountBean)
        val saveBean = MemberPermsBean()
        saveBean.permsRedId = R.drawable.icon_m_bag
        saveBean.permsText = resString(R.string.m_save)
        memberPerms.add(saveBean)
        val fireBean = MemberPermsBean()
        fireBean.permsRedId = R.drawable.icon_m_fire
        fireBean.permsText = resString(R.string.m_fire)
        memberPerms.add(fireBean)
        val signBean = MemberPermsBean()
        signBean.permsRedId = R.drawable.icon_m_mu
        signBean.permsText = resString(R.string.m_sign)
        memberPerms.add(signBean)
        val customerBean = MemberPermsBean()
        customerBean.permsRedId = R.drawable.icon_m_customer
        customerBean.permsText = resString(R.string.m_customer)
        memberPerms.add(customerBean)
    }


    fun fetchMemberGoods(curPage: Int = 1, pageSize: Int = 20): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo(block = {
            val recommendData = call(serviceMall.recommendGoods(curPage, pageSize))
            val count = recommendData.total
            val recommendDataList = recommendData.list
            // The adapter's list grows on the main thread, in the same task that announces the
            // new rows (setValue there calls the observer at once), so no layout meets
            // unannounced rows.
            withContext(Dispatchers.Main) {
                if (recommendDataList != null) {
                    // If the server's total is already covered by the held list, for example a
                    // total of 40 with 40 held, nothing is appended and insertCount 0 tells the
                    // observer that no rows arrived.
                    if (count <= memberGoods.size) {
                        insertCount = 0
                    } else {
                        insertPosition = memberGoods.size
                        recommendDataList.forEach {
                            val memberGoodBean = MemberGoodBean()
                            memberGoodBean.goodId = it.id
                            // Uses isMember as it stands when this page is loaded, so goods loaded
                            // before fetchMemberInfo completes keep the label chosen from the
                            // earlier value.
                            if (memberInfoBean.isMember) {
                                memberGoodBean.goodClickText = resString(R.string.more_buy)
                            } else {
                                memberGoodBean.goodClickText = resString(R.string.be_member)
                            }
                            memberGoodBean.goodIconUrl = it.mainImg
                            memberGoodBean.goodDefaultResId = R.drawable.icon_unselect_card_bg
                            // The price is divided by 100.0 before formatting; a salePrice of 1990
                            // is passed on as 19.9.
                            memberGoodBean.goodOriginPrice = NumberUtils.getNoMoreThanTwoDigits(it.salePrice / 100.0)
                            memberGoodBean.goodTitle = it.title
                            memberGoods.add(memberGoodBean)
                        }
                        insertCount = recommendDataList.size

                        if (recommendDataList.isNotEmpty()) {
                            //有数据时，才累加页码【加载更多】
                            curRecPage++
                        }
                    }
                }

                // Set to true even when the list is null or nothing was added, so the observer has
                // to check insertCount to know what changed.
                data.value = true
            }
        })

        return data
    }

    fun fetchMemberInfo(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        // Writes memberId and status into userConfig first, then copies the response into
        // memberInfoBean.
        launchIo(showLoading = true, block = {
            loading.setMessage(resString(R.string.loading_data))
            val memberCardInfoBean = call(serviceMall.fetchMemberInfoWithBuyRecord())
            userConfig.memberId = memberCardInfoBean.memberId
            userConfig.memberType = memberCardInfoBean.status

            when (memberCardInfoBean.status) {
                // Status 0 clears isMember and statuses 3 and 4 set it; any other status leaves
                // isMember as it was.
                0 -> {
                    memberInfoBean.isMember = false
                }

                3 -> {
                    memberInfoBean.isMember = true
                }

                4 -> {
                    memberInfoBean.isMember = true
                }
            }
            memberInfoBean.memberId = memberCardInfoBean.memberId
            memberInfoBean.cardType = memberCardInfoBean.carType?.toInt() ?: 1
            memberInfoBean.minOpenCardPrice = 9.9f
            memberInfoBean.userPhoneNumber = memberCardInfoBean.mobile
            memberInfoBean.endCardDate = memberCardInfoBean.validEndTime

            data.value = true
        })

        return data
    }

    /**
     * No request is made here; the perks come from loadMemberPerms, so every call adds another
     * five entries.
     */
    fun fetchMemberPerms(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo(block = {
            // As with the goods, the perks list grows in the task that announces it.
            withContext(Dispatchers.Main) {
                loadMemberPerms()
                data.value = true
            }
        })

        return data
    }

    /**
     * Emits the server's red-dot count converted with toInt().
     */
    fun fetchRedDotCount(): LiveData<Int> {
        val data = MyMutableLiveData<Int>()
        launchIo(block = {
            data.value = call(serviceMall.fetchMallRedDotCount()).toInt()
        })

        return data
    }

    /**
     * Calls the member-info service and then the pre-sale service, in that order, and updates
     * userConfig as fetchMemberInfo does. Its local memberInfoBean hides the field, so the
     * ViewModel's memberInfoBean is not changed.
     */
    fun getPreSaleMemberInfo(): LiveData<PreMemberSaleInfoBean> {
        val data = MyMutableLiveData<PreMemberSaleInfoBean>()
        launchIo(showLoading = true, block = {
            loading.setMessage(resString(R.string.loading_data))
            val preMemberSaleInfoBean = PreMemberSaleInfoBean()
            val memberInfoBean = call(serviceMall.fetchMemberInfoWithBuyRecord())
            userConfig.memberId = memberInfoBean.memberId
            userConfig.memberType = memberInfoBean.status

            val beanCall = call(serviceMall.memberPreSale())
            preMemberSaleInfoBean.memberCardId = beanCall.memberCardId
            preMemberSaleInfoBean.remainNum = beanCall.remainNum
            preMemberSaleInfoBean.saleNum = beanCall.saleNum
            preMemberSaleInfoBean.soldOut = beanCall.soldOut

            if (memberInfoBean.status == 1) {
                // Status 1 maps to 1, and statuses 2, 3 and 4 map to 2. Any other status maps to 8
                // when soldOut is true and to 7 otherwise, so status 0 with stock remaining gives
                // 7.
                preMemberSaleInfoBean.preSaleStatus = 1
            } else if (memberInfoBean.status == 2) {
                preMemberSaleInfoBean.preSaleStatus = 2
            } else if (memberInfoBean.status == 3) {
                preMemberSaleInfoBean.preSaleStatus = 2
            } else if (memberInfoBean.status == 4) {
                preMemberSaleInfoBean.preSaleStatus = 2
            } else {
                if (beanCall.soldOut) {
                    preMemberSaleInfoBean.preSaleStatus = 8
                } else {
                    preMemberSaleInfoBean.preSaleStatus = 7
                }
            }

            val cardTypeBean = CardType()
            beanCall.memberCardType?.let {
                // These fields are copied only when the response carries memberCardType. Otherwise
                // the result still gets a new, unfilled CardType, so its memberCardType is never
                // null.
                cardTypeBean.message = it.message
                cardTypeBean.activatedMessage = it.activatedMessage
                cardTypeBean.unactivatedMessage = it.unactivatedMessage
                cardTypeBean.salePrice = it.salePrice
                cardTypeBean.sellingPrice = it.sellingPrice
            }
            preMemberSaleInfoBean.memberCardType = cardTypeBean

            data.value = preMemberSaleInfoBean
        })

        return data
    }

}
