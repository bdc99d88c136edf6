// Stand-in for the Rx source type of Scarlet's lifecycle (a Publisher of lifecycle states) under the
// invented name the files use.
package app.events;

import app.streams.Subscriber;

public interface ObservableSource {
    void subscribe(Subscriber subscriber);
}
