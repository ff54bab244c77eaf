/*
 * Click handler that replays the akick2 sample for one pad of effect_taal2 at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl14 of effect_taal2: plays the akick2 sample.
 */
public class PadCellListenerG implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerG(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.akick2Player = PadSample.replay(screen, screen.akick2Player, R.raw.akick2, screen.volume);
    }
}
