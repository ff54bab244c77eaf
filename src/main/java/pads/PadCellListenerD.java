/*
 * Click handler that replays the crash02 sample for one pad of effect_taal at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal;
import com.music.drumpad.R;

/**
 * Pad img11 of effect_taal: plays the crash02 sample.
 */
public class PadCellListenerD implements View.OnClickListener {
    public final effect_taal screen;

    public PadCellListenerD(effect_taal screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.crash02Player = PadSample.replay(screen, screen.crash02Player, R.raw.crash02, screen.volume);
    }
}
