// Stand-in for androidx.navigation's AnimBuilder (navigation-common) under the invented name
// app.core.AnimationOptions: the four animation resource ids of a navigate call (-1: none).
package app.core;

public final class AnimationOptions {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
