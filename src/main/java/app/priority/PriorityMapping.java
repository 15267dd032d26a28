/*
 * Maps transport Priority constants to fixed integers and back: DEFAULT is 0, VERY_LOW 1, HIGHEST
 * 2.
 */
package app.priority;

import android.util.SparseArray;

import androidx.fragment.app.x_2;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();

    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // Fills the reverse table from the forward map so the two always agree; append falls back
        // to a normal insert if HashMap order yields a lower key first.
        for (Priority priority : priorityToValue.keySet()) {
            int value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        // A Priority not in the map, or null, lands here.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int priority) {
        Priority result = valueToPriority.get(priority);
        if (result == null) {
            // Any value other than 0, 1 or 2, such as 3, fails here.
            throw new IllegalArgumentException(x_2.f(priority, "Unknown Priority for value "));
        }
        return result;
    }
}
