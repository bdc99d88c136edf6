// Stand-in for the Rx source type of Scarlet's lifecycle (a Publisher of lifecycle states) under the
// invented name the files use: an app.streams.Publisher.
package app.events;

import app.streams.Publisher;

public interface ObservableSource extends Publisher {
}
