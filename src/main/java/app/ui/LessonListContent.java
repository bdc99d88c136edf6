/*
 * Fills a TaskScope list with one row per achievement from AchievementScreen.getAchievements(),
 * each drawn by LightableItemRow with the captured flag. A single trailing item drawn with
 * AgentApprovalView.titleStyle follows the rows.
 */
package app.ui;

import java.util.List;

import announcement.ItemsComparator;
import app.ui.tasks.TaskScope;
import composition.ComposableLambda;
import functions.Function1;
import lang.Unit;

public final class LessonListContent implements Function1 {
    public final boolean flag;

    public LessonListContent(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        TaskScope taskScope = (TaskScope) scopeArg;
        taskScope.getClass();
        List list = AchievementScreen.getAchievements();
        // The row count is taken from the list at call time, and the same list goes to both the
        // key helper and the row content.
        taskScope.items(list.size(), null, new ItemsComparator(list, 16), new ComposableLambda(true, -632812321, new LightableItemRow(list, this.flag)));
        TaskScope.item$default(taskScope, null, AgentApprovalView.titleStyle, 3);
        return Unit.INSTANCE;
    }
}
