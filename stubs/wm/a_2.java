// Stand-in for the QR scanner's result callback under R8's name wm.a_2: t(text) = a code was
// decoded, s() = the image held no code. ScanFragment and the album decode call it.
package wm;

public interface a_2 {
    void s();

    void t(String text);
}
