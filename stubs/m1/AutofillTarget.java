// Stand-in for Compose ui's Android autofill (androidx.compose.ui.autofill.AndroidAutofill, Jetpack
// Compose) under the invented name m1.AutofillTarget: the host view and its owner's AutofillManager.
package m1;

public final class AutofillTarget {
    public final Owner owner;
    public final android.view.View view;

    public AutofillTarget(android.view.View view, Object manager) {
        this.view = view;
        this.owner = new Owner(manager);
    }

    /** The autofill owner: the platform AutofillManager it reports to. */
    public static final class Owner {
        public final Object manager;

        public Owner(Object manager) {
            this.manager = manager;
        }
    }
}
