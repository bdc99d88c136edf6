// Stand-in for JNA's Structure.ByValue (a struct passed by value rather than by pointer) under the
// invented name app.util.ByValue: a marker, as in JNA.
package app.util;

public interface ByValue {
}
