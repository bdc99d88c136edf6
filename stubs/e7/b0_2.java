// Stand-in for androidx.activity's ActivityResultContract under R8's name e7.b0_2: a contract that
// the activity result registry registers (a subclass of the real one).
package e7;

public abstract class b0_2<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {
}
