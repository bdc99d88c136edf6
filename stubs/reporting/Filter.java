// Stand-in for the infinite-check of a Compose animation spec R8 merged into app.drawable.ObjectHolder, under the invented name the file imports.
package reporting;

public interface Filter {
    boolean isEnabled();
}
