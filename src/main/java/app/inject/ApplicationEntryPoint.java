package app.inject;

/** Entry point a service's component manager takes the application's component through (AppComponent). */
public interface ApplicationEntryPoint {
}
