// Stand-in for Play Billing's shaded ImmutableList: a list that cannot change.
package collect;

import java.util.List;

public final class FixedList {
    public final List items;

    FixedList(List items) {
        this.items = items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public ListCursor listIterator(int index) {
        return new ListCursor(items.listIterator(index));
    }
}
