package e3;

/** Stand-in for the ads SDK's client holder, which is not rebuilt here. */
public class sl {
    public static final sl f = new sl();

    public final ql b = new ql();
}
