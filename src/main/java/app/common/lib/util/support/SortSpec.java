/*
 * Contract that collects column sort directions and renders them as an ORDER BY clause.
 */
package app.common.lib.util.support;

public interface SortSpec {

	public String getSortByColumnName(String columnName);

	public void addSortByColumnName(String columnName, boolean ascending);

	public String getOrderByClause();

}
