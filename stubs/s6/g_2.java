// Stand-in for a QR scanning library's result processor under R8's name s6.g_2: q(result) = the
// processed result, or null to keep the decode result as it is.
package s6;

public interface g_2 {
    b_2 q(a_2 result);
}
