// Stand-in for RxJava's Timed under the invented name the files use: a value and the time it was stamped with.
package timing;

public final class TimedValue {
    public final long time;
    public final Object value;

    public TimedValue(long time, Object value) {
        this.time = time;
        this.value = value;
    }
}
