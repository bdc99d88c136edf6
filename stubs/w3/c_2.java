// Stand-in for androidx.core's FontRequest under R8's name w3.c_2: (authority, package, query,
// certificates, ...) held as the real androidx.core.provider.FontRequest.
package w3;

import java.util.List;

public final class c_2 {
    public final androidx.core.provider.FontRequest real;

    public c_2(String authority, String packageName, String query, List<List<byte[]>> certificates, Object unused1, Object unused2) {
        this.real = new androidx.core.provider.FontRequest(authority, packageName, query, certificates);
    }
}
