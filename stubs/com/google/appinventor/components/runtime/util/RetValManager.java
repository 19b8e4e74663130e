// Stand-in for the component runtime's channel to a live-editing companion, as Screen1 calls it:
// with no companion here, it logs what it would send.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
