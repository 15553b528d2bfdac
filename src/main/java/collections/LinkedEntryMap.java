package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap implements Iterable {

    public LinkedEntry head;
    public LinkedEntry tail;

    public final WeakHashMap iterators = new WeakHashMap();

    public int size = 0;

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public LinkedEntry findEntry(Object key) {
        LinkedEntry currentNode = head;
        while (currentNode != null && !currentNode.key.equals(key)) {
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap map = (LinkedEntryMap) obj;
        if (size != map.size) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Object next1 = iterator1.next();
            Object next2 = iterator2.next();
            if (next1 == null && next2 != null) {
                return false;
            }
            if (next1 != null && !next1.equals(next2)) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int iHashCode = 0;
        Iterator it = iterator();
        while (true) {
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            if (!bidirectionalIterator.hasNext()) {
                return iHashCode;
            }
            iHashCode += ((Map.Entry) bidirectionalIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        BidirectionalIterator ascendingIterator = new BidirectionalIterator(head, tail, 0);
        iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    /** Appends the entry at the tail; if the key is already there, returns its value and adds nothing. */
    public Object put(Object key, Object value) {
        LinkedEntry existing = findEntry(key);
        if (existing != null) {
            return existing.value;
        }
        LinkedEntry entry = new LinkedEntry(key, value);
        size++;
        if (tail == null) {
            head = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
        }
        tail = entry;
        return null;
    }

    /** An iterator that also reaches entries put after it started. */
    public final ForwardEntryIterator forwardIterator() {
        ForwardEntryIterator forwardIterator = new ForwardEntryIterator(this);
        iterators.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    public Object remove(Object key) {
        LinkedEntry currentNode = findEntry(key);
        if (currentNode == null) {
            return null;
        }
        size--;
        // let the live iterators move off the removed entry
        WeakHashMap weakHashMap = iterators;
        if (!weakHashMap.isEmpty()) {
            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((SupportRemoveListener) it.next()).onEntryRemoved(currentNode);
            }
        }
        LinkedEntry linkedEntry = currentNode.prev;
        if (linkedEntry != null) {
            linkedEntry.next = currentNode.next;
        } else {
            head = currentNode.next;
        }
        LinkedEntry linkedEntry2 = currentNode.next;
        if (linkedEntry2 != null) {
            linkedEntry2.prev = linkedEntry;
        } else {
            tail = linkedEntry;
        }
        currentNode.next = null;
        currentNode.prev = null;
        return currentNode.value;
    }

}
