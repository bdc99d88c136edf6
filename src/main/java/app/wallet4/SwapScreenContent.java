/*
 * Composable content for a three-page pager. Page 0 shows conversations built from a list, a map
 * and the shared text. Page 1 shows a text page, and page 2 shows a list page. Any other index
 * renders an empty group. Each page wraps its work in its own replace group and keeps its
 * callbacks in the composer, rebuilding a callback only on first composition or when an input it
 * captures changes. All pages read the state holders captured at construction and share the same
 * repository, context, scope and outer callback.
 */
package app.wallet4;

import android.content.Context;

import java.util.List;
import java.util.Map;

import app.actions.ContextActionHandler;
import app.security.ui.MultiCaseLambda;
import kk.Callback;
import kk.ClickAction;
import kk.ContentFunction4;
import kk.Function1;
import kotlinx.coroutines.CoroutineScope;
import app.ui.StateAction;
import app.chat.model.OpenIMManager;
import wj.Unit;
import z0.Composer;
import z0.ComposerConstants;
import z0.EmptyMarker;
import z0.MutableState;
import z0.ReadableState;

public final class SwapScreenContent implements ContentFunction4 {

    public final Context context;
    public final Callback callback;
    public final CoroutineScope scope;
    public final ReadableState itemsState;
    public final MutableState textState;
    public final OpenIMManager repository;
    public final MutableState listState;
    public final MutableState mapState;
    public final MutableState amountState;
    public final MutableState selectionState;
    public final MutableState statusState;

    public SwapScreenContent(
            OpenIMManager repository,
            Context context,
            CoroutineScope coroutineScope,
            Callback callback,
            MutableState listState,
            MutableState mapState,
            MutableState textState,
            MutableState amountState,
            MutableState itemsState,
            MutableState selectionState,
            MutableState statusState) {
        this.repository = repository;
        this.context = context;
        this.scope = coroutineScope;
        this.callback = callback;
        this.listState = listState;
        this.mapState = mapState;
        this.textState = textState;
        this.amountState = amountState;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object flags) {
        // pageArg must be an Integer holding the page index, or this unboxing cast throws.
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        OpenIMManager repository = this.repository;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        Callback callback = this.callback;
        ReadableState textState = this.textState;
        // rememberedValue returns this marker for a slot that was never written, so comparing
        // against it detects the first composition.
        EmptyMarker emptyMarker = ComposerConstants.EMPTY;
        if (page != 0) {
            if (page != 1) {
                if (page != 2) {
                    // An out-of-range page still opens a group, so the endGroup below stays
                    // balanced.
                    composer.startReplaceGroup(-454003924);
                } else {
                    composer.startReplaceGroup(2064262711);
                    List list = (List) this.itemsState.getValue();
                    String text = (String) textState.getValue();
                    // The code uses | instead of || so that every changed check runs on every
                    // composition. Each check reads its own slot in turn, and skipping one would
                    // shift the slots read after it.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new MultiCaseLambda(coroutineScope, repository, callback, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // This callback is created once and never rebuilt. It keeps the selection and
                    // status holders captured at first composition.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new StateAction(this.selectionState, this.statusState, 12);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Remembered values are read in a fixed order within this group. Adding,
                    // removing or reordering a remember step changes which slot each later step
                    // reads.
                    ChatComponents.listPage(text, list, (ClickAction) remembered2, function1);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2064250566);
                String text2 = (String) textState.getValue();
                // The page-1 handler depends only on the context, so only a new context instance
                // triggers a rebuild.
                boolean changed2 = composer.changedInstance(context);
                Object remembered3 = composer.rememberedValue();
                if (changed2 || remembered3 == emptyMarker) {
                    remembered3 = new ContextActionHandler(context, 2);
                    composer.updateRememberedValue(remembered3);
                }
                ChatComponents.textPage(text2, (Function1) remembered3);
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceGroup(2064195272);
            List list2 = (List) this.listState.getValue();
            Map map = (Map) this.mapState.getValue();
            String text3 = (String) textState.getValue();
            // The relay callback is rebuilt when any of four inputs changes. The click action
            // below depends on three of them and ignores context.
            boolean changed3 = composer.changedInstance(repository) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changed(callback);
            Object remembered4 = composer.rememberedValue();
            if (changed3 || remembered4 == emptyMarker) {
                remembered4 = new com.valtatix.android.internal.common.json_rpc.domain.relay.RelayDispatchLambda(repository, context, coroutineScope, callback, 13);
                composer.updateRememberedValue(remembered4);
            }
            Function1 function13 = (Function1) remembered4;
            boolean changed4 = composer.changedInstance(coroutineScope) | composer.changedInstance(repository) | composer.changed(callback);
            Object remembered5 = composer.rememberedValue();
            if (changed4 || remembered5 == emptyMarker) {
                remembered5 = new ActionTask(coroutineScope, repository, callback, 4);
                composer.updateRememberedValue(remembered5);
            }
            ClickAction clickAction = (ClickAction) remembered5;
            // The amount setter captures only amountState. Like page 2's click action, it is
            // created once and then reused.
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == emptyMarker) {
                remembered6 = new ValueSetter((z0.v0_2) this.amountState, 8);
                composer.updateRememberedValue(remembered6);
            }
            // Page 0 is the only page that reads listState and mapState. It passes three
            // remembered callbacks: the relay callback, the click action and the amount setter.
            ChatComponents.showSmileConversations(list2, map, text3, function13, clickAction, (Function1) remembered6);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
