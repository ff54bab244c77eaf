package e3;

/** Stand-in for the ads SDK's feature flag, which is not rebuilt here: it has only its default. */
public class bp<T> {
    public final T a;

    public bp(T defaultValue) {
        this.a = defaultValue;
    }
}
