/*
 * Builds the two registries of native API modules, one for the V8 runtime and one for the WebView
 * runtime. Both maps use the same 24 keys, each prefixed with _na, and each value is a module
 * constructed around the single ISwanApiContext passed in. Every call creates fresh module objects
 * rather than returning shared ones. For the modules shown here, that means each call also starts
 * with an empty cache of API instances.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Swan API modules provider.
 */
@Keep
public class SwanApi$$ModulesProvider {
    /**
     * Returns a new map on each call; callers that call it twice get two independent sets of V8
     * modules over the same context.
     */
    public static Map<String, Object> getV8ApiModules(ISwanApiContext swanApiContext) {
        // A plain HashMap is enough because the map is filled in full before it is returned and is
        // not touched here afterwards.
        Map<String, Object> v8Modules = new HashMap<>();
        v8Modules.put("_naAccount", new SwanApi$$AccountV8Module(swanApiContext));
        v8Modules.put("_naBasic", new SwanApi$$BasicV8Module(swanApiContext));
        v8Modules.put("_naBookshelf", new SwanApi$$BookshelfV8Module(swanApiContext));
        v8Modules.put("_naCalendar", new SwanApi$$CalendarV8Module(swanApiContext));
        v8Modules.put("_naCoupon", new SwanApi$$CouponV8Module(swanApiContext));
        v8Modules.put("_naFavorite", new SwanApi$$FavoriteV8Module(swanApiContext));
        v8Modules.put("_naFile", new SwanApi$$FileV8Module(swanApiContext));
        v8Modules.put("_naGameCenter", new SwanApi$$GameCenterV8Module(swanApiContext));
        v8Modules.put("_naImage", new SwanApi$$ImageV8Module(swanApiContext));
        v8Modules.put("_naInteraction", new SwanApi$$InteractionV8Module(swanApiContext));
        v8Modules.put("_naKeyboard", new SwanApi$$KeyboardV8Module(swanApiContext));
        v8Modules.put("_naLocationService", new SwanApi$$LocationServiceV8Module(swanApiContext));
        // The V8 network module keeps its own API cache, so its RequestApi and NetworkApi
        // instances are not shared with the WebView network module built below.
        v8Modules.put("_naNetwork", new SwanApi$$NetworkV8Module(swanApiContext));
        v8Modules.put("_naPlugin", new SwanApi$$PluginV8Module(swanApiContext));
        v8Modules.put("_naPrefetch", new SwanApi$$PrefetchV8Module(swanApiContext));
        v8Modules.put("_naPreload", new SwanApi$$PreloadV8Module(swanApiContext));
        v8Modules.put("_naPrivateFile", new SwanApi$$PrivateFileV8Module(swanApiContext));
        v8Modules.put("_naRouter", new SwanApi$$RouterV8Module(swanApiContext));
        v8Modules.put("_naSetting", new SwanApi$$SettingV8Module(swanApiContext));
        v8Modules.put("_naStatisticEvent", new SwanApi$$StatisticEventV8Module(swanApiContext));
        v8Modules.put("_naStorage", new SwanApi$$StorageV8Module(swanApiContext));
        v8Modules.put("_naSubscription", new SwanApi$$SubscriptionV8Module(swanApiContext));
        v8Modules.put("_naSystem", new SwanApi$$SystemV8Module(swanApiContext));
        v8Modules.put("_naUtils", new SwanApi$$UtilsV8Module(swanApiContext));
        return v8Modules;
    }

    /**
     * Mirrors getV8ApiModules key for key, so a module name resolves to the same kind of service
     * in either runtime.
     */
    public static Map<String, Object> getWebviewApiModules(ISwanApiContext swanApiContext) {
        Map<String, Object> webviewModules = new HashMap<>();
        webviewModules.put("_naAccount", new SwanApi$$AccountWebviewModule(swanApiContext));
        webviewModules.put("_naBasic", new SwanApi$$BasicWebviewModule(swanApiContext));
        webviewModules.put("_naBookshelf", new SwanApi$$BookshelfWebviewModule(swanApiContext));
        webviewModules.put("_naCalendar", new SwanApi$$CalendarWebviewModule(swanApiContext));
        webviewModules.put("_naCoupon", new SwanApi$$CouponWebviewModule(swanApiContext));
        webviewModules.put("_naFavorite", new SwanApi$$FavoriteWebviewModule(swanApiContext));
        webviewModules.put("_naFile", new SwanApi$$FileWebviewModule(swanApiContext));
        webviewModules.put("_naGameCenter", new SwanApi$$GameCenterWebviewModule(swanApiContext));
        webviewModules.put("_naImage", new SwanApi$$ImageWebviewModule(swanApiContext));
        webviewModules.put("_naInteraction", new SwanApi$$InteractionWebviewModule(swanApiContext));
        webviewModules.put("_naKeyboard", new SwanApi$$KeyboardWebviewModule(swanApiContext));
        // The WebView location module caches its own GetLocationApi, separate from any instance
        // held by the V8 location module.
        webviewModules.put("_naLocationService", new SwanApi$$LocationServiceWebviewModule(swanApiContext));
        webviewModules.put("_naNetwork", new SwanApi$$NetworkWebviewModule(swanApiContext));
        webviewModules.put("_naPlugin", new SwanApi$$PluginWebviewModule(swanApiContext));
        webviewModules.put("_naPrefetch", new SwanApi$$PrefetchWebviewModule(swanApiContext));
        webviewModules.put("_naPreload", new SwanApi$$PreloadWebviewModule(swanApiContext));
        webviewModules.put("_naPrivateFile", new SwanApi$$PrivateFileWebviewModule(swanApiContext));
        webviewModules.put("_naRouter", new SwanApi$$RouterWebviewModule(swanApiContext));
        webviewModules.put("_naSetting", new SwanApi$$SettingWebviewModule(swanApiContext));
        webviewModules.put("_naStatisticEvent", new SwanApi$$StatisticEventWebviewModule(swanApiContext));
        webviewModules.put("_naStorage", new SwanApi$$StorageWebviewModule(swanApiContext));
        webviewModules.put("_naSubscription", new SwanApi$$SubscriptionWebviewModule(swanApiContext));
        webviewModules.put("_naSystem", new SwanApi$$SystemWebviewModule(swanApiContext));
        webviewModules.put("_naUtils", new SwanApi$$UtilsWebviewModule(swanApiContext));
        // The caller receives and owns the map; nothing here keeps a reference to it.
        return webviewModules;
    }
}
