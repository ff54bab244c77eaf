package e2;

/** Stand-in for the ads SDK's load error, which is not rebuilt here; the stand-in loads never fail. */
public class k_2 {
}
