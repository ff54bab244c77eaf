/*
 * Click handler that replays the rim sample for one pad of effect_taal at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal;
import com.music.drumpad.R;

/**
 * Pad img10 of effect_taal: plays the rim sample.
 */
public class PadCellListenerC implements View.OnClickListener {
    public final effect_taal screen;

    public PadCellListenerC(effect_taal screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.rimPlayer = PadSample.replay(screen, screen.rimPlayer, R.raw.rim, screen.volume);
    }
}
