// Stand-in for a Kotlin stdlib class annotation under the name R8 gave it. It carries no
// arguments and nothing reads it at run time.
package wj;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface c_2 {
}
