/*
 * Forwards events to the client of a shared LauncherHolder and reads the client on each call, so a
 * client set later is used. With no client, io.g_2.f is called with a not-initialized message.
 */
package app.launcher;

import app.chat2.ChatUtilsKt;

import wj.Unit;

public final class LauncherEventHandler extends ChatUtilsKt {
    public final LauncherHolder launcher;

    public LauncherEventHandler(LauncherHolder launcherHolder) {
        this.launcher = launcherHolder;
    }

    public final void sendEvent(Object obj) {
        i.g_2 launcherClient = this.launcher.client;
        kotlin.Unit unit = null;
        if (launcherClient != null) {
            launcherClient.u(obj);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            io.g_2.f("Launcher has not been initialized");
        }
    }
}
