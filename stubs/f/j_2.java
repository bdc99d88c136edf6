// Stand-in for androidx.activity's ActivityResultRegistry under R8's name f.j_2: the real registry of
// an owner; register(key, contract, callback) (and c, its R8 name) hands on to it.
package f;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class j_2 {
    public final ActivityResultRegistry real;

    public j_2(ActivityResultRegistry real) { this.real = real; }

    /** c(key, contract, callback) = register(key, contract, callback). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ActivityResultLauncher<Object> c(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        return register(key, contract, callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ActivityResultLauncher<Object> register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        return real.register(key, contract, callback);
    }
}
