package e.d.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request as sent to the rewarded ad (the ads service is not rebuilt).
 */
public class q82 {

    public static q82 a(Context context, rb2 requestData) {
        return new q82();
    }
}
