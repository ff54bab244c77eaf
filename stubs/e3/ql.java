package e3;

/** Stand-in for the ads SDK's client API, which is not rebuilt here. */
public class ql {
}
