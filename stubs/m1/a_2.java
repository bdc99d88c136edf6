// Stand-in for Jetpack Compose ui's AndroidAutofill (ui.autofill) under R8's name m1.a_2: a.Y is the
// platform AutofillManager, c the host view, f the bounds rect each autofill request reuses.
package m1;

public class a_2 {
    /** The platform autofill manager's holder (Y = the android.view.autofill.AutofillManager). */
    public static final class Manager {
        public final Object Y;
        public Manager(Object manager) { this.Y = manager; }
    }

    public final Manager a;
    public final android.view.View c;
    public final android.graphics.Rect f = new android.graphics.Rect();

    public a_2(android.view.View view) {
        this.c = view;
        this.a = new Manager(view.getContext().getSystemService(android.view.autofill.AutofillManager.class));
    }
}
