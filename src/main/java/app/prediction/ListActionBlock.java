/*
 * Passes one list to f0.g_2.o on the argument, with lambdaId choosing the variant. A value of 0
 * uses ItemsComparator mode 6 and OptionTabLambda mode 1; any other value uses modes 5 and 0.
 */
package app.prediction;

import java.util.List;

import announcement.ItemsComparator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListActionBlock implements Function1 {
    public final int lambdaId;
    public final List options;
    public final String label;
    public final PredictionViewModel viewModel;

    public ListActionBlock(List list, String label, PredictionViewModel predictionViewModel, int i) {
        this.lambdaId = i;
        this.options = list;
        this.label = label;
        this.viewModel = predictionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        f0.g_2 lazyRow = (f0.g_2) obj;
        switch (this.lambdaId) {
            // Both branches pass null as the second argument and the list's size as the count, and
            // forward the label and view model to each OptionTabLambda.
            case 0: {
                List list = this.options;
                lazyRow.o(list.size(), null, new ItemsComparator(list, 6), new h1.h_2(true, -632812321, new OptionTabLambda(list, this.label, this.viewModel, 1)));
                break;
            }
            default: {
                List list = this.options;
                lazyRow.o(list.size(), null, new ItemsComparator(list, 5), new h1.h_2(true, -632812321, new OptionTabLambda(list, this.label, this.viewModel, 0)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
