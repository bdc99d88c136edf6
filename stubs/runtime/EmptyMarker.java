// Stand-in for the Composer.Empty marker type (Jetpack Compose) under the invented name runtime.EmptyMarker.
package runtime;

public interface EmptyMarker { }
