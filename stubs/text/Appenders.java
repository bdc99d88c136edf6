// Stand-in for a Kotlin string-template (StringBuilder) helper under the name the files use:
// appendPairs appends label, value, label, value.
package text;

public final class Appenders {
    private Appenders() {
    }

    public static void appendPairs(StringBuilder builder, String firstLabel, Object firstValue, String secondLabel, Object secondValue) {
        builder.append(firstLabel);
        builder.append(firstValue);
        builder.append(secondLabel);
        builder.append(secondValue);
    }
}
