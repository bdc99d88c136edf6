// Stand-in for a decoder-factory input type under R8's name j8.q_2: only AppUtils' abstract createDecoder names it.
package j8;

public class q_2 {
}
