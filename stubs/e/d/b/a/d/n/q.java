package e.d.b.a.d.n;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger (the ads service is not rebuilt).
 */
public class q {

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
