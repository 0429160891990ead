/*
 * Hosts a ViewPager that shows one image per URL and, once started, moves to the next page every
 * CYCLE_MILLIS on the main thread. The adapter builds pages lazily: it creates an ImageView, has
 * the listener load the URL into it and forwards taps with the page position. A single
 * self-rescheduling runnable drives the turning. Attaching to a window resumes it if cycling was
 * started; detaching removes it but leaves that flag set.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 广告轮播: a pager of images that turns every few seconds; the listener loads each image and hears
 * taps.
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_MILLIS = 3000;
    private final ViewPager mAdvPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cycling;
    /**
     * Wraps from the last page to the first: with 3 images and page 2 showing, (2 + 1) % 3 gives
     * 0. With zero or one page it does not move but still reschedules, so the loop keeps running.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mAdvPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                mAdvPager.setCurrentItem((mAdvPager.getCurrentItem() + 1) % adapter.getCount());
            }
            handler.postDelayed(this, CYCLE_MILLIS);
        }
    };

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdvPager = new ViewPager(context);
        // The generated id gives the pager an id, which view state saving needs to key its state.
        mAdvPager.setId(View.generateViewId());
        addView(mAdvPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(final ArrayList<String> urls, final ImageCycleViewListener listener) {
        mAdvPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the page is created, so a tap reports that page's
                        // index whatever page the pager shows later.
                        listener.onImageClick(position, v);
                    }
                });
                listener.displayImage(urls.get(position), image);
                // The same view is added to the container and returned as the page key;
                // isViewFromObject matches it by identity and destroyItem removes it.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void startImageCycle() {
        cycling = true;
        // Removing first keeps at most one pending post, so repeated calls restart the delay
        // rather than making pages turn faster.
        handler.removeCallbacks(next);
        handler.postDelayed(next, CYCLE_MILLIS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startImageCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer while off-screen; cycling stays true, so reattaching restarts it through
        // onAttachedToWindow.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public ViewPager getmAdvPager() {
        return mAdvPager;
    }
}
