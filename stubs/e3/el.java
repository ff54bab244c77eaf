package e3;

/** Stand-in for the ads SDK's ad size, which is not rebuilt here. */
public class el {
    public static el d() {
        return new el();
    }
}
