// Stand-in for an injected dependency of Google's datatransport runtime (its clocks, scheduler and guard) under the
// invented name dependency.Dependency, as the tree's app/di2 factories hand them on; no member of it is called.
package dependency;

public interface Dependency {
}
