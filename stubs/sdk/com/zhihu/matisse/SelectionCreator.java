// Stand-in for the Matisse media picker (not served): the picker's settings, read by MatisseActivity.
package com.zhihu.matisse;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    /** The settings of the picker started last. */
    public static Set<MimeType> mimeTypes = MimeType.ofImage();
    public static int maxSelectable = 1;
    /** Items a filter turns down are not offered. */
    public static final List<Filter> filters = new ArrayList<>();

    SelectionCreator(Set<MimeType> mimeTypes) {
        SelectionCreator.mimeTypes = mimeTypes;
        maxSelectable = 1;
        filters.clear();
    }

    /**
     * This setter and the other setters that only return this change nothing here, whereas Matisse
     * records each setting for its picker.
     */
    public SelectionCreator showPreview(boolean show) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean single) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * Stored unchecked here; Matisse rejects values below one.
     */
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
