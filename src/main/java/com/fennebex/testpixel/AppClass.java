package com.fennebex.testpixel;

import android.app.Application;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class AppClass extends Application {

    public static NativeBannerSetup activeNativeBannerSetup;

    public enum NativeBannerSetup {
        VARIANT_A, VARIANT_B
    }

    private NativeBannerSetup ReturnCurrentNativeBannerSetup() {
        //change this method based on your situation
        return NativeBannerSetup.VARIANT_B;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first in onCreate, before any activity starts, so code reading
        // activeNativeBannerSetup does not see null.
        activeNativeBannerSetup = ReturnCurrentNativeBannerSetup();


        InitializeFlurry();
    }

    private void InitializeFlurry(){

        // A return within 10000 ms (10 s) continues the same session, and uncaught exceptions are
        // also reported.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10000)
                .withLogLevel(Log.VERBOSE)
                .build(this, "YOUR_FLURRY_API_KEY");

    }
}
