/*
 * Names the base color values and layers aliases on them. The shade constants are built with
 * f0_2.d from fixed numbers, and the semantic constants from Background to Accent copy shades. The
 * long role list copies either a semantic constant or a shade directly. Every field is a static
 * final set at class load in textual order, so an alias has to be declared below what it copies,
 * and changing a shade moves every name that reaches it through any chain. Five getters return
 * semantic constants for callers that read them through methods.
 */
package app.presets;

import s1.f0_2;

public abstract class ColorPalette {
    /**
     * Of the blue shades, only Blue100 gets a role name here (backgroundBottom); CallaViaTheme
     * uses the rest for its dark sets.
     */
    public static final long Blue50 = f0_2.d(4278716428L);
    public static final long Blue100 = f0_2.d(4279242776L);
    public static final long Blue200 = f0_2.d(4279769125L);
    public static final long Blue300 = f0_2.d(4280361265L);
    public static final long Blue400 = f0_2.d(4280887613L);
    public static final long Blue500 = f0_2.d(4281348165L);
    public static final long Blue600 = f0_2.d(4281874509L);
    public static final long Blue700 = f0_2.d(4282795609L);
    /**
     * White is also the value of Background and of the four role names at the end of the class.
     */
    public static final long White = f0_2.d(4294967295L);
    public static final long Grey50 = f0_2.d(4293520622L);
    public static final long Grey100 = f0_2.d(4294441210L);
    public static final long Grey200 = f0_2.d(4293783794L);
    public static final long Grey300 = f0_2.d(4292205279L);
    public static final long Grey400 = f0_2.d(4294349141L);
    public static final long Green500 = f0_2.d(4279159681L);
    public static final long Red500 = f0_2.d(4293154133L);
    public static final long Red50 = f0_2.d(4294954056L);
    public static final long Red100 = f0_2.d(4294638330L);
    public static final long Amber100 = f0_2.d(4291348440L);
    public static final long Purple600 = f0_2.d(4286611096L);
    public static final long Indigo500 = f0_2.d(4287137937L);
    public static final long Teal500 = f0_2.d(4280165161L);
    public static final long Cyan500 = f0_2.d(4282862935L);
    public static final long Pink500 = f0_2.d(4286877340L);
    public static final long Yellow500 = f0_2.d(4289639612L);
    /**
     * Semantic layer: each of these copies one shade, so Background and Surface, for example, end
     * at White and Grey100.
     */
    public static final long Background = ColorPalette.White;
    public static final long Surface = ColorPalette.Grey100;
    public static final long OnSurface = ColorPalette.Grey300;
    public static final long OnSurfaceVariant = ColorPalette.Grey400;
    public static final long Error = ColorPalette.Red50;
    public static final long Success = ColorPalette.Teal500;
    public static final long Info = ColorPalette.Cyan500;
    public static final long Warning = ColorPalette.Pink500;
    public static final long Positive = ColorPalette.Green500;
    public static final long Negative = ColorPalette.Red500;
    /**
     * Copies Error rather than a shade, so Accent ends at Red50, and a change to Error also moves
     * the five role names that follow Accent below.
     */
    public static final long Accent = ColorPalette.Error;
    /**
     * Role names the screens read, after the aliases they follow: text in Success, Info and
     * Warning, the brand orange in Grey400, the yellow Accent, Positive and Negative, and OnSurface
     * for lines.
     */
    public static final long textPrimary = ColorPalette.Success;
    /**
     * Through Success, each of these fourteen names ends at Teal500.
     */
    public static final long Text = ColorPalette.Success;
    public static final long foreground = ColorPalette.Success;
    public static final long TextPrimary = ColorPalette.Success;
    public static final long title = ColorPalette.Success;
    public static final long titleText = ColorPalette.Success;
    public static final long titleColor = ColorPalette.Success;
    public static final long headerColor = ColorPalette.Success;
    public static final long heading = ColorPalette.Success;
    public static final long bannerTitle = ColorPalette.Success;
    public static final long Body = ColorPalette.Success;
    public static final long bodyTextColor = ColorPalette.Success;
    public static final long Label = ColorPalette.Success;
    public static final long labelColor = ColorPalette.Success;
    /**
     * Eleven names that end at Cyan500 through Info.
     */
    public static final long textSecondary = ColorPalette.Info;
    public static final long info = ColorPalette.Info;
    public static final long neutral = ColorPalette.Info;
    public static final long TextSecondary = ColorPalette.Info;
    public static final long secondary = ColorPalette.Info;
    public static final long secondaryText = ColorPalette.Info;
    public static final long secondaryTextColor = ColorPalette.Info;
    public static final long counterText = ColorPalette.Info;
    public static final long bannerBody = ColorPalette.Info;
    public static final long dismissAction = ColorPalette.Info;
    public static final long secondaryDismissAction = ColorPalette.Info;
    /**
     * These six follow Warning and end at Pink500; the lower-case warning further down does not
     * belong to this group.
     */
    public static final long muted = ColorPalette.Warning;
    public static final long Muted = ColorPalette.Warning;
    public static final long textMuted = ColorPalette.Warning;
    public static final long textHint = ColorPalette.Warning;
    public static final long hintText = ColorPalette.Warning;
    public static final long textTag = ColorPalette.Warning;
    /**
     * These two point at Yellow500 directly, with no semantic constant in between.
     */
    public static final long disabled = ColorPalette.Yellow500;
    public static final long ButtonTextDisabled = ColorPalette.Yellow500;
    /**
     * The brand group names Grey400 directly rather than OnSurfaceVariant, which holds the same
     * shade; a change made only to OnSurfaceVariant would leave these twelve as they are.
     */
    public static final long primary = ColorPalette.Grey400;
    public static final long brand = ColorPalette.Grey400;
    public static final long Brand = ColorPalette.Grey400;
    public static final long buttonPrimary = ColorPalette.Grey400;
    public static final long buttonColor = ColorPalette.Grey400;
    public static final long confirmAction = ColorPalette.Grey400;
    public static final long accentSecondary = ColorPalette.Grey400;
    public static final long highlightSecondary = ColorPalette.Grey400;
    public static final long Progress = ColorPalette.Grey400;
    public static final long spinner = ColorPalette.Grey400;
    public static final long submitSpinnerColor = ColorPalette.Grey400;
    public static final long rpcIconTint = ColorPalette.Grey400;
    public static final long accent = ColorPalette.Accent;
    public static final long highlight = ColorPalette.Accent;
    public static final long Highlight = ColorPalette.Accent;
    public static final long lightAccent = ColorPalette.Accent;
    /**
     * warning follows Accent and so ends at Red50, while Warning above is Pink500; the two names
     * differ only in case.
     */
    public static final long warning = ColorPalette.Accent;
    /**
     * success follows Positive (Green500), not Success (Teal500), and rewardAmountColor does the
     * same.
     */
    public static final long success = ColorPalette.Positive;
    public static final long rewardAmountColor = ColorPalette.Positive;
    /**
     * Follows Negative and so ends at Red500, whereas Error is Red50.
     */
    public static final long danger = ColorPalette.Negative;
    public static final long errorText = ColorPalette.Negative;
    public static final long clearDataTint = ColorPalette.Negative;
    public static final long disconnectTint = ColorPalette.Negative;
    /**
     * Line colors follow OnSurface and so end at Grey300.
     */
    public static final long divider = ColorPalette.OnSurface;
    public static final long Divider = ColorPalette.OnSurface;
    public static final long border = ColorPalette.OnSurface;
    public static final long outline = ColorPalette.OnSurface;
    public static final long Track = ColorPalette.OnSurface;
    /**
     * Grey200 and Blue100 are reached only directly; no semantic constant copies them.
     */
    public static final long SurfaceVariant = ColorPalette.Grey200;
    public static final long cardInner = ColorPalette.Grey200;
    public static final long coinBackground = ColorPalette.Grey200;
    public static final long fieldBackground = ColorPalette.Grey200;
    public static final long buttonSecondary = ColorPalette.Grey200;
    public static final long backgroundBottom = ColorPalette.Blue100;
    public static final long avatarInitial = ColorPalette.White;
    public static final long ButtonText = ColorPalette.White;
    public static final long onPrimary = ColorPalette.White;
    public static final long textWhite = ColorPalette.White;

    static {
        // Colors built at class init whose values are not kept.
        f0_2.d(4292902206L);
        f0_2.d(4294959304L);
        f0_2.d(4294967295L);
        f0_2.d(4291594240L);
        f0_2.d(4294964176L);
        f0_2.d(4278848010L);
        f0_2.c(1089900885);
        f0_2.d(4294931755L);
        f0_2.d(4294549597L);
        f0_2.d(4292688936L);
        f0_2.d(4294962911L);
        f0_2.d(4294964972L);
        f0_2.d(4292837140L);
        f0_2.d(4294638327L);
        f0_2.d(4294702576L);
        f0_2.d(4294967295L);
        f0_2.d(4294637297L);
        f0_2.d(4294044642L);
        f0_2.d(4279900698L);
        f0_2.d(4280887593L);
        f0_2.d(4285226319L);
        f0_2.d(4288519322L);
        f0_2.d(4293715678L);
        f0_2.d(4294176745L);
        f0_2.d(4279666255L);
        f0_2.d(4290787627L);
        f0_2.d(4292866791L);
        f0_2.d(4294697694L);
    }

    /**
     * Each getter returns the field of the same name, fixed at class load; getNegative, for one,
     * returns Red500.
     */
    public static final long getSurface() {
        return Surface;
    }

    public static final long getOnSurface() {
        return OnSurface;
    }

    public static final long getNegative() {
        return Negative;
    }

    public static final long getOnSurfaceVariant() {
        return OnSurfaceVariant;
    }

    public static final long getSuccess() {
        return Success;
    }
}
