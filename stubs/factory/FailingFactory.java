// Stand-in for Gson's failing object constructors under the invented name factory.FailingFactory (the message,
// R8's merge tag): building an instance throws JsonIOException with the message (creation.UnsafeDisabledFactory is one).
package factory;

import com.google.gson.JsonIOException;

public class FailingFactory implements FeeEstimate {
    public final String message;
    public final int kind;

    public FailingFactory(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object createEnumMap() {
        throw new JsonIOException(message);
    }
}
