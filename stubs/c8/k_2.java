// Stand-in for the decoder type under R8's name c8.k_2: only AppUtils' abstract createDecoder names it.
package c8;

public class k_2 {
}
