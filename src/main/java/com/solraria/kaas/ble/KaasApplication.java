/*
 * Starts Joda-Time's Android setup once, when the app is created, so date and zone code works
 * afterward.
 */
package com.solraria.kaas.ble;

import android.app.Application;

import net.danlew.android.joda.JodaTimeAndroid;

public class KaasApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
    }
}
