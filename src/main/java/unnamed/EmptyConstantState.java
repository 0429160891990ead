/*
 * Drawable constant state that reports no changing configurations and hands out the drawable from
 * EmptyDrawable.getInstance; its token argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
    public EmptyConstantState(EmptyStateToken token) {}

    @Override
    public final int getChangingConfigurations() { return 0; }

    @Override
    public final Drawable newDrawable() { return EmptyDrawable.getInstance(); }
}
