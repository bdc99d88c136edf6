// Stand-in for SQLDelight's SqlDriver under the invented name sql.ViewModelDependencies: the driver a
// generated queries class (query.ViewModelBase) is built with, the stand-in's h6.g_2.
package sql;

public interface ViewModelDependencies extends h6.g_2 {
}
