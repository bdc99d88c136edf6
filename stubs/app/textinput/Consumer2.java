// Stand-in, under the invented name the files use, for the two callbacks a merged class takes here:
// Compose's VisualTransformation.filter (bind: the text as shown) and RxJava's Consumer (accept).
package app.textinput;

public interface Consumer2 {
    Binding bind(app.richtext.AnnotatedText text);

    void accept(Object value);
}
