package adhelper;

/**
 * The app's ad unit ids. The ads SDK stand-in takes any id, so this one is a placeholder.
 */
public class AdUnits {
    public static final String APP_OPEN = "APP_OPEN_AD_UNIT_ID";
}
