// Stand-in for the base type of an event library's events under the invented name the files use.
package events;

public abstract class EventBase {
}
