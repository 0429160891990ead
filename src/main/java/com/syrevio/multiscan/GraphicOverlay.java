/*
 * Keeps a list of graphics given in image coordinates and draws them over a preview or a picked
 * image. setImageSourceInfo supplies the image size and mirroring. The mapping from image to view
 * is rebuilt lazily, when flagged by new source info or a layout change, and only once both sizes
 * are positive. Graphics use either the shared matrix or the scale factor and offsets. The lock
 * guards the list and source info, and onDraw holds it while it recomputes and draws.
 */
package com.syrevio.multiscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws graphics over the camera preview or a picked image. The image is scaled to fill the view
 * (centre crop); scaleFactor and the two post-scale offsets map image pixels to view pixels.
 */
public class GraphicOverlay extends View {
    /**
     * Because onDraw holds this lock while drawing, add and remove from a processing thread wait
     * for a draw to finish.
     */
    private final Object lock = new Object();
    private final List<Graphic> graphics = new ArrayList<>();
    /**
     * One matrix is shared by every Graphic and rebuilt in place, so graphics see a new mapping
     * without fetching it again; it stays identity until the first successful update.
     */
    private final Matrix transformationMatrix = new Matrix();

    private int imageWidth;
    private int imageHeight;
    private float scaleFactor = 1.0f;
    private float postScaleWidthOffset;
    private float postScaleHeightOffset;
    private boolean isImageFlipped;
    /**
     * Starts true so the first draw with valid sizes computes the mapping.
     */
    private boolean needUpdateTransformation = true;

    /** One item drawn on the overlay, in image coordinates. */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public Matrix getTransformationMatrix() {
            return overlay.transformationMatrix;
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view size changes the mapping, so it is flagged for rebuilding.
        addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        needUpdateTransformation = true);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    /**
     * Unlike clear and remove, this requests no redraw, so the graphic shows on the next draw.
     */
    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /** Size of the image the graphics are given in, and whether it is mirrored. */
    public void setImageSourceInfo(int imageWidth, int imageHeight, boolean isFlipped) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.isImageFlipped = isFlipped;
            needUpdateTransformation = true;
        }
        postInvalidate();
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Computed on demand, so the value is correct even before the first draw.
     */
    public float getScaleFactor() {
        updateTransformationIfNeeded();
        return scaleFactor;
    }

    public float getPostScaleWidthOffset() {
        updateTransformationIfNeeded();
        return postScaleWidthOffset;
    }

    public float getPostScaleHeightOffset() {
        updateTransformationIfNeeded();
        return postScaleHeightOffset;
    }

    public boolean isImageFlipped() {
        return isImageFlipped;
    }

    /**
     * Example: a 1080x1920 view (ratio 0.5625) and a 480x640 image (ratio 0.75) take the else
     * branch, with scale 1920/640 = 3 and width offset (1920*0.75 - 1080)/2 = 180, so image x maps
     * to 3x - 180.
     */
    private void updateTransformationIfNeeded() {
        // When it returns early, the old values stay and the flag stays set, so a later call tries
        // again.
        if (!needUpdateTransformation || imageWidth <= 0 || imageHeight <= 0
                || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float viewAspectRatio = (float) getWidth() / getHeight();
        float imageAspectRatio = (float) imageWidth / imageHeight;
        postScaleWidthOffset = 0;
        postScaleHeightOffset = 0;
        if (viewAspectRatio > imageAspectRatio) {
            // The image is narrower than the view: fit the width, crop top and bottom.
            scaleFactor = (float) getWidth() / imageWidth;
            postScaleHeightOffset = ((float) getWidth() / imageAspectRatio - getHeight()) / 2;
        } else {
            // The image is wider than the view: fit the height, crop left and right.
            scaleFactor = (float) getHeight() / imageHeight;
            postScaleWidthOffset = ((float) getHeight() * imageAspectRatio - getWidth()) / 2;
        }
        transformationMatrix.reset();
        transformationMatrix.setScale(scaleFactor, scaleFactor);
        transformationMatrix.postTranslate(-postScaleWidthOffset, -postScaleHeightOffset);
        if (isImageFlipped) {
            // The mirror is about the view's centre and is applied after scaling and cropping, so
            // it flips the picture as shown.
            transformationMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        needUpdateTransformation = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            updateTransformationIfNeeded();
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
