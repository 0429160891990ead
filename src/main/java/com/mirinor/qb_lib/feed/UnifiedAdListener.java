/*
 * Handles the result of one native ad request. On success it takes the first ad, inflates the
 * full-screen layout, fills it through the loader and registers clickable views. It then attaches
 * AdEventListener, plus MediaEventListener for video ads, and posts a ViewAttachTask to
 * AdHelper.handler to place the view in the host container. On failure it applies the same
 * once-only rules as AdEventListener.onADError. Its fields are the request context the other
 * listeners in this package read through it.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.R;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UnifiedAdListener implements NativeADUnifiedListener {

    /**
     * Shared with AdEventListener; its flags decide which one-time reports and callbacks still
     * fire.
     */
    public final NativeFeedLoader loader;
    public final Activity activity;
    public final FrequencyLimiter slot;
    public final AdParams params;
    public final String adId;
    public final String posId;
    public final String appId;
    /**
     * Start of the request, used for the elapsed milliseconds in every report.
     */
    public final Date startTime;
    /**
     * When non-null, failures go to onFailed instead of the draw-feed listener's onFail.
     */
    public final AdHelper.AdCallback callback;

    public UnifiedAdListener(NativeFeedLoader loader, Activity activity,
                             final FrequencyLimiter slot, final AdParams params,
                             final String adId, final String posId, String appId,
                             Date startTime, AdHelper.AdCallback callback) {
        this.loader = loader;
        this.activity = activity;
        this.slot = slot;
        this.params = params;
        this.adId = adId;
        this.posId = posId;
        this.appId = appId;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onLoaded");
        // A null or empty list does nothing: no view, no callback and no report.
        if (list != null && list.size() > 0) {
            // Only the first ad is used, matching the single ad requested by load.
            NativeUnifiedADData nativeUnifiedADData = list.get(0);

            // Off Wi-Fi, DownloadConfirmCallback is set as the download confirm listener; on Wi-Fi
            // none is set here.
            if (!AdHelper.isWifiConnected(activity.getApplicationContext())) {
                nativeUnifiedADData.setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
            }

            // Inflated with a null parent, so it stays detached until ViewAttachTask adds it.
            View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.activity_native_unified_full_screen, null);

            final MediaView videoView = nativeAdView.findViewById(R.id.gdt_media_view);
            final ImageView imgView = nativeAdView.findViewById(R.id.img_poster);
            // Defaults to the image layout; the video branch below swaps these visibilities.
            imgView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            final RelativeLayout infoContainer = nativeAdView.findViewById(R.id.info_container);
            final Button btn = nativeAdView.findViewById(R.id.btn_download);
            final NativeAdContainer nativeAdContainer = nativeAdView.findViewById(R.id.native_container);
            final TextView timeText = nativeAdView.findViewById(R.id.time_text);

            // 2. 根据广告类型和图片/视频素材渲染广告创意
            loader.fillAdViews(nativeUnifiedADData, nativeAdView);

            List<View> clickableViews = new ArrayList<>(); //收集点击区域的View的容器:
            List<View> customViews = new ArrayList<>(); // 收集可点击的View
            customViews.add(btn); // 按钮同样可以被点击
            // The button is registered as a custom view for every pattern type, while the extra
            // click area depends on the type.
            if (nativeUnifiedADData.getAdPatternType() == 1 ||
                    nativeUnifiedADData.getAdPatternType() == 4) {
                // 图片广告：海报图可点击
                clickableViews.add(imgView);
            } else if (nativeUnifiedADData.getAdPatternType() != 2) {
                // 视频广告不加点击区域，其余类型使用三小图区域
                clickableViews.add(nativeAdView.findViewById(R.id.native_3img_container));
            }

            // 3. 绑定广告与可点击视图
            nativeUnifiedADData.bindAdToView(activity, nativeAdContainer, null, clickableViews, customViews);

            // 4. 设置广告事件回调
            nativeUnifiedADData.setNativeAdEventListener(new AdEventListener(this, btn, nativeUnifiedADData));
            // 5. 视频广告绑定视频视图

            if (nativeUnifiedADData.getAdPatternType() == 2) {
                infoContainer.setBackgroundColor(Color.parseColor(""));
                // Video ads hide the poster and show the MediaView in its place.
                imgView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // infoContainer is not made visible here, because MediaEventListener reveals it
                // when playback starts.
                nativeUnifiedADData.bindMediaView(videoView,
                        new VideoOption.Builder()
                                .setAutoPlayPolicy(1)
                                .setAutoPlayMuted(false) // 自动播放时不静音
                                .setNeedCoverImage(false) // 不需要封面图
                                .build(), new MediaEventListener(this, infoContainer, timeText));

            } else {
                // Non-video ads show the info area at once, since no playback event will.
                infoContainer.setVisibility(View.VISIBLE);
                infoContainer.setBackgroundColor(Color.parseColor(""));
            }
            // 6、更新广告按钮文案
            loader.updateButtonText(btn, nativeUnifiedADData);

            // 7、填充容器
            AdHelper.handler.post(new ViewAttachTask(this, nativeAdView));
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onNo_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // Same failure rules as onADError but without onRenderFail, and the report joins code and
        // message with no separator, e.g. code 123 with message "m" gives "123m".
        if (callback != null) {
            if (!loader.callbackInvoked) {
                loader.callbackInvoked = true;
                callback.onFailed();
            }
        } else {
            // Flag 0 may already be set by an earlier exposure on this loader, in which case
            // onFail is skipped and only the trailing report runs.
            if (!loader.reportedFlags[0]) {
                loader.reportedFlags[0] = true;
                params.getDrawFeedListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                AdReporter.report(activity, adId, loader.position, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                        posId, appId + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
                // Returning here keeps the trailing report from sending the same failure twice.
                return;
            }
        }
        AdReporter.report(activity, adId, loader.position, "", adError.getErrorCode() + "" + adError.getErrorMsg(),
                posId, appId + "" + loader.position + "" + (new Date().getTime() - startTime.getTime()));
    }
}
