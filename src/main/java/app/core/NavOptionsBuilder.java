/*
 * Holds mutable navigation options with defaults filled in: popUpToId and three of the animation
 * ids start at -1, while the booleans start false and popUpToRoute null.
 */
package app.core;

public final class NavOptionsBuilder {
    public final AnimationOptions animations;
    public boolean launchSingleTop;
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean restoreState;

    public NavOptionsBuilder() {
        final AnimationOptions options = new AnimationOptions();
        options.enterAnim = -1;
        options.exitAnim = -1;
        options.popEnterAnim = -1;
        this.animations = options;
        return;
    }
}
