// Stand-in for Jetpack Compose foundation's text cursor constants under R8's name app.conversation.o1_2:
// a = the cursor's width, 2 dp.
package app.conversation;

public final class o1_2 {
    private o1_2() { }
    public static final float a = 2.0f;
}
