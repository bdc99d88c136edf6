// Stand-in for Koin's Scope under R8's name op.a_2 (see scope.Container).
package op;

public class a_2 extends scope.Container {
    public a_2(String id) {
        super(id);
    }
}
