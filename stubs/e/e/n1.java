package e.e;

import android.content.Context;

/**
 * Stand-in for the push notification SDK (the push service is not rebuilt): it keeps the settings
 * and ids that the app hands it and sends nothing.
 */
public class n1 {

    /** How a notification shows while the app is in front. */
    public enum r {
        Notification
    }

    /** Settings: the context (a), the opened and received handlers (b, c) and the options. */
    public static class f {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public r j;
    }

    // The settings in force: defaults until the app publishes its own
    public static f F = new f();

    // What the app handed on when it started the service
    public static Context context;
    public static String projectNumber;
    public static String appId;

    // A new settings builder for the context
    public static f d(Context context) {
        f builder = new f();
        builder.a = context;
        return builder;
    }

    // Starts the service with the project number and app id
    public static void a(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        n1.context = context;
        n1.projectNumber = projectNumber;
        n1.appId = appId;
    }
}
