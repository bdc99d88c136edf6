/*
 * Provider2 subtype with no members; DelegatingProvider.wrap takes this type.
 */
package app.di4;

public interface ScopedProvider extends Provider2 {
}
