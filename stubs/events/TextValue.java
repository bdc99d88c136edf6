// Stand-in for an event library's text event (a payload read as text) under the invented name the
// files use.
package events;

public final class TextValue extends EventBase {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && text.equals(((TextValue) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "TextValue(" + text + ")";
    }
}
