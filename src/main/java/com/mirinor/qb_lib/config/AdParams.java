/*
 * Carries the settings of one ad request as a plain mutable bean: identifiers, title, size, layout
 * targets, orientation, counts, timeout, reward-check data and one listener slot per ad format.
 * Setters store their argument and getters return it with no checks or derived values, so unset
 * objects stay null, unset ints 0 and unset booleans false. The fields are public and can also be
 * written directly.
 */
package com.mirinor.qb_lib.config;

import android.view.View;
import android.view.ViewGroup;

import com.mirinor.mob.QbManager;

public class AdParams {
    public String adId;
    public String posId;
    public String title;
    /**
     * Width and height start at 0 and change only through setWidth and setHeight; no unit or range
     * is applied here.
     */
    public int width = 0;
    public int height = 0;
    public boolean fullScreen;
    /**
     * Each listener field has its own QbManager interface type, so one instance can hold listeners
     * for several ad formats at once, and setting one leaves the rest untouched.
     */
    public QbManager.IRewardVideoLoadListener rewardVideoListener;
    public QbManager.IInteractionLoadListener interactionListener;
    public QbManager.IBannerLoadListener bannerListener;
    public QbManager.INativeLoadListener nativeListener;
    public QbManager.ISplashLoadListener splashListener;
    public QbManager.IDrawFeedLoadListener drawFeedListener;
    public QbManager.IFeedLoadListener feedListener;
    /**
     * container and view are kept as given; nothing here adds the view to the container or checks
     * either for null.
     */
    public ViewGroup container;
    public View view;
    public QbManager.Orientation orientation;
    /**
     * timeout, adCount and fetchCount are independent ints; setting one never changes another, and
     * negative values are stored unchanged.
     */
    public int timeout;
    public int adCount;
    public int fetchCount;
    public boolean autoPlay;
    /**
     * userId and extra go to the reward check; autoShow plays a reward video as soon as it loads.
     */
    public String userId;
    public String extra;
    public boolean autoShow;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Returns null until setBannerListener has been called, as every other listener getter does
     * for its own field.
     */
    public QbManager.IBannerLoadListener getBannerListener() {
        return bannerListener;
    }

    public void setFetchCount(int fetchCount) {
        this.fetchCount = fetchCount;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setBannerListener(QbManager.IBannerLoadListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setDrawFeedListener(QbManager.IDrawFeedLoadListener drawFeedListener) {
        this.drawFeedListener = drawFeedListener;
    }

    public void setFeedListener(QbManager.IFeedLoadListener feedListener) {
        this.feedListener = feedListener;
    }

    public void setInteractionListener(QbManager.IInteractionLoadListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setNativeListener(QbManager.INativeLoadListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public void setRewardVideoListener(QbManager.IRewardVideoLoadListener rewardVideoListener) {
        this.rewardVideoListener = rewardVideoListener;
    }

    public void setSplashListener(QbManager.ISplashLoadListener splashListener) {
        this.splashListener = splashListener;
    }

    /**
     * The enum value is stored as given; null is accepted and handed back by getOrientation.
     */
    public void setOrientation(QbManager.Orientation orientation) {
        this.orientation = orientation;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setSubtitle(String subtitle){
        return;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public QbManager.IDrawFeedLoadListener getDrawFeedListener() {
        return drawFeedListener;
    }

    /**
     * adId and posId are separate fields; setting one leaves the other null.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getPosId() {
        return posId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public QbManager.IFeedLoadListener getFeedListener() {
        return feedListener;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAdCount() {
        return adCount;
    }

    public QbManager.IInteractionLoadListener getInteractionListener() {
        return interactionListener;
    }

    public QbManager.INativeLoadListener getNativeListener() {
        return nativeListener;
    }

    public QbManager.Orientation getOrientation() {
        return orientation;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getAdId() {
        return adId;
    }

    public QbManager.IRewardVideoLoadListener getRewardVideoListener() {
        return rewardVideoListener;
    }

    /**
     * Returns the very reference passed to setView.
     */
    public View getView() {
        return view;
    }

    public QbManager.ISplashLoadListener getSplashListener() {
        return splashListener;
    }

    public String getTitle() {
        return title;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
}
