/*
 * Subclasses Glide's RequestOptions so that every chained option call returns GlideOptions instead
 * of the base type. Static factories start a new instance and apply one option. The six factories
 * that take no argument build their instance once, mark it autoClone and keep it in a static field
 * for reuse. Each instance override calls the superclass and casts the result. The cast holds
 * because the superclass returns either this object or a clone of it, and a clone keeps the
 * runtime class.
 */
package com.un.base.network.http;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return {@code GlideOptions}.
 *
 * @see BaseRequestOptions
 * @see RequestOptions
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Shared instances, each null until its factory first runs and then reused by every later call;
   * the fields are public and not final, so code elsewhere can also overwrite them.
   */
  public static GlideOptions fitCenterCache;
  public static GlideOptions centerInsideCache;
  public static GlideOptions centerCropCache;
  public static GlideOptions noTransformationCache;
  public static GlideOptions circleCropCache;
  public static GlideOptions noAnimationCache;

  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    // This result is not cached because the transformation differs per call; the new instance is
    // neither locked nor auto-cloning, so the caller may keep chaining on it directly.
    return new GlideOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerCropTransform() {
    if (centerCropCache == null) {
      // autoClone makes any later option call on this shared object change and return a copy
      // instead. A caller chaining more options therefore never alters what other callers of this
      // factory receive, which is why the returned value must be used.
      centerCropCache = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropCache;
  }

  @CheckResult
  @NonNull
  public static GlideOptions centerInsideTransform() {
    if (centerInsideCache == null) {
      centerInsideCache = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideCache;
  }

  @CheckResult
  @NonNull
  public static GlideOptions circleCropTransform() {
    if (circleCropCache == null) {
      circleCropCache = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropCache;
  }

  @CheckResult
  @NonNull
  public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
    return new GlideOptions().decode(resourceClass);
  }

  @CheckResult
  @NonNull
  public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new GlideOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new GlideOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
    // quality follows the 0 to 100 scale of Bitmap.compress; the IntRange annotation lets lint
    // flag values outside it.
    return new GlideOptions().encodeQuality(quality);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@Nullable Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions fitCenterTransform() {
    if (fitCenterCache == null) {
      // fitCenter is applied only once, when the cache is first built. Later calls return the
      // identical object, not an equal copy.
      fitCenterCache = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterCache;
  }

  @CheckResult
  @NonNull
  public static GlideOptions formatOf(@NonNull DecodeFormat format) {
    return new GlideOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static GlideOptions frameOf(@IntRange(from = 0) long value) {
    return new GlideOptions().frame(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions noAnimation() {
    if (noAnimationCache == null) {
      noAnimationCache = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimationCache;
  }

  @CheckResult
  @NonNull
  public static GlideOptions noTransformation() {
    if (noTransformationCache == null) {
      noTransformationCache = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformationCache;
  }

  @CheckResult
  @NonNull
  public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {
    // The shared type parameter T ties value to the option's declared type at compile time.
    return new GlideOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int width, int height) {
    // Width and height are passed separately here; overrideOf(int) below uses one size for both.
    return new GlideOptions().override(width, height);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  @CheckResult
  @NonNull
  public static GlideOptions priorityOf(@NonNull Priority priority) {
    return new GlideOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static GlideOptions signatureOf(@NonNull Key signature) {
    return new GlideOptions().signature(signature);
  }

  @CheckResult
  @NonNull
  public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
    // The multiplier scales the target size before the resource is loaded.
    return new GlideOptions().sizeMultiplier(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
    return new GlideOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static GlideOptions timeoutOf(@IntRange(from = 0) int value) {
    return new GlideOptions().timeout(value);
  }

  @CheckResult
  @NonNull
  public static GlideOptions errorOf(@DrawableRes int resourceId) {
    // This overload takes a drawable resource id instead of a Drawable, and Java picks it for int
    // arguments.
    return new GlideOptions().error(resourceId);
  }

  @CheckResult
  @NonNull
  public static GlideOptions overrideOf(int size) {
    // One size serves as both width and height.
    return new GlideOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
    return new GlideOptions().placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
    // Copies over the options that o has set explicitly; with autoClone on, the merge lands on a
    // copy, which is what gets returned.
    return (GlideOptions) super.apply(o);
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    // Locks this object and turns on auto-cloning, then returns this same object, so the cast
    // cannot fail.
    return (GlideOptions) super.autoClone();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CheckResult
  @NonNull
  public GlideOptions centerCrop() {
    // Each override from here on only narrows the return type by casting the superclass result;
    // all behaviour comes from the superclass.
    return (GlideOptions) super.centerCrop();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CheckResult
  @NonNull
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions decode(@NonNull Class<?> resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions disallowHardwareConfig() {
    // Keeps decoded Bitmaps off Bitmap.Config.HARDWARE, whose pixels cannot be read back or drawn
    // onto a software Canvas.
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideOptions) super.encodeQuality(quality);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@Nullable Drawable errorDrawable) {
    return (GlideOptions) super.error(errorDrawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions error(@DrawableRes int resourceId) {
    return (GlideOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@Nullable Drawable fallbackDrawable) {
    return (GlideOptions) super.fallback(fallbackDrawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fallback(@DrawableRes int resourceId) {
    return (GlideOptions) super.fallback(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions format(@NonNull DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions frame(@IntRange(from = 0) long value) {
    return (GlideOptions) super.frame(value);
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    // After lock, a further option call throws unless autoClone is on; clone gives an unlocked
    // copy to edit.
    return (GlideOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    // When true, a load that misses the caches fails instead of fetching the source.
    return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // The optional variants leave the transformation not required, so a load whose resource type
    // has no matching transformation proceeds untransformed.
    return (GlideOptions) super.optionalTransform(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideOptions optionalTransform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.optionalTransform(resourceClass, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions override(int size) {
    return (GlideOptions) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions placeholder(@DrawableRes int resourceId) {
    return (GlideOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions theme(@Nullable Resources.Theme theme) {
    // The theme is used when resolving drawable resource ids given to placeholder, error or
    // fallback.
    return (GlideOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions timeout(@IntRange(from = 0) int timeout) {
    // The timeout is in milliseconds.
    return (GlideOptions) super.timeout(timeout);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @CheckResult
  @SafeVarargs
  @NonNull
  @Override
  public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    // This is declared final because Java allows @SafeVarargs only on methods that cannot be
    // overridden.
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideOptions transform(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideOptions) super.transform(resourceClass, transformation);
  }

  @Override
  @Deprecated
  @SuppressWarnings({"unchecked", "varargs"})
  @SafeVarargs
  @CheckResult
  @NonNull
  public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // This is final for the same @SafeVarargs rule as the varargs transform above.
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorPool) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorPool);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    // The copy Glide returns is unlocked and has auto-cloning off, so it can be changed freely
    // even when this object is one of the cached instances.
    return (GlideOptions) super.clone();
  }
}
