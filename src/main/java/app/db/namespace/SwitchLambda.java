/*
 * Packs many one-step callbacks into one Function1, chosen by the kind fixed at construction. Kind
 * 0 reads a boolean from a cursor, and kind 17 returns its Integer. Kinds 1 to 24 apart from 17
 * set a navigation argument's type, with 16 also giving it an empty-string default. Kinds 25 to 28
 * adjust navigation options, and any other kind hands a fixed name to a function it receives. Each
 * call casts its argument to the type its kind expects, so a mismatched argument throws
 * ClassCastException, and the builder cases change the argument in place and return Unit.
 */
package app.db.namespace;

import app.core.ArgumentBuilder;
import app.core.ArgumentSettings;
import app.core.NavOptionsBuilder;
import app.core.NavTypes;

import app.navigation.PredictionTab;

import com.google.firebase.messaging.r_2;

import app.sql.SqlCursor;

import app.sqldriver.SqlCursorImpl;

import app.functions.Function1;

import app.lang.Unit;

import app.text.StringUtils;

/**
 * Holds several small functions; {@code kind} selects which one runs.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Fixed for the instance's life; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                cursor.getClass();
                // Reads column 0 of the current row. A null result makes the following getClass
                // call throw rather than letting null be returned.
                Boolean value = ((SqlCursorImpl) cursor).getBoolean(0);
                value.getClass();
                return value;
            // Kinds 1 to 5, 7 to 15 and 20 to 24 all do the same thing: they set the argument's
            // type to NavTypes.defaultType and change nothing else.
            case 1:
                ArgumentBuilder argBuilder = (ArgumentBuilder) obj;
                argBuilder.getClass();
                argBuilder.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 2:
                ArgumentBuilder argBuilder2 = (ArgumentBuilder) obj;
                argBuilder2.getClass();
                argBuilder2.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 3:
                ArgumentBuilder argBuilder3 = (ArgumentBuilder) obj;
                argBuilder3.getClass();
                argBuilder3.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 4:
                ArgumentBuilder argBuilder4 = (ArgumentBuilder) obj;
                argBuilder4.getClass();
                argBuilder4.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 5:
                ArgumentBuilder argBuilder5 = (ArgumentBuilder) obj;
                argBuilder5.getClass();
                argBuilder5.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 6:
                ArgumentBuilder argBuilder6 = (ArgumentBuilder) obj;
                argBuilder6.getClass();
                // Kind 6 is the only kind that chooses secondType.
                argBuilder6.builder.type = NavTypes.secondType;
                return Unit.INSTANCE;
            case 7:
                ArgumentBuilder argBuilder7 = (ArgumentBuilder) obj;
                argBuilder7.getClass();
                argBuilder7.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 8:
                ArgumentBuilder argBuilder8 = (ArgumentBuilder) obj;
                argBuilder8.getClass();
                argBuilder8.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 9:
                ArgumentBuilder argBuilder9 = (ArgumentBuilder) obj;
                argBuilder9.getClass();
                argBuilder9.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 10:
                ArgumentBuilder argBuilder10 = (ArgumentBuilder) obj;
                argBuilder10.getClass();
                argBuilder10.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 11:
                ArgumentBuilder argBuilder11 = (ArgumentBuilder) obj;
                argBuilder11.getClass();
                argBuilder11.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 12:
                ArgumentBuilder argBuilder12 = (ArgumentBuilder) obj;
                argBuilder12.getClass();
                argBuilder12.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 13:
                ArgumentBuilder argBuilder13 = (ArgumentBuilder) obj;
                argBuilder13.getClass();
                argBuilder13.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 14:
                ArgumentBuilder argBuilder14 = (ArgumentBuilder) obj;
                argBuilder14.getClass();
                argBuilder14.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 15:
                ArgumentBuilder argBuilder15 = (ArgumentBuilder) obj;
                argBuilder15.getClass();
                argBuilder15.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 16:
                ArgumentBuilder argBuilderWithDefault = (ArgumentBuilder) obj;
                argBuilderWithDefault.getClass();
                // settings is the object the argument builder holds, so the three writes below
                // change that builder.
                ArgumentSettings settings = argBuilderWithDefault.builder;
                settings.type = NavTypes.defaultType;
                settings.defaultValue = "";
                // The flag marks the default as set, so the empty string counts as a real default
                // rather than an unset field.
                settings.defaultValuePresent = true;
                return Unit.INSTANCE;
            case 17:
                Integer mid = (Integer) obj;
                // Unboxing makes a null argument throw; otherwise the same Integer is returned
                // unchanged.
                mid.intValue();
                return mid;
            case 18:
                ArgumentBuilder argBuilder16 = (ArgumentBuilder) obj;
                argBuilder16.getClass();
                // Kinds 18 and 19 both choose altType.
                argBuilder16.builder.type = NavTypes.altType;
                return Unit.INSTANCE;
            case 19:
                ArgumentBuilder argBuilder17 = (ArgumentBuilder) obj;
                argBuilder17.getClass();
                argBuilder17.builder.type = NavTypes.altType;
                return Unit.INSTANCE;
            case 20:
                ArgumentBuilder argBuilder18 = (ArgumentBuilder) obj;
                argBuilder18.getClass();
                argBuilder18.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 21:
                ArgumentBuilder argBuilder19 = (ArgumentBuilder) obj;
                argBuilder19.getClass();
                argBuilder19.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 22:
                ArgumentBuilder argBuilder20 = (ArgumentBuilder) obj;
                argBuilder20.getClass();
                argBuilder20.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 23:
                ArgumentBuilder argBuilder21 = (ArgumentBuilder) obj;
                argBuilder21.getClass();
                argBuilder21.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 24:
                ArgumentBuilder argBuilder22 = (ArgumentBuilder) obj;
                argBuilder22.getClass();
                argBuilder22.builder.type = NavTypes.defaultType;
                return Unit.INSTANCE;
            case 25:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                navOptionsBuilder.getClass();
                // Kinds 25, 26 and 27 only turn on single-top launching; the builder's other
                // options keep their values.
                navOptionsBuilder.launchSingleTop = true;
                return Unit.INSTANCE;
            case 26:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
                navOptionsBuilder2.getClass();
                navOptionsBuilder2.launchSingleTop = true;
                return Unit.INSTANCE;
            case 27:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                navOptionsBuilder3.getClass();
                navOptionsBuilder3.launchSingleTop = true;
                return Unit.INSTANCE;
            case 28:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                // The route is read on every call, not captured when the instance is built.
                String route = PredictionTab.predictionTop.path;
                navOptionsBuilder4.getClass();
                // A non-empty route sets all pop-up options together: pop up to that route with
                // its state saved, no state restore, single-top launch, and popUpToId set to -1.
                if (!StringUtils.isEmpty(route)) {
                    navOptionsBuilder4.popUpToRoute = route;
                    navOptionsBuilder4.popUpToId = -1;
                    navOptionsBuilder4.popUpToSaveState = true;
                    navOptionsBuilder4.restoreState = false;
                    navOptionsBuilder4.launchSingleTop = true;
                    return Unit.INSTANCE;
                }
                // An empty route instead passes this message to r_2.u, and the method returns null
                // rather than Unit.INSTANCE.
                r_2.u("Cannot pop up to an empty route");
                return null;
            // Negative kinds and kinds above 28 land here; the argument must be a Function1.
            default:
                Function1 factory = (Function1) obj;
                factory.getClass();
                // The result of the call is discarded; the method always returns Unit.INSTANCE
                // from this branch.
                factory.invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
        }
    }
}
