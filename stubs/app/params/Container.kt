// Stand-in for Koin's Scope under R8's name app.params.Container (the WalletConnect Sign module's
// definitions, app.di.ComponentDispatcher kinds 0-15, receive it): the same class as scope.Container.
package app.params

typealias Container = scope.Container

// Koin's ParametersHolder under R8's name app.params.InjectionParameters: the same as DefinitionParameters.
typealias InjectionParameters = DefinitionParameters
