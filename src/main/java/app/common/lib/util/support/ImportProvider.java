/*
 * Declares a single accessor, getImport, that returns an ImportInfo.
 */
package app.common.lib.util.support;

public interface ImportProvider {

	public ImportInfo getImport();
}
