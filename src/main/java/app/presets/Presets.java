/*
 * Builds one shared w7_2 value when the class is first loaded and exposes it as a constant; the
 * class has no other state or logic.
 */
package app.presets;

import u2.l0_2;

import v0.w7_2;

import y2.l_2;
import y2.u_2;

import wn.g_2;

/**
 * Declared abstract with only a static member, so it cannot be instantiated directly; callers read
 * the field through the class name.
 */
public abstract class Presets {
    /**
     * Passes fifteen l0_2 values, each given a ColorPalette entry, a size, an l_2 constant, u_2.a,
     * a g_2 value, 0, a second size and 16645976. Where the first size is a g_2.s value, the
     * second is larger, e.g. 36 pairs with 44 and 20 with 26.
     */
    public static final w7_2 typography = new w7_2(new l0_2(ColorPalette.Success, g_2.s(36), l_2.c0, u_2.a, g_2.r(-0.25), 0, g_2.s(44), 16645976), new l0_2(ColorPalette.Success, g_2.s(28), l_2.c0, u_2.a, g_2.s(0), 0, g_2.s(36), 16645976), new l0_2(ColorPalette.Success, g_2.s(24), l_2.b0, u_2.a, g_2.s(0), 0, g_2.s(32), 16645976), new l0_2(ColorPalette.Success, g_2.s(22), l_2.c0, u_2.a, g_2.s(0), 0, g_2.s(28), 16645976), new l0_2(ColorPalette.Success, g_2.s(20), l_2.b0, u_2.a, g_2.s(0), 0, g_2.s(26), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size18, l_2.b0, u_2.a, g_2.s(0), 0, g_2.s(24), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size18, l_2.b0, u_2.a, g_2.s(0), 0, g_2.s(24), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size16, l_2.a0, u_2.a, g_2.r(0.15), 0, g_2.s(22), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size14, l_2.a0, u_2.a, g_2.r(0.1), 0, g_2.s(20), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size16, l_2.Z, u_2.a, g_2.r(0.5), 0, g_2.s(24), 16645976), new l0_2(ColorPalette.Info, SizeTokens.Size14, l_2.Z, u_2.a, g_2.r(0.25), 0, g_2.s(20), 16645976), new l0_2(ColorPalette.Warning, SizeTokens.Size12, l_2.Z, u_2.a, g_2.r(0.4), 0, g_2.s(16), 16645976), new l0_2(ColorPalette.Success, SizeTokens.Size14, l_2.b0, u_2.a, g_2.r(0.1), 0, g_2.s(20), 16645976), new l0_2(ColorPalette.Info, SizeTokens.Size12, l_2.a0, u_2.a, g_2.r(0.5), 0, g_2.s(16), 16645976), new l0_2(ColorPalette.Warning, SizeTokens.Size10, l_2.a0, u_2.a, g_2.r(0.5), 0, g_2.s(14), 16645976));
}
