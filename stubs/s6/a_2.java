// Stand-in for a QR scanning library's decode result under R8's name s6.a_2: holds zxing's Result.
package s6;

public final class a_2 {
    public final com.google.zxing.Result real;

    public a_2(com.google.zxing.Result real) {
        this.real = real;
    }
}
