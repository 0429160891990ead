package com.mirinor.qb_lib.core;

import com.mirinor.mob.bean.NativeView;
import com.mirinor.mob.bean.QbData;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.splash.SplashAD;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads loaded and not yet released: reward videos by order number, native, banner, interstitial and
 * splash ads in load order, and the small windows zoomed-out splashes went to; and how Kuaishou
 * reward videos are played.
 */
public class AdCache {
    public static final Map<String, QbData> entries = new HashMap<>();
    public static final List<NativeView> nativeViews = new ArrayList<>();
    public static final List<QbData> loadedAds = new ArrayList<>();
    public static final List<QbData> interstitialAds = new ArrayList<>();
    public static final List<SplashAD> splashAds = new ArrayList<>();
    public static final List<ViewGroup> zoomViews = new ArrayList<>();
    public static KsVideoPlayConfig videoPlayConfig;
}
