// Stand-in for a decoder-factory input type under R8's name t8.d_2: only AppUtils' abstract createDecoder names it.
package t8;

public class d_2 {
}
