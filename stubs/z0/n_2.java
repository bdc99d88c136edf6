// Stand-in for the Jetpack Compose runtime's ComposerImpl under R8's name z0.n_2: the one composer
// class, which also carries every invented name for the Composer (composer.Composer,
// runtime.Composer, runtime.UiComposer, app.runtime.Composer, app.ui.runtime.UiComposer, z0.Composer).
// Every group runs on each pass (the tree is built afresh), so nothing is skipped.
package z0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import composestub.Composition;
import kotlin.jvm.functions.Function0;

public class n_2 implements androidx.compose.runtime.Composer, z0.Composer, runtime.Composer, composer.Composer,
        runtime.UiComposer, app.runtime.Composer, app.ui.runtime.UiComposer, runtime.ComposeContext {
    private final Composition composition;
    /** inserting: the tree is built afresh on every pass, so nodes are always created */
    public boolean O = true;
    /** compoundKeyHash */
    public int P = 0;

    public n_2(Composition composition) { this.composition = composition; }

    @Override public Composition getComposition() { return composition; }

    @Override public boolean getInserting() { return O; }
    /**
     * Always false, so callers never take their skip branch; during recomposition, Compose can
     * report true and skip groups whose inputs are unchanged.
     */
    @Override public boolean getSkipping() { return false; }
    @Override public boolean getDefaultsInvalid() { return true; }
    @Override public int getCompoundKeyHash() { return P; }
    @Override public boolean C() { return false; }
    @Override public boolean A() { return true; }

    @Override public Object rememberedValue() { return composition.nextSlot("s"); }
    @Override public Object M() { return composition.nextSlot("s"); }
    @Override public Object nextSlot() { return composition.nextSlot("s"); }
    @Override public void updateRememberedValue(Object value) { composition.updateSlot(value); }
    @Override public void j0(Object value) { composition.updateSlot(value); }
    @Override public void updateSlot(Object value) { composition.updateSlot(value); }

    private boolean differs(Object value, boolean identity) {
        Object old = composition.nextSlot("s");
        boolean changed = old == Composition.Empty || (identity ? old != value : !java.util.Objects.equals(old, value));
        if (changed) composition.updateSlot(value);
        return changed;
    }
    @Override public boolean changed(Object value) { return differs(value, false); }
    @Override public boolean changed(int value) { return differs(value, false); }
    @Override public boolean changed(long value) { return differs(value, false); }
    @Override public boolean changed(float value) { return differs(value, false); }
    @Override public boolean changed(boolean value) { return differs(value, false); }
    @Override public boolean changed(double value) { return differs(value, false); }
    @Override public boolean changed(char value) { return differs(value, false); }
    @Override public boolean changedDouble(double value) { return differs(value, false); }
    @Override public boolean changedInstance(Object value) { return differs(value, true); }
    @Override public boolean h(Object value) { return differs(value, false); }
    @Override public boolean f(int value) { return differs(value, false); }
    @Override public boolean g(long value) { return differs(value, false); }
    @Override public boolean i(boolean value) { return differs(value, false); }
    @Override public boolean e(float value) { return differs(value, false); }
    @Override public boolean d(double value) { return differs(value, false); }
    @Override public boolean j(Object value) { return differs(value, true); }

    private void group(int key) { composition.startGroup(Integer.toString(key)); }
    @Override public void startReplaceGroup(int key) { group(key); }
    @Override public void endReplaceGroup() { composition.endGroup(); }
    @Override public void startReplaceableGroup(int key) { group(key); }
    @Override public void endReplaceableGroup() { composition.endGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composition.startGroup(key + ":" + dataKey); }
    @Override public void endMovableGroup() { composition.endGroup(); }
    @Override public void startGroup(int key) { group(key); }
    @Override public void endGroup() { composition.endGroup(); }
    @Override public void Y(int key) { group(key); }
    @Override public void Z(int key) { group(key); }
    @Override public void q(boolean isNode) { end(isNode); }
    @Override public void end(boolean isNode) { if (isNode) composition.endNode(); else composition.endGroup(); }
    @Override public n_2 startRestartGroup(int key) { group(key); return this; }
    @Override public n_2 a0(int key) { group(key); return this; }
    /**
     * Always returns null, so callers register no restart lambda; Compose returns a scope when the
     * group can be recomposed on its own.
     */
    @Override public runtime.RestartScope endRestartGroup() { composition.endGroup(); return null; }
    @Override public k1_2 u() { composition.endGroup(); return null; }
    /**
     * Does nothing here; Compose jumps over the rest of the group and keeps what it composed
     * before.
     */
    @Override public void skipToGroupEnd() { }
    @Override public void S() { }
    /**
     * Always true; Compose's shouldExecute can return false so that work is skipped when the
     * parameters are unchanged.
     */
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return true; }
    @Override public boolean shouldExecute(int flags, boolean parametersChanged) { return true; }
    @Override public boolean P(int flags, boolean parametersChanged) { return true; }
    @Override public boolean skipping(int flags, boolean parametersChanged) { return true; }
    @Override public boolean shouldRun(int flags, boolean parametersChanged) { return true; }
    @Override public void startDefaults() { }
    @Override public void endDefaults() { }
    @Override public void U() { }
    @Override public void r() { }

    // A layout node: startReusableNode, then createNode/useNode, the Updater setters, the content, endNode.
    @Override public void startNode() { }
    @Override public void startReusableNode() { }
    @Override public void c0() { }
    /**
     * Ignores the factory and records a layout node in the composition; Compose calls the factory
     * to build the node.
     */
    @Override public void createNode(Function0<?> factory) { composition.beginNode("layout", "n"); }
    @Override public void m(Function0<?> factory) { composition.beginNode("layout", "n"); }
    @Override public void useNode() { composition.beginNode("layout", "n"); }
    @Override public void m0() { composition.beginNode("layout", "n"); }
    @Override public void endNode() { composition.endNode(); }
    @Override public void endNode(boolean isNode) { end(isNode); }

    @SuppressWarnings("unchecked")
    @Override public <T> T consume(CompositionLocal<T> local) { return (T) composition.consume(local); }
    @Override public Object l(Object local) { return composition.consume(local); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return new CompositionLocalMap(composition.localMap()); }
    @Override public CompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    @Override public CompositionLocalMap n() { return getCurrentCompositionLocalMap(); }
    @Override public CompositionLocalMap localMap() { return getCurrentCompositionLocalMap(); }
    @Override public CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    @Override public CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
}
