/*
 * Shows one video work, fetched by id from WorksDetailsViewModel. loadProject observes the view
 * model and passes each WorksDetail it emits to bindDetail. bindDetail fills the bound layout,
 * wires clicks for map navigation, calling, business routing and upvotes, and starts playback
 * through the video cache proxy. The top-right action depends on a capability list built during
 * binding: 1 when the current user owns the work, 2 when the video is playable. Edits come back
 * through onActivityResult and reload the screen, while the lifecycle callbacks pause, resume and
 * release the Jzvd players.
 */
package com.un.cityPage.ui.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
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
import com.un.cityPage.databinding.ItemLabelPictureBinding
import com.un.cityPage.databinding.ItemSetMealBinding
import com.un.cityPage.http.bean.SetMealVo
import com.un.cityPage.http.bean.WorksDetail
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.map.MapAggregate
import com.un.map.MarkerBean
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startUrlActivity
import com.un.share.ShareClient
import com.un.share.WebShareDialog
import com.un.utils_.ToastUtil
import com.un.utils_.toJsonString
import com.un.utils_.toast
import org.json.JSONArray
import unnamed.callPhonePermissions

class VideoDetailFragment : BaseFragment<ActivityVideoWorksDetailsBinding>() {

    companion object {
        const val ID = "opusID"
        /**
         * Stores the work id in the arguments under ID; loadProject reads it from there when no
         * explicit id is given.
         */
        fun create(id: String): VideoDetailFragment {
            val bundle = Bundle().apply {
                putString(ID, id)
            }
            return VideoDetailFragment().also { it.arguments = bundle }
        }

        /**
         * Request code that onEdit passes to startActivityForResult and that onActivityResult
         * matches.
         */
        const val ReceiveEditFromVideo = 8
    }

    /**
     * Author name taken from the detail in bindDetail and used in the share title and description.
     */
    var userName: String? = null
    /**
     * Work type from the detail, 2 until bindDetail runs; onEdit passes it to the edit screen as
     * user_type.
     */
    var userType = 2
    private val worksDetailsViewModel by lazy {
        viewModelProvider.get(WorksDetailsViewModel::class.java)
    }

    /**
     * Popup with share, delete and edit actions; the ivRight click opens it only when both
     * capabilities are present.
     */
    private val moreWindows by lazy {
        MoreWindows(
            requireContext(), onShare = this::onShare, onDel = this::onDel, onEdit = this::onEdit
        )
    }

    override fun initView() {
        loadProject()
    }

    override fun initData() {
    }

    /**
     * Runs on every emission of the detail LiveData, so each call rebuilds the capability list and
     * sets all listeners again.
     */
    private fun bindDetail(detail: WorksDetail) {
        userName = detail.userVO?.userName
        userType = detail.type


        // 1: own work (can be deleted), 2: video is playable (can be shared)
        val right = mutableListOf<Int>()

        ui.detail.data = detail
        ui.detailTop.data = detail
        // FROM_HTML_MODE_LEGACY is only available from API 24; older devices use the deprecated
        // one-argument overload. A null text becomes an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ui.tvContent.text = Html.fromHtml((detail.text ?: ""), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") ui.tvContent.text = Html.fromHtml((detail.text ?: ""))
        }
        // Without LinkMovementMethod, links in the parsed HTML would render but not respond to
        // taps.
        ui.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // The tag row becomes visible whenever the list is non-null, even if the list is empty.
        detail.userTagList?.let { userTags ->
            ui.detailTop.rvBusiness.let { rv ->
                rv.visibility = View.VISIBLE
                // Reuses the label view holder from PictureDetailFragment; binding an item only
                // loads its tag icon with Glide.
                rv.adapter = object : RecyclerView.Adapter<PictureDetailFragment.VHLabel>() {
                    override fun getItemCount(): Int {
                        return userTags.size
                    }

                    override fun onBindViewHolder(holder: PictureDetailFragment.VHLabel, position: Int) {
                        val t = userTags[position]
                        GlideApp.with(holder.itemView.context).load(t.tagIcon)
                            .into(holder.binding.ivLabel)
                    }

                    override fun onCreateViewHolder(
                        parent: ViewGroup, viewType: Int
                    ): PictureDetailFragment.VHLabel {
                        val binding = DataBindingUtil.inflate<ItemLabelPictureBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.item_label_picture,
                            parent,
                            false
                        )
                        return PictureDetailFragment.VHLabel(binding)
                    }
                }
            }

        }
        ui.detail.tvShop.onClick {
            // Offers the map apps that MapAggregate reports; picking one opens a marker at the
            // work's latitude, longitude and address.
            val supportiveMapList = MapAggregate.getSupportiveMapList()
            // When no map app is available, a toast asks the user to install one instead of
            // showing the dialog.
            if (supportiveMapList.isNotEmpty()) {
                val dialog = ListDialog(
                    supportiveMapList.map {
                        ListDialog.ObjectItem(it.name, it)
                    }.toTypedArray()
                ) {
                    it.data.startMarker(
                        requireContext(),
                        MarkerBean(
                            detail.lat, detail.lng, detail.address, ""
                        )
                    )
                }
                dialog.show(childFragmentManager)

            } else {
                "位置有第三方地图服务提供，请安装对应地图软件。".toast()
            }


        }

        ui.detail.tvContactBusiness.onClick {
            // Requests the call permissions at runtime and places the ACTION_CALL to the author's
            // phone only once they are granted; a denial shows a toast.
            PermissionsUtil.requestPermission((this.context as Activity),
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<String?>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:" + detail.userVO?.phone)
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun permissionDenied(permission: Array<String?>) {
                        ToastUtil.show(
                            it.context.applicationContext, resString(R.string.no_call_perms)
                        )
                    }
                },
                *callPhonePermissions)
        }

        ui.detail.tvBusiness.onClick {

            // A businessLinkType of "0" routes to an H5 page; any other value, including null,
            // uses the applet route. linkUrl fills both URL slots.
            val mRouteData = RouteUtil.RouteData(
                if (detail.userVO?.businessLinkType == "0") RouteUtil.RouteData.TYPE_JUMP_H5
                else RouteUtil.RouteData.TYPE_JUMP_APPLET,
                detail.userVO?.linkUrl,
                detail.userVO?.appId,
                detail.userVO?.linkUrl,
                null
            )

            RouteUtil.route(childFragmentManager, mRouteData)

        }
        ui.detail.rvList.adapter = adapter
        // Replaces the set-meal list's data with a mutable copy of the detail's list.
        adapter.setNewInstance(detail.setmealVOList?.toMutableList())




        // Seeds the binding's upvote state; refreshHeart later flips isUpvote and stores the count
        // that the upvote request returns.
        ui.upvoteCount = detail.upvoteCount
        ui.isUpvote = detail.isUpvote == 1
        ui.viewCount = detail.viewCount.toString()

        // The heart icon and the text label both trigger the same upvote toggle.
        ui.ivHeart.onClick {
            upvote()
        }

        ui.tvFabulous.onClick {
            upvote()
        }

        // Ownership means the author's hId equals userConfig.userId; it adds capability 1 and
        // makes the avatar open the /SideSlip route.
        if (detail.userVO?.let { it.hId == userConfig.userId } == true) {
            right.add(1)
            ui.detailTop.ivHeadPortrait.onClick {
                this@VideoDetailFragment.startUrlActivity("/SideSlip")
            }
        }


        // Only the first file is checked: reviewStatus 3 hides the player and shows the failure
        // image. Any other status adds capability 2 and starts playback.
        if (detail.opusFileVOList[0].reviewStatus != 3) {
            right.add(2)
            ui.jzVideo.setProgressBar(ui.seekBar)
            // Playback uses the URL returned by VideoCache's proxy for the first file's url.
            val proxyUrl = VideoCache.getProxy()?.getProxyUrl(detail.opusFileVOList[0].url)
            ui.jzVideo.setUp(proxyUrl, "")
            ui.jzVideo.startVideoAfterPreloading()
        } else {
            ui.ivFail.visibility = View.VISIBLE
            ui.jzVideo.visibility = View.GONE
        }
        when {
            // With exactly one capability, the icon matches it: share for 2, delete for 1. For
            // example, the owner of a rejected video has right = [1], so the icon shows delete and
            // a click calls onDel.
            right.size == 1 -> if (right[0] != 1) {
                ui.ivRight.setImageDrawable(resDrawable(R.drawable.city_ic_black_share))
            } else {
                ui.ivRight.setImageDrawable(resDrawable(R.drawable.city_ic_more_del))
            }
        }
        // Mirrors the icon choice: with two capabilities the popup opens. With none, as for
        // another user's rejected video, the click does nothing.
        ui.ivRight.onClick {
            if (right.size == 2) {
                moreWindows.autoShow(it)
            } else if (right.isNotEmpty()) {
                if (right[0] != 1) {
                    onShare()
                } else {
                    onDel()
                }
            }
        }

    }

    private fun observeDelete() {
        // When the delete LiveData emits, finishOnDelete closes the hosting activity.
        worksDetailsViewModel.del().observe(this@VideoDetailFragment) {
            finishOnDelete(it)
        }
    }

    private fun finishOnDelete(b: Boolean) {
        this@VideoDetailFragment.lifecycleActivity?.finish()
    }

    /**
     * The binding is attached once per view holder in onItemViewHolderCreated, so convert can
     * fetch it with getBinding and only set the item.
     */
    private val adapter: BaseQuickAdapter<SetMealVo, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<SetMealVo, BaseViewHolder>(R.layout.item_set_meal) {
            override fun onItemViewHolderCreated(
                viewHolder: BaseViewHolder, viewType: Int
            ) {
                DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
            }

            override fun convert(holder: BaseViewHolder, item: SetMealVo) {
                DataBindingUtil.getBinding<ItemSetMealBinding>(holder.itemView)?.apply {
                    setMeal = item
                }
            }
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_video_works_details
    }

    /**
     * isUpvote must already have been set by bindDetail, otherwise the !! throws.
     */
    private fun refreshHeart(integer: Int?) {
        ui.isUpvote = !ui.isUpvote!!
        ui.upvoteCount = integer
    }

    private fun loadProject(projectId: String? = null) {
        // An explicit id wins; otherwise the id from the arguments is required.
        worksDetailsViewModel.init(projectId ?: arguments?.getString(ID)!!)
            .observe(this@VideoDetailFragment) {
                bindDetail(it)
            }
    }

    private fun onDel() {
        // The delete LiveData is observed only after the dialog's confirm callback runs.
        DelDialog {
            observeDelete()
        }.show(childFragmentManager)

    }

    /**
     * Opens IWannaActivity in video mode for the current id; its result returns through
     * onActivityResult with ReceiveEditFromVideo.
     */
    private fun onEdit() {
        val intent = Intent(context, IWannaActivity::class.java)
        intent.putExtra("type", IWannaActivity.TYPE_VIDEO)
        intent.putExtra("project_id", worksDetailsViewModel.id)
        intent.putExtra("user_type", userType)
        startActivityForResult(intent, ReceiveEditFromVideo)
    }

    private fun onShare() {
        val dialog = WebShareDialog()
        // The share link is CITY_VIDEO_SHARE followed by the view model's id, with the app icon as
        // the image. The JSON array built from 3, 4, 5 is passed to needParams, and the callbacks
        // only toast the outcome.
        dialog.needParams(ShareClient.ShareBean().also {
            it.webpageUrl = WebviewUrls.CITY_VIDEO_SHARE + worksDetailsViewModel.id
            it.title = "${userName}新作品"
            it.desc = "${userName}发布了一个新作品，快来看看吧"
            it.imageRes = R.drawable.ic_app_icon
            it.type = 2
        }, JSONArray(arrayOf(3, 4, 5).toJsonString()), object : ShareClient.ShareEvent {
            override fun onCancel() {
                resString(com.un.base.R.string.share_cancel).toast()
            }

            override fun onError(errorCode: String) {
                resString(com.un.base.R.string.share_failure).toast()
            }

            override fun onSuccess() {
                resString(com.un.base.R.string.share_success).toast()
            }

        })
        dialog.show(childFragmentManager, WebShareDialog::class.java.simpleName)


    }

    private fun upvote() {
        // Requests the opposite of the current state. For example, a work that is not upvoted
        // calls upVote(true); if the result is 11, refreshHeart marks it upvoted and shows 11.
        worksDetailsViewModel.upVote(!ui.isUpvote!!).observe(this@VideoDetailFragment) {
            refreshHeart(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // After a successful edit, the screen reloads with the id the editor returned under
            // ID; if none came back, loadProject falls back to the argument id.
            requestCode == ReceiveEditFromVideo && resultCode == Activity.RESULT_OK -> {
                loadProject(data?.getStringExtra(ID)
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player when the fragment is destroyed.
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so playback pauses with the fragment and continues when it resumes.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }
}
