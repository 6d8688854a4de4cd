package e.d.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the rewarded ad's inner part (the ads service is not rebuilt): the ad it talks to
 * (a) and the context it was made with (b).
 */
public class qg {

    public final RewardedAdConnection a = new RewardedAdConnection();
    public final Context b;

    public qg(Context context) {
        b = context;
    }
}
