/*
 * Binds a list of ShareItem entries to RecyclerView rows showing an icon and a title, and forwards
 * a row tap as that item's id to a single click listener. The list arrives through setShareItem,
 * which keeps the given reference and refreshes every row; until then the adapter reports zero
 * items.
 */
package com.baidu.swan.openhost.impl.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;

import java.util.List;

/**
 * 分享菜单Adapter
 */
public class ShareMenuAdapter extends RecyclerView.Adapter<ShareMenuAdapter.ViewHolder> {
    private Context mContext;
    private List<ShareItem> mShareItemList;
    private ShareMenuClickListener mClickListener;

    public ShareMenuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Returning zero while no list is set keeps onBindViewHolder, which reads the list
        // unguarded, from being called.
        return mShareItemList != null ? mShareItemList.size() : 0;
    }

    public void setClickListener(ShareMenuClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setShareItem(List<ShareItem> shareItemList) {
        mShareItemList = shareItemList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShareItem item = mShareItemList.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitleRes());
        // A new click listener is set on each bind and captures this position's item, so a
        // recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onShareMenuClick(item.getId());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attach false resolves the row's layout params against the
        // RecyclerView while leaving attachment to it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_menu, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    public interface ShareMenuClickListener {
        void onShareMenuClick(int menuId);
    }
}
