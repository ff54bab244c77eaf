/*
 * Click handler that replays the hi_hatc sample for one pad of effect_taal at the screen's current
 * volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal;
import com.music.drumpad.R;

/**
 * Pad img12 of effect_taal: plays the hi_hatc sample.
 */
public class PadCellListenerE implements View.OnClickListener {
    public final effect_taal screen;

    public PadCellListenerE(effect_taal screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player lets the next tap stop and release it.
        screen.hiHatOpenPlayer = PadSample.replay(screen, screen.hiHatOpenPlayer, R.raw.hi_hatc, screen.volume);
    }
}
