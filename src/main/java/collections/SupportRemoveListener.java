package collections;

/** A live iterator that LinkedEntryMap tells about an entry before unlinking it. */
public abstract class SupportRemoveListener {

    public abstract void onEntryRemoved(LinkedEntry removed);
}
