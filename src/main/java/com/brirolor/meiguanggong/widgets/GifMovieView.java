/*
 * Plays an animated GIF decoded by android.graphics.Movie, loaded from the gif styled attribute or
 * from a setter. onMeasure computes one uniform scale that shrinks the movie to fit the measure
 * limits and stores the scaled size. onLayout uses that size to compute centering offsets, and
 * onDraw draws the frame at movieTime with that scale and those offsets. While not paused, each
 * draw first derives movieTime from the uptime clock and then, if the view is visible, asks for
 * another draw, so playback runs as a redraw loop. The visibility and screen-state callbacks keep
 * the visible flag current, which starts or stops that loop.
 */
package com.brirolor.meiguanggong.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.brirolor.meiguanggong.R;

/**
 * gif动态图片
 */
public class GifMovieView extends View {

    // gif资源id
    public int movieResId;
    // 显示gif
    public Movie movie;
    // 开始时间
    public long movieStartTime;
    // 当前播放时间
    public int movieTime = 0;
    // 缩放
    public float scale;
    // x,y偏移
    public float offsetX;
    public float offsetY;
    // 屏幕宽高
    public int screenWidth;
    public int screenHeight;
    // 宽高
    public int scaledWidth;
    public int scaledHeight;
    // 暂停
    public volatile boolean paused = false;
    // 可见
    public boolean visible = true;

    public GifMovieView(Context context) {
        this(context, null);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifMovieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr);
    }

    /**
     * Requires a non-null movie. The canvas is scaled, so the offsets are divided by scale to land
     * on the right view pixels. For example, offset 50 at scale 0.5 is drawn at 100 scaled units,
     * which is 50 pixels.
     */
    public final void drawMovieFrame(Canvas canvas) {
        movie.setTime(movieTime);
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, offsetX / scale, offsetY / scale);
        canvas.restore();
    }

    @SuppressLint("NewApi")
    public final void invalidateIfVisible() {

        if (visible) {
            // On API 16 and above, the next draw is tied to the next display frame. Older versions
            // fall back to a plain invalidate.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @SuppressLint("NewApi")
    public final void init(Context context, AttributeSet attrs, int defStyle) {

        // 获取屏幕宽高
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        this.screenHeight = displayMetrics.heightPixels;
        this.screenWidth = displayMetrics.widthPixels;

        // 看版本是否>=3.0
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // 更改层级(只会关闭当前View的硬件加速,不影响其他View )
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, R.style.Widget_GifMoviewView);
        // 获取gif资源id
        this.movieResId = typedArray.getResourceId(R.styleable.GifMoviewView_gif, -1);
        this.paused = typedArray.getBoolean(R.styleable.GifMoviewView_paused, false);
        typedArray.recycle();

        if (this.movieResId != -1) {
            // 流解析
            this.movie = Movie.decodeStream(this.getResources().openRawResource(this.movieResId));
        }
    }

    /**
     * Requires a non-null movie. A start time of 0 means playback has not started, so the first
     * call anchors it to now. A duration of 0 is replaced by 1000 so the modulo never divides by
     * zero. With duration 800 and 2000 ms elapsed, movieTime is 400.
     */
    public final void updateMovieTime() {
        long now = SystemClock.uptimeMillis();
        if (movieStartTime == 0) {
            movieStartTime = now;
        }
        int duration = movie.duration();
        if (duration == 0) {
            duration = 1000;
        }
        movieTime = (int) ((now - movieStartTime) % duration);
    }

    public Movie getMovie() {
        return movie;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (movie != null) {

            // When paused, the frame at the fixed movieTime is drawn and no further draw is
            // scheduled, so the animation stops.
            if (!paused) {

                // 更新movie时间
                this.updateMovieTime();
                this.drawMovieFrame(canvas);
                this.invalidateIfVisible();

            } else {

                this.drawMovieFrame(canvas);
            }
        }
    }

    // 计算gif在View中居中显示的偏移
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Uses scaledWidth and scaledHeight from onMeasure. If layout gives the view more room
        // than measured, the movie is centred. A 300-pixel-wide view with a 200-pixel movie gives
        // offsetX 50.
        this.offsetX = (this.getWidth() - scaledWidth) * 0.5f;
        this.offsetY = (this.getHeight() - scaledHeight) * 0.5f;
        this.visible = (this.getVisibility() == View.VISIBLE);
    }

    /**
     * 用来确定View的宽高,gif超出父容器限制时按比例缩小
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            float scaleH = 1f;//宽度比例
            float scaleV = 1f;//高度比例
            // UNSPECIFIED has no limit, so the ratio stays 1. A ratio goes above 1 only when the
            // movie exceeds the limit, so the movie is never enlarged.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    scaleH = (float) movieWidth / (float) maximumWidth;
                }
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleV = (float) movieHeight / (float) maximumHeight;
                }
            }
            // A 400x300 movie with limits 200x200 gives ratios 2 and 1.5, scale 1/2, and
            // 200x150. The measured size is always the scaled movie size, whatever the spec mode.
            scale = 1f / Math.max(scaleH, scaleV);
            scaledWidth = (int) (movieWidth * scale);
            scaledHeight = (int) (movieHeight * scale);
            setMeasuredDimension(scaledWidth, scaledHeight);
        }
        else {
            // With no movie, the view takes only its suggested minimum size.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Playback continues only while the screen is on.
        this.visible = (screenState == SCREEN_STATE_ON);
        this.invalidateIfVisible();
    }

    @Override
    @SuppressLint("NewApi")
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Fires when this view or an ancestor changes visibility. Becoming visible restarts the
        // redraw loop.
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.visible = (visibility == View.VISIBLE);
        this.invalidateIfVisible();
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        // requestLayout makes onMeasure recompute scale and the scaled size for the new movie.
        // movieStartTime is not reset.
        this.requestLayout();
    }

    public void setMovieResource(int movieResId) {

        this.movieResId = movieResId;
        // Decodes the raw resource again and remeasures, the same as a gif set in XML.
        this.movie = Movie.decodeStream(this.getResources().openRawResource(this.movieResId));
        this.requestLayout();
    }

    public void setMovieTime(int time) {

        // While playing, onDraw overwrites movieTime from the clock, so the value set here stays
        // on screen only while paused.
        this.movieTime = time;
        this.invalidate();
    }

    public void setPaused(boolean paused) {

        this.paused = paused;
        if (!this.paused) {
            // The start time is moved back by the paused position so playback resumes where it
            // stopped. Paused at 300 ms, the start becomes now minus 300, and the next
            // updateMovieTime yields 300.
            this.movieStartTime = SystemClock.uptimeMillis() - this.movieTime;
        }
        this.invalidate();
    }
}
