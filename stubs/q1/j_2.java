// Stand-in for a Jetpack Compose ui focus class under R8's name q1.j_2: only its field l, the value
// app.audio.publish.ReceiverGetter kind 2 reads through a bound property reference.
package q1;

public class j_2 {
    public Object l;
}
