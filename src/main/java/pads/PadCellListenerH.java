/*
 * Click handler that replays the asnare1 sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl15 of effect_taal2: plays the asnare1 sample.
 */
public class PadCellListenerH implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerH(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.asnare1Player = PadSample.replay(screen, screen.asnare1Player, R.raw.asnare1, screen.volume);
    }
}
