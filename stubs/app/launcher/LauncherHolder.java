// Stand-in for activity-compose's ActivityResultLauncherHolder under the invented name app.launcher.LauncherHolder:
// the launcher it holds once registered (client), which app.launcher.LauncherEventHandler launches through.
package app.launcher;

public final class LauncherHolder {
    public i.g_2 client;
}
