// Stand-in for androidx.navigation's navArgument(name) { ... } (NamedNavArgumentKt) under the invented
// name app.core.NamedArgs: runs the app's lambda on an ArgumentBuilder and names the argument it builds.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NamedArgs {
    private NamedArgs() { }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static NamedArgument navArgument(String name, Function1 builder) {
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        builder.invoke(argumentBuilder);
        return new NamedArgument(name, argumentBuilder.builder.build());
    }
}
