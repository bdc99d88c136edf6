// Stand-in for Jetpack Compose foundation's pager page-count/content holder under R8's name g0.c_2:
// holds the page content function it is built with.
package g0;

public class c_2 {
    public final Object content;

    public c_2(Object content) { this.content = content; }
}
