/*
 * Starts one native ad request per load call and holds the per-request state its listeners share.
 * That state is the position passed to reports, one-shot report flags, and a guard that keeps the
 * failure callback to a single call. load creates a NativeUnifiedAD whose UnifiedAdListener later
 * calls back into fillAdViews, to populate the inflated layout by ad pattern type, and into
 * updateButtonText. AdEventListener also calls updateButtonText whenever the ad's app status
 * changes.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.mirinor.mob.R;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdLoader;
import com.mirinor.qb_lib.util.AdUtils;

import java.util.Date;

public class NativeFeedLoader implements AdLoader {
    /**
     * Included in every report this loader's listeners send.
     */
    public int position = 0;
    /**
     * Index 0 marks the first exposure or first no-callback failure and index 2 the first click;
     * load does not reset these, so they persist across load calls on the same instance.
     */
    public boolean[] reportedFlags = {false, false, false};
    /**
     * Reset at the start of each load, so the host callback's onFailed fires at most once per
     * request, whether from onNoAD or onADError.
     */
    public boolean callbackInvoked = false;

    public NativeFeedLoader(int position) {
        this.position = position;
    }

    /**
     * Non-app ads get an empty label; for app ads only status 4 shows progress, e.g. progress 37
     * becomes "37%", and status 16 shows a download-failed retry message.
     */
    public final void updateButtonText(Button button, NativeUnifiedADData data) {
        if (!data.isAppAd()) {
            button.setText("");
            return;
        }

        String text;
        switch (data.getAppStatus()) {
            case 0:
                text = "";
                break;
            case 1:
                text = "";
                break;
            case 2:
                text = "";
                break;
            case 4:
                text = data.getProgress() + "%";
                break;
            case 8:
                text = "";
                break;
            case 16:
                text = "下载失败，重新下载";
                break;
            default:
                text = "";
                break;
        }

        button.setText(text);
    }

    // 3-1、ImageView 用来承载广告图片，使用媒体资源URL：data.getImgUrl()、data.getImgList().get(0/1/2)
    // 3-2、TextView 用来显示标题：data.getTitle()
    // 3-3、TextView 用来显示描述：data.getDesc()
    public final void fillAdViews(NativeUnifiedADData data, View view) {
        // AQuery is scoped to native_container, so every id lookup below resolves inside that
        // subtree.
        AQuery aQuery = new AQuery(view.findViewById(R.id.native_container));
        // Types 1 and 2 put the icon in img_logo and the main image in img_poster; type 4 moves
        // the main image into img_logo and clears img_poster; type 3 fills three images; any other
        // type leaves the views untouched.
        switch (data.getAdPatternType()) {
            case 1:
                // Images are cached on disk but not in memory (memCache false, fileCache true).
                aQuery.id(R.id.img_logo).image(data.getIconUrl(), false, true);
                aQuery.id(R.id.img_poster).image(data.getImgUrl(), false, true,
                        0, 0, new BitmapAjaxCallback(){
                });
                aQuery.id(R.id.text_title).text(data.getTitle());
                aQuery.id(R.id.text_desc).text(data.getDesc());
                break;
            case 2:
                aQuery.id(R.id.img_logo).image(data.getIconUrl(), false, true);
                aQuery.id(R.id.img_poster).image(data.getImgUrl(), false, true,
                        0, 0, new BitmapAjaxCallback(){
                });
                aQuery.id(R.id.text_title).text(data.getTitle());
                aQuery.id(R.id.text_desc).text(data.getDesc());
                break;
            case 4:
                aQuery.id(R.id.img_logo).image(data.getImgUrl(), false, true);
                aQuery.id(R.id.img_poster).clear();
                aQuery.id(R.id.text_title).text(data.getTitle());
                aQuery.id(R.id.text_desc).text(data.getDesc());
                break;
            case 3:
                // Requires getImgList to hold at least three entries; fewer throws
                // IndexOutOfBoundsException.
                aQuery.id(R.id.img_1).image(data.getImgList().get(0), false, true);
                aQuery.id(R.id.img_2).image(data.getImgList().get(1), false, true);
                aQuery.id(R.id.img_3).image(data.getImgList().get(2), false, true);
                aQuery.id(R.id.native_3img_title).text(data.getTitle());
                aQuery.id(R.id.native_3img_desc).text(data.getDesc());
                break;
            default:
                break;
        }
    }

    @Override
    public void load(final String appId, final String posId, final String adId, final Activity activity, final FrequencyLimiter slot, final AdParams params, final AdHelper.AdCallback callback) {
        // An empty slot key fails fast: the callback, if present, gets onFailed, no loading state
        // is set and no request is made.
        if (slot.getSlotKey().isEmpty()) {
            Log.d("ExpressDrawFeed", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);
        // Captured once and handed to the listener, so every report's elapsed time counts from
        // this request's start.
        final Date startTime = new Date();
        // Cleared before the request so this load's listeners may fire the failure callback once.
        callbackInvoked = false;
        // The loader passes itself so listeners can read position and update the shared flags.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(activity, slot.getSlotKey(), new UnifiedAdListener(this, activity, slot, params, adId, posId, appId, startTime, callback));
        nativeUnifiedAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        nativeUnifiedAD.loadData(1); // 拉取一个广告数据
    }
}
