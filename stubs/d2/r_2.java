// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Jetpack Compose ui) under R8's
// name d2.r_2: the change a drag callback receives (most callers only null-check it); d = pressed,
// h = consumed, b() = it went up (pressed before, not now), a() = consume; the full change (id, uptime, position,
// pressure, the previous uptime and position, type, history, scroll delta) as a pointer event makes it.
package d2;

public class r_2 {
    public boolean d;
    public boolean h;
    public boolean previousPressed;

    public long id;
    public long uptime;
    public long position;
    public float pressure;
    public long previousUptime;
    public long previousPosition;
    public int type;
    public java.util.List<Object> historical;
    public long scrollDelta;

    public r_2() { }
    public r_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
               boolean previousPressed, int type, boolean consumed, java.util.List<Object> historical, long scrollDelta) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.d = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.h = consumed;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
    }
    public r_2(boolean pressed, boolean previousPressed, boolean consumed) { this.d = pressed; this.previousPressed = previousPressed; this.h = consumed; }

    public boolean b() { return previousPressed && !d; }
    /** consume(). */
    public void a() { h = true; }
}
