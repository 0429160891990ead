/*
 * Callback interface for drag, rotate and resize gestures, reported as float coordinates.
 */
package unnamed;

public interface GestureListener {
    void onDrag(float x, float y);

    void onRotate(float angle, float pivotX, float pivotY);

    void onResize(float oldX, float oldY, float x, float y);
}
