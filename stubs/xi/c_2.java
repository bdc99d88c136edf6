// Stand-in for java.util.function.Function under R8's name xi.c_2 (as app.holder.TaggedHolder applies it).
package xi;

public interface c_2 extends java.util.function.Function<Object, Object> {
}
