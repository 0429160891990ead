/*
 * Shows picked image paths as thumbnails with delete buttons, plus a trailing add tile while fewer
 * than Max_Size images exist. The path list is shared with the owner: a delete removes from it
 * directly, refreshes and then notifies through DeleteImgInterface. The add tile only reports the
 * click and the count of free slots, leaving the owner to add paths.
 */
package com.brirolor.meiguanggong.widgets.addRoom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brirolor.meiguanggong.R

class ImgRVAdapter(
    val context: Context,
    private val imgPaths: MutableList<String>,
    val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val Add_Img_Type = 0
        const val Img_Type = 1
        const val Max_Size = 1
    }

    interface DeleteImgInterface {
        fun deleteImg()
        fun onHolderItemClick(position: Int, imgSize: Int)
    }

    var deleteImgInterface: DeleteImgInterface? = null

    override fun getItemCount(): Int {
        // With Max_Size 1, an empty list gives one item, the add tile. One image also gives one
        // item, the thumbnail with no tile.
        return if (imgPaths.size >= Max_Size) imgPaths.size else imgPaths.size + 1
    }


    class PicRVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val feedback_pic_img: ImageView = itemView.findViewById<ImageView>(R.id.feedback_pic_img)!!
        val feedback_pic_del: ImageView = itemView.findViewById<ImageView>(R.id.feedback_pic_del)!!
    }


    class PicRVAddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val feedback_pic_add: ImageView = itemView.findViewById<ImageView>(R.id.feedback_pic_add)!!
    }


    /**
     * The add tile sits at the index just past the last path. When the list is full, that index is
     * beyond itemCount and never bound.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == imgPaths.size) {
            Add_Img_Type
        } else {
            Img_Type
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PicRVViewHolder) {
            val asBitmap = Glide.with(context).load(imgPaths[position])
                .placeholder(R.mipmap.ic_app_icon)
                .error(R.mipmap.ic_app_icon)
            asBitmap.into(holder.feedback_pic_img)
            holder.feedback_pic_del.setOnClickListener {
                // The removal uses the position at click time, and notifyDataSetChanged rebinds
                // every row, so the add tile returns once the list drops below Max_Size.
                imgPaths.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
                deleteImgInterface?.deleteImg()
            }
        } else if (holder is PicRVAddViewHolder) {
            holder.feedback_pic_add.setOnClickListener {
                // The second argument is 1 minus the image count, which is 1 while the tile shows
                // for an empty list. The position passed is the one captured at bind.
                deleteImgInterface?.onHolderItemClick(position, 1 - imgPaths.size)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than Img_Type inflates the add tile.
        return if (viewType == Img_Type) {
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.item_img_pic, parent, false)
            PicRVViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_feedback_pic_add, parent, false)
            PicRVAddViewHolder(inflate)
        }
    }
}
