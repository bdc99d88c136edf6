// Stand-in for Guava's Service.State under the invented name util.cache.IndexedProviderF: a service's states.
package util.cache;

public enum IndexedProviderF {
    NEW, STARTING, RUNNING, STOPPING, TERMINATED, FAILED
}
