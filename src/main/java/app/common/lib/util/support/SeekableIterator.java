package app.common.lib.util.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A extension of Iterator which allows the cursor to be moved to a
 * specified element with the seek method.
 */
public interface SeekableIterator<T> extends Iterator<T> {

    /**
     * Move the cursor to the specified element.
     *
     * @param index the index to go to
     * @throws NoSuchElementException if the element does not exist
     */
    public void seek(int index)
            throws NoSuchElementException;

    /**
     * Return the current index.
     *
     * @return the current index
     */
    public int tell();

    /**
     * Return the next element without advancing the cursor.
     *
     * @throws NoSuchElementException if there is no such element
     */
    public T peek()
            throws NoSuchElementException;

    /**
     * Return the last element.
     *
     * @return the last element in the iterator.
     * @throws NoSuchElementException if the element does not exist
     */
    public T last()
            throws NoSuchElementException;

    /**
     * Returns true if there is an element before the current position.
     */
    public boolean hasPrevious();
}
