// Stand-in for the Matisse media picker (not served): decides whether an item may be picked.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    /** The kinds of media this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be picked, otherwise why not. */
    public abstract IncapableCause filter(Context context, Item item);

    public boolean needFiltering(MimeType type) {
        return constraintTypes().contains(type);
    }
}
