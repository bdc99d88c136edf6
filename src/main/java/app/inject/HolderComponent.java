package app.inject;

/** Marks the component retained across an Activity's configuration changes (app.di3.ServiceHolder). */
public interface HolderComponent {
}
