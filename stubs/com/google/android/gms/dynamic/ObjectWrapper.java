// Stand-in for the ads SDK, which cannot be had here: wraps an object.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T object;

    private ObjectWrapper(T object) {
        this.object = object;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }
}
