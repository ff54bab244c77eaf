package j2;

/** Stand-in for the ads SDK's initialization status, which is not rebuilt here. */
public interface b_2 {
}
