package app.inject;

/** The retained component's entry point under app.di3.ServiceHolder's name: see ComponentEntryPoint. */
public interface HolderEntryPoint extends ComponentEntryPoint {
}
