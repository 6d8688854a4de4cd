package com.qc.quotecreator;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class QuotesCreateApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        // When the settings already held in OneSignal.mInitBuilder carry their display option
        // over, it replaces the Notification option just chosen.
        if (OneSignal.mInitBuilder.mDisplayOptionCarryOver) {
            builder.mDisplayOption = OneSignal.mInitBuilder.mDisplayOption;
        }
        OneSignal.mInitBuilder = builder;
        Context context = builder.mContext;
        // The context is taken out of the builder, so OneSignal.mInitBuilder no longer holds it
        // once it is published.
        builder.mContext = null;
        try {
            // Without GET_META_DATA, metaData is null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Only values longer than four characters lose their first four; a 16-character value
            // becomes 12.
            if (projectNumber != null && projectNumber.length() > 4) {
                projectNumber = projectNumber.substring(4);
            }
            OneSignal.init(context, projectNumber, bundle.getString("onesignal_app_id"), OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
