// Stand-in for the LiveKit protocol's SignalTarget under R8's name in.u7_2: which transport a trickled candidate is for.
package in;

public enum u7_2 { PUBLISHER, SUBSCRIBER }
