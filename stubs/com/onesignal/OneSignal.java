package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the push notification SDK (the push service is not rebuilt): it keeps the settings
 * and ids that the app hands it and sends nothing.
 */
public class OneSignal {

    /** How a notification shows while the app is in front. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Settings: the context, the opened and received handlers and the options. */
    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler;
        public Object mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;
    }

    // The settings in force: defaults until the app publishes its own
    public static Builder mInitBuilder = new Builder();

    // What the app handed on when it started the service
    public static Context context;
    public static String projectNumber;
    public static String appId;

    // A new settings builder for the context
    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.mContext = context;
        return builder;
    }

    // Starts the service with the project number and app id
    public static void init(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        // Only records these values and drops both handlers, unlike the SDK, whose init also
        // starts the push service.
        OneSignal.context = context;
        OneSignal.projectNumber = projectNumber;
        OneSignal.appId = appId;
    }
}
