// Stand-in for the component runtime's sound player, as Screen1 calls it.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

/**
 * Plays one of the app's assets with Android's MediaPlayer.
 */
public class Player implements Component {
    private final Form form;
    final MediaPlayer player = new MediaPlayer();
    private boolean stopped;

    public Player(Form form) {
        this.form = form;
        form.releaseOnDestroy.add(player::release);
    }

    public void Source(String path) throws IOException {
        try (AssetFileDescriptor asset = form.getAssets().openFd(path)) {
            player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
        }
        player.prepare();
    }

    public void Loop(boolean loop) {
        player.setLooping(loop);
    }

    /**
     * 0 to 100.
     */
    public void Volume(int volume) {
        player.setVolume(volume / 100f, volume / 100f);
    }

    /**
     * A stopped player is prepared again before it starts.
     */
    public void Start() throws IOException {
        if (stopped) {
            player.prepare();
            stopped = false;
        }
        player.start();
    }

    public void Stop() {
        player.stop();
        stopped = true;
    }
}
