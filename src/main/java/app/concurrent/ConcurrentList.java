/*
 * Exposes a public copy-on-write list and lets callers iterate it through the raw Iterable type.
 */
package app.concurrent;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConcurrentList implements Serializable, Iterable {
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList<>();

    @Override
    public final Iterator iterator() {
        // Iterates a snapshot, so concurrent changes neither appear nor throw
        // ConcurrentModificationException.
        return items.iterator();
    }
}
