/*
 * Hosts the bottom-tab main screen. Each tab list from tabViewModel.tabsLiveData becomes a set of
 * TabView objects; each TabView inflates its own icon into llTabs and creates one fragment.
 * Selecting a tab swaps its fragment into flFragmentLayout through switchFragment, which hides the
 * fragment shown before. A separate city entry uses the same switching for cityFragment and is
 * visible only when a city is selected and the tab count is even. Every login-state emission
 * refetches tabs and registers observers for upgrade checks, floating icons and password tips.
 * Popups are chained: a cancelled upgrade leads to the red-packet dialog, and its dismissal leads
 * to the contact dialog.
 */
package com.brirolor.meiguanggong.pages.main2

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityTabMain2Binding
import com.brirolor.meiguanggong.databinding.WidgetBottomIconLayout2Binding
import com.brirolor.meiguanggong.pages.changePassword.ChangePasswordActivity
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.brirolor.meiguanggong.pages.login.WarmTipsActivity
import com.brirolor.meiguanggong.pages.self.UserFragment
import com.brirolor.meiguanggong.pages.test.TestFragment
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils
import com.brirolor.meiguanggong.scan.util.LogUtils
import com.brirolor.meiguanggong.util.DialogShowUtil
import com.brirolor.meiguanggong.util.extensive.ratingAppCount
import com.brirolor.meiguanggong.widgets.UpgradePopupWindow
import com.brirolor.meiguanggong.widgets.main2.RatingAppDialog
import com.un.base.RouteUtil
import com.un.base.bean.FloatingWindowData
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.page.customerservice.ContactDialogCallback
import com.un.base.ui.page.customerservice.ContactUtils
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.umeng.UmengUitl
import com.un.base.utils.UNDebug
import com.un.base.utils.resString
import com.un.cityPage.http.bean.CityConfigBean
import com.un.cityPage.ui.CityPageFragment
import com.un.cityPage.ui.CityPageViewModel
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.route.FRoute
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.tryDefault
import com.un.mvvm.ui.util.tryNull
import com.un.utils_.AppUtil
import com.un.utils_.XLogUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.system.exitProcess

@ExperimentalCoroutinesApi
@FlowPreview
class TabMainActivity : BaseActivity<ActivityTabMain2Binding>() {

    companion object {
        private var sFirstOpen = true
        /**
         * These keys are matched against FloatingWindowData.showPage to decide which floating icon
         * belongs to which screen.
         */
        private const val PAGE_TYPE_HOME = "HOME_PAGE"
        private const val PAGE_TYPE_CITY = "CITY_PAGE"
        private const val PAGE_TYPE_DISCOVERY = "DISCOVERY_PAGE"
        /**
         * Shared log tag, also used by StorageAudioPermissionListener.
         */
        const val TAG = "TabMainActivity"
    }

    /**
     * Lazy, so each view model is fetched on first use and the same instance is reused afterwards.
     */
    private val tabViewModel: TabViewModel by lazy { viewModelProvider.get(TabViewModel::class.java) }

    private val homeTwoViewModel: HomeTwoViewModel by lazy { viewModelProvider.get(HomeTwoViewModel::class.java) }

    private val cityPageViewModel: CityPageViewModel by lazy { viewModelProvider.get(CityPageViewModel::class.java) }

    /**
     * The tab whose fragment is shown. TabView.setSelect(true) sets it, and a tab rebuild clears
     * it so a later deselect never touches a discarded view.
     */
    var currentTab: TabView? = null

    /**
     * Bottom edge of the visible window frame, stored on the first global layout. Later layouts
     * compare against it to notice the window shrinking.
     */
    var rootBoom: Int? = null
    /**
     * Rebuilt completely on every tabsLiveData emission. Its size also decides whether the centred
     * city entry may be shown.
     */
    private val tabViews = ArrayList<TabView>()

    /**
     * A single instance, so the city tag built from its hashCode stays the same across clicks and
     * the fragment is added only once.
     */
    val cityFragment: CityPageFragment by lazy { CityPageFragment() }

    /**
     * Set from the needShowSelf extra in onNewIntent. When logged in, it makes the next tab
     * rebuild select the last tab instead of the first.
     */
    private var needShowSelf = false

    /**
     * Floating icon data keyed by showPage; a later entry with the same showPage replaces the
     * earlier one.
     */
    private val floatingWindowMap = HashMap<String, FloatingWindowData>()

    /**
     * Acts only when logged in. If the route cannot build the red-packet dialog (tryNull turns a
     * failure into null), it goes straight to the contact dialog. Otherwise it shows the dialog,
     * keeps it in redPacketDialog so home and web tab clicks can dismiss it, and opens the contact
     * dialog after dismissal.
     */
    fun showRedPacketDialog() {
        if (loginConfig.login) {
            val dialog = tryNull {
                FRoute.getCreateUrlDialog(
                    "/redPacketPage?force=false&isGoLink=true",
                )
            }
            if (dialog == null) {
                showContactDialog()
            } else {
                redPacketDialog = dialog
                dialog.show(supportFragmentManager)
                dialog.eventListener = object : DialogInterface.EventListener {
                    override fun onDismiss() {
                        showContactDialog()
                    }
                }
            }
        }
    }

    /**
     * Replaces the floating icon with the one configured for page, hiding the old widget first. If
     * the map has no entry for that page, floatingWidget becomes null. For example, with only a
     * HOME entry, CITY_PAGE hides the home icon and leaves nothing. An empty map, an empty page,
     * an unknown page or an exception inside tryDefault only hides the current widget.
     */
    private fun showFloatingWidget(page: String?) {
        if (floatingWindowMap.size == 0) {
            floatingWidget?.hideView()
            return
        }
        if (page.isNullOrEmpty()) {
            floatingWidget?.hideView()
            return
        }
        tryDefault({
            when (page) {
                PAGE_TYPE_HOME -> {
                    //首页
                    floatingWidget?.hideView()
                    floatingWidget = floatingWindowMap[PAGE_TYPE_HOME]?.let {
                        createFloatingWidget(it)
                    }
                }

                PAGE_TYPE_CITY -> {
                    //同城页
                    floatingWidget?.hideView()
                    floatingWidget = floatingWindowMap[PAGE_TYPE_CITY]?.let {
                        createFloatingWidget(it)
                    }
                }

                PAGE_TYPE_DISCOVERY -> {
                    //发现页
                    floatingWidget?.hideView()
                    floatingWidget = floatingWindowMap[PAGE_TYPE_DISCOVERY]?.let {
                        createFloatingWidget(it)
                    }
                }

                else -> {
                    floatingWidget?.hideView()
                }
            }
        }) {
            floatingWidget?.hideView()
        }
    }

    private var redPacketDialog: DialogInterface? = null

    /**
     * Widget for the page last passed to showFloatingWidget; it is hidden before being replaced.
     */
    private var floatingWidget: FloatingWidget? = null
    /**
     * Last fragment passed to switchFragment; the next switch hides it, so only one fragment is
     * visible in flFragmentLayout.
     */
    var currentFragment: Fragment? = null

    /**
     * Runs only while llTabs holds exactly one child per TabView, that is, before any placeholder
     * was added. Repeated calls from the tab and city observers therefore never insert a second
     * gap. With a selected city and an even, non-zero tab count, it inserts an invisible tab
     * layout at the middle index: 4 tabs give index 2, which yields tab, tab, gap, tab, tab. Odd
     * or zero counts have no middle slot, so the city entry is hidden.
     */
    private fun updateCityPageVisibility() {
        if (tabViews.size == ui.llTabs.childCount) {
            if (cityPageViewModel.selectCity.value == null ||
                tabViews.size == 0 || tabViews.size % 2 != 0
            ) {
                ui.llCityPage.visibility = View.GONE
            } else {
                ui.llCityPage.visibility = View.VISIBLE
                val index = tabViews.size / 2
                val placeholder =
                    DataBindingUtil.inflate<WidgetBottomIconLayout2Binding>(
                        LayoutInflater.from(this),
                        R.layout.widget_bottom_icon_layout2,
                        ui.llTabs,
                        false
                    ).apply {
                        // INVISIBLE rather than GONE keeps the placeholder's width, so the middle
                        // slot stays reserved.
                        root.visibility = View.INVISIBLE
                    }
                ui.llTabs.addView(placeholder.root, index)
            }
        }
    }

    /**
     * Consumes the one-shot pendingUpgradeCheck flag. With a stored upgrade bean, isForceUpgrade
     * "2" shows nothing, "1" makes the popup mandatory and any other value makes it optional;
     * cancelling leads on to the red-packet dialog. If the flag is set but the bean is null,
     * nothing is shown. With no pending check, the red-packet dialog is shown directly.
     */
    private fun checkAndShowUpgrade() {
        if (pendingUpgradeCheck) {
            // Cleared before showing, so repeated discovery-tab clicks offer the upgrade only once
            // per pending check.
            pendingUpgradeCheck = false
            tabViewModel.checkUpgradeBean?.apply bean@{
                if (isForceUpgrade.equals("2")) {
                    Log.i(
                        TAG,
                        "findClickEvent: isForceUpgrade = $isForceUpgrade 不需要弹出更新Dialog"
                    )
                    return
                }

                val isMandatory = isForceUpgrade.equals("1")

                val newUpgradeView = UpgradePopupWindow(this@TabMainActivity).apply {
                    // The bean@ label is needed because the popup has its own desc; without the
                    // label the popup's field would be assigned to itself. Likewise,
                    // isForceUpgrade on the next line is the popup's Boolean, not the bean's
                    // string.
                    desc = this@bean.desc
                    isForceUpgrade = isMandatory
                    vCode = number
                    confirmListener = View.OnClickListener {
                        MarketUtils.upgrade(this@TabMainActivity, url)
                    }
                    cancelListener = object : UpgradePopupWindow.CancelListener {
                        override fun onCancel() {
                            //当取消升级的时候，在判断是否打开红包弹窗
                            showRedPacketDialog()
                        }
                    }

                }
                newUpgradeView.showWindow(ui.flFragmentLayout)
            }
            return
        }
        showRedPacketDialog()
    }

    /**
     * Logs the login state when the layout is requested and supplies the layout behind
     * ActivityTabMain2Binding.
     */
    override fun setLayoutId(): Int {
        Log.d("bunny", "setLayoutId: ${"TabMainActivity,${String.format("login is %b", loginConfig.login)}"}")
        XLogUtils.d("TabMainActivity setLayoutId login?=${loginConfig.login}")
        return R.layout.activity_tab_main2
    }

    /**
     * Builds a widget showing the entry's icon image. A click hands the entry's iconType, url,
     * appId, pagePath and nativePage to RouteUtil.route, so the data alone decides the
     * destination.
     */
    private fun createFloatingWidget(floatingData: FloatingWindowData): FloatingWidget {
        val floatingWidget = FloatingWidget(this@TabMainActivity, floatingData.iconImage)
        floatingWidget.clickCallback = object : FloatingWidget.ClickCallback {
            override fun clickEvent() {
                RouteUtil.route(
                    this@TabMainActivity, RouteUtil.RouteData(
                        floatingData.iconType,
                        floatingData.url,
                        floatingData.appId,
                        floatingData.pagePath,
                        floatingData.nativePage,
                    )
                )
            }
        }
        return floatingWidget
    }

    /**
     * Called on every login-state emission, so SDK setup, refresh and the observer registrations
     * run again each time. For each floating entry received, the map is updated and the start
     * page's icon is shown again: home when logged in, discovery otherwise. The widget is
     * therefore rebuilt once per entry in the list.
     */
    private fun initObservers() {
        //检查升级的逻辑
        XLogUtils.d("TabMainActivity init login?=${loginConfig.login}")
        tabViewModel.initSdkManager()
        tabViewModel.refresh()
        // Only a true result sets the flag. The popup then waits for a discovery-tab click, which
        // runs checkAndShowUpgrade.
        tabViewModel.checkUpdate().observe(this) { result ->
            if (result) {
                pendingUpgradeCheck = true
            }
        }
        //获取浮动窗口的数据
        tabViewModel.fetchFloatingWindowList().observe(this) { floatingList ->
            floatingList.forEach { floatData ->
                floatingWindowMap[floatData.showPage] = floatData
                //首次显示的时候做一下处理
                if (loginConfig.login) {
                    //登录进入首页
                    showFloatingWidget(PAGE_TYPE_HOME)
                } else {
                    //未登录进入发现页
                    showFloatingWidget(PAGE_TYPE_DISCOVERY)
                }

                LogUtils.i(
                    "icon info===> " +
                            "iconName=${floatData.iconName} " +
                            "iconImage=${floatData.iconImage}" +
                            " iconType=${floatData.iconType}" +
                            " url=${floatData.url}" +
                            " nativePage=${floatData.nativePage}" +
                            " appId=${floatData.appId}" +
                            " pagePath=${floatData.pagePath}" +
                            " showPage=${floatData.showPage}"
                )
            }
        }

        //监听密码设置提示
        observePwdTip()

    }

    /**
     * When addContact returns false, the callback is invoked directly, so onContactCallback is
     * reached on both paths.
     */
    private fun showContactDialog() {
        val res = ContactUtils.addContact(
            supportFragmentManager,
            true,
            true,
            object : ContactDialogCallback {
                override fun callBack() {
                    onContactCallback()
                }
            },
        )
        if (!res) {
            onContactCallback()
        }
    }

    fun onContactCallback() {

    }

    /**
     * The while(true) loop runs once and serves as a breakable block. isShowUpdatePwd 1 with
     * hasPwd 0 asks the user to set a password, and with hasPwd 1 asks them to change it. Every
     * other combination shows nothing.
     */
    private fun observePwdTip() {
        homeTwoViewModel.pwdTipLiveData.observe(this) {
            it.run {
                while (true) {
                    if (isShowUpdatePwd == 1 && hasPwd == 0) {
                        showPwdDialog(resString(R.string.pwd_set_tip), false)
                        break
                    }
                    if (isShowUpdatePwd == 1 && hasPwd == 1) {
                        showPwdDialog(resString(R.string.pwd_update_tip), true)
                        break
                    }
                    break
                }
            }
        }
    }

    private var pwdTipDialog: CustomDialog? = null
    /**
     * The dialog is built only while pwdTipDialog is null, so after the first tip, later emissions
     * show nothing, even with a different message or mode. Ignore calls notShowUpdatePwd. Confirm
     * opens ChangePasswordActivity when updating, or otherwise ForgetPwdActivity titled as setting
     * a password.
     */
    private fun showPwdDialog(tipContent: String, isUpdate: Boolean) {
        val confirmText = resString(if (isUpdate) R.string.modify else R.string.setting)
        if (pwdTipDialog == null) {
            pwdTipDialog = CustomDialog.Builder(this)
                .setMessage(tipContent)
                .setTitle(resString(R.string.tip))
                .setOnCancelClickListener(resString(R.string.ignore)) {
                    tabViewModel.notShowUpdatePwd()
                }
                .setOnConfirmClickListener(confirmText) {
                    if (isUpdate) {
                        startActivity(Intent(this, ChangePasswordActivity::class.java))
                    } else {
                        startActivity(
                            Intent(
                                this,
                                ForgetPwdActivity::class.java
                            ).putExtra("title", resString(R.string.setting_password))
                        )
                    }
                }
                .build()
                .shown()
        }
    }

    /**
     * Set by the checkUpdate observer and cleared by checkAndShowUpgrade.
     */
    var pendingUpgradeCheck: Boolean = false
    override fun initData() {
        Log.e(TAG, "initData: $taskId")

        popRatingWindow()

        // On the first layout this stores the visible bottom edge. Afterwards, a shrink of more
        // than 200 px (for example from 2000 to 1700) hides the tab row and the city entry.
        // Otherwise both are restored on the next frame, and the city entry follows the same
        // selected-city and even-count rule as updateCityPageVisibility.
        ui.root.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleSize = Rect()
            ui.root.getWindowVisibleDisplayFrame(visibleSize)
            val screenHeight: Int? = rootBoom
            if (screenHeight == null) {
                rootBoom = visibleSize.bottom
            } else {
                if (screenHeight - visibleSize.bottom > 200) {
                    ui.llTabs.visibility = View.GONE
                    ui.llCityPage.visibility = View.GONE
                    return@addOnGlobalLayoutListener
                }
                ui.llTabs.post {
                    ui.llTabs.visibility = View.VISIBLE
                    ui.llCityPage.visibility =
                        if (cityPageViewModel.selectCity.value == null ||
                            tabViews.size == 0 || tabViews.size % 2 != 0
                        ) View.GONE else View.VISIBLE
                }
            }
        }

        // Selects the tab whose name equals the event value; an unknown name changes nothing.
        // setSelect(true) already updates currentTab.
        tabViewModel.selectTabEvent.addEventListener(this) {
            tabViews.find { view ->
                view.tab.name == it
            }?.let {
                currentTab?.setSelect(false)
                it.setSelect(true)
                currentTab = it
            }
        }

    }

    override fun initView() {
        //隐私协议确认界面
        if (loginConfig.login) {
            // Only logged-in users are checked. Each emission opens WarmTipsActivity: a result
            // with agree_privacy false kills the process, while agreement records consent. Null
            // result data changes nothing.
            tabViewModel.requestNeedPrivacyShow().observe(this) { needShow: Boolean ->
                this.startActivity(WarmTipsActivity::class.java) { _, data ->
                    if (data != null) {
                        if (!data.getBooleanExtra("agree_privacy", false)) {
                            XLogUtils.i("initView: 没有统一用户协议,直接退出应用", *arrayOf(TAG))
                            exitProcess(0)
                        }
                        tabViewModel.confirmPrivacy()
                    }
                }
            }
        }

        tabViewModel.registerApp()
        cityPageViewModel.initData()
        this.window.statusBarColor = Color.TRANSPARENT
        // 布局延伸到状态栏区域
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        XLogUtils.d("TabMainActivity initView")

        // Order matters here. Old icons are removed and old fragments dropped from the manager
        // before new TabViews are built, because each TabView inflates straight into llTabs and
        // creates a fresh fragment. Then the city placeholder is added and a tab is selected.
        tabViewModel.tabsLiveData.observe(this) { tabs: List<TabViewModel.Tab> ->
            Log.e(TAG, "initView: tabsLiveData====${tabs.size}")

            currentTab = null
            ui.llTabs.removeAllViews()
            if (tabViews.isNotEmpty()) {
                supportFragmentManager.beginTransaction().run {
                    tabViews.forEach {
                        remove(it.fragment)
                    }
                    commitAllowingStateLoss()
                }
            }

            tabViews.clear()
            tabViews.addAll(tabs.map {
                TabView(it, ui.llTabs)
            })

            updateCityPageVisibility()
            Log.e(TAG, "initView: tabsLiveData tabs====${tabViews.size}")
            // Selection needs more than one tab. When logged in, the last tab is selected if
            // needShowSelf is set, otherwise the first. When logged out, each tab not requiring
            // login is selected and each login tab is deselected in order. For example,
            // [home(login), find, user(login)] ends on find, and with several non-login tabs the
            // last one stays shown.
            if (tabViews.size > 1) {
                if (loginConfig.login) {
                    if (needShowSelf) {
                        tabViews[tabViews.size - 1].setSelect(true)
                    } else {
                        tabViews[0].setSelect(true)
                    }
                } else {
                    tabViews.forEach {
                        if (!it.tab.isLogin) currentTab?.setSelect(false)
                        it.setSelect(!it.tab.isLogin)
                    }
                }
            }
        }

        //监听城市tab变化
        cityPageViewModel.selectCity.observe(this) { cityData: CityConfigBean ->
            updateCityPageVisibility()
            ui.cityName = cityData.iconName
            // toColorInt parses with Color.parseColor, so a malformed textColor throws here.
            ui.cityTextColor = cityData.textColor.toColorInt()
            GlideApp.with(this).load(cityData.iconImage).into(ui.ivCityIcon)
            ui.llCityPage.onClick {
                if (!loginConfig.login) {
                    //未登录前往登录界面
                    this@TabMainActivity.startActivity(PwdCodeLoginActivity::class.java)
                    return@onClick
                }
                showFloatingWidget(PAGE_TYPE_CITY)
                ui.isSelectCityTag = true
                currentTab?.setSelect(false)
                switchFragment(cityFragment, "city_${cityFragment.hashCode()}")
            }
        }


        //监听tab登录状态的事件
        loginConfig.getLoginLiveData().observe(this) {
            tabViewModel.getData()
            initObservers()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        DialogShowUtil.getInstance().clearStatus()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        XLogUtils.d("TabMainActivity onNewIntent login?=${loginConfig.login}")
        // Only affects the next tab rebuild; the current selection stays as it is.
        needShowSelf = intent?.getBooleanExtra("needShowSelf", false) ?: false
    }

    override fun onPause() {
        super.onPause()
        UmengUitl.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        UmengUitl.onActivityResume(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Shows the rating dialog at most once per app version. Once ratingAppCount reaches 5 and the
     * stored version differs from the current one, the current version is saved before showing: a
     * count of 7 on version 120 with 118 stored shows the dialog and stores 120. The isFinishing
     * and isStateSaved checks matter because showNow commits immediately and fails once state has
     * been saved.
     */
    fun popRatingWindow() {
        val currentAppVersionCode = AppUtil.versionCode
        val appRatingDialogCount = ratingAppCount
        // 评分计数达到5次，且当前版本还未弹出过评分弹窗
        if (appRatingDialogCount >= 5) {
            if (currentAppVersionCode != appConfig.showRatingDialogAccordVersion && !isFinishing && !supportFragmentManager.isStateSaved) {
                appConfig.showRatingDialogAccordVersion = currentAppVersionCode
                val ratingAppDialog = RatingAppDialog()
                ratingAppDialog.showNow(
                    supportFragmentManager, RatingAppDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Binds one tab entry: it builds the tab's fragment once, attaches an icon to the given row
     * and handles clicks. The select flag is mirrored into the binding's isSelect and drives
     * switchFragment.
     */
    inner class TabView(
        var tab: TabViewModel.Tab, viewGroup: ViewGroup
    ) {
        fun isSelect() = select

        private var select = false
            private set

        /**
         * Chosen by uiRoute. /web also stores the customer-service url and title in appConfig and
         * passes the encoded url, or an empty one if absent. Unknown routes get a TestFragment
         * with a text argument, and any exception during creation falls back to a plain
         * TestFragment.
         */
        val fragment: Fragment = tryDefault({
            when (tab.uiRoute) {
                "/home" -> NewHomeOneFragment()
                "/find" -> {
                    FRoute.getCreateUrlFragment(tab.uiRoute)
                }
                "/user" -> UserFragment()
                "/web" -> {
                    //保存客服配置信息
                    appConfig.customServiceUrl = tab.params?.get("url")
                    appConfig.customServiceTitle = tab.name
                    FRoute.getCreateUrlFragment(

                        tab.uiRoute + "?url=${Uri.encode(tab.params?.get("url") ?: "")}&title=${tab.name}&showBack=false&isCustomer=true"
                    )
                }
                else -> TestFragment().apply {
                    arguments = Bundle().also {
                        it.putString("text", "test")
                    }
                }
            }
        }) {
            // 若创建Fragment异常，则返回一个测试Fragment
            TestFragment()
        }

        /**
         * Attaching to the parent means building a TabView appends its icon to llTabs. The order
         * of tabViews therefore matches the child order that updateCityPageVisibility relies on.
         */
        val ui: WidgetBottomIconLayout2Binding = DataBindingUtil.inflate<WidgetBottomIconLayout2Binding>(
            LayoutInflater.from(this@TabMainActivity),
            R.layout.widget_bottom_icon_layout2,
            viewGroup,
            true
        )

        init {
            ui.apply {
                select = tab.selectIcon
                unSelect = tab.unSelectIcon
                // Deselecting here also clears the activity's isSelectCityTag each time a tab is
                // built.
                this@TabView.setSelect(false)
                name = tab.name
                selectTextColor = tab.selectedColor
                unSelectTextColor = tab.unselectedColor

                // Login-required tabs send logged-out users to login. The route-specific side
                // effects (floating icon, dismissing the red packet, the upgrade check on /find)
                // run on every click, even on the tab already selected. Only the fragment switch
                // is skipped for that tab.
                root.onClick tabClickJob@ {

                    if (tab.isLogin && !loginConfig.login) {
                        //未登录前往登录界面
                        this@TabMainActivity.startActivity(PwdCodeLoginActivity::class.java)
                        return@tabClickJob
                    }

                    when (tab.uiRoute) {
                        "/home" -> {
                            redPacketDialog?.dismiss()
                            showFloatingWidget(PAGE_TYPE_HOME)
                        }

                        "/find" -> {
                            //发现页
                            showFloatingWidget(PAGE_TYPE_DISCOVERY)
                            checkAndShowUpgrade()
                        }

                        "/web" -> {
                            redPacketDialog?.dismiss()
                        }

                        else -> {
                            // An empty page hides the current floating icon through the
                            // isNullOrEmpty branch.
                            showFloatingWidget("")
                        }
                    }

                    if (this@TabView.isSelect()) {
                        return@tabClickJob
                    }
                    currentTab?.setSelect(false)
                    this@TabView.setSelect(true)

                }
            }
        }

        /**
         * Selecting switches to this tab's fragment, tagged with the tab name plus this TabView's
         * hash, and records the tab as currentTab. Deselecting only updates the icon and clears
         * the city highlight; the fragment stays shown until another switch hides it. Callers
         * deselect the old tab before selecting the new one.
         */
        fun setSelect(boolean: Boolean) {
            select = boolean
            ui.isSelect = select
            if (select) {
                this@TabMainActivity.switchFragment(fragment, "${tab.name}${this.hashCode()}")
                this@TabMainActivity.currentTab = this
            } else {
                this@TabMainActivity.ui.isSelectCityTag = false
            }
        }
    }


    /**
     * Hides the previously shown fragment, adds the target to flFragmentLayout only on first use,
     * then shows it, so fragments keep their state between switches. Passing the current fragment
     * hides and shows it in one transaction. commitAllowingStateLoss lets the switch go through
     * after state saving, but the change is lost if the activity is later restored.
     */
    fun switchFragment(fragment: Fragment, fragmentTag: String) {
        XLogUtils.i(
            "switchFragment: 主界面切换fragment调用栈 ${UNDebug.getCallers(5)}",
            *arrayOf(TAG)
        )
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { ft.hide(it) }
        if (!fragment.isAdded) {
            ft.add(
                R.id.flFragmentLayout, fragment, fragmentTag
            )
        }

        ft.show(fragment)
        currentFragment = fragment
        ft.commitAllowingStateLoss()
    }


}
