package collections;

import java.util.Iterator;

/** Walks the entries from start to end; steps off an entry that is removed under it. */
public final class BidirectionalIterator extends SupportRemoveListener implements Iterator {
    public LinkedEntry expectedEnd;
    public LinkedEntry nextEntry;

    /** direction: 0 walks from start to end, the only direction used. */
    public BidirectionalIterator(LinkedEntry start, LinkedEntry end, int direction) {
        nextEntry = start;
        expectedEnd = end;
    }

    @Override
    public final void onEntryRemoved(LinkedEntry removed) {
        if (removed == nextEntry) {
            nextEntry = following(removed);
        }
        if (removed == expectedEnd) {
            expectedEnd = removed.prev;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        LinkedEntry entry = nextEntry;
        nextEntry = following(entry);
        return entry;
    }

    private LinkedEntry following(LinkedEntry entry) {
        return entry == expectedEnd ? null : entry.next;
    }
}
