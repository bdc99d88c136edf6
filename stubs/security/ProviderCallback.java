// Stand-in for Tink's engine factory policy (an instance from the first good provider) under the invented name app.drawable.ObjectHolder implements.
package security;

public interface ProviderCallback {
    Object tryProviders(String algorithm);
}
