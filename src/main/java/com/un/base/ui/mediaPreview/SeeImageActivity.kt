/*
 * Full-screen image viewer: the companion start methods pack PreviewImageInfo entries into a
 * parcelable array extra "data" with a "current" index, and initView reads them back into a
 * ViewPager. Each page inflates its own view and loads the entry's URL with Glide, adding a
 * watermark transform when the entry asks for one. The page records the loaded drawable in a
 * per-page reference. For entries marked for saving, a long press opens a dialog, requests storage
 * permissions, then passes that drawable to the view model. Tapping layDel always finishes the
 * activity.
 */
package com.un.base.ui.mediaPreview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.un.base.R
import com.un.base.databinding.ActivitySeeImageBinding
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.dialog.ListDialog
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil
import kotlin.jvm.internal.Ref
import unnamed.getStoragePermissions

class SeeImageActivity : BaseActivity<ActivitySeeImageBinding>() {
    companion object {
        /**
         * The path is a String, so this resolves to the String vararg overload and opens one page
         * with no watermark and no save option.
         */
        fun start(path: String, context: Context) {
            start(context,0,path)
        }

        /**
         * The array is stored as a Parcelable array under "data"; initView reads these same two
         * keys back, so the names must stay in step.
         */
        fun start(context: Context, current: Int = 0, vararg previewImageInfo: PreviewImageInfo) {
            val intent = Intent(context, SeeImageActivity::class.java)
            intent.putExtra("data", previewImageInfo)
            intent.putExtra("current", current)
            context.startActivity(intent)
        }

        /**
         * Each path becomes an entry with default flags; for example, start(ctx, 1, a, b) opens
         * two pages and shows b first.
         */
        fun start(context: Context, current: Int = 0, vararg paths: String) {
            val arr = paths.map {
                PreviewImageInfo(it)
            }.toTypedArray()
            start(context,current,*arr)
        }

        /**
         * Field order here sets the parcel layout: url, watermarkText, isWatermark, isSave.
         */
        data class PreviewImageInfo(
            val url: String,
            val watermarkText: String? = null,
            val isWatermark: Boolean = false,
            val isSave: Boolean = false
        ) : Parcelable {

            /**
             * Reads fields in exactly the order writeToParcel writes them; a null url becomes an
             * empty string, and each flag is decoded from one byte.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(watermarkText)
                // Booleans are written as one byte, 1 or 0, and any non-zero byte reads back as
                // true.
                parcel.writeByte(if (isWatermark) 1 else 0)
                parcel.writeByte(if (isSave) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<PreviewImageInfo> {
                override fun createFromParcel(parcel: Parcel): PreviewImageInfo {
                    return PreviewImageInfo(parcel)
                }

                override fun newArray(size: Int): Array<PreviewImageInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * The view model is created on first access to vm, which happens only when a save is granted.
     */
    private val viewModelLazy = lazy {
        viewModelProvider.get(SeeImageViewModel::class.java)
    }
    val vm: SeeImageViewModel by viewModelLazy

    @SuppressLint("CheckResult")
    override fun initData() = Unit


    @SuppressLint("CheckResult")
    override fun initView() {
        // If the extra is missing, data is null, no adapter is set and only the layDel handler is
        // installed.
        val data = intent.getParcelableArrayExtra("data")?.map {
            it as PreviewImageInfo
        }

        data?.apply {
            ui.vpImages.adapter = object : PagerAdapter() {
                override fun getCount(): Int {
                    return this@apply.size
                }

                override fun isViewFromObject(view: View, obj: Any): Boolean {
                    // Each page key is the inflated view itself, the same object instantiateItem
                    // returns and destroyItem removes.
                    return view == obj
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val inflater = LayoutInflater.from(this@SeeImageActivity)
                    val view = inflater.inflate(R.layout.item_see_image, container, false)
                    val imageView = view.findViewById<ImageView>(R.id.ivImage)!!
                    // Holds the loaded drawable so a long press can save it
                    val imageViewDrawable = Ref.ObjectRef<Drawable?>()

                    if(this@apply[position].isSave){
                        // Until Glide delivers a drawable, a long press shows nothing, but it
                        // still returns true and consumes the event.
                        imageView.setOnLongClickListener {
                            val drawable = imageViewDrawable.element
                            if(drawable!=null){
                                val d = ListDialog(arrayOf(ListDialog.StringItem("保存到相册"))) {
                                    // Saving runs only after the storage permissions are granted;
                                    // on denial, a toast shows the permission_deny string.
                                    PermissionsUtil.requestPermission(this@SeeImageActivity,object:PermissionListener{
                                        override fun permissionGranted(permission: Array<out String>) {
                                            vm.saveImageToSystemAlbum(drawable)
                                        }

                                        override fun permissionDenied(permission: Array<out String>) {
                                            ToastUtil.show(this@SeeImageActivity,getString(R.string.permission_deny))
                                        }

                                    },*getStoragePermissions())
                                }
                                d.show(supportFragmentManager)
                            }
                            true
                        }
                    }

                    val glideRequest = GlideApp.with(container).load(this@apply[position].url)
                    // The watermark is drawn using this entry's watermarkText, which may be null.
                    if(this@apply[position].isWatermark){
                        val watermarkText = this@apply[position].watermarkText
                        val watermarkTransform = WatermarkTransform(inflater,watermarkText)
                        glideRequest
                            .transform(watermarkTransform)
                    }
                    glideRequest.listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on with its default failure handling;
                            // the drawable reference stays null, so saving is unavailable.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Keeps the delivered drawable, after any transform, so a save stores
                            // what is shown; returning false lets Glide still set it into the
                            // view.
                            imageViewDrawable.element = resource
                            return false
                        }
                    }).into(imageView)
                    // The adapter must attach the page itself; destroyItem detaches it when the
                    // pager discards that position.
                    container.addView(view)
                    return view
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(`object` as View)
                }
            }
            // Selects the starting page from "current", which defaults to 0.
            ui.vpImages.currentItem = intent.getIntExtra("current", 0)

            // Only with exactly one image does a tap on the root view close the viewer.
            if(this.size==1){
                ui.root.onClick {
                    finish()
                }
            }
        }

        // Registered even when no data arrived, so the viewer can always be closed.
        ui.layDel.onClick {
            finish()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_see_image
    }

}
