// Stand-in for a Jetpack Compose MutableState<String> (SnapshotMutableStateImpl) under the invented
// name state.FiatCurrency: the shared quote-currency code; a write runs the live compositions again.
package state;

public class FiatCurrency extends z0.v0_2<String> {
    public FiatCurrency(String value) {
        super(value);
    }
}
