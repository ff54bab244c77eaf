package e3;

/** Stand-in for the ads SDK's app-open orientation, which is not rebuilt here. */
public class jl {
    public jl(int orientation) {
    }
}
