// Stand-in for a Compose animation internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: an animation vector (one float per dimension).
package animation;

public final class Instant {
    public final float[] values;

    public Instant(float[] values) {
        this.values = values;
    }
}
