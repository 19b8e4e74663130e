// Stand-in for the component runtime's clock, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Fires Timer every second on the main looper, from Initialize until the form is destroyed.
 */
public class Clock implements Component {
    private static final long INTERVAL_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, INTERVAL_MS);
            EventDispatcher.dispatchEvent(Clock.this, "Timer");
        }
    };

    public Clock(Form form) {
        form.releaseOnDestroy.add(() -> handler.removeCallbacks(tick));
    }

    public void Initialize() {
        handler.postDelayed(tick, INTERVAL_MS);
    }
}
