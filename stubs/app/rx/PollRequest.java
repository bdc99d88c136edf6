// Stand-in for a Kotlin lambda of the Scarlet lifecycle internals under the invented name the files
// use: it reads the value handed on as the lifecycle state (app.events.Message2) it is.
package app.rx;

public final class PollRequest implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final PollRequest INSTANCE = new PollRequest();

    private PollRequest() {
    }

    @Override
    public Object invoke(Object value) {
        return (app.events.Message2) value;
    }
}
