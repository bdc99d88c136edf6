/*
 * Nine named brand colours. Each is built once at class load by passing a fixed ARGB long to
 * ColorScheme.fromArgb, and is kept as the returned long value.
 */
package app.theme;

import graphics.ColorScheme;

public abstract class BrandColors {
    public static final long rose = ColorScheme.fromArgb(4294349141L);
    public static final long coral = ColorScheme.fromArgb(4294946918L);
    public static final long sky = ColorScheme.fromArgb(4284645098L);
    public static final long mint = ColorScheme.fromArgb(4293966091L);
    public static final long indigo = ColorScheme.fromArgb(4286728165L);
    public static final long green = ColorScheme.fromArgb(4278211327L);
    public static final long peach = ColorScheme.fromArgb(4294903306L);
    public static final long sun = ColorScheme.fromArgb(4294415130L);
    public static final long teal = ColorScheme.fromArgb(4279562645L);
}
