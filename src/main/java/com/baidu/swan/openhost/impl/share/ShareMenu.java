/*
 * Bottom-anchored, full-width share dialog that lists five share targets in a horizontal
 * RecyclerView above a cancel button. The AbsDialog constructor calls init, which finds the views,
 * builds the adapter and fills it; callers then set the cancel and item-click listeners. Both
 * paths dismiss the dialog first and then notify the matching listener, if one is set.
 */
package com.baidu.swan.openhost.impl.share;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享菜单
 */
public class ShareMenu extends AbsDialog {
    private RecyclerView mRecyclerView;
    private ShareMenuAdapter mMenuAdapter;
    private TextView mCancelBtn;
    private OnShareMenuCancelListener mMenuCancelListener;
    private ShareMenuAdapter.ShareMenuClickListener mMenuClickListener;

    /**
     * Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the window a sheet
     * across the bottom of the screen.
     */
    public ShareMenu(@NonNull Context context) {
        super(context, R.style.dialog, Gravity.BOTTOM, MATCH_PARENT, WRAP_CONTENT);
    }

    /**
     * List order is display order, so with the horizontal layout manager the ID_FORWARD entry is
     * leftmost and the ID_SINA_WEIBO entry rightmost.
     */
    private void setShareMenuItem() {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(ShareItem.ID_FORWARD,
                R.drawable.ic_share_forward,
                R.string.share_forward));
        list.add(new ShareItem(ShareItem.ID_WX_FRIEND,
                R.drawable.ic_share_weixin_friend,
                R.string.share_wx_friend));
        list.add(new ShareItem(ShareItem.ID_WX_TIME_LINE,
                R.drawable.ic_share_weixin_timeline,
                R.string.share_wx_timeline));
        list.add(new ShareItem(ShareItem.ID_BD_HI,
                R.drawable.ic_share_baiduhi,
                R.string.share_bd_hi));

        list.add(new ShareItem(ShareItem.ID_SINA_WEIBO,
                R.drawable.ic_share_sinaweibo,
                R.string.share_sina_weibo));
        mMenuAdapter.setShareItem(list);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_share_menu;
    }

    /**
     * Runs from the AbsDialog constructor, before this class's field initializers; the fields
     * above therefore carry no initializers, which would otherwise reset what this method assigns.
     */
    @Override
    public void init(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mCancelBtn = rootView.findViewById(R.id.btn_cancel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mMenuAdapter = new ShareMenuAdapter(mContext);
        mRecyclerView.setAdapter(mMenuAdapter);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mMenuCancelListener != null) {
                    mMenuCancelListener.shareMenuCancel();
                }
            }
        });
        mMenuAdapter.setClickListener(new ShareMenuAdapter.ShareMenuClickListener() {
            @Override
            public void onShareMenuClick(int id) {
                // Listeners are read at click time, so ones set after construction, as ShareHelper
                // does, still apply.
                dismiss();
                if (mMenuClickListener != null) {
                    mMenuClickListener.onShareMenuClick(id);
                }
            }
        });
        setShareMenuItem();
    }


    /**
     * Only the cancel button reaches this listener; a dismissal by outside touch or back press
     * calls neither listener.
     */
    public void setMenuCancelListener(OnShareMenuCancelListener menuCancelListener) {
        mMenuCancelListener = menuCancelListener;
    }

    public void setShareMenuClickListener(ShareMenuAdapter.ShareMenuClickListener menuClickListener) {
        mMenuClickListener = menuClickListener;
    }

    public interface OnShareMenuCancelListener {
        void shareMenuCancel();
    }
}
