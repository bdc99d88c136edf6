// Stand-in for one of Hilt's generated entry-point interfaces (a view model's injector) under the invented name app.di3.ExchangeViewModel, as the tree's app/di3/FeatureFlags implements it; it declares no member.
package app.di3;

public interface ExchangeViewModel {
}
