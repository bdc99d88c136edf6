package app.model;

/** The second type a Labeled block has besides ItemHolder. */
public interface ChatMessage2 {
}
