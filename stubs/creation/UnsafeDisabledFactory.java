// Stand-in for Gson's object constructor used when JDK Unsafe is disabled, under the invented name
// creation.UnsafeDisabledFactory: a factory.FailingFactory (building an instance throws JsonIOException with the message).
package creation;

import factory.FailingFactory;

public final class UnsafeDisabledFactory extends FailingFactory {
    public UnsafeDisabledFactory(String message) {
        super(message, 0);
    }
}
