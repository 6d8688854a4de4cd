package com.qc.quotecreator;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import e.e.n1;

public class QuotesCreateApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        n1.f builder = n1.d(this);
        n1.r displayOption = n1.r.Notification;
        builder.i = false;
        builder.j = displayOption;
        builder.g = true;
        n1.f current = n1.F;
        // When the settings already held in n1.F have field i set, their j value replaces the
        // Notification option just chosen.
        if (current.i) {
            builder.j = current.j;
        }
        n1.F = builder;
        Context context = builder.a;
        // The context is taken out of the builder, so n1.F no longer holds it once it is
        // published.
        builder.a = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            String string = bundle.getString("onesignal_google_project_number");
            // Only values longer than four characters lose their first four; a 16-character value
            // becomes 12.
            if (string != null && string.length() > 4) {
                string = string.substring(4);
            }
            n1.a(context, string, bundle.getString("onesignal_app_id"), n1.F.b, n1.F.c);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
