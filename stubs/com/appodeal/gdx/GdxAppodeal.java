// Stand-in for the ad SDK: no network and nothing drawn. An ad type is loaded once the SDK is
// initialised and the type is cached, automatically unless setAutoCache turned that off. Showing
// a loaded interstitial or rewarded video reports at once through the registered callbacks.
package com.appodeal.gdx;

import com.appodeal.gdx.callbacks.InterstitialCallback;
import com.appodeal.gdx.callbacks.RewardedVideoCallback;

public class GdxAppodeal {
    private static final int INTERSTITIAL = 1;
    private static final int REWARDED_VIDEO = 128;

    private static GdxAppodeal instance;

    private int initialised;
    private int manualCache;
    private int loaded;
    private InterstitialCallback interstitialCallbacks;
    private RewardedVideoCallback rewardedVideoCallbacks;

    public static GdxAppodeal getInstance() {
        if (instance == null) {
            instance = new GdxAppodeal();
        }
        return instance;
    }

    public void initialize(String appKey, int adTypes) {
        initialised |= adTypes;
        loaded |= adTypes & ~manualCache;
    }

    public void setAutoCache(int adTypes, boolean autoCache) {
        manualCache = autoCache ? manualCache & ~adTypes : manualCache | adTypes;
    }

    public void cache(int adTypes) {
        loaded |= adTypes & initialised;
    }

    public boolean isLoaded(int adTypes) {
        return (loaded & adTypes) != 0;
    }

    /** Banners draw nothing and always answer true; a full-screen ad must be loaded. */
    public boolean show(int adTypes) {
        if (adTypes != INTERSTITIAL && adTypes != REWARDED_VIDEO) {
            return true;
        }
        if (!isLoaded(adTypes)) {
            return false;
        }
        // The ad is used up; an auto-cached type loads the next one at once.
        loaded &= ~(adTypes & manualCache);
        if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialShown();
            interstitialCallbacks.onInterstitialClosed();
        } else if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
            rewardedVideoCallbacks.onRewardedVideoShown();
            // The reward is always 1 "bonus" in this stub, whereas the real SDK reports the amount
            // and name set up for the placement.
            rewardedVideoCallbacks.onRewardedVideoFinished(1, "bonus");
            rewardedVideoCallbacks.onRewardedVideoClosed();
        }
        return true;
    }

    /**
     * Empty in this stub; the real SDK hides a shown ad of the given types.
     */
    public void hide(int adTypes) {
    }

    public void setInterstitialCallbacks(InterstitialCallback callbacks) {
        interstitialCallbacks = callbacks;
    }

    public void setRewardedVideoCallbacks(RewardedVideoCallback callbacks) {
        rewardedVideoCallbacks = callbacks;
    }
}
