// Stand-in for kotlin-reflect's MemberScope under R8's name hm.o_2: e() = getClassifierNames (null
// when the scope cannot list them).
package hm;

public interface o_2 {
    java.util.Set<?> e();
}
