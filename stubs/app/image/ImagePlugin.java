// Stand-in for the image loader's lifecycle-bound request manager under the invented name app.image.ImagePlugin:
// requests run while it is started (app.core.LifecycleEventHandler mode 1 sets the flag on ON_START/ON_STOP).
package app.image;

public class ImagePlugin {
    public boolean isStarted;
}
