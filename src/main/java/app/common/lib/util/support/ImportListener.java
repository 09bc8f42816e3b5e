package app.common.lib.util.support;

import java.io.File;
import java.sql.Connection;
import java.util.EventListener;

import javax.swing.JFrame;

/**
 * Two import callbacks: one per item, and one with a destination file.
 * Extends EventListener, so it fits standard listener lists next to Swing listeners.
 */
public interface ImportListener extends EventListener {
    void importItem(final ImportItem p0);

    void importToFile(final ImportItem p0, final File p1);

	// get the current JFrame instance
	JFrame getFrame();

	void onOpen(DatabaseSession session, Connection connection,
		ImportSource source, ImportResult result);

	void onTable(final DataTable table, ImportTarget target,
		int recordNumber, boolean committed);

	public void onMessage(String message);

	void onClose(DatabaseSession session, Connection connection,
		boolean failed);

}
