/*
 * Produces a value on demand from a captured Android context. Kind 0 returns whatever g1_2.b
 * builds from that context, and kind 1 returns the File for a datastore preferences file.
 */
package app.navigation.ui

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Lambda
import s7.g1_2

class DataStoreProvider private constructor(
    val kind: Int,
    val context: Context
) : Lambda<Any>(0), functions.Func0 {
    constructor(context: Context) : this(0, context)

    constructor(context: Context, delegate: i4.b_2) : this(1, context)

    override fun invoke(): Any {
        return when (kind) {
            0 -> g1_2.b(context)
            else -> {
                val preferencesPb = ".preferences_pb"
                // Yields datastore/proai_settings.preferences_pb, resolved against the application
                // context's filesDir.
                val proaiSettings = "proai_settings".let { "datastore/" + (it + preferencesPb) }
                File(context.applicationContext.filesDir, proaiSettings)
            }
        }
    }
}
