package app.messaging;

import androidx.collection.MutableScatterMap;

/**
 * Reaches the members of androidx.collection's MutableScatterMap that Kotlin code outside the
 * library may not name (they are public to Java): the insert slot, the slot arrays and the removal
 * by slot, which AppServiceAdapter's scoped-value map uses.
 */
final class ScatterMapAccess {
    private ScatterMapAccess() {
    }

    static int findInsertIndex(MutableScatterMap<Object, Object> map, Object key) {
        return map.findInsertIndex(key);
    }

    static long[] metadata(MutableScatterMap<Object, Object> map) {
        return map.metadata;
    }

    static Object[] keys(MutableScatterMap<Object, Object> map) {
        return map.keys;
    }

    static Object[] values(MutableScatterMap<Object, Object> map) {
        return map.values;
    }

    static Object removeValueAt(MutableScatterMap<Object, Object> map, int index) {
        return map.removeValueAt(index);
    }
}
