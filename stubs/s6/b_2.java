// Stand-in for a QR scanning library's processed result under R8's name s6.b_2 (what s6.g_2.q makes
// of a decode result; null = keep it as it is).
package s6;

public final class b_2 {
}
