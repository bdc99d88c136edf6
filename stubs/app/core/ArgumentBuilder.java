// Stand-in for androidx.navigation's NavArgumentBuilder (navigation-common) under the invented name
// app.core.ArgumentBuilder: the builder the app's argument lambdas fill (builder.type = ...).
package app.core;

public final class ArgumentBuilder {
    public final ArgumentSettings builder = new ArgumentSettings();
}
