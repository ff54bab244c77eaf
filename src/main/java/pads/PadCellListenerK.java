/*
 * Click handler that replays the ahhatpedal sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl8 of effect_taal2: plays the ahhatpedal sample.
 */
public class PadCellListenerK implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerK(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player in ahhatPedalPlayer lets the next tap stop and release it.
        screen.ahhatPedalPlayer = PadSample.replay(screen, screen.ahhatPedalPlayer, R.raw.ahhatpedal, screen.volume);
    }
}
