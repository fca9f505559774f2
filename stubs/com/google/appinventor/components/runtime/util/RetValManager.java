// Stand-in for App Inventor's com.google.appinventor.components.runtime.util.RetValManager, written
// from this project's calls: hands errors to the live-development companion. No companion is ever
// connected to this app, so they go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
