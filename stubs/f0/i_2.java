// Stand-in for the property reference R8 merged under the name f0.i_2 (kind 0: a State's `value`):
// get() reads that state's value.
package f0;

public class i_2 extends qk.p_2 {
    public final int kind;

    public i_2(int kind, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() { return ((androidx.compose.runtime.State<?>) getBoundReceiver()).getValue(); }
}
