/*
 * Binds FunSample entries to item_fun_sample rows in a RecyclerView and forwards taps. The owner
 * calls setFunSampleList to supply data, which rebinds every row, and setSampleClickListener to
 * receive taps. Each tap reports the sample's id rather than its list position, so the listener
 * picks the action by id.
 */
package com.baidu.swan.openhost.home.funsample;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.swan.openhost.R;

import java.util.List;

/**
 * Fun sample adapter
 */
public class FunSampleAdapter extends RecyclerView.Adapter<FunSampleAdapter.ViewHolder> {
    private Context mContext;
    private List<FunSample> mFunSampleList;
    private OnFunSampleClickListener mSampleClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public ImageView mIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.img_fun_sample_icon);
            mName = (TextView) itemView.findViewById(R.id.txt_fun_sample_name);
        }
    }

    public FunSampleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Reports zero while no list has been set, so the RecyclerView can be attached before the
        // data arrives.
        return mFunSampleList != null ? mFunSampleList.size() : 0;
    }

    public void setFunSampleList(List<FunSample> funSampleList) {
        mFunSampleList = funSampleList;
        // The whole list may have changed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setSampleClickListener(OnFunSampleClickListener sampleClickListener) {
        mSampleClickListener = sampleClickListener;
    }

    /**
     * 事件回调
     */
    public interface OnFunSampleClickListener {
        void onClick(int i, View view);
    }

    @Override
    public void onBindViewHolder(FunSampleAdapter.ViewHolder holder, int i) {
        final FunSample funSample = mFunSampleList.get(i);
        holder.mName.setText(funSample.getName());
        holder.mIcon.setImageResource(funSample.getIconRes());
        // A new listener is set on each bind because holders are recycled across positions. It
        // reads mSampleClickListener at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSampleClickListener != null) {
                    mSampleClickListener.onClick(funSample.getId(), holder.itemView);
                }
            }
        });
    }

    @Override
    public FunSampleAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fun_sample, viewGroup, false);
        return new FunSampleAdapter.ViewHolder(v);
    }

}
