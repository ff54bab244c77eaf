package e3;

/** Stand-in for the ads SDK's ad request, which is not rebuilt here. */
public class ao {
    public ao(zn builder) {
    }
}
