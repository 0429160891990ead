package com.ss.android.downloadlib.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.ad.download.model.AdInfo;
import com.ss.android.ad.download.model.AdModel;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadEnvironment;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.downloadlib.addownload.tracking.DownloadModelStore;
import com.ss.android.downloadlib.addownload.tracking.ErrorInfo;
import com.ss.android.downloadlib.event.AdValidator;
import com.ss.android.downloadlib.event.EventLogger;
import com.ss.android.downloadlib.report.EventSender;
import com.ss.android.downloadlib.safe.ExceptionReporter;
import com.ss.android.downloadlib.ipc.DownloadRequest;
import com.ss.android.downloadlib.ipc.DownloadServiceManager;
import com.ss.android.socialbase.appdownloader.util.JumpConfigUtils;
import com.ss.android.socialbase.appdownloader.util.RomUtils;
import com.ss.android.socialbase.appdownloader.util.StringDecoder;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JumpHelper {
    public static ErrorInfo openAppByPackage(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return new ErrorInfo(4, 11);
        }
        if (context == null) {
            context = DownloadEnvironment.getContext();
        }
        Intent intent = IntentUtils.getLaunchIntent(context, pkg);
        if (intent == null) {
            return new ErrorInfo(4, 22);
        }
        intent.putExtra("start_only_for_android", true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            return new ErrorInfo(4, 23);
        }
        return new ErrorInfo(3);
    }

    // Falls back to launching the app when the link could not be opened.
    public static ErrorInfo openUrlWithFallback(@NonNull AdInfo adInfo, String link, String fallbackLink) {
        ErrorInfo res = openUrlInBrowser(link, adInfo);
        if (AdValidator.isValid(adInfo)) {
            if (res.getCode() == 2) {
                res = openAppWithDefaultContext(fallbackLink, adInfo);
            }
        }
        return res;
    }

    public static ErrorInfo openAppWithDefaultContext(String url, AdModel adModel) {
        return openAppWithDelegate(DownloadEnvironment.getContext(), url, adModel);
    }

    public static ErrorInfo openAppWithDelegate(Context context, String url, AdModel adModel) {
        Intent intent = IntentUtils.getLaunchIntent(context, url);
        if (intent == null) {
            return new ErrorInfo(4, 22);
        }
        if (Build.VERSION.SDK_INT >= 26 && DownloadEnvironment.getDownloadSettings().optInt("open_package_mode") == 1 && DownloadEnvironment.getActivityDelegate() != null && DownloadEnvironment.getActivityDelegate().isEnabled() && adModel.canUseDelegate()) {
            TTDelegateActivity.openApp(url, adModel);
        } else {
            intent.putExtra("start_only_for_android", true);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return new ErrorInfo(4, 23);
            }
        }
        return new ErrorInfo(3);
    }

    public static ErrorInfo openUrlInBrowser(String str, @NonNull AdModel adModel) {
        if (TextUtils.isEmpty(str)) {
            return new ErrorInfo(2, 21);
        }
        Context iCurrentContext = DownloadEnvironment.getContext();
        Uri parse = Uri.parse(str);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        intent.addFlags(268435456);
        intent.putExtra("open_url", str);
        intent.putExtra("start_only_for_android", true);
        if (DownloadSettings.getGlobal().isEnabled("fix_app_link_flag")) {
            intent.addFlags(67108864);
        }
        if (IntentUtils.canOpen(iCurrentContext, intent)) {
            if (DownloadEnvironment.getDownloadSettings().optInt("open_url_mode") != 0 || DownloadEnvironment.getActivityDelegate() == null || !DownloadEnvironment.getActivityDelegate().isEnabled() || Build.VERSION.SDK_INT < 26 || !adModel.canUseDelegate()) {
                try {
                    DownloadEnvironment.getContext().startActivity(intent);
                } catch (Exception e) {
                    return new ErrorInfo(2);
                }
            } else {
                TTDelegateActivity.openUrl(str, adModel);
            }
            return new ErrorInfo(1);
        }
        return new ErrorInfo(2, 24);
    }

    public static ErrorInfo openMarketById(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return new ErrorInfo(6, 11);
        }
        if (RomUtils.isSamsung() && IntentUtils.isInstalled(context, "com.sec.android.app.samsungapps")) {
            return openSamsungApps(context, pkg);
        }
        return openMarketUri(context, Uri.parse("market://details?id=" + pkg));
    }

    public static ErrorInfo openSamsungApps(@NonNull Context context, @NonNull String pkg) {
        try {
            Uri uri = Uri.parse("https://www.samsungapps.com/appquery/appDetail.as?appId=" + pkg);
            Intent intent = new Intent();
            intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
            intent.setData(uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            intent.putExtra("start_only_for_android", true);
            context.startActivity(intent);
            return new ErrorInfo(5);
        } catch (Exception e) {
            return new ErrorInfo(6, 14);
        }
    }

    public static ErrorInfo openMarketUri(Context context, Uri uri) {
        if (context == null || uri == null || !"market".equals(uri.getScheme())) {
            return new ErrorInfo(6, 12);
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (!IntentUtils.hasHandler(context, intent)) {
                return new ErrorInfo(6, 13);
            }
            String marketPackage = RomUtils.getMarketPackage();
            if (IntentUtils.isInstalled(context, marketPackage) && !RomUtils.isSamsung()) {
                intent.setPackage(marketPackage);
            }
            if (DownloadSettings.getGlobal().isEnabled("fix_jump_market")) {
                intent.addFlags(335544320);
            } else if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            intent.putExtra("start_only_for_android", true);
            context.startActivity(intent);
            return new ErrorInfo(5);
        } catch (Exception e) {
            return new ErrorInfo(6, 14);
        }
    }

    public static void openMarketWithJsonParams(@NonNull Activity activity, String pkg, long dlId, String linkAd, String extra) {
        JSONObject extJson;
        try {
            extJson = new JSONObject(extra);
        } catch (JSONException e) {
            extJson = new JSONObject();
        }
        DownloadModel model = DownloadModelStore.getInstance().buildDownloadRecord(dlId);
        try {
            JSONObject config = DownloadEnvironment.getDownloadSettings();
            String multiSiteKey = config.optString("");
            boolean hasBrowser = JumpConfigUtils.isSupported(config, activity, StringDecoder.decodeWithKey(config.optString(""), multiSiteKey));
            HashMap<String, String> marketParams = IntentUtils.toStringMap(new JSONObject(linkAd));
            boolean openSucc = hasBrowser && !marketParams.isEmpty() && openMarketWithParams(activity, pkg, marketParams);
            int errorCode = openSucc ? -1 : hasBrowser ? marketParams.isEmpty() ? 1 : 2 : 3;
            reportResult(model, extJson, errorCode, 5);
            if (openSucc) {
                EventLogger.logEvent("", extJson, model, true);
            } else {
                EventLogger.logResult(openMarketUri(activity, Uri.parse("market://details?id=" + pkg)), model, true);
            }
        } catch (Exception e2) {
            EventLogger.logResult(openMarketUri(DownloadEnvironment.getContext(), Uri.parse("market://details?id=" + pkg)), model, true);
            reportResult(model, extJson, 4, 5);
        }
    }

    public static boolean openMarketWithParams(@NonNull Activity activity, @NonNull String str, @NonNull HashMap<String, String> hashMap) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + str));
        intent.putExtra("start_only_for_android", true);
        intent.putExtra("param", hashMap);
        String currentMarketPackage = RomUtils.getMarketPackage();
        if (IntentUtils.isInstalled(DownloadEnvironment.getContext(), currentMarketPackage)) {
            intent.setPackage(currentMarketPackage);
        }
        if (!IntentUtils.hasHandler(DownloadEnvironment.getContext(), intent)) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            ExceptionReporter.getInstance().report(e, "start v1");
            return false;
        }
    }

    public static ErrorInfo openMarketWithPlans(Context context, DownloadModel model, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) {
            return new ErrorInfo(6, 11);
        }
        if (RomUtils.isSamsung() && IntentUtils.isInstalled(context, "com.sec.android.app.samsungapps")) {
            return openSamsungApps(context, pkg);
        }
        if (!model.info.supportsMarketPlans() || !model.controller.allowsMarketPlans()) {
            return openMarketUri(context, Uri.parse("market://details?id=" + pkg));
        }
        // Pick the first plan that the device supports and the "am_plans" setting allows.
        JSONArray plans = DownloadEnvironment.getDownloadSettings().optJSONArray("am_plans");
        if (RomUtils.supportsAmUploadPlan() && JumpConfigUtils.contains(plans, "")) {
            scheduleAmUpload(context, model, pkg);
            return new ErrorInfo(7, "");
        }
        if (RomUtils.supportsJumpActivityPlan() && JumpConfigUtils.contains(plans, "")) {
            return openJumpActivity(context, model, pkg);
        }
        if (RomUtils.supportsDelayedMarketPlan() && JumpConfigUtils.contains(plans, "")) {
            scheduleMarketOpen(context, model, pkg);
            return new ErrorInfo(7, "");
        }
        if (RomUtils.supportsMarketUploadPlan() && JumpConfigUtils.contains(plans, "")) {
            scheduleMarketUpload(context, model, pkg);
            return new ErrorInfo(7, "");
        }
        return openMarketUri(context, Uri.parse("market://details?id=" + pkg));
    }

    public static ErrorInfo openJumpActivity(Context context, DownloadModel model, String str) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("", str);
        intent.putExtra("", model.id);
        intent.putExtra("start_only_for_android", true);
        JSONObject extJson = new JSONObject();
        try {
            context.startActivity(intent);
            return new ErrorInfo(7, "");
        } catch (Throwable e) {
            reportResult(model, extJson, 1, 3);
            return openMarketUri(context, Uri.parse("market://details?id=" + str));
        }
    }

    public static void scheduleAmUpload(Context context, DownloadModel model, String str) {
        TaskExecutor.getInstance().execute(new AmUploadTask(str, context, model));
    }

    public static void scheduleMarketUpload(Context context, DownloadModel model, String str) {
        TaskExecutor.getInstance().execute(new MarketUploadTask(str, context, model));
    }

    public static void launchAmIntent(Context context, String pkg, long dlId, boolean appendSuffix) {
        JSONObject req = new JSONObject();
        DownloadModel model = DownloadModelStore.getInstance().buildDownloadRecord(dlId);
        try {
            JSONObject config = DownloadEnvironment.getDownloadSettings();
            String multiSiteKey = config.optString("");
            String template = StringDecoder.decodeWithKey(config.optString("aa"), multiSiteKey);
            String marketScheme = StringDecoder.decodeWithKey(config.optString(""), multiSiteKey);
            String blockList = StringDecoder.decodeWithKey(config.optString(""), multiSiteKey);
            boolean hasBrowser = JumpConfigUtils.isSupported(config, context, marketScheme);
            StringBuilder data = new StringBuilder(String.format(template, pkg, blockList, marketScheme));
            Intent intent = new Intent("android.intent.action.VIEW");
            String currentMarketPackage = RomUtils.getMarketPackage();
            if (IntentUtils.isInstalled(context, currentMarketPackage)) {
                intent.setPackage(currentMarketPackage);
            }
            if (appendSuffix) {
                String suffix = StringDecoder.decodeWithKey(config.optString(""), multiSiteKey);
                data.append(suffix);
            } else {
                intent.addFlags(335544320);
            }
            IntentUtils.putJson(req, "", Boolean.valueOf(hasBrowser));
            IntentUtils.putJson(req, "", Boolean.valueOf(appendSuffix));
            intent.setData(Uri.parse(data.toString()));
            intent.putExtra("start_only_for_android", true);
            context.startActivity(intent);
            EventLogger.logEvent("", req, model, true);
            if (hasBrowser) {
                reportResult(model, req, -1, 3);
            } else {
                reportResult(model, req, 3, 3);
            }
        } catch (Exception e) {
            EventLogger.logResult(openMarketUri(DownloadEnvironment.getContext(), Uri.parse("market://details?id=" + pkg)), model, true);
            reportResult(model, req, 2, 3);
        }
    }

    public static void openDeepLinkFromJson(Context context, String pkg, String linkAd, DownloadModel model, JSONObject attached, JSONObject unused, String multiSiteKey) {
        openDeepLinkWithUpload(context, pkg, linkAd, model, attached, unused, multiSiteKey);
    }

    public static void openDeepLinkWithUpload(Context context, String pkg, String linkAd, @NonNull DownloadModel model, @NonNull JSONObject attached, @NonNull JSONObject unused, String multiSiteKey) {
        IntentUtils.putJson(attached, "ttdownloader_type", 1);
        try {
            String template = StringDecoder.decode(new JSONObject(linkAd).optString(""));
            String strategy = replaceUrlTemplate(template, unused, multiSiteKey);
            IntentUtils.putJson(attached, "open_url", strategy);
            if (openDeepLinkIntent(context, strategy)) {
                reportResult(model, attached, -1, 1);
                EventLogger.logEvent("", attached, model, true);
            } else {
                EventLogger.logResult(openMarketUri(context, Uri.parse("market://details?id=" + pkg)), model, true);
                reportResult(model, attached, 2, 1);
            }
        } catch (Exception e) {
            EventLogger.logResult(openMarketUri(context, Uri.parse("market://details?id=" + pkg)), model, true);
            reportResult(model, attached, 3, 1);
        }
    }

    public static String replaceUrlTemplate(String url, @NonNull JSONObject unused, String multiSiteKey) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String schemeKey = StringDecoder.decodeWithKey(unused.optString(""), multiSiteKey);
        String schemePlaceholder = StringDecoder.decodeWithKey(unused.optString(""), multiSiteKey);
        return (TextUtils.isEmpty(schemeKey) || TextUtils.isEmpty(schemePlaceholder)) ? url : url.replace(schemeKey, schemePlaceholder);
    }

    public static boolean openDeepLinkIntent(Context context, String url) {
        if (context == null) {
            context = DownloadEnvironment.getContext();
        }
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
                if (DownloadSettings.getGlobal().isEnabled("fix_app_link_flag")) {
                    intent.addFlags(32768);
                }
            }
            intent.setData(Uri.parse(url));
            intent.putExtra("start_only_for_android", true);
            String currentMarketPackage = RomUtils.getMarketPackage();
            if (IntentUtils.isInstalled(DownloadEnvironment.getContext(), currentMarketPackage)) {
                intent.setPackage(currentMarketPackage);
            }
            if (IntentUtils.hasHandler(DownloadEnvironment.getContext(), intent)) {
                try {
                    context.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    public static void openMarketFromJson(Context context, String str, String linkAd, DownloadModel model, JSONObject attached) {
        openMarketWithUpload(context, str, linkAd, model, attached);
    }

    public static void openMarketWithUpload(Context context, String pkg, String linkAd, @NonNull DownloadModel model, @NonNull JSONObject attached) {
        IntentUtils.putJson(attached, "ttdownloader_type", 5);
        try {
            String scheme = StringDecoder.decode(new JSONObject(linkAd).optString(""));
            if (!TextUtils.isEmpty(scheme)) {
                TTDelegateActivity.openMarket(pkg, model.id, scheme, attached);
            } else {
                EventLogger.logResult(openMarketUri(context, Uri.parse("market://details?id=" + pkg)), model, true);
                reportResult(model, attached, 5, 5);
            }
        } catch (Exception e) {
            EventLogger.logResult(openMarketUri(context, Uri.parse("market://details?id=" + pkg)), model, true);
            reportResult(model, attached, 6, 5);
        }
    }

    public static boolean openViewIntentSafely(Context context, String url) {
        if (context == null) {
            return false;
        }
        try {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(parse);
            intent.addFlags(268435456);
            intent.putExtra("open_url", url);
            intent.putExtra("start_only_for_android", true);
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public static void scheduleMarketOpen(final Context context, final DownloadModel model, final String pkg) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                EventLogger.logResult(JumpHelper.openMarketUri(context, Uri.parse("market://details?id=" + pkg)), model, true);
                JSONObject attached = new JSONObject();
                try {
                    JSONObject config = DownloadEnvironment.getDownloadSettings();
                    int mDelay = config.optInt("m2_delay_millis", 1000);
                    Thread.sleep(mDelay);
                    DownloadServiceManager.getInstance().bind(context, true);
                    DownloadRequest request = new DownloadRequest();
                    request.requestType = 1;
                    request.requestCode = 0;
                    String uuid = config.optString("");
                    String multiSiteValue = config.optString("");
                    multiSiteValue = StringDecoder.decodeWithKey(multiSiteValue, uuid);
                    request.tag = String.format(multiSiteValue, pkg);
                    DownloadServiceManager.getInstance().sendRequest(request, null);
                    DownloadServiceManager.getInstance().release();
                    JumpHelper.reportResultCode(model, attached, -1, 2);
                } catch (Throwable e) {
                    e.printStackTrace();
                    JumpHelper.reportResultCode(model, attached, 1, 2);
                }
            }
        });
    }

    public static void reportResultCode(DownloadModel model, JSONObject unused, int errorCode, int type) {
        reportResult(model, unused, errorCode, type);
    }

    public static void reportResult(DownloadModel model, JSONObject unused, int errorCode, int type) {
        IntentUtils.putJson(unused, "error_code", errorCode);
        IntentUtils.putJson(unused, "ttdownloader_type", type);
        IntentUtils.putJson(unused, RomUtils.getMarketPackage(), IntentUtils.getVersionCode(DownloadEnvironment.getContext(), RomUtils.getMarketPackage()));
        EventSender.getInstance().send("am_result", unused, model);
    }
}
