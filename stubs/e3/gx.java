package e3;

/** Stand-in for the ads SDK's mediation adapter creator, which is not rebuilt here. */
public class gx {
}
