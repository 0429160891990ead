// Stand-in for the Matisse media picker (not served): the picker's settings, read by MatisseActivity.
package com.zhihu.matisse;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    /** The settings of the picker started last. */
    public static Set<MimeType> mimeTypes = MimeType.ofImage();
    public static int maxSelectable = 1;

    SelectionCreator(Set<MimeType> mimeTypes) {
        SelectionCreator.mimeTypes = mimeTypes;
        maxSelectable = 1;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator maxSelectable(int max) {
        maxSelectable = max;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }
}
