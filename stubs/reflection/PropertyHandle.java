// Stand-in for kotlin.reflect.KProperty under the invented name reflection.PropertyHandle: a property
// reference; a real KProperty that implements it is mapped to its Java field (runtime.ClickHandler).
package reflection;

public interface PropertyHandle {
}
