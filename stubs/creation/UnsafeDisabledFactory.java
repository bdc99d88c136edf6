// Stand-in for Gson's object constructor used when JDK Unsafe is disabled, under the invented name
// creation.UnsafeDisabledFactory: building an instance throws JsonIOException with the message.
package creation;

import com.google.gson.JsonIOException;
import factory.FeeEstimate;

public final class UnsafeDisabledFactory implements FeeEstimate {
    public final String message;

    public UnsafeDisabledFactory(String message) {
        this.message = message;
    }

    @Override
    public Object createEnumMap() {
        throw new JsonIOException(message);
    }
}
