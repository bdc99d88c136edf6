// Stand-in for androidx.lifecycle.Observer (LiveData's observer) under R8's name
// androidx.lifecycle.e0_2: X(value) is onChanged(value).
package androidx.lifecycle;

public interface e0_2 extends Observer<Object> {
    void X(Object value);

    @Override
    default void onChanged(Object value) {
        X(value);
    }
}
