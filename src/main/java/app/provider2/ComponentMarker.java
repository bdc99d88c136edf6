package app.provider2;

/**
 * Marks a generated dependency component (the application's, a service's, a view model's).
 */
public interface ComponentMarker {
}
