package app.inject;

/** Entry point to a retained component's lifecycle (app.di3.ServiceHolder's clientProvider). */
public interface ComponentEntryPoint {
}
