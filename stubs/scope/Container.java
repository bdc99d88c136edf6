// Stand-in for Koin's Scope under the invented name scope.Container (its id; the app's in-tree
// Koin copy does the resolving).
package scope;

public class Container {
    public final String id;

    public Container(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "['" + id + "']";
    }
}
