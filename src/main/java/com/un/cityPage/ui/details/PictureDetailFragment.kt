/*
 * Shows the detail page of one picture work: it loads the work by id through
 * WorksDetailsViewModel, and bindDetail then fills a picture pager, the author block, the upvote
 * heart, the shop and contact actions, and the set-meal and tag lists. The upvote state lives in
 * the upvote and upvoteCount fields, and refreshHeart redraws the heart from them. The More button
 * leads to share, delete or edit. Edit starts IWannaActivity for a result, and a RESULT_OK answer
 * reloads the returned id, so bindDetail runs again for each detail the view model emits.
 */
package com.un.cityPage.ui.details

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.un.base.RouteUtil
import com.un.base.config.userConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.mediaPreview.SeeImageActivity
import com.un.base.ui.mediaPreview.SeeImageViewModel
import com.un.base.ui.mediaPreview.WatermarkTransform
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.resDrawable
import com.un.base.utils.resString
import com.un.cityPage.R
import com.un.cityPage.databinding.FragmentPictureDetailBinding
import com.un.cityPage.databinding.ItemLabelPictureBinding
import com.un.cityPage.databinding.ItemSetMealPictureBinding
import com.un.cityPage.http.bean.WorksDetail
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.map.IMap
import com.un.map.MapAggregate
import com.un.map.MarkerBean
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startUrlActivity
import com.un.mvvm.ui.util.c
import com.un.share.ShareClient
import com.un.share.WebShareDialog
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonString
import com.un.utils_.toast
import org.json.JSONArray
import unnamed.callPhonePermissions
import unnamed.storagePermissions

/**
 * Gets its layout from setLayoutId and starts loading in initView, so the id must already be in
 * the arguments or be passed to loadProject.
 */
class PictureDetailFragment : BaseFragment<FragmentPictureDetailBinding>() {
    companion object {
        /**
         * Stores the id under ID, which is where loadProject reads it when it is called without an
         * explicit id.
         */
        fun create(id: String): PictureDetailFragment {
            val bundle = Bundle().apply {
                putString(ID, id)
            }
            val picture = PictureDetailFragment()
            picture.arguments = bundle
            return picture
        }
        /**
         * Request code for the edit screen, checked in onActivityResult. ID is both the argument
         * key and the result extra key.
         */
        const val ReceiveEditFromPicture = 7
        const val ID = "opusID"
    }

    /**
     * Filled from the author in bindDetail and used to build the share title and description.
     */
    var userName: String?  = null
    var upvote = false
    /**
     * Both fields are set from the loaded detail and replaced on each vote response; refreshHeart
     * renders them.
     */
    var upvoteCount = 0
    //用户类型
    var userType = 2
    /**
     * onShare and onEdit read this view model's id to build the share link and the edit extras.
     */
    val worksDetailsViewModel by lazy {
        fragmentViewModelProvider[WorksDetailsViewModel::class.java]
    }
    val seeImageViewModel by lazy {
        viewModelProvider[SeeImageViewModel::class.java]
    }
    /**
     * Built on first use with the three callbacks; it is opened only when the More button has two
     * entries.
     */
    val moreWindows by lazy {
        MoreWindows(requireContext(), ::onShare, ::onDel, ::onEdit)
    }

    /**
     * multiIcon collects at most two markers: 1 when the viewer is the author, and 2 when the
     * first file's reviewStatus is not 3. The number of markers decides the More button icon and
     * what a click on it does.
     */
    private fun bindDetail(detail: WorksDetail) {
        userName = detail.userVO?.userName
        val multiIcon = ArrayList<Int>()
        userType = detail.type
        ui.head.setHeadTitle(detail.title)
        // Makes one page per file. Each page's key object is the inflated view itself, which is
        // why isViewFromObject compares by equality and destroyItem removes that same view.
        ui.vpPicture.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }

            override fun getCount(): Int = detail.opusFileVOList.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_picture, container, false)
                GlideApp.with(this@PictureDetailFragment)
                    .load(detail.opusFileVOList[position].url)
                    .into(view.findViewById<ImageView>(R.id.iv_picture))
                container.addView(view)
                // A tap opens the full-screen preview of all files, starting at the pager's
                // current item, with the author's name on each image.
                view.onClick {
                    val index = ui.vpPicture.currentItem
                    val images = detail.opusFileVOList.map {
                        SeeImageActivity.Companion.PreviewImageInfo(
                            it.url,
                            detail.userVO?.userName,
                            true,
                            true,
                        )
                    }
                    SeeImageActivity.start(
                        requireContext(), index,
                        *images.toTypedArray()
                    )

                }
                // A long press offers a single save entry. The image is saved only after the
                // storage permissions are granted, at this page view's width and height and
                // watermarked with the author's name. Returning true consumes the long press.
                view.setOnLongClickListener {
                    ListDialog(
                        arrayOf(
                            ListDialog.StringItem("保存到相册")
                        ), click = {
                            PermissionsUtil.requestPermission(requireActivity(),
                                object : PermissionListener {
                                    override fun permissionDenied(permission: Array<String>) {
                                        ToastUtil.show(
                                            requireActivity(),
                                            requireActivity().getString(com.un.base.R.string.permission_deny)
                                        )
                                    }

                                    override fun permissionGranted(permission: Array<String>) {
                                        seeImageViewModel
                                            .saveImageToSystemAlbum(
                                                detail.opusFileVOList[position].url, view.width, view.height,
                                                WatermarkTransform(
                                                    LayoutInflater.from(requireContext()),
                                                    detail.userVO?.userName
                                                )
                                            )
                                    }
                                }, *storagePermissions)
                        }
                    ).show(childFragmentManager)
                    true
                }
                return view
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }
        }
        // The counter is 1-based. For example, selecting position 1 of 5 files shows "2/5".
        ui.tvIndex.text = "1/${detail.opusFileVOList.size}"
        ui.vpPicture.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                ui.tvIndex.text = "${position + 1}/${detail.opusFileVOList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
        // When userVO is null this whole block is skipped, so the avatar, the name and the four
        // shop views are left untouched.
        detail.userVO?.let { userVO ->
            if (userVO.hId == userConfig.userId) {
                // The avatar click and marker 1 are added only when the author's hId matches the
                // signed-in user.
                ui.ivAvatar.onClick {startUrlActivity("/SideSlip")  }
                multiIcon.add(1)
            }
            ui.avatarUrl = userVO?.avatarUrl
            ui.tvUserName.text = userVO?.userName
            val businessLinkType = userVO.businessLinkType
            val linkUrl = userVO.linkUrl
            // The shop row, address, shop and contact views are shown together only when type is 1
            // and both link fields are non-empty; otherwise all four are hidden.
            if (detail.type ==1
                && !businessLinkType.isNullOrEmpty()
                && !linkUrl.isNullOrEmpty()
            ){
                ui.llLookupShop.visibility = View.VISIBLE
                ui.tvAddress.visibility = View.VISIBLE
                ui.tvShop.visibility = View.VISIBLE
                ui.tvContactBusiness.visibility = View.VISIBLE
            }else{
                ui.llLookupShop.visibility = View.GONE
                ui.tvAddress.visibility = View.GONE
                ui.tvShop.visibility = View.GONE
                ui.tvContactBusiness.visibility = View.GONE
            }
        }
        ui.tvTitle.text = detail.title
        // The API 24+ overload takes a mode flag. A null text renders as empty content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            ui.tvContent.text = Html.fromHtml(detail.text ?: "", Html.FROM_HTML_MODE_LEGACY)
        else
            ui.tvContent.text = Html.fromHtml(detail.text ?: "")
        // Without this, links inside the HTML content would not respond to taps.
        ui.tvContent.movementMethod = LinkMovementMethod.getInstance()
        ui.tvView.text = detail.viewCount.toString()
        // Only the value 1 counts as upvoted.
        upvote = detail.isUpvote == 1
        upvoteCount = detail.upvoteCount
        refreshHeart()
        ui.tvAddress.text = "地址: ${detail.address}"
        //查看门店
        ui.llLookupShop.onClick {
            // A business link type of "0" routes as TYPE_JUMP_H5, any other type as TYPE_JUMP_APPLET.
            // The link URL is passed both as the target and as the fourth field.
            val showIcon = if(detail.userVO?.businessLinkType == "0") RouteUtil.RouteData.TYPE_JUMP_H5 else RouteUtil.RouteData.TYPE_JUMP_APPLET
            RouteUtil.route(childFragmentManager, RouteUtil.RouteData(showIcon,
                detail.userVO?.linkUrl, detail.userVO?.appId,
                detail.userVO?.linkUrl,null))
        }
        // Each click asks for the opposite of the current state, then flips the flag and takes the
        // count from the response. For example, not upvoted with 4 votes sends true, and a reply
        // of 5 shows the upvoted heart with 5.
        ui.ivHeart.c(ui.tvHeart).onClick {
            worksDetailsViewModel.upVote(!upvote).observe(this@PictureDetailFragment) {
                upvote = !upvote
                upvoteCount = it!!
                refreshHeart()
            }
        }
        ui.tvAddress.onClick {
            XLogUtils.i("initView: 目前点击地址没有交互", TAG)
        }
        ui.tvShop.onClick{
            // Offers each map app returned by MapAggregate. The chosen one opens a marker at the
            // work's lat, lng and address; when the list is empty, only a toast is shown.
            val supportiveMapList = MapAggregate.getSupportiveMapList()
            if (supportiveMapList.isNotEmpty()){
                val array = supportiveMapList.map {
                    ListDialog.ObjectItem(it.name, it)
                }.toTypedArray()

                ListDialog(array)
                {
                    it.data.startMarker(
                        requireContext(),
                        MarkerBean(
                            detail.lat,
                            detail.lng,
                            detail.address,
                            ""
                        ))
                }.show(childFragmentManager)
            }else{
                com.un.utils_.toast("位置有第三方地图服务提供，请安装对应地图软件。")
            }
        }
        ui.tvContactBusiness.onClick{
            // The host context is cast to Activity for the permission request. When the call
            // permissions are granted, the call is placed straight away with ACTION_CALL to the
            // author's phone.
            PermissionsUtil.requestPermission(context as Activity,
                object : PermissionListener {
                    override fun permissionDenied(permission: Array<String>) {
                        ToastUtil.show(
                            it.context.applicationContext,
                            resString(com.un.cityPage.R.string.no_call_perms)
                        )
                    }

                    override fun permissionGranted(permission: Array<String>) {
                        val intent = Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:${detail.userVO?.phone}")
                        startActivity(intent)
                    }
                }, *callPhonePermissions)
        }
        // Only the first file's review status is checked; this adds marker 2.
        if (detail.opusFileVOList[0].reviewStatus != 3) {
            multiIcon.add(2)
        }

        // With one marker, the icon is share for marker 2 and delete for marker 1. With zero or
        // two markers, the icon is not changed here.
        if (multiIcon.size == 1) {
            if (multiIcon[0] != 1) {
                ui.ivMore.setImageDrawable(resDrawable(R.drawable.city_ic_black_share))
            } else {
                ui.ivMore.setImageDrawable(resDrawable(R.drawable.city_ic_more_del))
            }
        }
        // The single-entry branch reads multiIcon[0] only when one of the two conditions above
        // added an entry.
        ui.ivMore.onClick {
            // Two markers open the popup with share, delete and edit. A single marker runs the
            // action that matches its icon, and with no markers the click does nothing.
            if (multiIcon.size == 2) {
                moreWindows.autoShow(it)
            } else if (multiIcon.isNotEmpty()) {
                if (multiIcon[0] != 1) {
                    onShare()
                } else {
                    onDel()
                }
            }
        }
        val setmealVOList = detail.setmealVOList
        // The set-meal section is shown only for a non-empty list. The adapter keeps its own copy
        // of that list and binds each item to the row's setMeal variable.
        if (!setmealVOList.isNullOrEmpty()) {
            ui.llSetMeal.visibility = View.VISIBLE
            ui.rvSetMeal.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            ui.rvSetMeal.adapter = object : RecyclerView.Adapter<VH>() {
                val data = setmealVOList.toMutableList()

                override fun getItemCount(): Int {
                    return data.size
                }

                override fun onBindViewHolder(holder: VH, position: Int) {
                    holder.binding.setMeal = data[position]
                }

                override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VH {
                    return VH(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(requireContext()),
                            R.layout.item_set_meal_picture,
                            viewGroup,
                            false
                        )
                    )
                }

            }
        }

        // The label row becomes visible whenever userTagList is non-null, even if it is empty.
        // Each cell loads that tag's icon.
        detail.userTagList?.let { userTagList->
            ui.rvLabel.apply {
                visibility = View.VISIBLE
                adapter = object :RecyclerView.Adapter<VHLabel>(){
                    override fun getItemCount(): Int {
                        return userTagList.size
                    }

                    override fun onBindViewHolder(holder: VHLabel, position: Int) {
                        GlideApp.with(holder.itemView.context)
                            .load(userTagList[position].tagIcon)
                            .into(holder.binding.ivLabel)
                    }

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHLabel {
                        return VHLabel(DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_label_picture,
                            parent, false))
                    }

                }
            }
        }

    }

    /**
     * An explicit id takes priority over the ID argument; with neither present, the !! throws.
     * Each call adds a new observer that rebinds the page.
     */
    fun loadProject(id: String?=null) {
       worksDetailsViewModel
            .init(id?: arguments?.getString(ID)!!)
            .observe(this) { bindDetail(it) }
    }

    /**
     * Starts the delete request. Its reply closes the hosting activity.
     */
    private fun observeDelete() {
        worksDetailsViewModel.del()
            .observe(this) { finishOnDelete(it) }
    }

    private fun finishOnDelete(b: Boolean?) {
        lifecycleActivity?.finish()
    }

    /**
     * Nothing is deleted until the user confirms in the dialog.
     */
    fun onDel() {
        val delDialog = DelDialog() {
            observeDelete()
        }
        delDialog.show(childFragmentManager)
    }


    /**
     * The share link is the city picture share base URL with the work id appended. Title and
     * description are the author's name followed by fixed text. Each outcome of the share shows
     * its own toast.
     */
    fun onShare() {

        val shareClient = WebShareDialog()
        val shareInfo = ShareClient.ShareBean()
        shareInfo.webpageUrl = WebviewUrls.CITY_PICTURE_SHARE +worksDetailsViewModel.id
        shareInfo.title = "$userName"+"新作品"
        shareInfo.desc = "$userName"+"发布了一个新作品，快来看看吧"

        shareInfo.imageRes = com.un.cityPage.R.drawable.ic_app_icon
        shareInfo.type = 2
        // The array 3, 4, 5 is serialised to JSON and passed to needParams together with the share
        // info.
        val plate = JSONArray(arrayOf(3, 4, 5).toJsonString())
        shareClient.needParams(shareInfo, plate, object : ShareClient.ShareEvent {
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
        shareClient.show(childFragmentManager, WebShareDialog::class.java.simpleName)
    }

    /**
     * Opens the editor with the current id and the author type taken from the detail. Its result
     * comes back through onActivityResult under ReceiveEditFromPicture.
     */
    fun onEdit() {
        val intent = Intent(context, IWannaActivity::class.java)
            .putExtra("type", 1)
            .putExtra("project_id", worksDetailsViewModel.id)
            .putExtra("user_type", userType)
        startActivityForResult(intent, ReceiveEditFromPicture)
    }

    /**
     * Picks the text colour and heart drawable from upvote, and always writes the count.
     */
    fun refreshHeart() {
        if (upvote) {
            ui.tvHeart.setTextColor(Color.parseColor("#F94A09"))
            ui.ivHeart.setImageResource(R.drawable.city_ic_red_heart)
        } else {
            ui.tvHeart.setTextColor(Color.parseColor("#747678"))
            ui.ivHeart.setImageResource(R.drawable.city_ic_empty_heard_dark)
        }

        ui.tvHeart.text = upvoteCount.toString()
    }

    override fun setLayoutId(): Int = R.layout.fragment_picture_detail

    override fun initData() {
    }

    /**
     * Loads using the ID argument, because no id is passed here.
     */
    override fun initView() {
        loadProject()
    }

    /**
     * Only a RESULT_OK answer to the edit request reloads the page. If the result carries no id,
     * loadProject falls back to the original argument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ReceiveEditFromPicture && resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra(ID)
            loadProject(id)
        }
    }

    /**
     * Row holders that keep the generated bindings, so the adapters can set data without looking
     * up views.
     */
    class VH(val binding:ItemSetMealPictureBinding): RecyclerView.ViewHolder(binding.root)
    class VHLabel(val binding:ItemLabelPictureBinding): RecyclerView.ViewHolder(binding.root)
}
