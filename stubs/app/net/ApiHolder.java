// Stand-in for OkHttp's Headers under the invented name the files use: names and values in order, a
// name's last value by get (case-insensitive), and a builder over a copy.
package app.net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ApiHolder {
    private final String[] namesAndValues;

    public ApiHolder(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public Builder newBuilder() {
        return new Builder(new ArrayList<>(Arrays.asList(namesAndValues)));
    }

    /** OkHttp's Headers.Builder: the names and values, built into Headers. */
    public static final class Builder {
        public final List<String> namesAndValues;

        Builder(List<String> namesAndValues) {
            this.namesAndValues = namesAndValues;
        }

        public ApiHolder build() {
            return new ApiHolder(namesAndValues.toArray(new String[0]));
        }
    }
}
