package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Lets the tests and the launcher see what a component shows or plays, as a person would.
 */
public class Peek {
    public static View view(Object component) {
        return component instanceof ViewComponent ? ((ViewComponent) component).view : null;
    }

    public static MediaPlayer player(Player player) {
        return player.player;
    }
}
