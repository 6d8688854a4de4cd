package e.d.b.a.g.a;

import e.d.b.a.e.b_2;

/**
 * Stand-in for the ads SDK's connection to a rewarded ad (the ads service is not rebuilt): no ad
 * is fetched or shown. A load reports loaded at once; showing the loaded ad tells the callback
 * that it opened and closed, and a rewarded ad shows once.
 */
public class RewardedAdConnection {

    public boolean loaded;
    public sg callback;

    // Loads the ad for the request and tells the load callback
    public void a(q82 request, tg loadCallback) {
        loaded = true;
        loadCallback.a.onRewardedAdLoaded();
    }

    // Whether an ad is ready to show
    public boolean H() {
        return loaded;
    }

    // Sets the callback that hears what the shown ad does
    public void a(sg callback) {
        this.callback = callback;
    }

    // Shows the ad over the wrapped activity
    public void w(b_2<?> activity) {
        loaded = false;
        callback.a.onRewardedAdOpened();
        callback.a.onRewardedAdClosed();
    }
}
