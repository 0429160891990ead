/*
 * Shows one video work. initView asks the view model for the work by the opusID extra, and each
 * detail it emits goes to bindDetail, which fills the bindings, the set-meal list, the upvote
 * state and the player. The shop, contact and business views open a map chooser, the dialer or a
 * route built from the author's link data. An actions list picks what the right-hand button does:
 * delete, share, or a MoreWindows popup when both apply. Upvotes and deletion go through
 * view-model LiveData, and the Jzvd player follows the activity's lifecycle and back key.
 */
package com.un.cityPage.ui.details

import android.content.Intent
import android.net.Uri
import android.view.View
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.base.RouteUtil
import com.un.base.config.userConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resDrawable
import com.un.base.utils.resString
import com.un.cityPage.R
import com.un.cityPage.VideoCache
import com.un.cityPage.databinding.ActivityVideoWorksDetailsBinding
import com.un.cityPage.http.bean.UserTag
import com.un.cityPage.http.bean.WorksDetail
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.map.MapAggregate
import com.un.map.MarkerBean
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.share.ShareClient
import com.un.share.WebShareDialog
import com.un.utils_.toJsonString
import com.un.utils_.toast
import org.json.JSONArray

class VideoWorksDetailsActivity : BaseActivity<ActivityVideoWorksDetailsBinding>() {
    val vm by lazy {
        viewModelProvider[VideoWorksDetailsViewModel::class.java]
    }

    companion object {
        const val ID = "opusID"
    }

    override fun setLayoutId(): Int = R.layout.activity_video_works_details

    /**
     * Receives the share, delete and edit handlers, and is only shown when both actions apply.
     */
    private val moreWindows by lazy {
        MoreWindows(this, ::onShare, ::onDel, ::onEdit)
    }
    private val adapter by lazy {
        SetMealAdapter(R.layout.item_set_meal)
    }

    private fun bindDetail(detail: WorksDetail) {
        // Codes for the right-hand button: 1 when the current user owns the work, 2 when the video
        // may play; how many codes there are decides the icon and the click behaviour.
        val actions = ArrayList<Int>()
        //填默认值
        ui.detail.setData(detail)
        ui.detailTop.setData(detail)
        // The header shows the author's business tags as the icons of userTagList, in
        // detailTop.rvBusiness; with no tag list it stays as the layout set it.
        detail.userTagList?.let { userTags ->
            ui.detailTop.rvBusiness.visibility = View.VISIBLE
            ui.detailTop.rvBusiness.adapter = object :
                BaseQuickAdapter<UserTag, BaseViewHolder>(R.layout.item_label_picture, userTags.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: UserTag) {
                    GlideApp.with(holder.itemView.context).load(item.tagIcon).into(holder.getView(R.id.iv_label))
                }
            }
        }

        ui.detail.tvShop.onClick {
            val mapList = MapAggregate.getSupportiveMapList()
            if (mapList.isNotEmpty()) {
                // Each supported map is listed by name; picking one opens that map at the work's
                // lat, lng and address.
                ListDialog(mapList.map {
                    ListDialog.ObjectItem(it.name, it)
                }.toTypedArray()) {
                    val marker = MarkerBean(detail.lat, detail.lng, detail.address, "")
                    it.data.startMarker(this@VideoWorksDetailsActivity, marker)
                }.show(supportFragmentManager)
            } else {
                toast("位置有第三方地图服务提供，请安装对应地图软件。")
            }
        }
        ui.detail.tvContactBusiness.onClick {
            //联系商家
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            // A missing author or phone gives an empty tel: URI, so the dialer opens with no
            // number.
            intent.data = Uri.parse("tel:${detail.userVO?.phone.orEmpty()}")
            startActivity(intent)
        }

        ui.detail.tvBusiness.onClick {
            // A businessLinkType of "0" routes as H5 (TYPE_JUMP_H5). Any other value routes as a mini
            // program (TYPE_JUMP_APPLET).
            val routeType = when (detail.userVO?.businessLinkType) {
                //h5
                "0" -> {
                    RouteUtil.RouteData.TYPE_JUMP_H5
                }
                else -> {
                    //小程序
                    RouteUtil.RouteData.TYPE_JUMP_APPLET
                }
            }
            val data =
                RouteUtil.RouteData(routeType, detail.userVO?.linkUrl, detail.userVO?.appId, null, null)
            RouteUtil.route(this@VideoWorksDetailsActivity, data)
        }
        //绑定数据
        ui.detail.rvList.adapter = adapter
        // The same adapter instance is reused, so a new detail replaces the rows instead of adding
        // to them.
        adapter.setNewInstance(detail.setmealVOList?.toMutableList())

        ui.setUpvoteCount(detail.upvoteCount)
        ui.isUpvote = detail.isUpvote == 1
        ui.setViewCount(detail.viewCount.toString())

        ui.ivHeart.onClick {
            //点赞
            upvote()
        }
        ui.tvFabulous.onClick {
            //点赞
            upvote()
        }
        // Compares the author's hId with the logged-in user's id; a null userVO gives false, so no
        // delete action.
        if (detail.userVO?.let { it.hId == userConfig.userId } == true) {
            actions.add(1)
        }

        //审核成功可以播放
        if (detail.opusFileVOList[0].reviewStatus != 3) {
            // Reached unless the first file's reviewStatus is 3; indexing opusFileVOList[0] throws
            // when the list is empty.
            actions.add(2)
            //预患视频
            ui.jzVideo.setProgressBar(ui.seekBar)
            //实现缓存
            val proxy = VideoCache.getProxy()
            // When VideoCache.getProxy() is null, setUp receives a null URL rather than the
            // original one.
            val s: String? = proxy?.getProxyUrl(detail.opusFileVOList[0].url)
            //setup模式：在尚未播放视频之前的第一次播放
            ui.jzVideo.setUp(s, "")
            ui.jzVideo.startVideoAfterPreloading()
        } else {
            // An unplayable work shows the failure image in place of the player, and action 2 is
            // not added, so sharing is not offered.
            ui.ivFail.visibility = View.VISIBLE
            ui.jzVideo.visibility = View.GONE
        }

        // With exactly one action, the icon shows what a tap will do: 1 gives the delete icon, 2
        // the share icon; with none or both, the layout's icon stays.
        if (actions.size == 1) {
            when (actions[0]) {
                1 -> {
                    ui.ivRight.setImageDrawable(resDrawable(R.drawable.city_ic_more_del))
                }
                2 -> {
                    ui.ivRight.setImageDrawable(resDrawable(R.drawable.city_ic_black_share))
                }
            }
        }
        ui.ivRight.onClick {
            // Example: the owner of a playable work gets actions [1, 2], so the popup opens
            // anchored to the button. With an empty list, firstOrNull is null and the tap does
            // nothing.
            if (actions.size == 2) {
                moreWindows.autoShow(it)
            } else {
                when (actions.firstOrNull()) {
                    1 -> {
                        onDel()
                    }
                    2 -> {
                        onShare()
                    }
                }
            }
        }
    }

    private fun observeDelete() {
        // vm.del() is only called after the user confirms in DelDialog.
        vm.del().observe(this, ::onDeleted)
    }

    private fun onDeleted(int: Boolean?) {
        // The screen closes on any emitted value, including false or null.
        finish()
    }

    private fun onUpvoteCount(int: Int?) {
        // Flips the local flag on each emitted count instead of reading a server state, and throws
        // if bindDetail never set isUpvote.
        ui.isUpvote = !ui.isUpvote!!
        ui.setUpvoteCount(int)
    }

    private fun onDel() {
        DelDialog {
            observeDelete()
        }.show(supportFragmentManager)
    }

    private fun onEdit() {
        startActivity(
            Intent(this, IWannaActivity::class.java)
                .putExtra("type", 2)
                .putExtra("project_id", vm.id)
                .putExtra("user_type", ui.detail.data!!.type)
        )
    }

    //点赞
    private fun upvote() {
        // Requests the opposite of the current state: an upvoted work sends false, a work that is
        // not upvoted sends true.
        vm.upVote(!ui.isUpvote!!).observe(this, ::onUpvoteCount)
    }

    private fun onShare() {
        WebShareDialog().apply {
            needParams(
                ShareClient.ShareBean().apply {
                    webpageUrl = WebviewUrls.CITY_VIDEO_SHARE + vm.id
                    // Title and description name the logged-in user, using the nickname when it is
                    // set and the user name otherwise.
                    title = "${userConfig.userNick ?: userConfig.userName}新作品"
                    desc = "${userConfig.userNick ?: userConfig.userName}发布了一个新作品，快来看看吧"
                    imageRes = R.drawable.ic_app_icon
                    type = 2//2 为链接
                },
                //视频
                JSONArray(arrayOf(3, 4, 5).toJsonString()),
                object : ShareClient.ShareEvent {
                    override fun onCancel() {
                        toast(resString(com.un.base.R.string.share_cancel))
                    }

                    override fun onError(errorCode: String) {
                        toast(resString(com.un.base.R.string.share_failure))
                    }

                    override fun onSuccess() {
                        toast(resString(com.un.base.R.string.share_success))
                    }

                })
        }.show(supportFragmentManager, WebShareDialog::class.java.simpleName)
    }


    override fun initData() {

    }

    override fun initView() {
        // The opusID extra is required: if getStringExtra returns null, the !! throws before any
        // request.
        vm.init(intent.getStringExtra(ID)!!).observe(this, ::bindDetail)
    }

    override fun onBackPressed() {
        // 将返回键的优先级传递给Jzvd
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    override fun onDestroy() {
        super.onDestroy();

        // 释放所有
        Jzvd.releaseAllVideos();
    }

    override fun onPause() {
        super.onPause();
        // Pause and resume are passed on to Jzvd, so the current video pauses and carries on along
        // with the activity.
        Jzvd.goOnPlayOnPause();
    }

    override fun onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
