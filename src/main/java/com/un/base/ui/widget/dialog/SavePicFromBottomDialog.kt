/*
 * Bottom-anchored frameless dialog offering save-to-album, share and cancel. Each button dismisses
 * the dialog and then forwards to an optional SavePicInterface. Every callback uses a safe call,
 * so with no interface set the buttons only dismiss. The needShare flag, set through fetchImgUrl,
 * controls whether the share button appears. It is read only in onCreateView, so it must be set
 * before the view is created for it to apply.
 */
package com.un.base.ui.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.un.base.R

class SavePicFromBottomDialog : DialogFragment() {

    private var savePicInterface: SavePicInterface? = null
    /**
     * Changing this after the view exists does not update the share button's visibility.
     */
    private var needShare = false
    fun setSavePicInterface(savePicInterface: SavePicInterface?) {
        this.savePicInterface = savePicInterface
    }

    fun getSavePicInterface(): SavePicInterface? = savePicInterface

    /**
     * Only stores the flag; nothing is fetched here.
     */
    fun fetchImgUrl(needShare: Boolean) {
        this.needShare = needShare
    }

    interface SavePicInterface {
        fun share()
        fun saveToAlbum()
        fun cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rv = inflater.inflate(R.layout.dialog_frag_bottom_pic, container, false)
        val saveAlbumBtn = rv.findViewById<TextView>(R.id.save_pic_album)!!
        val cancelBtn = rv.findViewById<TextView>(R.id.save_pic_cancel)!!
        val shareBtn = rv.findViewById<TextView>(R.id.share_pic_album)!!
        // GONE removes the share button from the layout entirely, so it takes no space.
        shareBtn.visibility = if (needShare) View.VISIBLE else View.GONE
        shareBtn.setOnClickListener(@Suppress("UNUSED_ANONYMOUS_PARAMETER") View.OnClickListener {
            // In each handler, dismiss comes first and the listener is called after it.
            dismiss()
            savePicInterface?.share()
        })
        saveAlbumBtn.setOnClickListener(@Suppress("UNUSED_ANONYMOUS_PARAMETER") View.OnClickListener {
            dismiss()
            savePicInterface?.saveToAlbum()
        })
        cancelBtn.setOnClickListener(@Suppress("UNUSED_ANONYMOUS_PARAMETER") View.OnClickListener {
            dismiss()
            savePicInterface?.cancel()
        })
        return rv
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // Only the gravity is changed here. The width is left to the style, unlike in ListDialog,
        // which sets it to screen width.
        window?.setGravity(Gravity.BOTTOM)
    }
}
