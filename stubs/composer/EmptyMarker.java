// Stand-in for the Composer.Empty marker type (Jetpack Compose) under the invented name composer.EmptyMarker.
package composer;

public interface EmptyMarker { }
