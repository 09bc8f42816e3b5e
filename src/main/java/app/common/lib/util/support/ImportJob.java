/*
 * Declares an import job that is opened on a database session, a JDBC connection and an import
 * source, reporting to a listener. Once open, it exposes its steps, its entries and its variables.
 * Prepare, start, end, commit and rollback are separate calls.
 */
package app.common.lib.util.support;

import java.sql.Connection;
import java.util.List;
import java.util.Stack;

public interface ImportJob extends BaseImporter {

	public String getName();

	public void open(DatabaseSession session, final Connection connection, final ImportSource source,
		ImportListener listener) throws ImportException;

	public void destroy();

	/**
	 * Steps come back as a Stack, so the last step pushed is the first one popped.
	 */
	public Stack<ImportStep> getSteps() throws ImportException;

	public void prepare() throws ImportException;

	public void commit() throws ImportException;
	public void rollback() throws ImportException;

	public void start() throws ImportException;
	public void end() throws ImportException;

	/**
	 * Like findEntry, seek locates a position by an ImportTarget together with a record number.
	 */
	public void seek(final ImportTarget process, final int recordNumber) throws ImportException;

	public List<ImportEntry> getEntries() throws ImportException;
	public void addEntry(final ImportEntry entry) throws ImportException;
	public void updateEntry(final ImportEntry entry)throws ImportException;
	public ImportEntry findEntry(final ImportTarget process, final int recordNumber) throws ImportException;
	public void removeEntry(final ImportEntry entry) throws ImportException;

	public List<ImportVariable> getVariables() throws ImportException;
	public void setVariable(final ImportVariable variable, final String value) throws ImportException;

	public DataTable getTable();

	public void setSource(final ImportSource source);

	public Connection getConnection();

	public DatabaseSession getSession();

	public void setCallback(ImportCallback callback);

	public void reset();

}
