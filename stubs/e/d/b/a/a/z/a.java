package e.d.b.a.a.z;

import android.content.Context;

import e.d.b.a.g.a.qg;

/**
 * Stand-in for the ads SDK's rewarded ad (the ads service is not rebuilt): its inner part a does
 * the loading and showing.
 */
public class a {

    public final qg a;

    public a(Context context, String adUnitId) {
        a = new qg(context);
    }
}
