// Stand-in for slf4j's LoggingEvent under R8's name js.a_2: one recorded logging call, as an
// event-recording logger keeps it for later replay.
package js;

public interface a_2 {
}
