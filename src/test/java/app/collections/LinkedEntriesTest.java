/*
 * Exercises IndexedEntries through its public methods and its size field, as ordinary map code
 * would. The first test removes the entry an iterator is about to return and expects the walk to
 * skip it and go on without error. The second checks that put on an existing key reports the old
 * value but keeps it, and that two instances compare equal, with equal hashes, only while their
 * entries match.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled safe-iterable map: ordered entries, removal while iterating, indexed lookup. */
@RunWith(RobolectricTestRunner.class)
public class LinkedEntriesTest {

    @Test
    public void iterationSurvivesRemovalOfTheNextEntry() {
        IndexedEntries entries = new IndexedEntries();
        entries.put("a", 1);
        entries.put("b", 2);
        entries.put("c", 3);
        List<String> seen = new ArrayList<>();
        Iterator iterator = entries.iterator();
        // Iterator is raw, so each entry is printed through its own toString, which gives
        // key=value.
        seen.add(iterator.next().toString());
        // b is removed while the iterator points at it: the walk goes on with c.
        assertEquals(2, entries.remove("b"));
        while (iterator.hasNext()) {
            seen.add(iterator.next().toString());
        }
        assertEquals(List.of("a=1", "c=3"), seen);
        assertEquals("[a=1, c=3]", entries.toString());
        // size is read as a field here, and the removal dropped it from 3 to 2.
        assertEquals(2, entries.size);
    }

    @Test
    public void putKeepsAnExistingValueAndListsCompareInOrder() {
        IndexedEntries first = new IndexedEntries();
        assertNull(first.put("k", "old"));
        // put returns the old value, and findNode confirms that the stored value is still old, not
        // new.
        assertEquals("old", first.put("k", "new"));
        assertEquals("old", first.findNode("k").value);

        IndexedEntries second = new IndexedEntries();
        second.put("k", "old");
        assertEquals(first, second);
        // Equal instances must give equal hash codes, as the equals contract requires.
        assertEquals(first.hashCode(), second.hashCode());
        second.put("z", "more");
        assertEquals(false, first.equals(second));
        // Removing a key that was never put returns null rather than throwing.
        assertNull(second.remove("missing"));
    }
}
