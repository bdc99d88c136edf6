// Stand-in for SQLDelight's TransacterImpl under the invented name viewmodel.ViewModelBase: app.sqlcore.ViewModelBase.
package viewmodel

open class ViewModelBase(driver: dependencies.ViewModelDependencies) : app.sqlcore.ViewModelBase(driver)
