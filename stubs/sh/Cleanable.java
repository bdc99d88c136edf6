// Stand-in for Hilt's RetainedLifecycleImpl under R8's name sh.Cleanable: the same class as app.lifecycle.Cleanable.
package sh;

public class Cleanable extends app.lifecycle.Cleanable {
}
