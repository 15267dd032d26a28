package app.priority;

import android.util.SparseArray;

import androidx.fragment.app.x_2;

import e3.d_2;

import java.util.HashMap;

/**
 * Lookup in both directions between d_2 priorities and integer codes. Both tables are filled once,
 * when the class loads.
 */
public abstract class PriorityMapping {

    public static final SparseArray<d_2> valueToPriority = new SparseArray<>();

    public static final HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);
        // The reverse table is built from the forward one, so codes must stay unique. A repeated
        // code would make one priority overwrite another.
        for (d_2 priority : priorityToValue.keySet()) {
            int value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    public static int toValue(d_2 priority) {
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static d_2 fromValue(int priority) {
        d_2 result = valueToPriority.get(priority);
        if (result == null) {
            throw new IllegalArgumentException(x_2.f(priority, "Unknown Priority for value "));
        }
        return result;
    }
}
