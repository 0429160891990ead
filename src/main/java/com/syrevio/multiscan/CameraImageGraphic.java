/*
 * Holds one bitmap and paints it through the transformation matrix the overlay graphic supplies.
 */
package com.syrevio.multiscan;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Draws the camera image on the GraphicOverlay. */
public class CameraImageGraphic extends GraphicOverlay.Graphic {

    public final Bitmap bitmap;

    public CameraImageGraphic(GraphicOverlay overlay, Bitmap bitmap) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null Paint draws with default paint settings.
        canvas.drawBitmap(bitmap, getTransformationMatrix(), null);
    }
}
