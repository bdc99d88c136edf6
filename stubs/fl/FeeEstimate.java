// Stand-in for kotlin-reflect's JavaTypeParameterListOwner (a Java declaration that declares type
// parameters) under the invented name fl.FeeEstimate: its type parameters, in order.
package fl;

import java.util.List;

public interface FeeEstimate {
    List<Object> getTypeParameters();
}
