package ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the app's screens from the activity that holds it.
 */
public class IntentNavigator {
    public final Activity activity;

    public IntentNavigator(Activity activity) {
        this.activity = activity;
    }

    public void navigate(Intent intent) {
        activity.startActivity(intent);
    }
}
