// Stand-in for activity-compose's ManagedActivityResultLauncher under R8's name g.j_2: u(input) is
// launch(input), through the holder of the registered launcher.
package g;

public final class j_2 {
    public final a_2 holder;

    public j_2(a_2 holder) {
        this.holder = holder;
    }

    public void u(Object input) {
        holder.a(input);
    }
}
