package e.d.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request as sent to the rewarded ad (the ads service is not rebuilt):
 * the request data with the context it was made in.
 */
public class q82 {

    public final Context context;
    public final rb2 requestData;

    public q82(Context context, rb2 requestData) {
        this.context = context;
        this.requestData = requestData;
    }

    public static q82 a(Context context, rb2 requestData) {
        return new q82(context, requestData);
    }
}
