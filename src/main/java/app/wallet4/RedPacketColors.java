package app.wallet4;

/**
 * Colours of the red-packet claim card: the red card base and the gold accent (the same gold as
 * SwapSupport.colorAccent) behind the sender's avatar.
 */
public final class RedPacketColors {
    private RedPacketColors() {
    }

    public static final long base = s1.f0_2.d(4293212469L);
    public static final long accent = s1.f0_2.d(4294956367L);
}
