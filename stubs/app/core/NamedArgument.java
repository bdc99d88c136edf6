// Stand-in for androidx.navigation's NamedNavArgument under the invented name app.core.NamedArgument:
// an argument's name and its real NavArgument.
package app.core;

import androidx.navigation.NavArgument;

public final class NamedArgument {
    public final String name;
    public final NavArgument argument;

    public NamedArgument(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }
}
