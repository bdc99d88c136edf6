package app.ui

/**
 * One row of the achievement wall in lowered item form (item scope, index, composer, changed):
 * AchievementItem for the achievement at the index, [loaded] passed on (LessonListContent).
 */
class LightableItemRow(private val achievements: List<*>, private val loaded: Boolean) : (Any?, Int, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Any?) {
        AchievementItem(achievements[index] as Achievement, loaded)
    }
}
