// Stand-in for Jetpack Compose ui's AndroidViewHolder (the view group holding an AndroidView's view) under R8's
// name j3.r_2.
package j3

import android.content.Context
import android.widget.FrameLayout

open class r_2(context: Context) : FrameLayout(context)
