// Stand-in for androidx.compose.runtime.Composer (Jetpack Compose runtime): the composer interface
// under its real member names and R8's one-letter names; the one implementation is z0.n_2.
package androidx.compose.runtime;

/**
 * Declares the composer calls that composable code makes, several of them under more than one
 * name, with group, slot, change-check, node and composition-local operations side by side.
 */
public interface Composer {
    Object Empty = composestub.Composition.Empty;

    boolean getInserting();
    boolean getSkipping();
    boolean getDefaultsInvalid();
    int getCompoundKeyHash();
    default int getCompositeKeyHash() { return getCompoundKeyHash(); }
    boolean C();            // skipping
    boolean A();            // defaultsInvalid

    Object rememberedValue();
    Object M();
    Object nextSlot();
    void updateRememberedValue(Object value);
    void j0(Object value);
    void updateSlot(Object value);

    boolean changed(Object value);
    boolean changed(int value);
    boolean changed(long value);
    boolean changed(float value);
    boolean changed(boolean value);
    boolean changed(double value);
    boolean changed(char value);
    boolean changedDouble(double value);
    boolean changedInstance(Object value);
    boolean h(Object value);
    boolean f(int value);
    boolean g(long value);
    boolean i(boolean value);
    boolean e(float value);
    boolean d(double value);
    boolean j(Object value);

    void startReplaceGroup(int key);
    void endReplaceGroup();
    /** Ends the replace group, as lowered code writes it with the group's changed flag (ignored). */
    default void endReplaceGroup(boolean changed) { endReplaceGroup(); }
    void startReplaceableGroup(int key);
    void endReplaceableGroup();
    void startMovableGroup(int key, Object dataKey);
    void endMovableGroup();
    void startGroup(int key);
    void endGroup();
    void Y(int key);
    void Z(int key);
    void q(boolean isNode);
    void end(boolean isNode);
    Composer startRestartGroup(int key);
    Composer a0(int key);
    ScopeUpdateScope endRestartGroup();
    z0.k1_2 u();
    void skipToGroupEnd();
    void S();
    boolean shouldExecute(boolean parametersChanged, int flags);
    boolean shouldExecute(int flags, boolean parametersChanged);
    boolean P(int flags, boolean parametersChanged);
    boolean skipping(int flags, boolean parametersChanged);
    boolean shouldRun(int flags, boolean parametersChanged);
    void startDefaults();
    void endDefaults();
    void U();
    void r();

    void startNode();
    void startReusableNode();
    void c0();
    void createNode(kotlin.jvm.functions.Function0<?> factory);
    void m(kotlin.jvm.functions.Function0<?> factory);
    void useNode();
    void m0();
    void endNode();
    void endNode(boolean isNode);

    <T> T consume(CompositionLocal<T> local);
    Object l(Object local);
    CompositionLocalMap getCurrentCompositionLocalMap();
    CompositionLocalMap currentCompositionLocalMap();
    CompositionLocalMap n();
    CompositionLocalMap localMap();
    CompositionLocalMap currentLocals();
    CompositionLocalMap currentLocalMap();

    /** The stand-in's composition, its tree and coroutine scope. */
    composestub.Composition getComposition();
}
