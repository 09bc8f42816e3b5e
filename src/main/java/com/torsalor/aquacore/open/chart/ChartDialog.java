/*
 * Shows a chart editor over a table result in a dialog and carries the edits back to the given
 * chart properties. The constructor fills empty properties from the result, copies them into a
 * ChartSession's script session, and builds a ChartEditorPanel on that session, so all editing
 * happens on the session's copy. onApply makes the editor commit its fields and then takes the
 * session's properties over to chartProperties. onReset goes the other way and reloads the fields.
 * onCancel disposes the session and the dialog, and onOk is onApply followed by onCancel.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

/**
 * The chart of a result: its data is the result's first column (the categories) and its number
 * columns (the series). The editor works on a session's copy of the chart's properties; Apply and
 * OK set them on the chart, Reset takes the chart's back.
 */
public class ChartDialog extends JDialog {
	private final ChartColorScheme chartProperties;
	private final ChartSession chartSession = new ChartSession();
	private final ChartDataModel data;
	private final ChartEditorPanel editor;

	public ChartDialog(Window owner, TableModel result) {
		this(owner, result, new ChartColorScheme());
	}

	public ChartDialog(Window owner, TableModel result, ChartColorScheme chartProperties) {
		super(owner, "Chart");
		this.chartProperties = chartProperties;
		this.data = ChartDataModel.fromTable(result);
		// Properties that already have series keep their own labels, range and names; only empty
		// ones are filled from the result. For 3 rows the range is 0 to 2; for no rows it is 0 to
		// -1.
		if (ChartPropertyHelper.countSeries(chartProperties) == 0) {
			List<String> categories = new ArrayList<String>();
			for (int row = 0; row < data.getRowCount(); row++)
				categories.add((String) data.getValueAt(row, 0));
			ChartPropertyHelper.setCategoryLabels(chartProperties, categories);
			ChartPropertyHelper.setRange(chartProperties, 0, data.getRowCount() - 1);
			List<String> series = data.getSeries();
			for (int i = 0; i < series.size(); i++)
				ChartPropertyHelper.setSeriesName(chartProperties, i, series.get(i));
		}
		// Must run before the editor is built, because the editor reads the session's properties
		// in its constructor.
		ChartPropertyHelper.applyPropertiesTo(chartSession.getSession(), chartProperties);
		editor = new ChartEditorPanel(chartSession.getSession(), data, new ChartDialog$11(this));

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(button("Reset", new ChartDialog$8(this)));
		buttons.add(button("Apply", new ChartDialog$4(this)));
		buttons.add(button("OK", new ChartDialog$1(this)));
		buttons.add(button("Cancel", new ChartDialog$2(this)));
		getContentPane().add(editor, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);

		JComponent root = getRootPane();
		// WHEN_IN_FOCUSED_WINDOW makes Escape and Ctrl+Enter work whichever component inside the
		// dialog has focus.
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
		root.getActionMap().put("cancel", new ChartDialog$10(this, "cancel"));
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ctrl ENTER"), "ok");
		root.getActionMap().put("ok", new ChartDialog$12(this, "ok"));
		// Packing first gives the dialog its size, so that centering on the owner uses that size.
		pack();
		setLocationRelativeTo(owner);
	}

	private static JButton button(String text, java.awt.event.ActionListener listener) {
		JButton button = new JButton(text);
		button.addActionListener(listener);
		return button;
	}

	public ChartColorScheme getChartProperties() {
		return chartProperties;
	}

	public ChartDataModel getData() {
		return data;
	}

	public ChartEditorPanel getEditor() {
		return editor;
	}

	public void onOk() {
		onApply();
		onCancel();
	}

	public void onCancel() {
		chartSession.getSession().dispose();
		dispose();
	}

	public void onApply() {
		// The editor writes its fields into the session's properties before they are taken over,
		// so text not yet applied in the editor is not lost.
		editor.applyChanges();
		ChartPropertyHelper.applyProperties(chartSession.getSession().getProperties(), chartProperties);
	}

	public void onReset() {
		// The session is restored first so that revertChanges reloads the fields from the restored
		// values.
		ChartPropertyHelper.applyPropertiesTo(chartSession.getSession(), chartProperties);
		editor.revertChanges();
	}
}
