package pads;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * What a tap on a pad does: the pad's old player is stopped and released, and a fresh one plays
 * the sample from the beginning at the screen's volume.
 */
final class PadSample {
    private PadSample() {
    }

    static MediaPlayer replay(Context screen, MediaPlayer oldPlayer, int sample, float volume) {
        if (oldPlayer != null) {
            oldPlayer.stop();
            oldPlayer.release();
        }
        MediaPlayer player = MediaPlayer.create(screen, sample);
        player.setVolume(volume, volume);
        player.start();
        return player;
    }
}
