// Stand-in for a library holder of a current value (invented name media.TrackInfo), as
// app.audio.publish.ReceiverGetter kind 0 reads it through a bound property reference: current().
package media;

public class TrackInfo {
    private volatile Object current;

    public Object current() { return current; }

    public void setCurrent(Object value) { current = value; }
}
