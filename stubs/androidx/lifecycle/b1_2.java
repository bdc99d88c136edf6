// Stand-in for androidx ViewModel under R8's name androidx.lifecycle.b1_2: the real ViewModel.
package androidx.lifecycle;

public abstract class b1_2 extends ViewModel {
}
