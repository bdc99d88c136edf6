// Stand-in for Jetpack Compose ui's Role (a value class, boxed where it is nullable) under R8's name r2.g_2:
// a = its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package r2;

public final class g_2 {
    public final int a;

    public g_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
