// Stand-in for the BigImageViewPager image preview (library not served): hands the image to the system viewer.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private java.util.List<String> images;
    private int index;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        this.images = null;
        return this;
    }

    public ImagePreview setImageList(java.util.List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * Ignored here, as is the download-button switch below; the library applies both in its own
     * preview page.
     */
    public ImagePreview setErrorPlaceHolder(int resId) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        if (images != null && index < images.size()) {
            image = images.get(index);
        }
        Uri uri = image.contains("://") ? Uri.parse(image) : Uri.fromFile(new File(image));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*");
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
