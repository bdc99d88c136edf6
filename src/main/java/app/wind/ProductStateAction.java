/*
 * Fills a g_2 list scope each time it is invoked. It reads WindUiState from stateHolder at that
 * moment, so the middle section follows the current loading flag and product list. The store,
 * threshold and stateHolder captured at construction go to the header item, and the store also
 * goes to the content built for the products.
 */
package app.wind;

import announcement.ItemsComparator;

import app.earn.ExchangeItemContent;

import app.lambda.DispatchLambda;

import app.ui.tasks.g_2;

import h1.h_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p2p.ui.ValueMapper;

import z0.v0_2;

// Builds the product list: a header, then the loading, empty or product items, then a footer.
public final class ProductStateAction implements Function1 {
    public final WindViewModel store;
    public final double threshold;
    public final v0_2 stateHolder;

    public ProductStateAction(WindViewModel store, double threshold, v0_2 stateHolder) {
        this.store = store;
        this.threshold = threshold;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 minusSigns = (g_2) obj;

        WindViewModel store = this.store;
        double threshold = this.threshold;
        v0_2 stateHolder = this.stateHolder;

        WindListHeader item0 = new WindListHeader(store, threshold, stateHolder, 0);
        g_2.n(minusSigns, null, new h_2(true, 949082874, item0), 3);

        // Loading hides the list only while it is empty. With isLoading true and three products
        // already present, both checks fail and the existing cards stay shown.
        if (((WindUiState) stateHolder.getValue()).isLoading && ((WindUiState) stateHolder.getValue()).products.isEmpty()) {
            // Still loading and nothing to show yet
            g_2.n(minusSigns, null, WindScreens.slotThree, 3);
        } else if (((WindUiState) stateHolder.getValue()).products.isEmpty()) {
            // Show empty state
            g_2.n(minusSigns, null, WindScreens.slotFour, 3);
        } else {
            // Show the product cards
            List products = ((WindUiState) stateHolder.getValue()).products;
            ValueMapper descendant = new ValueMapper(23);
            int size = products.size();

            // The dispatch, comparator and content objects are all built over the same products
            // list, so they agree with the size passed to o.
            DispatchLambda dispatch = new DispatchLambda(4, descendant, products);
            ItemsComparator comparator = new ItemsComparator(products, 15);
            ExchangeItemContent content = new ExchangeItemContent(4, products, store);

            minusSigns.o(
                    size,
                    dispatch,
                    comparator,
                    new h_2(true, -632812321, content));
        }

        g_2.n(minusSigns, null, WindScreens.slotFive, 3);
        return Unit.INSTANCE;
    }
}
