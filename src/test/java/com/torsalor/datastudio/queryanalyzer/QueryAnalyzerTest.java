/*
 * Drives the query analyzer of one shared desktop client against a table created for this class.
 * The table has 250 rows: id 1 to 250, a day cycling through seven in a row, region east for even
 * ids and west for odd ones, and amount equal to id. Queries run asynchronously, so run and await
 * start the call on the event thread and then poll the log table until it changes. The tests then
 * check paging at the row limit, error logging, the check action, copying, printing, pivot sums
 * and filters, chart series, the header menu, the HTML view and the row limit dialog.
 */
package com.torsalor.datastudio.queryanalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterJob;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import com.jidesoft.pivot.PivotField;
import com.jidesoft.pivot.PivotTablePane;
import com.torsalor.datastudio.mainframe.DesktopClient;
import com.torsalor.datastudio.mainframe.DesktopClientTest;
import com.torsalor.datastudio.mainframe.DockingController;

/**
 * The query analyzer of the desktop client, from the client's start (under Xvfb).
 */
public class QueryAnalyzerTest {
    /**
     * The nanoTime suffix keeps this table apart from tables left by other runs on the same
     * server.
     */
    static final String TABLE = "qa_rows_" + System.nanoTime();
    static QueryAnalyzerPanel analyzer;

    @BeforeClass
    public static void start() throws Exception {
        analyzer = DesktopClientTest.client().getQueryAnalyzer();
        // Uses the analyzer's own connection properties, so the table lands in the database the
        // analyzer queries.
        Connection connection = analyzer.getConnectionProperties().connect();
        Statement statement = connection.createStatement();
        statement.execute("create table " + TABLE + " (id int primary key, d date, region varchar(10), amount int)");
        PreparedStatement insert = connection.prepareStatement("insert into " + TABLE + " values (?, ?, ?, ?)");
        for (int i = 1; i <= 250; i++) {
            insert.setInt(1, i);
            // 2024-01-01 is a Monday; ids 1..7 run Monday..Sunday
            insert.setDate(2, java.sql.Date.valueOf("2024-01-0" + (1 + (i - 1) % 7)));
            insert.setString(3, i % 2 == 0 ? "east" : "west");
            insert.setInt(4, i);
            insert.addBatch();
        }
        insert.executeBatch();
        connection.close();
    }

    @AfterClass
    public static void dropTable() throws Exception {
        Connection connection = analyzer.getConnectionProperties().connect();
        // Opens a new connection, since the one used in start was closed.
        connection.createStatement().execute("drop table " + TABLE);
        connection.close();
    }

    /** Runs an analyzer call on the event thread and waits until the run it starts is shown. */
    static void await(Runnable call) throws Exception {
        final int[] shown = {0};
        TableModelListener listener = new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                shown[0]++;
            }
        };
        // The listener is added before the call, so an event fired while invokeAndWait runs is not
        // missed.
        analyzer.log.addTableModelListener(listener);
        SwingUtilities.invokeAndWait(call);
        // Any log event ends the wait. After 100 polls of 100 ms it returns without failing, so a
        // slow run only shows up as a failed assertion later.
        for (int i = 0; i < 100 && shown[0] == 0; i++) {
            Thread.sleep(100);
        }
        analyzer.log.removeTableModelListener(listener);
    }

    static void run(final String query) throws Exception {
        await(new Runnable() {
            public void run() {
                analyzer.showTask(query, true, analyzer.taskContext);
            }
        });
    }

    /**
     * Walks the component tree depth first and adds every descendant of the given type to found,
     * which it also returns; the container itself is never tested.
     */
    static <T> List<T> find(Container container, Class<T> type, List<T> found) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                find((Container) child, type, found);
            }
        }
        return found;
    }

    @Test
    public void queryShowsItsRowsUpToTheRowLimitAndNextShowsTheRest() throws Exception {
        run("select id, region from " + TABLE + " order by id");
        // Only 200 of the 250 rows are shown, because the row limit is 200; the row limit test
        // restores that value in its finally block.
        assertEquals(200, analyzer.table.getRowCount());
        assertEquals("region", analyzer.table.getColumnName(1));
        assertEquals(200, analyzer.table.getValueAt(199, 0));
        // Column 2 of the last log row holds the shown row count as text.
        assertEquals("200", analyzer.log.getValueAt(analyzer.log.getRowCount() - 1, 2));

        await(new Runnable() {
            public void run() {
                analyzer.goNext();
            }
        });
        // goNext shows ids 201 to 250, the 50 rows that are left.
        assertEquals(50, analyzer.table.getRowCount());
        assertEquals(201, analyzer.table.getValueAt(0, 0));
    }

    @Test
    public void aFailingQueryIsLoggedAndLeavesTheGrid() throws Exception {
        run("select id from " + TABLE + " where id <= 3");
        run("select no_such_column from " + TABLE);
        // The grid still holds the 3 rows of the previous query: the failed one leaves it alone
        // and puts its message, naming the column, in column 3 of the log.
        assertEquals(3, analyzer.table.getRowCount());
        assertTrue(((String) analyzer.log.getValueAt(analyzer.log.getRowCount() - 1, 3)).contains("no_such_column"));
    }

    @Test
    public void checkLogsTheServersRefusalOrTheColumnCountInTheChosenDatabase() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // All steps run in one event-thread task and the log is read straight after each
                // call, so showTask with false followed by performAssertAction completes
                // synchronously here.
                Object database = analyzer.databases.combo.getSelectedItem();
                analyzer.databases.combo.setSelectedItem("information_schema");
                // Each selection is followed by the popup-closing event, the path a user's choice
                // takes through the combo, and that is how the database switch is driven.
                analyzer.databases.combo.firePopupMenuWillBecomeInvisible();
                analyzer.showTask("select table_name from tables", false, analyzer.taskContext);
                analyzer.performAssertAction();
                // For a query that works, the check logs its column count in column 2: here 1 for
                // table_name, and 2 further down for id and region.
                assertEquals("1", analyzer.log.getValueAt(analyzer.log.getRowCount() - 1, 2));
                analyzer.databases.combo.setSelectedItem(database);
                analyzer.databases.combo.firePopupMenuWillBecomeInvisible();
                analyzer.showTask("select no_such_column from " + TABLE, false, analyzer.taskContext);
                analyzer.performAssertAction();
                // For a bad column the server's error text goes to column 3 instead.
                assertTrue(((String) analyzer.log.getValueAt(analyzer.log.getRowCount() - 1, 3)).contains("Unknown column"));
                analyzer.showTask("select id, region from " + TABLE, false, analyzer.taskContext);
                analyzer.performAssertAction();
                assertEquals("2", analyzer.log.getValueAt(analyzer.log.getRowCount() - 1, 2));
            }
        });
    }

    @Test
    public void copyPutsTheSelectedRowsOnTheClipboard() throws Exception {
        run("select id, region from " + TABLE + " where id <= 3 order by id");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Rows 1 and 2 are ids 2 and 3. The copy starts with a header line, separates
                // cells with tabs and ends each row with a newline.
                analyzer.table.setRowSelectionInterval(1, 2);
                analyzer.performPrimaryAction();
            }
        });
        String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        assertEquals("id\tregion\n2\teast\n3\twest\n", text);
    }

    @Test
    public void printRendersTheGridToPageImages() throws Exception {
        // Skipped when a print service exists. With none, PrintableReport.print returns its pages
        // as image files.
        Assume.assumeTrue(PrinterJob.getPrinterJob().getPrintService() == null);
        run("select id, region from " + TABLE + " where id <= 10");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Activating the analyzer frame and validating its root pane lays the grid out
                // before printing.
                DesktopClient.getController().getDockingManager().activateFrame(DockingController.QUERY_ANALYZER);
            }
        });
        final List<File> pages = new ArrayList<File>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                analyzer.getRootPane().validate();
                // print takes the host it renders from the static PrintContext.activeHost.
                PrintContext.activeHost = analyzer;
                pages.addAll(new PrintableReport().print());
            }
        });
        assertEquals(1, pages.size());
        BufferedImage image = ImageIO.read(pages.get(0));
        int dark = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Counts pixels whose lowest byte, the blue channel, is below 128; more than 100
                // of them shows the page carries printed content.
                if ((image.getRGB(x, y) & 0xff) < 128) {
                    dark++;
                }
            }
        }
        assertTrue(dark > 100);
        // The page file is deleted only when the assertions before this line have passed.
        pages.get(0).delete();
    }

    /**
     * Runs a 14-row query over d, region and amount and returns the pane held by the analyzer's
     * pivot tab.
     */
    static PivotTablePane pivot() throws Exception {
        run("select d, region, amount from " + TABLE + " where id <= 14");
        return ((PivotTablePanel) analyzer.tabs.getComponentAt(ActionHost.PIVOT_TAB))._pivotTablePane;
    }

    @Test
    public void pivotSumsTheDataFieldByRowAndColumnFields() throws Exception {
        PivotTablePane pane = pivot();
        pane.getPivotDataModel().getField("region").setAreaType(PivotField.AREA_ROW);
        pane.getPivotDataModel().getField("amount").setAreaType(PivotField.AREA_DATA);
        // fieldsUpdated rebuilds the data table once the areas have been set.
        pane.fieldsUpdated();
        // ids 1..14: west the odd ones (49), east the even ones (56)
        assertEquals(2, pane.getDataTable().getRowCount());
        assertEquals("west", pane.getDataTable().getValueAt(0, 0));
        assertEquals(49, ((Number) pane.getDataTable().getValueAt(0, 1)).intValue());
        assertEquals(56, ((Number) pane.getDataTable().getValueAt(1, 1)).intValue());
    }

    @Test
    public void dayOfWeekFilterOfADateFieldKeepsThatDay() throws Exception {
        final PivotTablePane pane = pivot();
        pane.getPivotDataModel().getField("d").setAreaType(PivotField.AREA_ROW);
        pane.getPivotDataModel().getField("amount").setAreaType(PivotField.AREA_DATA);
        pane.fieldsUpdated();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Searches the pane for PivotPane$1 components and uses only the one for field d,
                // whose popup holds the day filter items.
                for (PivotPane$1 box : find(pane, PivotPane$1.class, new ArrayList<PivotPane$1>())) {
                    if (box.getField().getName().equals("d")) {
                        JPopupMenu menu = box.createPopupMenu();
                        // the menu's day items run Sunday..Saturday: Monday is the second
                        find(menu, JCheckBoxMenuItem.class, new ArrayList<JCheckBoxMenuItem>()).get(1).doClick();
                    }
                }
            }
        });
        // Mondays among ids 1..14: 1 and 8
        assertEquals(1, pane.getDataTable().getRowCount());
        // The Monday amounts sum to 1 + 8 = 9.
        assertEquals(9, ((Number) pane.getDataTable().getValueAt(0, 1)).intValue());
    }

    @Test
    public void chartSeriesFollowTheColumnsChosenInTheDialog() throws Exception {
        run("select region, id, amount from " + TABLE + " where id <= 4 order by id");
        // The sleep and then an empty invokeAndWait let whatever chart update the run queued
        // finish on the event thread before the series are read.
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        // Only id and amount become series; region does not.
        assertEquals(Arrays.asList("id", "amount"), analyzer.chartPanel.chartComponent.data.getSeries());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                analyzer.chartPanel.actionPerformed(null);
            }
        });
        // The dialog is opened with invokeLater rather than invokeAndWait, so the test thread does
        // not wait on that call; it polls up to 50 × 100 ms for the dialog to show.
        for (int i = 0; i < 50 && (analyzer.chartPanel.dialog == null || !analyzer.chartPanel.dialog.isShowing()); i++) {
            Thread.sleep(100);
        }
        final BaseAnalyzerDialog dialog = analyzer.chartPanel.dialog;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // leave out "id": its check box is in the first row
                dialog.table.editCellAt(0, 4);
                dialog.table.getCellEditor().stopCellEditing();
                dialog.table.setValueAt(Boolean.FALSE, 0, 4);
                for (JButton button : find(dialog.getContentPane(), JButton.class, new ArrayList<JButton>())) {
                    // The OK button is found by the look and feel's own OK text.
                    if (button.getText().equals(UIManager.getString("OptionPane.okButtonText"))) {
                        button.doClick();
                    }
                }
            }
        });
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Arrays.asList("amount"), analyzer.chartPanel.chartComponent.data.getSeries());
    }

    @Test
    public void aCancelledColumnChoiceIsNotCharted() throws Exception {
        run("select region, id, amount from " + TABLE + " where id <= 4");
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                analyzer.chartPanel.actionPerformed(null);
            }
        });
        for (int i = 0; i < 50 && (analyzer.chartPanel.dialog == null || !analyzer.chartPanel.dialog.isShowing()); i++) {
            Thread.sleep(100);
        }
        final BaseAnalyzerDialog dialog = analyzer.chartPanel.dialog;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Unticking row 0 and then cancelling must leave no column choice behind: the next
                // query, over region and amount, still charts amount.
                dialog.table.setValueAt(Boolean.FALSE, 0, 4);
                dialog.onCancel();
            }
        });
        run("select region, amount from " + TABLE + " where id <= 4");
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals(Arrays.asList("amount"), analyzer.chartPanel.chartComponent.data.getSeries());
    }

    @Test
    public void aClickOnABarOfThePivotChartSelectsItsSum() throws Exception {
        final PivotTablePane pane = pivot();
        pane.getPivotDataModel().getField("region").setAreaType(PivotField.AREA_ROW);
        pane.getPivotDataModel().getField("amount").setAreaType(PivotField.AREA_DATA);
        final PivotTablePanel panel = (PivotTablePanel) analyzer.tabs.getComponentAt(ActionHost.PIVOT_TAB);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pane.fieldsUpdated();
                DesktopClient.getController().getDockingManager().activateFrame(DockingController.QUERY_ANALYZER);
                analyzer.tabs.setSelectedIndex(ActionHost.PIVOT_TAB);
                analyzer.getRootPane().validate();
                // the bar of the second category ("east"), in the middle of its slot
                ResultChart chart = panel.chart;
                // The plot is taken to start 40 px in and to be 160 px narrower than the chart.
                // Each of the two categories gets half of it, so 1.5 slots from the left is the
                // middle of the second. For a 560 px chart that gives 40 + 400 / 2 × 1.5 = 340.
                int x = 40 + (int) ((chart.getWidth() - 160) / 2.0 * 1.5);
                // A press and a release at the same point, with button 1 and a click count of 1,
                // make up the click.
                chart.dispatchEvent(new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, 0, 0, x, 100, 1, false, MouseEvent.BUTTON1));
                chart.dispatchEvent(new MouseEvent(chart, MouseEvent.MOUSE_RELEASED, 0, 0, x, 100, 1, false, MouseEvent.BUTTON1));
            }
        });
        // The empty task waits until the events queued by the click have run.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        // Row 1, column 1 is east's sum, 56, and it is the only row selected.
        assertTrue(pane.getDataTable().isCellSelected(1, 1));
        assertEquals(1, pane.getDataTable().getSelectedRowCount());
    }

    @Test
    public void headerMenuSelectsAColumnAndCopiesItsName() throws Exception {
        run("select id, region from " + TABLE + " where id <= 5");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // The menu is built for column 1 (region). Item 1 selects the column and item 2
                // copies its name, as the assertions below show.
                JPopupMenu menu = new ColumnHeaderMenu().createMenu(analyzer.table, 1);
                ((AbstractButton) menu.getComponent(1)).doClick();
                ((AbstractButton) menu.getComponent(2)).doClick();
            }
        });
        assertTrue(analyzer.table.isColumnSelected(1));
        // Selecting the column also selects all 5 rows.
        assertEquals(5, analyzer.table.getSelectedRowCount());
        assertEquals("region", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    @Test
    public void theRowsAlsoShowAsAnHtmlPage() throws Exception {
        run("select region from " + TABLE + " where id = 2");
        String text = "";
        // The HTML view fills in later, so its document text is polled up to 50 times at 100 ms
        // until east appears.
        for (int i = 0; i < 50 && !text.contains("east"); i++) {
            Thread.sleep(100);
            text = analyzer.browser.editorPane.getDocument().getText(0, analyzer.browser.editorPane.getDocument().getLength());
        }
        assertTrue(text.contains("region") && text.contains("east"));
    }

    @Test
    public void aRowLimitSetInItsDialogRunsTheLastQueryAgain() throws Exception {
        run("select id from " + TABLE);
        await(new Runnable() {
            public void run() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        new HostAction(analyzer).actionPerformed(null);
                    }
                });
                // Queued behind the task that opens the dialog, this one finds the showing
                // OkCancelDialog, sets its spinner to 7 and fires the root pane's ok action; await
                // then waits for the query to run again.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        for (java.awt.Window window : java.awt.Window.getWindows()) {
                            if (window instanceof OkCancelDialog && window.isShowing()) {
                                JSpinner spinner = find((Container) window, JSpinner.class, new ArrayList<JSpinner>()).get(0);
                                spinner.setValue(Integer.valueOf(7));
                                ((OkCancelDialog) window).getRootPane().getActionMap().get("ok").actionPerformed(null);
                            }
                        }
                    }
                });
            }
        });
        try {
            // Seven rows means the new limit was applied to the last query, all 250 ids, run
            // again.
            assertEquals(7, analyzer.table.getRowCount());
        } finally {
            // Restores the limit of 200 that the first test expects, even if the assertion above
            // fails.
            new RowLimitSettings().setRowLimit(200);
        }
    }
}
