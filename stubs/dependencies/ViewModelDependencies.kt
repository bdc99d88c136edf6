// Stand-in for SQLDelight's SqlDriver under the invented name dependencies.ViewModelDependencies (as
// viewmodel.ViewModelBase takes it): app.sql.ViewModelDependencies; the Android driver i6.j_2 is one.
package dependencies

interface ViewModelDependencies : app.sql.ViewModelDependencies
