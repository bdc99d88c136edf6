// Stand-in for kotlin.Triple (Kotlin stdlib) under the name the files use (kotlin.Triple is final): the
// three values, read as first, second and third.
package base;

public final class ListEntry {
    public final Object first;
    public final Object second;
    public final Object third;

    public ListEntry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListEntry && java.util.Objects.equals(first, ((ListEntry) other).first)
                && java.util.Objects.equals(second, ((ListEntry) other).second)
                && java.util.Objects.equals(third, ((ListEntry) other).third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
