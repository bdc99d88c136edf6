// Stand-in for javax.inject's Provider (Dagger's injected providers) under the invented name inject.Provider:
// the real javax.inject.Provider, answering get().
package inject;

public interface Provider extends javax.inject.Provider<Object> {
}
