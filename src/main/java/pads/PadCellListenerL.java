/*
 * Click handler that replays the apercussion2 sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl9 of effect_taal2: plays the apercussion2 sample.
 */
public class PadCellListenerL implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerL(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.apercussion2Player = PadSample.replay(screen, screen.apercussion2Player, R.raw.apercussion2, screen.volume);
    }
}
