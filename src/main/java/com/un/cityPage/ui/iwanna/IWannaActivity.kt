/*
 * Lets a user attach images or one video, enter a title and body, keep up to three set-meal
 * entries, and publish them through IWannaViewModel. initView reads the intent extras, passes the
 * type and project id to the view model, then reacts to each publishingWorksLiveData emission by
 * binding the form, the file grid, the set-meal list and the confirm button. The works object, the
 * file grid and the set-meal adapter share the same lists, so edits in the UI change that object
 * directly. On confirm, a location is obtained first. submitWorks then validates the form, copies
 * it into the works, asks for tags and areas, and submits. onDestroy writes the text fields back
 * and asks the view model to save a cache.
 */
package com.un.cityPage.ui.iwanna

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.un.base.ui.mediaPreview.SeeImageActivity
import com.un.base.ui.mediaPreview.SeeVideoActivity
import com.un.base.utils.LocationUtil
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.itemCheck
import com.un.cityPage.R
import com.un.cityPage.databinding.ActivityIwannaBinding
import com.un.cityPage.databinding.ItemAddSetMealBinding
import com.un.cityPage.databinding.ItemIwannaBinding
import com.un.cityPage.http.bean.FileUrl
import com.un.cityPage.http.bean.PublishingWorks
import com.un.cityPage.http.bean.SetMeal
import com.un.cityPage.ui.dialog.CityTipsDialog
import com.un.cityPage.ui.dialog.SelectTagDialog
import com.un.cityPage.ui.dialog.SetMealDialog
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startUrlActivity
import com.un.utils_.toast
import java.util.ArrayList

class IWannaActivity : BaseActivity<ActivityIwannaBinding>() {
    companion object {
        /**
         * Intent extra keys read in initView.
         */
        const val TYPE = "type"
        const val Project_Id = "project_id"
        const val User_Type = "user_type"
        /**
         * Values for the TYPE extra; any other value falls into the else branches, which give a
         * file limit of 1.
         */
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        const val ON_END_START_URL = "onEndStartUrl"
    }

    /**
     * Set by the publishingWorksLiveData observer, which is also where the confirm button that
     * leads to submitWorks is wired; onDestroy checks isInitialized because the activity can close
     * before any emission.
     */
    private lateinit var publishingWorks: PublishingWorks
    /**
     * Filled early for merchants, otherwise fetched when confirm is pressed; submitWorks is only
     * reached once it is non-null.
     */
    private var location: AMapLocation? = null
    private val viewModel: IWannaViewModel by lazy {
        viewModelProvider.get(IWannaViewModel::class.java)
    }
    private val adapter: SetMealAdapter by lazy {
        SetMealAdapter(R.layout.item_add_set_meal)
    }

    var type = TYPE_IMAGE
    /**
     * Total file capacity; the picker asks for maxSize minus files already held, e.g. 9 - 3 = 6
     * more images.
     */
    var maxSize = 9
    var onEndStartUrl: String? = null

    /**
     * Rows for set meals; its data is the same list stored in works.setMealList, so deleting a row
     * also removes that meal from the works.
     */
    class SetMealAdapter(layId: Int) : BaseQuickAdapter<SetMeal, BaseViewHolder>(layId) {

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Binds once per holder so convert can fetch the binding with getBinding.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: SetMeal) {
            val binding: ItemAddSetMealBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.setSetMeal(item)
            binding?.ivDel?.onClick {
                // Position is looked up while the item is still in data, before it is removed.
                val position = getItemPosition(item)
                data.remove(item)
                notifyItemRemoved(position)
            }
        }

    }

    /**
     * Inflates a thumbnail for one file into glFiles and keeps the fileNum counter equal to
     * fileUrls.size.
     */
    private fun addFileItem(fileUrl: FileUrl, fileUrls: ArrayList<FileUrl>) {
        val binding = DataBindingUtil.inflate<ItemIwannaBinding>(
            LayoutInflater.from(this),
            R.layout.item_iwanna,
            ui.glFiles,
            false
        )
        // insert in front of the trailing add button
        ui.glFiles.addView(binding.root, ui.glFiles.childCount - 1)
        // Images show their own URL, videos show their cover image.
        binding.url = if (type == TYPE_IMAGE) fileUrl.url
        else fileUrl.videoCover
        binding.root.onClick {
            when (type) {
                TYPE_IMAGE -> SeeImageActivity.start(fileUrl.url!!, this@IWannaActivity)
                TYPE_VIDEO -> SeeVideoActivity.start(fileUrl.url!!, fileUrl.videoCover!!, this@IWannaActivity)
            }
        }
        // In mode 2 an existing video cannot be deleted from the grid.
        if (viewModel.mode == 2 && type == TYPE_VIDEO) {
            binding.ivDel.visibility = View.GONE
        }
        // Deleting removes both the view and the list entry, so grid and works stay in step.
        binding.ivDel.onClick {
            ui.glFiles.removeView(binding.root)
            fileUrls.remove(fileUrl)
            ui.fileNum = fileUrls.size
        }
        ui.fileNum = fileUrls.size
    }

    private fun submitWorks() {
        // Nothing attached shows a type-specific toast and stops; an unknown type returns
        // silently.
        if (publishingWorks.fileUrlList.isEmpty()) {
            when (type) {
                TYPE_VIDEO -> "请添加视频"
                TYPE_IMAGE -> "请至少添加一张图片"
                else -> null
            }?.also {
                toast(it)
            }
            return
        }
        // The block runs only when both the title and the content are non-empty.
        check(
            isNotEmpty(itemCheck { ui.title }, "请先添加标题"),
            isNotEmpty(itemCheck { ui.content }, "请先添加正文")
        ) {
            // location is non-null here because confirm only calls this after a location is known.
            publishingWorks.lat = location?.latitude.toString()
            publishingWorks.lng = location?.longitude.toString()
            publishingWorks.address = location?.address
            publishingWorks.cityCode = location?.adCode
            publishingWorks.title = ui.title
            publishingWorks.text = ui.content
            // The dialog opens with the current tag and area selections; null results are stored
            // as empty lists.
            SelectTagDialog(
                viewModel.userType,
                publishingWorks.tagIdList,
                publishingWorks.areaIdList
            ) { tagIdList, areaIdList ->
                publishingWorks.tagIdList = tagIdList ?: emptyList()
                publishingWorks.areaIdList = areaIdList ?: emptyList()
                when (viewModel.mode) {
                    // Mode 1 starts the submit and closes at once without waiting for the result.
                    1 -> {
                        viewModel.submit()
                        finish()
                    }
                    2 -> {
                        // Mode 2 waits for the returned id; the optional URL is percent-encoded so
                        // it survives as one query parameter.
                        viewModel.submit().observe(this) { s ->
                            onEndStartUrl?.also {
                                startUrlActivity("/web?url=" + Uri.encode(it))
                            }
                            // A result is only set when an id came back; the screen closes either
                            // way.
                            if (!s.isNullOrEmpty()) {
                                val intent = Intent()
                                when (type) {
                                    TYPE_IMAGE -> intent.putExtra("opusID", s)
                                    TYPE_VIDEO -> intent.putExtra("opusID", s)
                                }
                                setResult(Activity.RESULT_OK, intent)
                            }
                            finish()
                        }
                    }
                }
            }.show(supportFragmentManager)
        }
    }

    /**
     * Adds views for the given files and wires the add button to append new picks to the same
     * list.
     */
    private fun pickFiles(fileUrls: ArrayList<FileUrl>) {
        fileUrls.forEach {
            addFileItem(it, fileUrls)
        }
        ui.ivAdd.onClick {
            when (type) {
                // Requests only the remaining capacity.
                TYPE_IMAGE -> TakePhotoUtil.takePhotoZIP(this@IWannaActivity, maxSize - fileUrls.size)
                    .observe(this@IWannaActivity) {
                        it.forEach { jpg ->
                            val fileUrl = FileUrl(
                                mimeType = "image",
                                url = jpg.path
                            )
                            fileUrls.add(fileUrl)
                            addFileItem(fileUrl, fileUrls)
                        }
                    }
                // Asks for a single video with a limit of 1000 * 120L = 120000; only the first
                // returned entry is used.
                TYPE_VIDEO -> TakePhotoUtil.takeVideo(this@IWannaActivity, 1, 1000 * 120L)
                    .observe(this@IWannaActivity) {
                        if (it.isNotEmpty()) {
                            val info = it[0]
                            val fileUrl = FileUrl(
                                mimeType = "video",
                                url = info.filePath,
                                videoCover = info.coverPath
                            )
                            fileUrls.add(fileUrl)
                            addFileItem(fileUrl, fileUrls)
                        }
                    }
                else -> null
            }
        }
    }

    override fun initView() {
        // Missing extra defaults to user type 2.
        viewModel.userType =
            intent.getIntExtra(
                User_Type,
                2
            )
        type = intent.getIntExtra(TYPE, TYPE_IMAGE)
        onEndStartUrl = intent.getStringExtra(ON_END_START_URL)
        viewModel.initData(type, intent.getStringExtra(Project_Id))
        maxSize = when (type) {
            TYPE_IMAGE -> 9
            TYPE_VIDEO -> 1
            else -> 1
        }
        // When a cached draft exists, the dialog lets the user discard it or load it.
        viewModel.isCache.observe(this) {
            if (it) {
                CityTipsDialog(viewModel::noCaching, viewModel::useCaching)
                    .show(supportFragmentManager)
            }
        }
        ui.rvSetMealList.adapter = adapter
        ui.rvSetMealList.layoutManager = LinearLayoutManager(this)
        viewModel.publishingWorksLiveData.observe(this) { works ->
            ui.isMerchant = works.userType == 1
            if (ui.isMerchant == true) {
                LocationUtil().start(this, true).observe(this) {
                    location = it
                }
            }
            publishingWorks = works
            ui.fileNum = 0
            ui.fileMax = maxSize
            // The copy is assigned back to works.fileUrlList below, so the grid and the works
            // object share one mutable list.
            val fileUrls = ArrayList<FileUrl>(works.fileUrlList)
            pickFiles(fileUrls)
            ui.isTypeImage = type == TYPE_IMAGE
            ui.title = works.title ?: ""
            ui.content = works.text ?: ""
            works.fileUrlList = fileUrls
            // Same sharing for set meals: adapter data, the setMeals list and works.setMealList
            // are one list.
            val setMeals = ArrayList(works.setMealList)
            works.setMealList = setMeals
            adapter.setNewInstance(setMeals)

            ui.tvAddSetMeal.onClick {
                // Caps the list at three meals; the new one is appended and only that row is
                // refreshed.
                if (setMeals.size >= 3) {
                    toast("最多可以添加3个套餐")
                } else {
                    SetMealDialog(null) {
                        setMeals.add(it)
                        adapter.notifyItemInserted(setMeals.size - 1)
                    }.show(supportFragmentManager)
                }
            }
            // Editing replaces the meal at the tapped index in the shared list.
            adapter.setOnItemClickListener { _, _, i ->
                SetMealDialog(adapter.data[i]) {
                    setMeals[i] = it
                    adapter.notifyItemChanged(i)
                }.show(supportFragmentManager)
            }

            ui.btnConfirm.onClick {
                // Without a location, shows loading and waits for one; a null result only hides
                // loading and nothing is submitted.
                if (location == null) {
                    loading.showLoading()
                    LocationUtil().start(this@IWannaActivity, true).observe(this@IWannaActivity) {
                        loading.hideLoading()
                        it?.also {
                            location = it
                            submitWorks()
                        }
                    }
                } else {
                    submitWorks()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun setLayoutId() = R.layout.activity_iwanna

    /**
     * Text typed since the last submit is copied into the works before the cache is saved.
     */
    override fun onDestroy() {
        if (this::publishingWorks.isInitialized) {
            publishingWorks.title = ui.title
            publishingWorks.text = ui.content
        }
        // Called whether or not the works were ever loaded.
        viewModel.saveCache()
        super.onDestroy()
    }
}
