package com.brirolor.meiguanggong.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 异步加载图片
 */
public class AsyncImageLoader {
	/**
	 * 根据传入的参数，设置图片配置信息，默认设置三张图片
	 * 
	 * @param url
	 *            图片url
	 */
	public static void loadImage(String url, int imgRes, ImageView imageView) {
		DisplayImageOptions options = getDisplayImageOptions(imgRes);
		// The loader is set up on first use (nothing else in the app initialises it).
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
		}
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	/**
	 * 根据传入的参数，设置图片配置信息
	 * 
	 * @param defulteImg
	 *            默认图片
	 * @return
	 */
	private static DisplayImageOptions getDisplayImageOptions(int defulteImg) {
		return new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565) // 图片格式
				.showImageOnLoading(defulteImg) // 加载中时显示
				.showImageForEmptyUri(defulteImg) // url为空时显示
				.showImageOnFail(defulteImg) // 加载错误时显示
				.cacheInMemory(true) // 缓存到内存
				.cacheOnDisc(true) // 缓存到硬件
				.build();
	}
}
