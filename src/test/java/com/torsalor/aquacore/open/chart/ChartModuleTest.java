/*
 * Tests the chart module: a data model built from a query table, series grouping by chart type and
 * axis scaling. It also covers scripts a session applies, the chart dialog's apply, reset and OK,
 * the preview popup's element boxes, option validation, and remote rendering with an expiring
 * image cache. Swing parts are built and driven inside invokeAndWait on the event thread.
 */
package com.torsalor.aquacore.open.chart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.torsalor.aquacore.open.chart.render.ChartView;
import com.torsalor.openapi.chart.AQChart;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class ChartModuleTest {

	private static DefaultTableModel result() {
		// Two rows: a text and then an Integer in region, integers in sales, text in note, and in
		// cost a numeric string and then a null.
		DefaultTableModel table = new DefaultTableModel(new Object[] { "region", "sales", "note", "cost" }, 0);
		table.addRow(new Object[] { "north", Integer.valueOf(12), "a", "7.5" });
		table.addRow(new Object[] { Integer.valueOf(2), Integer.valueOf(20), "b", null });
		return table;
	}

	@Test
	public void chartDataOfAResultKeepsTextCategoriesAndNumberColumns() {
		ChartDataModel data = ChartDataModel.fromTable(result());
		// Note holds only text and is dropped, while cost's string "7.5" counts as a number;
		// region stays a text category even with an Integer, shown as "2".
		assertEquals(Arrays.asList("sales", "cost"), data.getSeries());
		assertEquals(String.class, data.getColumnClass(0));
		assertEquals("2", data.getCategory(1));
		// getValue takes the row, then the series: row 0 of cost gives 7.5, and row 1's null cost
		// stays null.
		assertEquals(7.5, data.getValue(0, 1).doubleValue(), 0);
		assertNull(data.getValue(1, 1));
	}

	@Test
	public void seriesGroupOnlyWhereTheirTypeJoins() {
		ChartColorScheme properties = new ChartColorScheme();
		// With series 0 and 1 stacked and series 3 scatter, three groups are expected, the first
		// holding 0 and 1.
		properties.setSeriesName(3, "d");
		ChartPropertyHelper.getSeries(properties, 0).setChartType(ChartTypes.STACKED);
		ChartPropertyHelper.getSeries(properties, 1).setChartType(ChartTypes.STACKED);
		ChartPropertyHelper.getSeries(properties, 3).setChartType(ChartTypes.SCATTER);
		assertEquals(3, SeriesGroup.groupByChartType(properties).size());
		assertEquals(Arrays.asList(0, 1), SeriesGroup.groupByChartType(properties).get(0).getIndices());
		assertEquals(ChartTypes.STACKED, ChartPropertyHelper.getGroupChartType(properties, 0));
		assertTrue(ChartPropertyHelper.hasValidSeriesCounts(properties));
		// Three removals from the front leave counts that hasValidSeriesCounts rejects.
		ChartPropertyHelper.removeSeries(properties, 0);
		ChartPropertyHelper.removeSeries(properties, 0);
		ChartPropertyHelper.removeSeries(properties, 0);
		assertFalse(ChartPropertyHelper.hasValidSeriesCounts(properties));
	}

	@Test
	public void axisScaleDividesByThePowerOfTen() {
		// The range 0 to 250 in 5 steps is expected to get a divisor of 100, round 230 up to 300
		// and scale 50 to 5.
		AxisScale axis = AxisScale.create(0, 250, 5, false);
		assertEquals(100, axis.getDivisor(), 0);
		assertEquals(300, axis.roundUp(230), 0);
		assertEquals(5, axis.scale(50), 0);
	}

	@Test
	public void sessionAppliesTheScriptWhenTheExecutionFinishes() {
		SessionContext context = new SessionContext();
		AbstractSession session = context.createSession();
		session.getExecutionListener().executionStarted();
		// Strings received during an execution are held: the title stays null until
		// executionFinished applies them, and "series.1" sets the alias of series 1.
		session.getStringListener().stringReceived("chartTitle=Sales by region");
		session.getStringListener().stringReceived("series.1=Cost");
		assertNull(session.getProperties().getChartTitle());
		session.getExecutionListener().executionFinished();
		assertEquals("Sales by region", session.getProperties().getChartTitle());
		assertEquals("Cost", ChartPropertyHelper.getSeries(session.getProperties(), 1).getNameAlias());
		// Disposing removes the session from its context's list.
		session.dispose();
		assertTrue(context.getSessions().isEmpty());
	}

	@Test
	public void chartDialogAppliesOrDropsTheEditorsChanges() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ChartDialog dialog = new ChartDialog(null, result());
				ChartColorScheme chart = dialog.getChartProperties();
				// Category labels come from the region column, with the Integer 2 as text.
				assertEquals(Arrays.asList("north", "2"), chart.getCategoryLabels());
				// An entry added in the editor reaches the properties only on apply: two series
				// before, three after.
				dialog.getEditor().addEntry();
				assertEquals(2, ChartPropertyHelper.countSeries(chart));
				dialog.onApply();
				assertEquals(3, ChartPropertyHelper.countSeries(chart));
				dialog.getEditor().addEntry();
				// The reset drops the second entry, so OK keeps three series and closes the
				// dialog.
				dialog.onReset();
				dialog.onOk();
				assertEquals(3, ChartPropertyHelper.countSeries(chart));
				assertFalse(dialog.isDisplayable());
			}
		});
	}

	/**
	 * Depth-first search that takes a child of the type as it is and otherwise searches inside it,
	 * returning the first match or null.
	 */
	private static <T> T find(Container in, Class<T> type) {
		for (Component child : in.getComponents()) {
			T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** The Show box of an element (title 0, legend 1, labels 2) in the preview's popup menu. */
	private static JCheckBoxMenuItem showBox(ChartEditorPanel editor, int element) {
		// The popup's component at the element's index is a menu whose first item is the Show box.
		return (JCheckBoxMenuItem) ((JMenu) find(editor, ChartView.class).getComponentPopupMenu().getComponent(element)).getItem(0);
	}

	@Test
	public void afterResetAllTheElementBoxesShowTheElements() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ChartEditorPanel editor = new ChartDialog(null, result()).getEditor();
				// Unchecks the legend box; the popup's last item, clicked next, must check it
				// again.
				showBox(editor, 1).doClick();
				JPopupMenu popup = find(editor, ChartView.class).getComponentPopupMenu();
				((JMenuItem) popup.getComponent(popup.getComponentCount() - 1)).doClick();
				assertTrue(showBox(editor, 1).isSelected());
			}
		});
	}

	@Test
	public void aScriptsShowLabelsReachesTheLabelsElement() throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ChartDialog dialog = new ChartDialog(null, result());
				// The editor's first text area takes the script; apply must both set showLabels
				// and check the labels box.
				find(dialog.getEditor(), JTextArea.class).setText("showLabels=1");
				dialog.onApply();
				assertEquals(1, dialog.getChartProperties().getShowLabels());
				assertTrue(showBox(dialog.getEditor(), 2).isSelected());
			}
		});
	}

	@Test
	public void optionsWithAnAxisMinimumThatIsNoNumberChangeNothingAndStayOpen() throws Exception {
		final AtomicInteger messages = new AtomicInteger();
		// The message opened by onOk is modal and blocks inside invokeAndWait. This timer fires
		// within that dialog's event loop, counts each showing dialog holding an option pane and
		// closes it, so onOk can return.
		final Timer closer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (Window window : Window.getWindows())
					if (window.isShowing() && window instanceof JDialog && find(((JDialog) window).getContentPane(), JOptionPane.class) != null) {
						messages.incrementAndGet();
						window.dispose();
					}
			}
		});
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ChartDialog chart = new ChartDialog(null, result());
				OptionsDialog options = new OptionsDialog(null, chart.getChartProperties(), chart.getEditor());
				// The first content component holds the fields: field 1 gets a value and field 9
				// the non-number "ten".
				Container fields = (Container) options.getContentPane().getComponent(0);
				((JTextField) fields.getComponent(1)).setText("dark");
				((JTextField) fields.getComponent(9)).setText("ten");
				closer.start();
				options.onOk();
				closer.stop();
				// One message, nothing applied from either field (the theme stays null), and the
				// options dialog left open.
				assertEquals(1, messages.get());
				assertNull(chart.getChartProperties().getTheme());
				assertTrue(options.isDisplayable());
			}
		});
	}

	@Test
	public void chartIsRequestedFromTheServerAndImagesAreScrubbed() throws Exception {
		final AtomicInteger requests = new AtomicInteger();
		// Port 0 lets the system choose a free port, read back for the data source.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/chart", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				requests.incrementAndGet();
				// Four bytes as the body, with a matching length header.
				byte[] png = { (byte) 0x89, 'P', 'N', 'G' };
				exchange.sendResponseHeaders(200, png.length);
				exchange.getResponseBody().write(png);
				exchange.close();
			}
		});
		server.start();
		ServerConnection connection = new UrlChartDataSource("http", "localhost", server.getAddress().getPort(), "/chart", "u", "p");
		try {
			connection.render(new AQChart() {
			});
			// One render makes exactly one request to the context.
			assertEquals(1, requests.get());
		} finally {
			server.stop(0);
		}
		assertNull(connection.render(new AQChart() {
		})); // the server is gone: a failed render gives no image
		// With the cache built on 50, the entry is readable at once but gone after the 300 ms
		// sleep.
		CoreImageCache cache = new CoreImageCache(50);
		cache.put("chart", new byte[] { 1 });
		assertArrayEquals(new byte[] { 1 }, cache.get("chart"));
		Thread.sleep(300);
		assertEquals(0, cache.size());
		cache.dispose();
	}
}
