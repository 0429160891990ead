// Stand-in for the Banner library 1.x's image loader base class (com.youth.banner:banner 1.x is not served; the
// served 2.x has no loader package): a banner hands each image path to displayImage to show it in an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
