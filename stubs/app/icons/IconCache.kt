// Stand-in for material-icons' cached vectors (Jetpack Compose material-icons: the backing field of
// Icons.Filled.HourglassTop) under the invented name app.icons.IconCache: null until the caller builds it.
package app.icons

object IconCache {
    @JvmField var hourglassTop: y1.e_2? = null
}
