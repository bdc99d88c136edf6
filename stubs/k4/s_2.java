// Stand-in for emoji2's FontRequestEmojiCompatConfig under R8's name k4.s_2: the real config over the
// loader's context and font request.
package k4;

public class s_2 extends androidx.emoji2.text.FontRequestEmojiCompatConfig {
    public s_2(r_2 loader) { super(loader.context, loader.request.real); }
}
