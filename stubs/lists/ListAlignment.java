// Stand-in for a lazy list run's alignment under the invented name lists.ListAlignment (Jetpack Compose
// foundation): the stand-in renderer does no layout, so DEFAULT is its one value.
package lists;

public enum ListAlignment { DEFAULT }
