// Stand-in for androidx.compose.runtime.saveable.Saver (Jetpack Compose runtime-saveable, SaverKt.Saver
// and listSaver's merged implementation) under the invented name saving.StateSaver: kind, the save
// lambda and the restore lambda.
package saving;

public final class StateSaver {
    public final int kind;
    public final Object save;
    public final Object restore;
    public StateSaver(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
