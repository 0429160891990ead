/*
 * Builds a home-page header with three parts: an auto-advancing banner pager with dot indicators,
 * a paged grid of app entries with its own dots, and a clickable house label. Callers fill it
 * through setBannerAd and setAPP. Taps on banners, grid items and the label all go to one
 * OnHeadViewListener. The banner timer and the banner page callbacks share currentPos: each tick
 * advances it and moves the pager, and when that scroll settles the next tick is posted. Set the
 * listener before setBannerAd, because the banner adapter keeps the listener it had at that
 * moment, while grid and label taps read the field at tap time.
 */
package com.brirolor.meiguanggong.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.adapter.MainAppAdapter;
import com.brirolor.meiguanggong.bean.BannerBean;
import com.brirolor.meiguanggong.utils.AsyncImageLoader;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class MainPageHeaderView extends LinearLayout implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private LinearLayout positionLayout;
    // 位置点集合
    private ArrayList<ImageView> posImageViews;
    // 当前位置
    private int currentPos;
    /**
     * Pager whose pages are the GridViews built by setAPP; setFunctionHeight fixes its height from
     * the first page.
     */
    private ViewPager functionVP;
    private LinearLayout functionVPBJ;
    /**
     * Dots for the app pager, one per page; they are only filled when there is more than one page.
     */
    private ArrayList<ImageView> posFunctions;
    /**
     * Items per app page. It is a float so that list.size() / pageSize keeps its fraction for
     * Math.ceil; it has to match line * colNum, which setAPP uses to slice the list.
     */
    private float pageSize = 8;
    // 房屋
    private TextView housePos;
    private ArrayList<MainAppItem> list;
    // 应用视图列表
    private ArrayList<GridView> app_GridViews;
    /**
     * Rows per app page; with colNum this gives 2 * 4 = 8 items per page.
     */
    private int line = 2;
    private int colNum = 4;
    /**
     * Receives banner, app-item and house taps; while null, those taps are ignored.
     */
    private OnHeadViewListener listener;

    private Context context;

    public MainPageHeaderView(Context context) {
        this(context, null);
    }

    public MainPageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainPageHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates the header layout, keeps references to its children and adds it as this layout's
     * only child. Both dot lists are created here so setBannerAd and setAPP can clear them without
     * null checks.
     */
    private void init(Context c) {
        posImageViews = new ArrayList<>();
        posFunctions = new ArrayList<>();
        context = c;
        View v = LayoutInflater.from(c)
                .inflate(R.layout.view_mainpagehead, null);
        viewPager = (ViewPager) v.findViewById(R.id.viewPager);
        positionLayout = (LinearLayout) v.findViewById(R.id.positionLayout);
        housePos = (TextView) v.findViewById(R.id.housePos);
        housePos.setOnClickListener(this);
        functionVP = (ViewPager) v.findViewById(R.id.functionVP);
        functionVP.setOverScrollMode(View.OVER_SCROLL_NEVER);
        functionVPBJ = (LinearLayout) v.findViewById(R.id.functionVPBJ);
        addView(v);
    }
    
    /**
     * A null or empty name leaves the label's current text and visibility unchanged, because the
     * label is only made visible for a non-empty name.
     */
    public void setHouseName(String name){
    	if(StringUtils.isNotEmpty(name)){
    		//可能存在null字符串，替换成空串
    		String s = name.replace("null", "");
    		housePos.setText(s);
    		housePos.setVisibility(View.VISIBLE);
    	}
    }

    /**
     * Grid and house taps see this listener at once; banner taps only see it after the next
     * setBannerAd.
     */
    public void setOnItemClickListener(OnHeadViewListener l) {
        listener = l;
    }

    /**
     * Rebuilds the banner: one dot per entry with the first focused, a fresh adapter, and the
     * timer restarted. currentPos is reset to 0 so the first tick moves to page 1.
     */
    public void setBannerAd(ArrayList<BannerBean> data) {
        posImageViews.clear();
        positionLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 10;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            if (i == 0) {
                imageView.setImageResource(R.drawable.banner_dian_focus);
            } else {
                imageView.setImageResource(R.drawable.banner_dian_blur);
            }
            positionLayout.addView(imageView);
            posImageViews.add(imageView);
        }
        currentPos = 0;
        BannerAdapter adapter = new BannerAdapter(data, context);
        adapter.setListener(listener);
        viewPager.setAdapter(adapter);
        // This view handles the page changes, keeping the dots and currentPos in step and
        // reposting the timer whenever scrolling settles.
        viewPager.setOnPageChangeListener(this);
        // Starts the 3 s wait. The tick does not repost itself, so the loop goes on only through
        // onPageScrollStateChanged.
        startTask();
    }

    /**
     * Splits the app items into pages of line * colNum entries, shows each page in its own
     * GridView and puts them in the function pager. A null or empty list returns without touching
     * the current pages.
     */
    public void setAPP(ArrayList<MainAppItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        app_GridViews = new ArrayList<GridView>();
        // 循环创建View
        // 计算出分页数
        int page = (int) Math.ceil(list.size() / pageSize);
        for (int i = 0; i < page; i++) {
        	// li is final because the tap handler below reads it to map a grid position to its
        	// item.
        	final ArrayList<MainAppItem> li = new ArrayList<>();
            GridView gv = new GridView(context);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            gv.setLayoutParams(params);
            gv.setNumColumns(colNum);
            gv.setVerticalScrollBarEnabled(true);
            gv.setOverScrollMode(OVER_SCROLL_NEVER);
            //设置item选中时的背景透明 
            gv.setCacheColorHint(0);
            Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
            gv.setSelector(transparent);
            // The last page takes the rest of the list, and every other page takes exactly colNum
            // * line items from colNum * i * line. For 19 items the pages hold indices 0-7, 8-15
            // and 16-18.
            if (i == page - 1) {
                li.addAll(list.subList(colNum * i * line, list.size()));
            } else {
                li.addAll(list.subList(colNum * i * line, colNum * i * line
                        + colNum * line));
            }
            MainAppAdapter adapter = new MainAppAdapter(li,4);
            gv.setAdapter(adapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The listener field is read at tap time, so a listener set after setAPP still
                    // gets these taps.
                    if (listener != null) {
                        listener.onSelectFunction(li.get(position));
                    }
                }
            });
            app_GridViews.add(gv);
        }
        // 设置适配器
        functionVP.setAdapter(new FunctionAdapter(app_GridViews));
        // Only the first page is measured, so every page gets the height of the first page.
        setFunctionHeight(app_GridViews.get(0));
        functionVP.setVisibility(View.VISIBLE);
        // With a single page there are no dots and no page listener is attached.
        if (page > 1) {
            posFunctions.clear();
            functionVPBJ.removeAllViews();
            functionVPBJ.setVisibility(View.VISIBLE);
            for (int i = 0; i < page; i++) {
                ImageView imageView = new ImageView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = 10;
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                if (i == 0) {
                    imageView.setImageResource(R.drawable.ico_appselect);
                } else {
                    imageView.setImageResource(R.drawable.ico_appunselect);
                }
                functionVPBJ.addView(imageView);
                posFunctions.add(imageView);
            }
            functionVP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < posFunctions.size(); i++) {
                        if (i == position) {
                            posFunctions.get(i).setImageResource(
                                    R.drawable.ico_appselect);
                        } else {
                            posFunctions.get(i).setImageResource(
                                    R.drawable.ico_appunselect);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
    
    /**
     * Gives the grid, and then the function pager, a fixed height. That height is the sum of one
     * measured item per row, and the pager also gets its top and bottom padding. A GridView
     * without an adapter is left unchanged.
     */
    private void setFunctionHeight(GridView listView) {
      //获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        //固定列宽，有多少列
        int col = colNum;
        int totalHeight = 0;
        //i每次加上列数
        for (int i = 0,len = listAdapter.getCount();i<len; i+=col) {
            //获取listview的每一个item
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            //获取item的高度和
            totalHeight += listItem.getMeasuredHeight();
        }

        //获取listview的布局参数
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        //设置高度
        params.height = totalHeight;
        //设置参数
        listView.setLayoutParams(params);
        
        ViewGroup.LayoutParams params1 = functionVP.getLayoutParams();
        params1.height = functionVP.getPaddingTop() + totalHeight+ functionVP.getPaddingBottom();
        functionVP.setLayoutParams(params1);
        
    }

    /**
     * Serves the prebuilt GridViews as pages. The same instances are added and removed each time,
     * so each GridView is both the page view and the key that isViewFromObject compares by
     * identity.
     */
    class FunctionAdapter extends PagerAdapter {
        private ArrayList<GridView> app_GridViews;

        public FunctionAdapter(ArrayList<GridView> app_GridViews) {
            this.app_GridViews = app_GridViews;
        }

        @Override
        public int getCount() {
            return app_GridViews == null ? 0 : app_GridViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(app_GridViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(app_GridViews.get(position), 0);
            return app_GridViews.get(position);
        }

    }

    /**
     * Creates a new full-size ImageView for each banner page and loads its image asynchronously,
     * with a default placeholder. Taps report the page position to the listener given through
     * setListener.
     */
    class BannerAdapter extends PagerAdapter {
        private ArrayList<BannerBean> data;
        private ArrayList<ImageView> images;
        private Context mContext;
        private OnHeadViewListener listener;

        public BannerAdapter(ArrayList<BannerBean> data, Context mContext) {
            this.data = data;
            this.mContext = mContext;
            images = new ArrayList<>();
        }

        public void setListener(OnHeadViewListener l) {
            listener = l;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view and drops it from the image list kept next to the container.
            container.removeView((View) object);
            images.remove(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            BannerBean bean = data.get(position);
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AsyncImageLoader
                    .loadImage(bean.getImage(),
                            R.drawable.main_banner_default,
                            imageView);
            container.addView(imageView);
            images.add(imageView);
            // position is captured per page, so each image reports its own index.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickBannerItem(position);
                    }
                }
            });
            return imageView;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPos = position;
        for (int i = 0; i < posImageViews.size(); i++) {
            if (i == position) {
                posImageViews.get(i).setImageResource(
                        R.drawable.banner_dian_focus);
            } else {
                posImageViews.get(i).setImageResource(
                        R.drawable.banner_dian_blur);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Each settled scroll restarts the 3 s wait, whether it came from a swipe or from the
        // timer's own setCurrentItem, so a swipe pushes the next automatic move back.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            startTask();
        }
    }

    /**
     * Cancels any pending tick before posting, so at most one tick is queued however often this
     * runs.
     */
    private void startTask() {
        stopTask();
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    private void stopTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * Bound to the thread that builds the view, so the ticks run on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Moves to the next banner and wraps to 0 after the last dot; with 3 banners currentPos goes
     * 1, 2, 0, 1.
     */
    private Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            if ((++currentPos) >= posImageViews.size()) {
                currentPos = 0;
            }
            viewPager.setCurrentItem(currentPos);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.housePos:
                onChangeHouse();
                break;
        }
    }

    /**
     * 选择房屋
     */
    private void onChangeHouse() {
        // Forwards to onSelectHouse when a listener is set; otherwise the tap does nothing.
        if (listener != null) {
            listener.onSelectHouse();
        }
    }
}
