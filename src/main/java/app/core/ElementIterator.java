/*
 * Walks the entries of a RouteConstants sparse table in index order and supports removal during
 * the walk. next() advances a cursor over value positions and casts each value to NavEntry.
 * remove() acts on the entry last returned: it clears its parent, puts the DELETED marker in its
 * slot and marks the table dirty. Calls must alternate, with a next() before each remove().
 */
package app.core;

import error.Logger2;
import markers.Marker;
import sparse.SparseMarkers;
import sparse.SparseValues;

import java.util.Iterator;

public final class ElementIterator implements Iterator, Marker {

    public final RouteConstants owner;
    /**
     * Cursor on the position last returned; -1 means nothing has been returned yet, so the first
     * next() reads position 0.
     */
    public int index;
    /**
     * Set by next() and cleared by remove(), so two remove() calls with no next() between them
     * fail.
     */
    public boolean removable;

    public ElementIterator(RouteConstants routeConstants) {
        this.owner = routeConstants;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // With size 3 and index 2, 3 < 3 is false, so the walk ends after position 2.
        if (this.index + 1 < this.owner.entries.size()) {
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.removable = true;
            RouteConstants routeConstants = this.owner;
            int i = this.index + 1;
            this.index = i;
            return (NavEntry) routeConstants.entries.valueAt(i);
        }
        // Reached only once the entries are used up; null comes back if this call returns.
        com.google.firebase.messaging.r_2.o();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.removable) {
            RouteConstants routeConstants = this.owner;
            SparseValues entries = routeConstants.entries;
            ((NavEntry) entries.valueAt(this.index)).parent = null;
            int i = this.index;
            Object[] objArr = entries.values;
            Object obj = objArr[i];
            Object obj2 = SparseMarkers.DELETED;
            // A slot that already holds DELETED is left alone and the dirty flag is not set again.
            if (obj != obj2) {
                objArr[i] = obj2;
                entries.dirty = true;
            }
            // The cursor steps back one, so the next hasNext() and next() start from this same
            // position.
            this.index--;
            this.removable = false;
            return;
        }
        Logger2.illegalState("You must call next() before you can remove an element");
    }
}
