// Stand-in for SQLDelight's SqlDriver under the invented name app.deps.ViewModelDependencies (as
// app.base.ViewModelBase takes it): app.sql.ViewModelDependencies; the Android driver i6.j_2 is one.
package app.deps

interface ViewModelDependencies : app.sql.ViewModelDependencies
