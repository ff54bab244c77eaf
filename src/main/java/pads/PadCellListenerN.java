/*
 * Click handler that replays the ahhatopen sample for one pad of effect_taal2 at the screen's
 * current volume.
 */
package pads;

import android.view.View;

import com.music.drumpad.Addmodul.effect_taal2;
import com.music.drumpad.R;

/**
 * Pad lbl11 of effect_taal2: plays the ahhatopen sample.
 */
public class PadCellListenerN implements View.OnClickListener {
    public final effect_taal2 screen;

    public PadCellListenerN(effect_taal2 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // Storing the returned player in ahhatOpenPlayer lets the next tap stop and release it.
        screen.ahhatOpenPlayer = PadSample.replay(screen, screen.ahhatOpenPlayer, R.raw.ahhatopen, screen.volume);
    }
}
