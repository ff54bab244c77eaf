package e3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's ad request builder, which is not rebuilt here. */
public class zn {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
