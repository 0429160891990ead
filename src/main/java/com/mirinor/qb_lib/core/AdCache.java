package com.mirinor.qb_lib.core;

import com.mirinor.mob.bean.NativeView;
import com.mirinor.mob.bean.QbData;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads loaded and not yet released: reward videos by order number, native and interstitial ads in
 * load order; and how Kuaishou reward videos are played.
 */
public class AdCache {
    public static final Map<String, QbData> entries = new HashMap<>();
    public static final List<NativeView> nativeViews = new ArrayList<>();
    public static final List<QbData> interstitialAds = new ArrayList<>();
    public static KsVideoPlayConfig videoPlayConfig;
}
