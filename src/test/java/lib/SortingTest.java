/*
 * Checks ChainedComparator, which is given key functions in order, and the NATURAL_ORDER and
 * REVERSE_ORDER comparators.
 */
package lib;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import sorting.ChainedComparator;
import sorting.NaturalOrderComparator;

public class SortingTest {
    @Test
    public void chainedComparatorUsesTheNextKeyOnTies() {
        Function1 length = s -> ((String) s).length();
        Function1 text = s -> s;
        List<String> words = new ArrayList<>(Arrays.asList("pear", "fig", "apple", "kiwi"));
        // Length decides first: fig has 3 letters, kiwi and pear tie at 4 and fall back to
        // alphabetical order, and apple with 5 comes last.
        words.sort(new ChainedComparator(new Function1[] {length, text}));
        assertEquals(Arrays.asList("fig", "kiwi", "pear", "apple"), words);
    }

    @Test
    public void naturalOrderAndItsReverse() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(3, 1, 2));
        numbers.sort(NaturalOrderComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList(1, 2, 3), numbers);
        // reversed() is the JDK's default Comparator method and is expected to give the descending
        // order 3, 2, 1.
        numbers.sort(NaturalOrderComparator.NATURAL_ORDER.reversed());
        assertEquals(Arrays.asList(3, 2, 1), numbers);
        // Reversing REVERSE_ORDER must give a comparator equal to NATURAL_ORDER.
        assertEquals(NaturalOrderComparator.NATURAL_ORDER, NaturalOrderComparator.REVERSE_ORDER.reversed());
    }
}
