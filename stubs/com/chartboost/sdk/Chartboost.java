// Stand-in for the Chartboost ad SDK, which no registry here serves: there is no ad server, so it
// only keeps in memory which locations have an interstitial cached and tells the delegate.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final Set<String> cachedInterstitials = new HashSet<>();
    private static ChartboostDelegate delegate;
    private static String appId, appSignature;
    private static boolean activityCallbacks = true;
    private static CBLogging.Level loggingLevel;

    public static void startWithAppId(Activity activity, String id, String signature) {
        appId = id;
        appSignature = signature;
    }

    public static void setActivityCallbacks(boolean enabled) {
        activityCallbacks = enabled;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        loggingLevel = level;
    }

    public static boolean hasInterstitial(String location) {
        return cachedInterstitials.contains(location);
    }

    public static void cacheInterstitial(String location) {
        if (delegate.shouldRequestInterstitial(location)) {
            cachedInterstitials.add(location);
            delegate.didCacheInterstitial(location);
        }
    }

    /**
     * Shows a cached interstitial, which leaves the cache; an uncached location shows nothing.
     */
    public static void showInterstitial(String location) {
        if (!hasInterstitial(location)) return;
        if (delegate.shouldDisplayInterstitial(location)) {
            cachedInterstitials.remove(location);
            delegate.didDisplayInterstitial(location);
        }
    }

    public static boolean hasMoreApps(String location) {
        return false;
    }

    public static boolean hasRewardedVideo(String location) {
        return false;
    }

    /**
     * No ad stays on screen here, so Back is never used by the SDK.
     */
    public static boolean onBackPressed() {
        return false;
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
