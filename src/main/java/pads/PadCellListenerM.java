/*
 * Click handler that replays the apercussion1 sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl10 of effect_taal2: plays the apercussion1 sample.
 */
public class PadCellListenerM implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerM(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.apercussion1Player = PadSample.replay(screen, screen.apercussion1Player, R.raw.apercussion1, screen.volume);
    }
}
