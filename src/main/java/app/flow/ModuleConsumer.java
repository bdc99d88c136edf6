package app.flow;

/** The service component (app.di3.AppModuleHolder) as NodeForegroundService's injection reads it. */
public interface ModuleConsumer {
}
