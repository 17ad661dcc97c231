/*
 * Tests Headers in three forms. Kind 1 is a header builder: it rejects bad names, removes headers
 * by name ignoring case, and builds a flat array of names and values. Kind 2 is a list of registry
 * entries, searched for an adapter or for assignable target types. A JSON-array constructor keeps
 * only the object items.
 */
package app.net.headers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.adapter.ValueAdapter;
import app.model.JsonItem;
import app.registry.AdapterEntry;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bundled header list (OkHttp's builder) and the registry lists merged into it. */
@RunWith(RobolectricTestRunner.class)
public class HeadersTest {

    @Test
    public void headersAreCheckedTrimmedRemovedByNameAndBuilt() {
        Headers headers = new Headers(1);
        headers.addHeader("Accept", " image/png ");
        headers.appendHeader("X-Id", "7");
        headers.addHeader("accept", "text/plain");
        try {
            headers.addHeader("Bad Name", "x");
            fail();
        } catch (IllegalArgumentException expected) {
            // a space is not allowed in a name
        }
        // Removal matches names ignoring case, so ACCEPT drops both Accept and accept and leaves
        // only X-Id.
        headers.removeByName("ACCEPT");
        // namesAndValues alternates names and values, so one header gives two elements.
        assertArrayEquals(new String[]{"X-Id", "7"}, headers.build().namesAndValues);
    }

    @Test
    public void registryListsFindTheFirstAdapterAndAssignableTargets() throws Exception {
        ValueAdapter forCharSequences = new ValueAdapter() { };
        ValueAdapter forStrings = new ValueAdapter() { };
        Headers adapters = new Headers(2);
        adapters.getEntries().add(new AdapterEntry(CharSequence.class, forCharSequences));
        adapters.getEntries().add(new AdapterEntry(String.class, forStrings));
        // Entries are searched in order, and the first whose type accepts String wins.
        // CharSequence comes first, so its adapter is returned even though a String entry follows.
        assertSame(forCharSequences, adapters.findAdapter(String.class));
        // No entry's type is a supertype of Integer, so the result is null rather than an
        // exception.
        assertNull(adapters.findAdapter(Integer.class));

        Headers mappings = new Headers(2);
        mappings.getEntries().add(new TypeMapping(String.class, StringBuilder.class));
        mappings.getEntries().add(new TypeMapping(Object.class, StringBuilder.class));
        mappings.getEntries().add(new TypeMapping(Integer.class, Long.class));
        // For Integer, only the Object and Number mappings apply. Both give StringBuilder, which
        // is listed once. String is not a supertype of Integer, and Long from the Integer mapping
        // is not a CharSequence.
        mappings.getEntries().add(new TypeMapping(Number.class, StringBuilder.class));
        // Targets of every mapping from a supertype of Integer that are CharSequences, once each.
        assertEquals(List.of(StringBuilder.class), mappings.findAssignableTypes(Integer.class, CharSequence.class));
        // A raw type that already is the item type needs no mapping.
        assertEquals(List.of(Number.class), mappings.findAssignableTypes(Integer.class, Number.class));

        // Only JSON objects become items: the 5 is skipped, which leaves two entries with the b
        // object second.
        Headers items = new Headers(new JSONArray("[{\"a\":1}, 5, {\"b\":2}]"));
        assertEquals(2, items.getEntries().size());
        assertEquals(2, ((JsonItem) items.getEntries().get(1)).json.getInt("b"));
    }
}
