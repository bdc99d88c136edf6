// Stand-in for AndroidX DataStore's preferences delegate (PreferenceDataStoreSingletonDelegate, the
// object behind `by preferencesDataStore(name)`) under R8's name i4.b_2: DataStoreProvider only names
// its type.
package i4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
