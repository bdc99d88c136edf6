/*
 * Wraps a list in a single-argument callback whose branch is fixed by $r8$classId at construction,
 * and every branch reads the same items list. Cases 1, 2 and the default add the list's entries to
 * a TaskScope through its items call, passing the size, a comparator or index getter, and item
 * content wrapped in a ComposableLambda. Case 2 first adds a header item. Case 3 returns an
 * updated copy of an EngineState, and case 0 works on a CanvasScope. The (List, long) constructor
 * always picks case 0, and the (List, int) constructor picks the case from its int.
 */
package app.quant;

import announcement.ItemsComparator;
import app.vallanor.EngineState;
import app.exchange.ui.PortfolioItemContent;
import app.ui.AgentApprovalView;
import app.ui.IteratorErrors;
import app.ui.tasks.TaskScope;
import app.wallet4.IndexedItemGetter;
import app.wallet5.ListIndexLambda;
import collections.CollectionUtilsKt;
import collections.ListUtils;
import kotlin.Unit;
import composable.ComposableLambda;
import drawing.CanvasScope;
import exchange.store.LambdaDispatch;
import functions.Function1;
import helpers.HashUtil;
import io.IndexChecks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class AgentMeshAction implements Function1 {
    /**
     * Branch selector read by invoke; 0, 1, 2 and 3 have their own cases, and any other value
     * takes the default branch.
     */
    public final int $r8$classId;
    public final List items;

    /**
     * The long argument is not stored, so this form always selects the canvas branch.
     */
    public AgentMeshAction(List list, long j) {
        this.$r8$classId = 0;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (this.$r8$classId) {
            case 0: {
                Unit result = null;
                CanvasScope Canvas = (CanvasScope) obj;
                // With fewer than two items the canvas is left untouched and Unit is returned from
                // the end of the case.
                if (list.size() >= 2) {
                    Iterable iterable = list;
                    ArrayList values = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    if (it.hasNext()) {
                        throw IteratorErrors.unexpectedElement(it);
                    }
                    Iterator valueIterator = values.iterator();
                    if (valueIterator.hasNext()) {
                        double min = ((Number) valueIterator.next()).doubleValue();
                        while (valueIterator.hasNext()) {
                            min = Math.min(min, ((Number) valueIterator.next()).doubleValue());
                        }
                    }
                    ListUtils.sorted(values);
                    // Width and height are packed into the upper and lower 32 bits of the size.
                    Float.intBitsToFloat((int) (Canvas.size() >> 32));
                    list.size();
                    Iterator it2 = iterable.iterator();
                    if (it2.hasNext()) {
                        if (it2.next() == null) {
                            Float.intBitsToFloat((int) (Canvas.size() & 0xffffffffL));
                            throw null;
                        }
                        IndexChecks.checkIndex();
                        return result;
                    }
                }
                result = unit;
                return result;
            }
            case 1:
                TaskScope LazyColumn = (TaskScope) obj;
                int size = list.size();
                ItemsComparator itemsComparator = new ItemsComparator(list, 14);
                PortfolioItemContent itemContent = new PortfolioItemContent(list, 1);
                // The second argument is null here; the comparator and the item content both read
                // the same list.
                LazyColumn.items(size, null, itemsComparator, new ComposableLambda(true, -632812321, itemContent));
                break;
            case 2:
                TaskScope LazyColumn2 = (TaskScope) obj;
                // A header row from AgentApprovalView is added before the list entries, so it sits
                // above them.
                TaskScope.item$default(LazyColumn2, null, AgentApprovalView.headerItem, 3);
                int size2 = list.size();
                ItemsComparator itemsComparator2 = new ItemsComparator(list, 17);
                PortfolioItemContent itemContent2 = new PortfolioItemContent(list, 2);
                LazyColumn2.items(size2, null, itemsComparator2, new ComposableLambda(true, -632812321, itemContent2));
                break;
            case 3:
                EngineState updateGlobalState = (EngineState) obj;
                MutableStateFlow stateFlow = VallanorEngine.Companion.getGlobalState();
                // Only the fourth field changes: it becomes text built by HashUtil.concat from the
                // list size between "Mesh: " and " agents". Rank, transaction count, pending
                // events and state are copied over, and this copy is returned in place of Unit.
                return updateGlobalState.copy(updateGlobalState.getPobRank(), updateGlobalState.getTxCount(), updateGlobalState.getPendingEvents(), HashUtil.concat(list.size(), "Mesh: ", " agents"), updateGlobalState.getState());
            default:
                TaskScope LazyColumn3 = (TaskScope) obj;
                LambdaDispatch lambdaDispatch2 = new LambdaDispatch(10);
                int size3 = list.size();
                ListIndexLambda listIndexLambda = new ListIndexLambda(3, lambdaDispatch2, list);
                IndexedItemGetter indexedItemGetter = new IndexedItemGetter(list, 20);
                PortfolioItemContent portfolioItemContent = new PortfolioItemContent(list, 9);
                // Unlike cases 1 and 2, the second argument is a ListIndexLambda over the list
                // rather than null.
                LazyColumn3.items(size3, listIndexLambda, indexedItemGetter, new ComposableLambda(true, -632812321, portfolioItemContent));
                break;
        }
        return unit;
    }

    /**
     * Main constructor: the int becomes $r8$classId, so the same list can drive any of the
     * branches.
     */
    public AgentMeshAction(List list, int i) {
        this.$r8$classId = i;
        this.items = list;
    }
}
