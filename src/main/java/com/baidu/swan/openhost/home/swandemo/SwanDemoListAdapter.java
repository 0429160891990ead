/*
 * Binds SwanDemo entries to item_swan_demo rows and launches a demo when its row is tapped. The
 * category decides both the icon and the scheme path: SWAN_GAME uses the game icon and the
 * swangame path, and every other value uses the app icon and the swan path. setSwanDemoList
 * replaces the data and rebinds all rows.
 */
package com.baidu.swan.openhost.home.swandemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.searchbox.unitedscheme.SchemeConfig;
import com.baidu.swan.facade.launcher.SwanAppLaunchHelper;
import com.baidu.swan.openhost.R;

import java.util.List;

/**
 * Swan demo list adapter
 */
public class SwanDemoListAdapter extends RecyclerView.Adapter<SwanDemoListAdapter.ViewHolder> {
    private Context mContext;
    private List<SwanDemo> mSwanDemoList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mSwanCategory;
        private TextView mSwanDemoName;

        public ViewHolder(View itemView) {
            super(itemView);
            mSwanCategory = (ImageView) itemView.findViewById(R.id.img_swan_category);
            mSwanDemoName = (TextView) itemView.findViewById(R.id.txt_swan_app_name);
        }
    }

    public SwanDemoListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Zero until setSwanDemoList supplies a list.
        return mSwanDemoList != null ? mSwanDemoList.size() : 0;
    }

    public void setSwanDemoList(List<SwanDemo> swanDemoList) {
        mSwanDemoList = swanDemoList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SwanDemoListAdapter.ViewHolder viewHolder, int i) {
        final SwanDemo swanDemo = mSwanDemoList.get(i);
        viewHolder.mSwanDemoName.setText(swanDemo.getName());
        // Only SWAN_GAME gets the game icon; SWAN_APP and any unknown category show the app icon.
        viewHolder.mSwanCategory.setImageResource(swanDemo.getCategory() == SwanDemo.SWAN_GAME
                ? R.drawable.ic_swan_game
                : R.drawable.ic_swan_app);
        // Set again on every bind, since a recycled holder would otherwise launch the previous
        // row's demo.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scheme is the configured head plus ://swangame/ or ://swan/ and the app id.
                // For a game with app id abc, the result is the head followed by ://swangame/abc.
                String demoAppScheme = swanDemo.getCategory() == SwanDemo.SWAN_GAME
                        ? String.format(SchemeConfig.getSchemeHead() + "://swangame/%s", swanDemo.getAppId())
                        : String.format(SchemeConfig.getSchemeHead() + "://swan/%s", swanDemo.getAppId());
                SwanAppLaunchHelper.launch(demoAppScheme);
            }
        });
    }

    @Override
    public SwanDemoListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_swan_demo, viewGroup, false);
        return new ViewHolder(v);
    }
}
