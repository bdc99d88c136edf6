// Stand-in for BouncyCastle's privileged actions (anonymous PrivilegedActions R8 merged into one class)
// under the invented name privileged.PrivilegedActions, picked by kind: 3 reads the line separator
// (System.getProperty("line.separator"), as org.bouncycastle.util.Strings does when it loads).
package privileged;

import java.security.PrivilegedAction;

public final class PrivilegedActions implements PrivilegedAction<Object> {
    public final int kind;

    public PrivilegedActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 3) {
            return System.getProperty("line.separator");
        }
        throw new IllegalArgumentException("PrivilegedActions kind " + kind);
    }
}
