/*
 * Wraps a chain-badge composable as a Composer-and-Integer function: invoke forwards the stored
 * path, name and type to ChatComponents.showChainBadge and returns Unit.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsAction implements Function2 {
    public final String path;
    public final String name;
    public final int type;
    public final int flagsA;
    public final int flagsB;

    public ArgsAction(int type, int flagsA, int flagsB, String path, String name) {
        this.path = path;
        this.name = name;
        this.type = type;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException here, and a null one throws
        // NullPointerException, so the badge is never drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = z0.b_2.t(flagsA | 1);
        ChatComponents.showChainBadge(path, name, type);
        return Unit.INSTANCE;
    }
}
