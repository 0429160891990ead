/*
 * A Drawable that paints nothing. draw, setAlpha and setColorFilter ignore their arguments, and
 * getOpacity reports TRANSPARENT. One INSTANCE is shared by all users, and getConstantState always
 * returns the same EmptyConstantState, so the framework can share or recreate this drawable
 * through its constant state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public final class EmptyDrawable extends Drawable {
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();
    public static final EmptyConstantState EMPTY_CONSTANT_STATE = new EmptyConstantState(null);

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // TRANSPARENT tells anything that composites this drawable that it adds no pixels.
        return PixelFormat.TRANSPARENT;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable.ConstantState getConstantState() {
        return EMPTY_CONSTANT_STATE;
    }
}
