// Stand-in for one of Hilt's generated entry-point interfaces under the invented name app.ui.LoginState, as the tree's app/di3/FeatureFlags implements it; it declares no member.
package app.ui;

public interface LoginState {
}
