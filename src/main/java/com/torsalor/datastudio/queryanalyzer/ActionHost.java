/*
 * Shows a query's results in tabs: a grid/HTML card pair, a run log, a pivot view, a chart and a
 * messages pane, under a toolbar whose actions call back into this panel. runQuery does the
 * database work. execute starts it on a new thread through QueryRunner, while performSyncAction
 * runs it and showResult on the caller's thread. showResult swaps each result into the shared
 * SwappableTableModel that the grid, chart and chart dialog read. One Connection, opened on
 * demand, serves every run. lastRequest and offset remember what goNext and refresh repeat, and
 * paging re-runs the query with a higher row cap, skipping the earlier rows on the client.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.aquaeditor.results.SQLResultsPane;

import java.awt.BorderLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import com.torsalor.aquacore.open.chart.ChartDialog;

import org.mariadb.jdbc.MariaDbConnection;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * The results side of the query analyzer: runs a query on the connection, shows its rows (up to
 * the row limit) in the grid, an HTML page of them and a log of the runs, with the actions on them.
 */
public class ActionHost extends JPanel implements HasConnectionProperties {
    public final JTable table;
    /**
     * The grid's model. showResult swaps each new result into it, so the grid, chart and chart
     * dialog all read the same rows.
     */
    final SwappableTableModel model = new SwappableTableModel(new DefaultTableModel());
    /**
     * Each row is a list of run number, time, row count, and query or error text. addLogRow adds
     * to it only while synchronized on this list.
     */
    final ArrayList logRows = new ArrayList();
    final ResultTableModel log = new ResultTableModel(logRows);
    final CardSwitchPanel cards = new CardSwitchPanel();
    final HtmlBrowser browser = new HtmlBrowser();
    final JTabbedPane tabs = new JTabbedPane();
    /** the runs' statements and errors, coloured and marked by the results kit */
    final SQLResultsPane messages = new SQLResultsPane();
    final JToolBar toolBar = new JToolBar();
    final ConnectionProperties connectionProperties;
    /**
     * Opened on demand by connection() and kept for later runs.
     */
    private Connection connection;
    /**
     * Must match the order of addTab in the constructor: the results card is 0, the log 1 and the
     * pivot 2.
     */
    static final int PIVOT_TAB = 2;
    final ChartPanel chartPanel = new ChartPanel(this);
    /**
     * Set by runQuery together with offset, the first row that was shown; goNext and refresh
     * repeat them.
     */
    QueryRequest lastRequest;
    int offset;

    public ActionHost(ConnectionProperties connectionProperties) {
        super(new BorderLayout());
        this.connectionProperties = connectionProperties;
        table = new JTable(model);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.getTableHeader().addMouseListener(new ColumnHeaderMenu());
        // Puts TableTransferAction under the key of the standard copy action, so the table's copy
        // keystroke goes through it.
        table.getActionMap().put(TransferHandler.getCopyAction().getValue(Action.NAME), new TableTransferAction(LocalizedStrings.localizedText03));
        // The same copy action is used in the popup menu and on the toolbar.
        Action copy = named(new ActionForwarder(this), LocalizedStrings.localizedText03);
        Action print = new ActionHost$1(this, LocalizedStrings.localizedText15, null, new PrintableReport());
        JPopupMenu popup = new JPopupMenu();
        popup.add(copy);
        popup.add(print);
        table.setComponentPopupMenu(popup);
        cards.addFirstCard(new ActionHost$5(this, table));
        cards.addSecondCard(browser);
        tabs.addTab(LocalizedStrings.localizedText04, cards);
        tabs.addTab(LocalizedStrings.localizedText05, new JScrollPane(new JTable(log, log.getColumnModel())));
        tabs.addTab(LocalizedStrings.localizedText07, new PivotTablePanel(model));
        tabs.addTab(LocalizedStrings.localizedText08, chartPanel);
        tabs.addTab("Messages", messages);
        toolBar.setFloatable(false);
        toolBar.add(new ActionCommand(this, LocalizedStrings.localizedText01, null));
        toolBar.add(named(new SyncActionForwarder(this), LocalizedStrings.localizedText02));
        toolBar.add(named(new AssertActionForwarder(this), LocalizedStrings.localizedText06));
        toolBar.add(named(new RefreshAction(this), LocalizedStrings.localizedText14));
        toolBar.add(new NextIconActionForwarder(this, LocalizedStrings.localizedText13, null));
        toolBar.addSeparator();
        toolBar.add(new IconActionForwarder(this, LocalizedStrings.localizedText07, null));
        toolBar.add(new IconActionForwarderAlt(this, LocalizedStrings.localizedText08, null));
        toolBar.addSeparator();
        toolBar.add(copy);
        toolBar.add(print);
        toolBar.add(named(new HostAction(this), LocalizedStrings.localizedText09));
        toolBar.add(new ChartDialogAction(this));
        add(toolBar, BorderLayout.NORTH);
        add(tabs, BorderLayout.CENTER);
    }

    /** The chart dialog over the rows of the result shown. */
    ChartDialog showChartDialog() {
        ChartDialog dialog = new ChartDialog(SwingUtilities.getWindowAncestor(this), model);
        dialog.setVisible(true);
        return dialog;
    }

    @Override
    public ConnectionProperties getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * The analyzer's own connection with the client's connection settings, opened at first use.
     */
    synchronized Connection connection() throws SQLException {
        // Opens a new connection if there is none or the old one has been closed. The method is
        // synchronized so two runs cannot both open one.
        if (connection == null || connection.isClosed()) {
            connection = connectionProperties.connect();
        }
        return connection;
    }

    private static Action named(Action action, String name) {
        action.putValue(Action.NAME, name);
        return action;
    }

    /**
     * Binds Ctrl+Enter in a component to running the query.
     */
    protected void bindRunKey(JComponent component) {
        component.registerKeyboardAction(new ActionHost$2(this), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_FOCUSED);
    }

    /**
     * The query to run: the last one run.
     */
    protected QueryRequest currentRequest() {
        return lastRequest;
    }

    void execute(QueryRequest request, int first) {
        // A null request or query is ignored; otherwise each call starts a new thread.
        if (request != null && request.getQuery() != null) {
            new Thread(new QueryRunner(this, request, first)).start();
        }
    }

    /**
     * Runs a query on the connection and reads its rows from the first one asked for, up to the row
     * limit. The run is written to the log.
     *
     * @return the rows (active), or the number of rows changed, or the error (not active)
     */
    TaggedValue runQuery(QueryRequest request, int first) {
        // Stored before the run, so goNext and refresh repeat this request even if it fails.
        lastRequest = request;
        offset = first;
        long start = System.currentTimeMillis();
        int limit = new RowLimitSettings().getRowLimit();
        TaggedValue result;
        int count = 0;
        try {
            Connection connection = connection();
            if (request.getDatabase() != null) {
                connection.setCatalog(request.getDatabase());
            }
            Statement statement = connection.createStatement();
            try {
                // The driver caps the rows at first + limit, and the rows before first are dropped
                // below. With first 200 and limit 100, at most 300 rows come back and rows 200 to
                // 299 are kept.
                statement.setMaxRows(first + limit);
                // True for a result set, false for an update count or no result.
                if (statement.execute(request.getQuery())) {
                    ResultSet rs = statement.getResultSet();
                    ResultSetMetaData meta = rs.getMetaData();
                    Vector<String> names = new Vector<String>();
                    Class[] classes = new Class[meta.getColumnCount()];
                    for (int i = 1; i <= meta.getColumnCount(); i++) {
                        names.add(meta.getColumnLabel(i));
                        try {
                            // The driver's column class name sets the grid's column class; a class
                            // that cannot be found falls back to Object.
                            classes[i - 1] = Class.forName(meta.getColumnClassName(i));
                        } catch (ClassNotFoundException e) {
                            classes[i - 1] = Object.class;
                        }
                    }
                    Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
                    // n counts every row read from the start, so earlier pages are fetched and
                    // then discarded here.
                    for (int n = 0; rs.next(); n++) {
                        if (n >= first) {
                            Vector<Object> row = new Vector<Object>();
                            for (int i = 1; i <= names.size(); i++) {
                                row.add(rs.getObject(i));
                            }
                            rows.add(row);
                        }
                    }
                    // count is the number of rows kept, not the number read.
                    count = rows.size();
                    result = new TaggedValue(true, new QueryResultModel(rows, names, classes));
                } else {
                    // Gives -1 where the statement returned neither rows nor a count.
                    count = statement.getUpdateCount();
                    result = new TaggedValue(false, Integer.valueOf(count));
                }
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            // Only SQL errors are caught: the message becomes the payload, marked not active.
            // Other exceptions reach the caller without a log row.
            result = new TaggedValue(false, e.getMessage());
        }
        // A String payload is always an error, because updates carry an Integer, so the log shows
        // the error message for failures and the query otherwise.
        addLogRow(System.currentTimeMillis() - start, count, result.payload instanceof String ? (String) result.payload : request.getQuery());
        // The error is null for a successful run.
        messages.appendRun(request.getQuery(), result.payload instanceof String ? (String) result.payload : null);
        return result;
    }

    private void addLogRow(long millis, int count, String text) {
        synchronized (logRows) {
            // The run number is the log's size plus one, worked out under the lock so that two
            // runs cannot take the same number.
            logRows.add(new ArrayList(Arrays.asList(String.valueOf(logRows.size() + 1), millis + " ms", String.valueOf(count), text)));
        }
    }

    /**
     * Shows a result: its rows in the grid and as an HTML page.
     */
    void showResult(TaggedValue result) {
        // Results that are not active (update counts and errors) only refresh the log and leave
        // the previous rows on screen.
        if (result.active) {
            TableModel rows = (TableModel) result.payload;
            model.setModel(rows);
            // Rebuilds the grid's columns for the new result's shape.
            table.createDefaultColumnsFromModel();
            // A fresh pivot panel over the new rows replaces the old one at its fixed index.
            tabs.setComponentAt(PIVOT_TAB, new PivotTablePanel(rows));
            // Clears the chart's column choice, so the new result charts all its columns.
            chartPanel.resultChanged();
            try {
                // A new temporary file for each result, deleted when the JVM exits. A failed write
                // is only printed, and the grid still shows the rows.
                File file = File.createTempFile("result", ".html");
                file.deleteOnExit();
                writeHtml(rows, file);
                browser.load(file.toURI().toURL());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        log.fireTableDataChanged();
    }

    /**
     * Writes UTF-8 HTML: a header row of column names, then one table row for each model row, with
     * null values as empty cells.
     */
    static void writeHtml(TableModel rows, File file) throws IOException {
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write("<html><head><meta charset=\"UTF-8\"></head><body><table border=\"1\"><tr>");
            for (int c = 0; c < rows.getColumnCount(); c++) {
                out.write("<th>" + escape(rows.getColumnName(c)) + "</th>");
            }
            out.write("</tr>\n");
            for (int r = 0; r < rows.getRowCount(); r++) {
                out.write("<tr>");
                for (int c = 0; c < rows.getColumnCount(); c++) {
                    Object value = rows.getValueAt(r, c);
                    out.write("<td>" + escape(value == null ? "" : value.toString()) + "</td>");
                }
                out.write("</tr>\n");
            }
            out.write("</table></body></html>");
        } finally {
            out.close();
        }
    }

    private static String escape(String s) {
        // The ampersand is replaced first so the & in &lt; and &gt; is not escaped twice. Quotes
        // are left as they are, since the text only goes between tags.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Runs the query in the background. */
    void performAction() {
        execute(currentRequest(), 0);
    }

    /** Copies the selected rows with the column names. */
    void performPrimaryAction() {
        TableTransferUtil.transfer(table, false, true, false);
    }

    /** Checks the query: prepares it on the server without running it, and logs its column count or error. */
    void performAssertAction() {
        QueryRequest request = currentRequest();
        if (request == null || request.getQuery() == null) {
            return;
        }
        long start = System.currentTimeMillis();
        try {
            Connection connection = connection();
            if (request.getDatabase() != null) {
                connection.setCatalog(request.getDatabase());
            }
            // unwrap reaches the MariaDB driver's serverPrepareStatement. It throws SQLException
            // if the connection does not wrap that class, and the error is then logged like any
            // other.
            PreparedStatement statement = connection.unwrap(MariaDbConnection.class).serverPrepareStatement(request.getQuery());
            try {
                ResultSetMetaData meta = statement.getMetaData();
                // A null metadata is logged as 0 columns.
                addLogRow(System.currentTimeMillis() - start, meta == null ? 0 : meta.getColumnCount(), request.getQuery());
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            // A failure is logged with its message and a count of 0.
            addLogRow(System.currentTimeMillis() - start, 0, e.getMessage());
        }
        log.fireTableDataChanged();
    }

    /** Runs the query on this thread and shows its result. */
    void performSyncAction() {
        QueryRequest request = currentRequest();
        if (request != null && request.getQuery() != null) {
            // The caller waits until the query has run and its result is shown.
            showResult(runQuery(request, 0));
        }
    }

    /** Shows the grid. */
    void performIconAction() {
        cards.showFirstCard();
    }

    /** Shows the HTML page of the rows. */
    void performAltIconAction() {
        cards.showSecondCard();
    }

    /** Shows the next rows of the last query, one row limit further. */
    void goNext() {
        // With offset 200 and limit 100, this asks for rows from 300 on. The limit is read again,
        // so a changed limit moves by the new size. It does nothing before any query has run,
        // because execute ignores a null request.
        execute(lastRequest, offset + new RowLimitSettings().getRowLimit());
    }

    /** Runs the last query again. */
    void refresh() {
        // Repeats the page last shown, from the same offset.
        execute(lastRequest, offset);
    }

    /**
     * Asks for the row limit.
     *
     * @return whether it was changed
     */
    boolean onAction() {
        RowLimitSettings settings = new RowLimitSettings();
        // The spinner starts at the current limit and runs from 1 upward in steps of 100, whereas
        // the options dialog's slider offers 0 to 10000 for the same setting.
        JSpinner spinner = new JSpinner(new SpinnerNumberModel(settings.getRowLimit().intValue(), 1, Integer.MAX_VALUE, 100));
        OkCancelDialog dialog = new OkCancelDialog(JOptionPane.getFrameForComponent(this), LocalizedStrings.localizedText09, spinner, ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField());
        dialog.setVisible(true);
        if (dialog.accepted) {
            // Stored only when the dialog was accepted.
            settings.setRowLimit(((Number) spinner.getValue()).intValue());
        }
        return dialog.accepted;
    }
}
