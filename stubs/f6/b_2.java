// Stand-in for SQLDelight's ColumnAdapter under R8's name f6.b_2 (the session store's bindings hold
// three; no member of it is called).
package f6;

public interface b_2 {
}
