// Stand-in for kotlin-reflect's Annotated under R8's name zk.e_2: a declaration's annotations.
package zk;

public interface e_2 {
    al.i_2 getAnnotations();
}
