package e3;

/** Stand-in for the ads SDK's flag reader, which is not rebuilt here: each flag reads its default. */
public class tl {
    public static final tl d = new tl();

    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public <T> T a(bp<T> flag) {
            return flag.a;
        }
    }
}
