/*
 * Holds a view's saved state together with a map of named Bundles, so several independent pieces
 * of state can travel in one Parcel. The Parcel layout is the superclass state, then the entry
 * count, then every key, then every Bundle. The constructor reads these fields in that same order,
 * and CREATOR passes the class loader through when Android supplies one.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.view.AbsSavedState;

import app.text.TextHelpers;

/** Base class for custom SavedState objects that might want to extend. */
public class ExtendableSavedState extends AbsSavedState {
    /**
     * Each key is paired with its Bundle, and writeToParcel keeps the map's own index order.
     */
    public final ArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count is read first because the key and Bundle arrays below must be sized to it
        // before the Parcel can fill them.
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        parcel.readTypedArray(values, Bundle.CREATOR);
        this.states = new ArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            // Keys and values are paired by index, so keys[i] goes with values[i]. A saved map of
            // size 0 restores as an empty map.
            this.states.put(keys[i], values[i]);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        // Both arrays are filled from the same index i, which keeps each key aligned with its
        // Bundle when the constructor reads them back.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            values[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(values, 0);
    }

    public String toString() {
        // The hex identity hash tells two instances apart even when their maps hold equal content.
        return TextHelpers.newBuilder("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=").append(this.states)
                .append("}")
                .toString();
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel parcel) {
                    return new ExtendableSavedState(parcel, null);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                    return new ExtendableSavedState(parcel, loader);
                }
            };
}
