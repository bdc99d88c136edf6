package app.presets;

public abstract class SizeTokens {
    public static final long Size10;
    public static final long Size11;
    public static final long Size12;
    public static final long Size13;
    public static final long Size14;
    public static final long Size16;
    public static final long Size17;
    public static final long Size18;
    public static final long Size26;

    static {
        // Each token is wn.g_2.s applied to the number in its name, e.g. Size13 = s(13). The calls
        // are independent, so their order here does not matter.
        long sp;
        sp = wn.g_2.s(26);
        Size26 = sp;
        Size18 = wn.g_2.s(18);
        Size17 = wn.g_2.s(17);
        Size16 = wn.g_2.s(16);
        Size14 = wn.g_2.s(14);
        Size13 = wn.g_2.s(13);
        Size12 = wn.g_2.s(12);
        Size11 = wn.g_2.s(11);
        Size10 = wn.g_2.s(10);
    }

    /**
     * Getters exist for Size10 through Size14 only.
     */
    public static long getSize14() {
        return Size14;
    }

    public static long getSize13() {
        return Size13;
    }

    public static long getSize12() {
        return Size12;
    }

    public static long getSize11() {
        return Size11;
    }

    public static long getSize10() {
        return Size10;
    }
}
