// Stand-in for SQLDelight's TransacterImpl under the invented name app.base.ViewModelBase: app.sqlcore.ViewModelBase.
package app.base

open class ViewModelBase(driver: app.deps.ViewModelDependencies) : app.sqlcore.ViewModelBase(driver)
