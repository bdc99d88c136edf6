// Stand-in for a Compose saveable registry entry under the invented name q0.IndexedProviderF: release() unregisters it.
package q0;

public class IndexedProviderF {
    public boolean released;

    public void release() {
        released = true;
    }
}
