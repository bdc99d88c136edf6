// Stand-in, under the invented name the files use, for a library's index-stepping interface (a text
// or list segment iterator): the next/previous index of an index, -1 for none; the "checked" forms
// also want the step after that one to exist.
package app.navigation;

public interface IndexNavigator {
    int getNextChecked(int currentIndex);

    int getPrevChecked(int currentIndex);

    int getNext(int currentIndex);

    int getPrevious(int currentIndex);
}
