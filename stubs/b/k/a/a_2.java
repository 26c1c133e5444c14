// Stand-in for AndroidX customview's saved state base (generated name b.k.a.a_2): keeps the
// superclass state, read first from the parcel, in field d.
package b.k.a;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    /** The superclass state; may be null. */
    public final Parcelable d;

    public a_2(Parcel parcel, ClassLoader classLoader) {
        d = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
