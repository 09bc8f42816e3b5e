/*
 * Declares three methods: one registers a sort key with a flag, one maps a key to a column name,
 * and one returns an ORDER BY clause.
 */
package app.framework.data.query.sorting;

/**
 * An object that names the columns a list of it can be sorted by.
 */
public interface Sortable {

	public void addSortByColumnName(String sortByKey, boolean isColumnName);

	public String getOrderByClause();

	public String getSortByColumnName(String sortBy);
}
