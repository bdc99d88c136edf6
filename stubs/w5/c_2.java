// Stand-in for a LiveKit Android SDK class under R8's name w5.c_2: the element type of one of its
// combined flows (FlowArrayFactory kind 1 makes the combine's array of it); no member of it is called.
package w5;

public class c_2 {
}
