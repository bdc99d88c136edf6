// Stand-in for the Composer.Empty marker type (Jetpack Compose) under the invented name z0.EmptyMarker.
package z0;

public interface EmptyMarker {
    /** The marker itself (Composer.Empty, z0.k_2.a). */
    Object empty = z0.k_2.a;
}
