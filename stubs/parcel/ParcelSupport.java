// Stand-in for Play services' parcel helper under the invented name parcel.ParcelSupport: token is the static
// field R8 left read (its class's start); nothing uses its value.
package parcel;

public final class ParcelSupport {
    public static int token;

    private ParcelSupport() {
    }
}
