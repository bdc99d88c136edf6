// Stand-in for Tink's EngineFactory policy under R8's name vb.h_2: R(algorithm) returns the engine
// from the preferred provider.
package vb;

public interface h_2 {
    Object R(String algorithm);
}
