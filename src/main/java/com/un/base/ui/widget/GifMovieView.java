/*
 * Plays an animated android.graphics.Movie inside a view, shrunk to fit the measure spec and
 * centred. A gif resource named in the layout attributes is decoded on a background HandlerThread
 * and handed to setMovie on the main thread, which requests layout. onMeasure then fixes scale and
 * the scaled size, and onLayout sets the centring offsets. onDraw computes the frame time from the
 * uptime clock, draws it and invalidates again while visible, so drawing repeats every frame.
 * Pausing freezes on movieTime, and the visibility callbacks share the visible flag that stops the
 * redraw loop.
 */
package com.un.base.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.un.base.R;

import org.jetbrains.annotations.NotNull;

public class GifMovieView extends View {
    /**
     * Movie size after scaling, in pixels; onMeasure sets it and onLayout uses it for centring.
     */
    public int movieWidth, movieHeight;
    /**
     * Position in the movie in milliseconds, kept between 0 and duration - 1 while animating.
     */
    public int movieTime = 0;
    /**
     * Shrink factor, never above 1, computed in onMeasure and applied to the canvas in drawFrame.
     */
    public float scale;
    public float offsetX, offsetY;
    public Movie movie;
    /**
     * Uptime in milliseconds that matches frame zero; 0 means the clock has not started, so
     * updateMovieTime takes the current time.
     */
    public long startTime;
    /**
     * When true, onDraw repaints the frame at movieTime without advancing the clock or scheduling
     * another frame.
     */
    public volatile boolean paused = false;
    /**
     * Gate for invalidateIfVisible, written by onLayout and by whichever visibility or screen
     * callback fired most recently.
     */
    public boolean visible = true;
    /**
     * Worker thread for the resource decode; init starts it only when a gif attribute is present.
     */
    public HandlerThread loadThread;
    public Handler handler;


    public GifMovieView(Context context) {
        this(context, null);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        this(context, attrs, R.styleable.CustomTheme_gifMoviewViewStyle);
    }

    public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadThread = new HandlerThread("load_resource");
        init(context, attrs, defStyle);
    }

    public final void drawFrame(Canvas canvas) {
        // Offsets are divided by scale because they are in view pixels while the canvas is scaled:
        // offsetX 30 at scale 0.5 draws at 60 scaled units, which lands at 30 on screen.
        movie.setTime(movieTime);
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, offsetX / scale, offsetY / scale);
        canvas.restore();
    }

    @SuppressLint("NewApi")
    public final void invalidateIfVisible() {
        if (visible) {
            // postInvalidateOnAnimation ties the redraw to the next display frame, and older
            // releases fall back to a plain invalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                invalidate();
            }
        }
    }

    @SuppressLint("NewApi")
    public final void init(Context context, AttributeSet attrs, int defStyle) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int viewportWidth = metrics.widthPixels;
        int viewportHeight = metrics.heightPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Renders this view in software whether or not the window is hardware accelerated.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle, R.style.Widget_GifMoviewView);
        // -1 means the gif attribute is absent, so no thread is started and nothing is decoded.
        int id = array.getResourceId(R.styleable.GifMoviewView_gif, -1);
        paused = array.getBoolean(R.styleable.GifMoviewView_paused, false);
        array.recycle();
        if (id != -1) {
            loadThread.start();
            // decode the raw resource off the main thread, then hand the movie back to it
            handler = new Handler(loadThread.getLooper()) {
                @Override
                public void handleMessage(@NonNull @NotNull Message msg) {
                    super.handleMessage(msg);
                    // msg.what carries the raw resource id sent below, and this runs on the load
                    // thread's looper.
                    Movie decodeStream = Movie.decodeStream(getResources().openRawResource(msg.what));
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            setMovie(decodeStream);
                        }
                    });
                }
            };
            handler.sendEmptyMessage(id);
        }
    }

    public final void updateMovieTime() {
        long now = SystemClock.uptimeMillis();
        // 0 means the clock has not started, so the first animated draw becomes frame zero.
        if (startTime == 0) {
            startTime = now;
        }
        int duration = movie.duration();
        // A zero duration falls back to 1000 ms so the modulo below never divides by zero.
        duration = duration == 0 ? 1000 : duration;
        // Wraps elapsed time into one loop: 2500 ms elapsed with a 1000 ms movie gives movieTime
        // 500.
        movieTime = (int) ((now - startTime) % duration);
    }

    public Movie getMovie() {
        return movie;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onDetachedFromWindow() {
        // getLooper returns null for a thread that was never started, so quitting is skipped when
        // no gif attribute was given.
        if (loadThread.getLooper() != null) {
            loadThread.quitSafely();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (movie == null) {
            // nothing to do
        } else if (paused) {
            drawFrame(canvas);
        } else {
            updateMovieTime();
            drawFrame(canvas);
            // Requests the next frame, so drawing loops while visible and not paused; once the
            // view is hidden the loop stops until a visibility callback invalidates again.
            invalidateIfVisible();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres the scaled movie: a 300 px wide view with movieWidth 200 gives offsetX 50.
        offsetX = (getWidth() - movieWidth) / 2.0f;
        offsetY = (getHeight() - movieHeight) / 2.0f;
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();

            float scaleH = 1f;
            float scaleW = 1f;

            // An UNSPECIFIED spec sets no limit, so that axis keeps factor 1. The factors only
            // ever rise above 1, so the movie is shrunk and never enlarged.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    scaleW = (float) movieWidth / (float) maximumWidth;
                }
            }

            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleH = (float) movieHeight / (float) maximumHeight;
                }
            }

            // A 400x300 movie in a 200x100 spec gives scaleW 2 and scaleH 3. The larger of the
            // two is 3, so scale is 1/3 and the measured size is 133x100.
            scale = 1f / Math.max(scaleW, scaleH);
            this.movieHeight = (int) (movieHeight * scale);
            this.movieWidth = (int) (movieWidth * scale);

            setMeasuredDimension(this.movieWidth, this.movieHeight);
        } else {
            // Without a movie the view falls back to its suggested minimum size.
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Turning the screen off stops the redraw loop; turning it on restarts it through
        // invalidateIfVisible.
        visible = screenState == SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @Override
    @SuppressLint("NewApi")
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        // requestLayout makes onMeasure recompute scale and size for the new movie, and then
        // onLayout recomputes the offsets.
        requestLayout();
    }

    public void setMovieResource(Movie movie) {
        this.movie = movie;
        requestLayout();
    }

    public void setMovieResource(int movieResId) {
        // Unlike the attribute path, this decodes on the calling thread.
        movie = Movie.decodeStream(getResources().openRawResource(movieResId));
        requestLayout();
    }

    public void setMovieTime(int time) {
        // Takes effect only while paused; otherwise the next onDraw recomputes movieTime from the
        // clock.
        movieTime = time;
        invalidate();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Resets to frame zero. On resume, startTime becomes now, so the animation restarts from
        // the beginning instead of continuing.
        movieTime = 0;
        if (!paused) {
            startTime = SystemClock.uptimeMillis() - movieTime;
        }
        invalidate();
    }
}
