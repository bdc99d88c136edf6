// Stand-in for the LiveKit SDK's log level comparison under the invented name sheets.LevelComparison:
// compare(level, minLevel) orders two levels (Timber's priorities, 2 verbose … 7 assert).
package sheets

object LevelComparison {
    @JvmStatic fun compare(level: Int, minLevel: Int): Int = level.compareTo(minLevel)
}
