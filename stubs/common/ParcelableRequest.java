// Stand-in for a Play services request under the invented name common.ParcelableRequest: a Parcelable written
// into the service call's parcel.
package common;

import android.os.Parcelable;

public interface ParcelableRequest extends Parcelable {
}
