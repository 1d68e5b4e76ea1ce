// Stand-in for the ad SDK's rewarded video callback, with the methods the game overrides.
package com.appodeal.gdx.callbacks;

public interface RewardedVideoCallback {
    void onRewardedVideoLoaded();

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoFinished(int amount, String name);

    void onRewardedVideoClosed();
}
