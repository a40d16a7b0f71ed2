// Stand-in for Play Billing's shaded UnmodifiableListIterator (read-only walk over a FixedList).
package collect;

import java.util.Iterator;

public final class ListCursor {
    private final Iterator iterator;

    ListCursor(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
