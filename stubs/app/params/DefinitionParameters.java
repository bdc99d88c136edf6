// Stand-in for Koin's ParametersHolder under the invented name app.params.DefinitionParameters.
package app.params;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefinitionParameters {
    public final List<Object> values;

    public DefinitionParameters(Object... values) {
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int index) {
        return (T) values.get(index);
    }

    public int size() {
        return values.size();
    }
}
