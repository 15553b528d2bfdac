package collections;

import java.util.Iterator;

public final class ForwardEntryIterator extends SupportRemoveListener implements Iterator {
    public final LinkedEntryMap owner;
    public boolean atStart;
    public LinkedEntry current;

    public ForwardEntryIterator(LinkedEntryMap map) {
        owner = map;
        atStart = true;
    }

    @Override
    public final void onEntryRemoved(LinkedEntry removed) {
        LinkedEntry entry = current;
        if (removed == entry) {
            // step back so the next call continues after the removed entry
            LinkedEntry entry2 = entry.prev;
            current = entry2;
            atStart = entry2 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (atStart) {
            return owner.head != null;
        }
        LinkedEntry entry = current;
        return entry != null && entry.next != null;
    }

    @Override
    public final Object next() {
        if (atStart) {
            atStart = false;
            current = owner.head;
        } else {
            LinkedEntry entry = current;
            current = entry != null ? entry.next : null;
        }
        return current;
    }
}
