/*
 * Click handler that replays the asnare2 sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl16 of effect_taal2: plays the asnare2 sample.
 */
public class PadCellListenerI implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerI(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.asnare2Player = PadSample.replay(screen, screen.asnare2Player, R.raw.asnare2, screen.volume);
    }
}
