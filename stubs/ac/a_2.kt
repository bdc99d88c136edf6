// Stand-in for R8's merged activity-result callback under R8's name ac.a_2 (kind, state): kind 7 hands the
// result to the current onResult lambda its state holds (rememberLauncherForActivityResult's).
package ac

import androidx.activity.result.ActivityResultCallback

class a_2(private val kind: Int, private val state: z0.v0_2<Any?>) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state.value as (Any?) -> Any?).invoke(result)
    }
}
