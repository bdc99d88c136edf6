// Stand-in for SQLDelight's SqlDriver under the invented name app.sql.ViewModelDependencies: the driver a
// generated queries class (app.sqlcore.ViewModelBase) is built on; the Android driver i6.j_2 is one.
package app.sql

interface ViewModelDependencies : h6.g_2
