/*
 * Checks LinkedEntryMap's put, remove, lookup, equality and its two iterators. Every map is built
 * with fill, which puts one entry per character, keyed by the character and valued by its upper
 * case, so "cab" gives [c=C, a=A, b=B]. The iterator tests mix next calls with removals and puts
 * to pin down where an iterator resumes once the entry it stands on, or the one after it, is gone.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Iterator;
import org.junit.Test;

public class LinkedEntryMapTest {

    private static LinkedEntryMap fill(LinkedEntryMap map, String keys) {
        for (String key : keys.split("")) {
            map.put(key, key.toUpperCase());
        }
        return map;
    }

    private static Object key(Object entry) {
        return ((LinkedEntry) entry).key;
    }

    @Test
    public void entriesComeBackInInsertionOrder() {
        LinkedEntryMap map = fill(new LinkedEntryMap(), "cab");
        // Putting a key that is already there returns the old value, and the string below shows
        // the entry keeps its first place instead of moving to the end.
        assertEquals("A", map.put("a", "X"));
        assertEquals(3, map.size);
        assertEquals("[c=C, a=A, b=B]", map.toString());
    }

    @Test
    public void iteratorsGoOnWhenEntriesAreRemovedOrPut() {
        LinkedEntryMap map = fill(new LinkedEntryMap(), "abcd");
        Iterator bi = map.iterator();
        Iterator fw = map.forwardIterator();
        bi.next();
        fw.next();
        map.remove("a"); // both stand on a
        assertEquals("b", key(bi.next()));
        assertEquals("b", key(fw.next()));
        map.remove("c"); // bi's next entry
        map.remove("b"); // both stand on b
        assertEquals("d", key(bi.next()));
        assertEquals("d", key(fw.next()));
        map.put("e", "E");
        // After d, the two iterators part ways: iterator has nothing left, while forwardIterator
        // goes on to e, which was put after both passed d.
        assertFalse(bi.hasNext());
        assertEquals("e", key(fw.next()));
    }

    @Test
    public void iteratorStopsBeforeEntriesPutAfterItsRemovedTail() {
        LinkedEntryMap map = fill(new LinkedEntryMap(), "abc");
        Iterator bi = map.iterator();
        bi.next();
        map.remove("c");
        // c was the tail when it was removed while bi stood on a, so bi still yields b but then
        // ends before d.
        map.put("d", "D");
        assertEquals("b", key(bi.next()));
        assertFalse(bi.hasNext());
    }

    @Test
    public void lookupsFindAndMissAfterRemoval() {
        for (LinkedEntryMap map : new LinkedEntryMap[] {new LinkedEntryMap(), new HashedLinkedEntryMap()}) {
            fill(map, "ab");
            assertEquals("B", map.findEntry("b").value);
            assertEquals("B", map.remove("b"));
            assertNull(map.findEntry("b"));
            assertEquals("[a=A]", map.toString());
        }
    }

    @Test
    public void sameEntriesAgree() {
        LinkedEntryMap plain = fill(new LinkedEntryMap(), "ab");
        LinkedEntryMap hashed = fill(new HashedLinkedEntryMap(), "ab");
        // A plain and a hashed map with the same entries must be equal with the same hash, so
        // equality depends on the entries and not on the class.
        assertEquals(plain, hashed);
        assertEquals(plain.hashCode(), hashed.hashCode());
        assertEquals(plain.toString(), hashed.toString());
        hashed.remove("b");
        assertNotEquals(plain, hashed);
    }
}
