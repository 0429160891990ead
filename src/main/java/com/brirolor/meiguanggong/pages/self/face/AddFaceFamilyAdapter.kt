/*
 * Binds a possibly null list of family faces to rows, each showing a circle-cropped image loaded
 * by Glide and a name. Tapping a row starts `FaceFamilyShowActivity` for result with request code
 * 17. It passes that entry's `nonInductive` flag, `faceUrl` and `id`, and the hosting activity
 * receives the result.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.UNServiceFaceFamily
import com.brirolor.meiguanggong.databinding.AdapterAddFamilyFaceBinding
import com.un.base.network.http.GlideApp
import com.un.mvvm.ui.util.onClick

class AddFaceFamilyAdapter(
    val context: Context, val familyDatas:
    MutableList<UNServiceFaceFamily.UNServiceFamilyData>?
) :
    RecyclerView.Adapter<AddFaceFamilyAdapter.AddFaceFamilyViewHolder>() {


    override fun getItemCount(): Int {
        // A null list reports zero rows, so nothing is bound.
        return familyDatas?.size ?: 0
    }

    override fun onBindViewHolder(holder: AddFaceFamilyViewHolder, position: Int) {
        if (familyDatas != null) {
            // The app icon is shown while loading and also when loading fails or the URL is
            // unusable.
            GlideApp.with(context)
                .load(familyDatas[position].faceUrl)
                .placeholder(R.drawable.ic_app_icon).error(R.drawable.ic_app_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.adapterAddFamilyFaceBinding.familyFaceImg)
            holder.adapterAddFamilyFaceBinding.familyFaceName.text = familyDatas[position].name
            // The listener is replaced on each bind and reads `familyDatas[position]` using the
            // position captured at bind time.
            holder.itemView.onClick {
                val intent =
                    Intent(this.context, FaceFamilyShowActivity::class.java)
                // The extra key "NoFeelingSwitch" carries the entry's `nonInductive` value.
                intent.putExtra("NoFeelingSwitch", familyDatas[position].nonInductive)
                intent.putExtra("url", familyDatas[position].faceUrl)
                intent.putExtra("familyId", familyDatas[position].id)
                (this.context as FragmentActivity).startActivityForResult(
                    intent,
                    17
                )

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddFaceFamilyViewHolder {
        // Passing false for attach lets `RecyclerView` add the row itself.
        return AddFaceFamilyViewHolder(
            AdapterAddFamilyFaceBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class AddFaceFamilyViewHolder( val adapterAddFamilyFaceBinding: AdapterAddFamilyFaceBinding) :
        RecyclerView.ViewHolder(adapterAddFamilyFaceBinding.root)
}
