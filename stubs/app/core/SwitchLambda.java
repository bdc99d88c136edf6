// Stand-in for navigation-compose's NavHostController saver lambdas under the invented name
// app.core.SwitchLambda: kind 3 restores a controller from its saved Bundle (createNavController(context)
// then restoreState).
package app.core;

import android.content.Context;
import android.os.Bundle;

public final class SwitchLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        NavigationController controller = s7.g1_2.b((Context) captured);
        controller.restoreState((Bundle) value);
        return controller;
    }
}
