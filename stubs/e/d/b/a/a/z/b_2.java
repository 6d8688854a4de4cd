package e.d.b.a.a.z;

/**
 * Stand-in for the ads SDK's rewarded ad callback (the ads service is not rebuilt): told when the
 * shown ad opens and closes, or when it cannot show.
 */
public abstract class b_2 {

    public void onRewardedAdOpened() {
    }

    public abstract void onRewardedAdClosed();

    public abstract void onRewardedAdFailedToShow(int errorCode);
}
