// Stand-in for kotlin-reflect's KPropertyImpl under the invented name runtime.FallbackProposalLogger: its
// Java field, looked up lazily (values.LazyValue).
package runtime;

public final class FallbackProposalLogger {
    public final values.LazyValue javaField;

    public FallbackProposalLogger(values.LazyValue javaField) {
        this.javaField = javaField;
    }
}
