/*
 * Checks that GeneratorIterator yields the sequence's first value and then applies the next
 * function to each value until it returns null. After that, hasNext is false and next throws.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled generator-sequence iterator: first value, then next values until null. */
@RunWith(RobolectricTestRunner.class)
public class GeneratorIteratorTest {

    @Test
    public void yieldsValuesUntilTheGeneratorGivesNull() {
        // Start at 40 and halve while the value is above 5: 40, 20, 10, 5. Then 5 is not above 5,
        // so null ends the sequence.
        GeneratorSequence halves = new GeneratorSequence(() -> 40, value -> (int) value > 5 ? (int) value / 2 : null);
        GeneratorIterator iterator = new GeneratorIterator(halves);
        List<Object> values = new ArrayList<>();
        while (iterator.hasNext()) {
            values.add(iterator.next());
        }
        assertEquals(List.of(40, 20, 10, 5), values);
        assertFalse(iterator.hasNext());
        try {
            // Calling next past the end throws NoSuchElementException instead of returning null.
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {
            // exhausted
        }
    }
}
