package c3;

/** Stand-in for the ads SDK's object wrapper, which is not rebuilt here. */
public class b_2<T> {
    public b_2(T wrapped) {
    }
}
