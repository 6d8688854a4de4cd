package e.d.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point (the ads service is not rebuilt): a() gives its one
 * instance, and starting it only keeps the application context.
 */
public class ub2 {

    private static final ub2 instance = new ub2();

    public Context context;

    public static ub2 a() {
        return instance;
    }

    // Starts the ads service for the app
    public void a(Context context, String appId, Object listener) {
        this.context = context.getApplicationContext();
    }
}
