/*
 * Click handler that replays the ahhatclose sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl12 of effect_taal2: plays the ahhatclose sample.
 */
public class PadCellListenerO implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerO(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player in ahhatClosePlayer lets the next tap stop and release it.
        screen.ahhatClosePlayer = PadSample.replay(screen, screen.ahhatClosePlayer, R.raw.ahhatclose, screen.volume);
    }
}
