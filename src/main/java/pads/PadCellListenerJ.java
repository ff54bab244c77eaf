/*
 * Click handler that replays the atom3 sample for one pad of effect_taal2 at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl7 of effect_taal2: plays the atom3 sample.
 */
public class PadCellListenerJ implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerJ(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.atom3Player = PadSample.replay(screen, screen.atom3Player, R.raw.atom3, screen.volume);
    }
}
