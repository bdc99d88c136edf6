// Stand-in for androidx.navigation's NavigatorProvider under the invented name app.core.NavigatorProviderConfig:
// the real provider, by alias.
package app.core

typealias NavigatorProviderConfig = androidx.navigation.NavigatorProvider
