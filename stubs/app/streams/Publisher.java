// Stand-in for Reactive Streams' Publisher under the invented name the files use: a source that
// delivers to the subscriber it is given.
package app.streams;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
