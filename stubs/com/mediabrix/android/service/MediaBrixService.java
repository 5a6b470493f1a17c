// Stand-in for the MediaBrix SDK: only its service type, which this project names.
package com.mediabrix.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaBrixService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
