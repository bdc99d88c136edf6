/*
 * Fills a list-building receiver for one of two screens, chosen by lambdaId. The first is a
 * prediction screen: fixed sections, round-specific content, bet status messages, and the user's
 * bets split into open and finished groups. The second is a message list with an optional pinned
 * entry and a header. The constructor stores a boolean and five untyped slots, and invoke casts
 * each slot to the type its branch expects, so callers must fill the slots in the order that
 * branch reads them. Every entry goes to f0.g_2.n or f0.g_2.o on the argument, in display order.
 */
package app.prediction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import announcement.ItemsComparator;
import app.chat.ChatListLambda;
import app.lambda.DispatchLambda;
import app.earn.EarnContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.session.store.FieldMapper;
import app.compose.screens.ScreenContent2;
import v0.f4_2;
import app.wallet4.AccountActionsContent;
import app.wallet4.WalletScreens;
import z0.b1_2;
import z0.v0_2;
import p2p.ui.ValueMapper;

public final class ActionBlock implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int lambdaId;
    /**
     * In branch 0 this decides the early exit before any round content; in the other branch it
     * decides whether the pinned entry is added.
     */
    public final boolean flag;
    /**
     * Holds the round data in branch 0, where null is a valid value, and the sorted message list
     * in the other branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionBlock(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the prediction screen; every other lambdaId falls through to the
        // message-list branch.
        switch (this.lambdaId) {
            case 0:
                PredictionRoundData predictionRoundData = (PredictionRoundData) this.first;
                String text = (String) this.second;
                PredictionViewModel predictionViewModel = (PredictionViewModel) this.third;
                b1_2 stateSink = (b1_2) this.fourth;
                v0_2 mutableState = (v0_2) this.fifth;
                f0.g_2 lazyColumn = (f0.g_2) obj;
                // These two PredictionSectionContent entries come before any check, so they appear
                // in every outcome of this branch, including both early returns.
                f0.g_2.n(lazyColumn, null, new h1.h_2(true, 11095777, new PredictionSectionContent(0, predictionViewModel, text)), 3);
                f0.g_2.n(lazyColumn, null, new h1.h_2(true, 665487946, new PredictionSectionContent(1, predictionViewModel, text)), 3);
                // flag wins over round data: when it is set, only the dailyLambda entry follows
                // the two sections, even if a round is present.
                if (this.flag) {
                    f0.g_2.n(lazyColumn, null, PredictionScreens.dailyLambda, 3);
                    return Unit.INSTANCE;
                } else if (predictionRoundData == null) {
                    f0.g_2.n(lazyColumn, null, PredictionScreens.hourlyLambda, 3);
                    return Unit.INSTANCE;
                } else {
                    f0.g_2.n(lazyColumn, null, new h1.h_2(true, 530905257, new EarnContentLambda(5, predictionRoundData, stateSink)), 3);
                    f0.g_2.n(lazyColumn, null, new h1.h_2(true, 396322568, new ScreenContent2(predictionRoundData, predictionViewModel, stateSink, mutableState)), 3);
                    // mutableState is read again at each step rather than once, so every check
                    // sees the state's value at the moment it runs.
                    String betError = ((PredictionUiState) mutableState.getValue()).betError;
                    if (betError != null) {
                        f0.g_2.n(lazyColumn, null, new h1.h_2(true, -599302143, new BackupSectionLambda(betError, 2)), 3);
                    }
                    String betSuccess = ((PredictionUiState) mutableState.getValue()).betSuccess;
                    if (betSuccess != null) {
                        f0.g_2.n(lazyColumn, null, new h1.h_2(true, -1811360918, new BackupSectionLambda(betSuccess, 3)), 3);
                    }
                    // Partition by status: "pending" or "active" goes to activeBets, every other
                    // status goes to completedBets, so each bet lands in exactly one list in its
                    // original order. For statuses [pending, won, active] this gives [pending,
                    // active] and [won]. A null status would throw from equals.
                    Iterable activeSource = (Iterable) ((PredictionUiState) mutableState.getValue()).userBets;
                    Collection activeMatches = new ArrayList();
                    for (Object element : activeSource) {
                        PredictionBet bet = (PredictionBet) element;
                        if (bet.status.equals("pending") || bet.status.equals("active")) {
                            activeMatches.add(element);
                        }
                    }
                    List activeBets = (List) activeMatches;
                    Iterable completedSource = (Iterable) ((PredictionUiState) mutableState.getValue()).userBets;
                    Collection completedMatches = new ArrayList();
                    for (Object element : completedSource) {
                        PredictionBet bet = (PredictionBet) element;
                        if (!bet.status.equals("pending") && !bet.status.equals("active")) {
                            completedMatches.add(element);
                        }
                    }
                    List completedBets = (List) completedMatches;
                    // Each group adds its header only when non-empty, then passes its size, a key
                    // mapper, an ItemsComparator and a BetRowLambda whose last argument is 0 for
                    // the open group and 1 for the finished one.
                    if (!activeBets.isEmpty()) {
                        f0.g_2.n(lazyColumn, null, PredictionScreens.minuteLambda, 3);
                        lazyColumn.o(activeBets.size(), new DispatchLambda(25, new ValueMapper(1), activeBets), new ItemsComparator(activeBets, 10), new h1.h_2(true, -632812321, new BetRowLambda(activeBets, stateSink, 0)));
                    }
                    if (!completedBets.isEmpty()) {
                        f0.g_2.n(lazyColumn, null, PredictionScreens.progressLambda, 3);
                        lazyColumn.o(completedBets.size(), new DispatchLambda(25, new ValueMapper(2), completedBets), new ItemsComparator(completedBets, 11), new h1.h_2(true, -632812321, new BetRowLambda(completedBets, stateSink, 1)));
                    }
                    // The footer appears only when there are no bets at all and loading has
                    // finished, so an empty list that is still being fetched adds nothing here.
                    if (((PredictionUiState) mutableState.getValue()).userBets.isEmpty() && !((PredictionUiState) mutableState.getValue()).isLoading) {
                        f0.g_2.n(lazyColumn, null, PredictionScreens.footerLambda, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The messages, the pinned entry's action, the map and both click handlers are
                // forwarded unchanged to the entries built below.
                List sortedMessages = (List) this.first;
                Function0 pinnedAction = (Function0) this.second;
                Map lastSpeakerByAnnouncement = (Map) this.third;
                Function1 onItemClick = (Function1) this.fourth;
                Function1 onLongClick = (Function1) this.fifth;
                f0.g_2 lazyList = (f0.g_2) obj;
                // Unlike branch 0, these calls pass string keys to f0.g_2.n. The pinned entry is
                // added before the header, so it is always the first entry when present.
                if (this.flag) {
                    f0.g_2.n(lazyList, "probe_smile_pinned", new h1.h_2(true, -53780925, new AccountActionsContent(3, pinnedAction)), 2);
                }
                f0.g_2.n(lazyList, "recent_msgs_header", WalletScreens.lambda2, 2);
                // Every message row receives the same map and both handlers through
                // ChatListLambda, and the count comes from sortedMessages.size().
                lazyList.o(sortedMessages.size(), new f4_2(21, new FieldMapper(20), sortedMessages), new ItemsComparator(sortedMessages, 10), new h1.h_2(true, -632812321, new ChatListLambda(sortedMessages, lastSpeakerByAnnouncement, onItemClick, onLongClick, 2)));
                return Unit.INSTANCE;
        }
    }
}
