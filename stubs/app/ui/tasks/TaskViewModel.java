// Stand-in for Jetpack Compose foundation's legacy text field state under the invented name
// app.ui.tasks.TaskViewModel, as app.ui.tasks.RenderInvoker hands it to the text field (c1_2.b) and
// TaskLambda kind 0 reads its store: the current content source, a snapshot state.
package app.ui.tasks;

public class TaskViewModel {
    public final Store store = new Store();

    public static final class Store {
        public final androidx.compose.runtime.MutableState<Object> current = new z0.v0_2<>(null);
    }
}
