/*
 * Edits the properties of a script session over fixed chart data: a title field, a series table
 * with a name and a Shown check per series, a script area, and a preview whose popup menu toggles
 * chart elements. The fields are a view of the session's properties. applyChanges writes them in
 * and runs the script line by line through the session's listeners. revertChanges reads them back
 * and calls refresh, which rebuilds the popup menu and redraws the preview. Every change to the
 * series list or to an element goes through revertChanges or refresh, so the table, menu and
 * preview stay in step with the properties.
 */
package com.torsalor.aquacore.open.chart;

import com.jidesoft.grid.CellEditorFactory;
import com.torsalor.aquacore.open.chart.render.ChartView;
import internal.core.util.sql.parser.ExecutionListener;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Edits a chart session's properties over a chart's data: the title, the series (name, shown), a
 * chart script, the chart elements (popup menu of the preview), with a preview of the chart.
 */
public class ChartEditorPanel extends JPanel implements ActionListener {
	public static final String RESET_TEXT = "Reset";
	public static final String RESET_ALL_TEXT = "Reset All";
	/**
	 * The option every element gets; its value decides whether the element is drawn in the
	 * embedded preview and in the Preview window.
	 */
	static final String SHOW_OPTION = "Show";

	private final AbstractSession session;
	/**
	 * The session's properties object, taken once in the constructor; every read and write of this
	 * panel and of its options dialog goes to this object.
	 */
	private final ChartColorScheme properties;
	private final ChartDataModel data;
	private final JTextField titleField = new JTextField(24);
	private final JTextArea scriptArea = new JTextArea(4, 30);
	/**
	 * Rows mirror the properties' series list in order, so row i is series i; applyChanges and
	 * removeEntry rely on that.
	 */
	private final DefaultTableModel seriesModel = new DefaultTableModel(new Object[] { "Series", "Shown" }, 0);
	private final JTable seriesTable = new JTable(seriesModel);
	private final JScrollPane details;
	private final ChartView preview = new ChartView();
	/**
	 * Kept in insertion order, which is the order of the popup submenus.
	 */
	private final List<ChartElement> elements = new ArrayList<ChartElement>();

	public ChartEditorPanel(AbstractSession session, ChartDataModel data, CellEditorFactory shownEditor) {
		super(new BorderLayout(6, 6));
		this.session = session;
		this.properties = session.getProperties();
		this.data = data;

		// The Shown column holds Booleans, so it is drawn with the table's check box renderer; its
		// editor comes from the factory passed in.
		seriesTable.getColumnModel().getColumn(1).setCellRenderer(seriesTable.getDefaultRenderer(Boolean.class));
		seriesTable.getColumnModel().getColumn(1).setCellEditor((TableCellEditor) shownEditor.create());

		JPanel fields = new JPanel(new BorderLayout(4, 4));
		JPanel titleRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
		titleRow.add(new JLabel("Title"));
		titleRow.add(titleField);
		fields.add(titleRow, BorderLayout.NORTH);
		JScrollPane seriesPane = new JScrollPane(seriesTable);
		seriesPane.setPreferredSize(new java.awt.Dimension(220, 120));
		fields.add(seriesPane, BorderLayout.CENTER);
		JScrollPane scriptPane = new JScrollPane(scriptArea);
		scriptPane.setBorder(BorderFactory.createTitledBorder("Script"));
		fields.add(scriptPane, BorderLayout.SOUTH);

		JPanel buttons = new JPanel(new GridLayout(0, 1, 2, 2));
		buttons.add(button("Add", new ChartEditorPanel$17(this)));
		buttons.add(button("Remove", new ChartEditorPanel$18(this)));
		buttons.add(button("Clear", new ChartEditorPanel$11(this)));
		buttons.add(button("Apply", new ChartEditorPanel$12(this)));
		buttons.add(button("Revert", new ChartEditorPanel$13(this)));
		buttons.add(button("Preview", new ChartEditorPanel$16(this)));
		// Only the Options button uses the panel itself as listener, so actionPerformed has just
		// this one source.
		buttons.add(button("Options", this));
		JPanel buttonColumn = new JPanel(new BorderLayout());
		buttonColumn.add(buttons, BorderLayout.NORTH);

		JEditorPane detailsLink = new JEditorPane("text/html", "<a href=\"details\">Data</a>");
		detailsLink.setEditable(false);
		detailsLink.setOpaque(false);
		detailsLink.addHyperlinkListener(new ChartEditorPanel$1(this));
		// The Data table shows the chart data model directly and starts hidden; setDetailsShown
		// switches it on and off and relays out the panel.
		details = new JScrollPane(new JTable(data));
		details.setPreferredSize(new java.awt.Dimension(400, 100));
		details.setVisible(false);
		JPanel south = new JPanel(new BorderLayout());
		south.add(detailsLink, BorderLayout.NORTH);
		south.add(details, BorderLayout.CENTER);

		JPanel west = new JPanel(new BorderLayout(4, 4));
		west.add(fields, BorderLayout.CENTER);
		west.add(buttonColumn, BorderLayout.EAST);
		add(west, BorderLayout.WEST);
		add(preview, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);

		// Title and legend are shown by default and data labels are not; revertChanges then sets
		// the labels element from the properties.
		addElement("title", true);
		addElement("legend", true);
		addElement("labels", false);

		// Runs last because it reads the elements added above and needs every component in place
		// to fill the fields and draw the preview.
		revertChanges();
	}

	private static JButton button(String text, ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		return button;
	}

	private void addElement(String name, boolean shown) {
		ChartElement element = new ChartElement(name);
		element.addOption(SHOW_OPTION, shown);
		elements.add(element);
	}

	private JPopupMenu createElementMenu() {
		JPopupMenu menu = new JPopupMenu();
		JMenuItem resetAll = new JMenuItem(RESET_ALL_TEXT);
		for (ChartElement element : elements) {
			// One listener per element serves that element's option items, its Reset item and the
			// Reset All item; option items are told apart by their action command, which is set to
			// the option name.
			ActionListener listener = new ChartEditorPanel$19(this, element);
			JMenu elementMenu = new JMenu(element.getName());
			for (String option : element.getOptions().keySet()) {
				// Each check box starts with the element's current value, which is why refresh
				// builds a new menu after every change.
				JCheckBoxMenuItem item = new JCheckBoxMenuItem(option, element.isEnabled(option));
				item.setActionCommand(option);
				item.addActionListener(listener);
				elementMenu.add(item);
			}
			JMenuItem reset = new JMenuItem(RESET_TEXT);
			reset.addActionListener(listener);
			elementMenu.add(reset);
			menu.add(elementMenu);
			// Reset All gets the listener of every element, so one click reaches all of them.
			resetAll.addActionListener(listener);
		}
		menu.addSeparator();
		menu.add(resetAll);
		return menu;
	}

	public boolean isDetailsShown() {
		return details.isVisible();
	}

	public void setDetailsShown(boolean shown) {
		details.setVisible(shown);
		revalidate();
	}

	public void clearFields() {
		titleField.setText("");
		scriptArea.setText("");
	}

	/** Sets the title and the series from the fields, then runs the script through the session. */
	public void applyChanges() {
		// Commits a cell that is still being edited into the model; otherwise the value being
		// typed would be missed.
		if (seriesTable.isEditing())
			seriesTable.getCellEditor().stopCellEditing();
		String title = titleField.getText().trim();
		// A blank or whitespace-only title clears the title (null) rather than setting an empty
		// one.
		ChartPropertyHelper.setChartTitle(properties, title.length() > 0 ? title : null);
		for (int row = 0; row < seriesModel.getRowCount(); row++) {
			ChartPropertyHelper.setSeriesName(properties, row, (String) seriesModel.getValueAt(row, 0));
			// Only Boolean.TRUE counts as shown; null or any other value disables the series. The
			// loop assumes one series per row, as revertChanges builds them.
			ChartPropertyHelper.getSeries(properties, row).setEnabled(Boolean.TRUE.equals(seriesModel.getValueAt(row, 1)));
		}
		ExecutionListener execution = session.getExecutionListener();
		execution.executionStarted();
		// The script is sent one line at a time between executionStarted and executionFinished. An
		// empty script still sends one empty line, since splitting "" gives one element.
		for (String line : scriptArea.getText().split("\n"))
			session.getStringListener().stringReceived(line);
		execution.executionFinished();
		// Reloads the fields so that the table and title show whatever the script changed.
		revertChanges();
	}

	/** Loads the fields and the labels element from the session's properties. */
	public void revertChanges() {
		titleField.setText(properties.getChartTitle() != null ? properties.getChartTitle() : "");
		// Rows are cleared and rebuilt from scratch, so added or removed series never leave stale
		// rows.
		seriesModel.setRowCount(0);
		for (ChartSeries series : ChartPropertyHelper.getSeriesList(properties))
			seriesModel.addRow(new Object[] { series.getNameAlias(), Boolean.valueOf(series.isEnabled()) });
		for (ChartElement element : elements)
			if (element.getName().equals("labels"))
				element.getOptions().put(SHOW_OPTION, Boolean.valueOf(properties.getShowLabels() != 0));
		refresh();
	}

	public void showPreview() {
		// A separate view that takes the element states at the time of the click and does not
		// follow later changes.
		ChartView view = new ChartView();
		view.setPreferredSize(new java.awt.Dimension(640, 400));
		for (ChartElement element : elements)
			view.setElementShown(element.getName(), element.isEnabled(SHOW_OPTION));
		view.setChart(properties, data);
		// This Window-and-title constructor makes a modeless dialog, so the editor stays usable
		// while the preview is open.
		JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), "Preview");
		dialog.getContentPane().add(view);
		dialog.pack();
		dialog.setLocationRelativeTo(this);
		dialog.setVisible(true);
	}

	/** Adds a series made like the default series. */
	public void addEntry() {
		ChartSeries series = new ChartSeries(properties);
		series.copyFrom(ChartPropertyHelper.getDefaultSeries(properties));
		// Numbered from the count before adding: with two series, the new one is named "Series 3".
		series.setNameAlias("Series " + (ChartPropertyHelper.countSeries(properties) + 1));
		ChartPropertyHelper.getSeriesList(properties).add(series);
		revertChanges();
	}

	public void removeEntry() {
		// No selection gives -1 and nothing is removed; a selected row index is the series index,
		// since the rows mirror the list.
		int row = seriesTable.getSelectedRow();
		if (row >= 0) {
			ChartPropertyHelper.removeSeries(properties, row);
			revertChanges();
		}
	}

	public void toggleElementOption(ChartElement element, String option) {
		element.toggle(option);
		refresh();
	}

	public void resetElement(ChartElement element) {
		// Only the options go back to their defaults; nothing is redrawn here.
		element.reset();
	}

	/** Shows the chart elements as their options say (also in the popup's boxes) and redraws the preview. */
	public void refresh() {
		// A new menu each time, so its check boxes show the current option values.
		preview.setComponentPopupMenu(createElementMenu());
		for (ChartElement element : elements) {
			preview.setElementShown(element.getName(), element.isEnabled(SHOW_OPTION));
			if (element.getName().equals("labels"))
				ChartPropertyHelper.setShowLabels(properties, element.isEnabled(SHOW_OPTION) ? 1 : 0);
		}
		preview.setChart(properties, data);
	}

	/** The Options button: the options dialog over the session's properties. */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The options dialog edits this same properties object and calls refresh on this panel
		// when it applies.
		new OptionsDialog(SwingUtilities.getWindowAncestor(this), properties, this).setVisible(true);
	}
}
