// Stand-in for activity-compose's ActivityResultLauncherHolder under R8's name g.a_2: holds the
// real ActivityResultLauncher once it is registered; a(input) launches it.
package g;

import androidx.activity.result.ActivityResultLauncher;

public final class a_2 {
    public ActivityResultLauncher<Object> a;

    public void a(Object input) {
        ActivityResultLauncher<Object> current = a;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.launch(input);
    }
}
