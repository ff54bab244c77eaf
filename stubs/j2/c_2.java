package j2;

/** Stand-in for the ads SDK's initialization-complete listener, which is not rebuilt here. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
