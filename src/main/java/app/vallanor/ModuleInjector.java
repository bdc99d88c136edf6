package app.vallanor;

/** The service component (app.di3.AppModuleHolder) as VallanorEngine's injection reads it. */
public interface ModuleInjector {
}
