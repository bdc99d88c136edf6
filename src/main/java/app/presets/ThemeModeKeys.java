/*
 * Holds one shared key built by z0.b_2.m from the string "light".
 */
package app.presets;

import z0.d1_2;

public abstract class ThemeModeKeys {
    public static final d1_2<String> LightModeKey = z0.b_2.m("light");
}
