// Stand-in for AndroidX collection's small array map (generated name b.f.h): keys and values in
// two arrays, in the order they were first put.
package b.f;

import java.util.Arrays;
import java.util.Objects;

public class h<K, V> {
    public Object[] keys, values;
    /** The number of entries. */
    public int i;

    public h(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        for (int n = 0; n < i; n++) {
            if (Objects.equals(keys[n], key)) {
                V old = (V) values[n];
                values[n] = value;
                return old;
            }
        }
        if (i == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, i * 2));
            values = Arrays.copyOf(values, keys.length);
        }
        keys[i] = key;
        values[i++] = value;
        return null;
    }

    /** The key at an index. */
    @SuppressWarnings("unchecked")
    public K h(int index) {
        return (K) keys[index];
    }

    /** The value at an index. */
    @SuppressWarnings("unchecked")
    public V k(int index) {
        return (V) values[index];
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int n = 0; n < i; n++) {
            text.append(n == 0 ? "" : ", ").append(keys[n]).append('=').append(values[n]);
        }
        return text.append('}').toString();
    }
}
