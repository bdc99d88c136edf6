// Stand-in for androidx.compose.ui.window's DialogWrapper (Jetpack Compose) under R8's name k3.t_2: an Android Dialog
// whose content layout (d0) disposes its composition (d()) after the dialog is dismissed.
package k3;

public class t_2 extends android.app.Dialog {
    public final Layout d0;

    public t_2(android.content.Context context, Runnable disposeComposition) {
        super(context);
        this.d0 = new Layout(disposeComposition);
    }

    /** The dialog's content layout: d() disposes the composition it holds. */
    public static class Layout {
        private final Runnable disposeComposition;

        public Layout(Runnable disposeComposition) {
            this.disposeComposition = disposeComposition;
        }

        public void d() {
            disposeComposition.run();
        }
    }
}
