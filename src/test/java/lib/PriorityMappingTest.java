/*
 * Checks that PriorityMapping turns every datatransport Priority into an int and back again, and
 * that it rejects an int it does not know.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.priority.PriorityMapping;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsBothWays() {
        for (Priority priority : Priority.values()) {
            // Each enum constant must survive the round trip, so a Priority with no mapping would
            // fail this loop.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        // 9 is not one of the mapped values, so fromValue is expected to throw with that value in
        // its message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(9));
        assertEquals("Unknown Priority for value 9", e.getMessage());
    }
}
