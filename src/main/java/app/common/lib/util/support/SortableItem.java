/*
 * Pairs an id with a boxed Integer sort index that can be read and set.
 */
package app.common.lib.util.support;

public interface SortableItem {
    void setSortIndex(final Integer p0);

    String getId();

    Integer getSortIndex();
}
