/*
 * Defines the operations a renderer performs on a RenderTarget. These are static setup,
 * initialization with a context and visual settings, and clearing, updating and removing the
 * target. The interface also has getters and setters for radius, rotation and elevation, getters
 * for stroke width and alpha, and a setter for color.
 */
package unnamed;

import android.content.Context;

public interface ViewRenderer {
    void initStatic();

    void initialize(RenderTarget target, Context context, int color, float radius, float strokeWidth, float elevation, int alpha, int priority);

    void clear(RenderTarget target);

    void update(RenderTarget target);

    void remove(RenderTarget target);

    void setRadius(RenderTarget target, float radius);

    float getRadius(RenderTarget target);

    void setColor(RenderTarget target, int color);

    void setRotation(RenderTarget target, float rotation);

    float getRotation(RenderTarget target);

    void setElevation(RenderTarget target, float elevation);

    float getElevation(RenderTarget target);

    float getStrokeWidth(RenderTarget target);

    float getAlpha(RenderTarget target);
}
