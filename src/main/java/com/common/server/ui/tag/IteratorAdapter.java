/*
 * Wraps an iterator and keeps the element last returned by next() readable, together with a count
 * of next() calls that the tree tag uses to build sibling ids.
 */
package com.common.server.ui.tag;

import java.util.Iterator;

class IteratorAdapter implements Iterator<Object> {

    private Iterator<Object> iterator;

    /** The order of this node used in sibling ID generation */
    private int position;

    private Object currentObject;

    public IteratorAdapter(final Iterator<Object> i) {
        iterator = i;
        position = 0;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        // The count is incremented before fetching, so the first element has position 1, and
        // position 0 means next() has not been called yet.
        position++;
        currentObject = iterator.next();
        return currentObject;
    }

    public Object current() {
        return currentObject;
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    public int getPosition() {
        return position;
    }
}
