/*
 * Click handler that replays the akick1 sample for one pad of effect_taal2 at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl13 of effect_taal2: plays the akick1 sample.
 */
public class PadCellListenerF implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerF(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.akick1Player = PadSample.replay(screen, screen.akick1Player, R.raw.akick1, screen.volume);
    }
}
