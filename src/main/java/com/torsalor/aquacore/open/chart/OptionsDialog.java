/*
 * Edits display options of chart properties in place: theme, 2D view, fitting to the image, value
 * axis number format, and the axis minimum, maximum and major unit. load fills the fields from a
 * properties object. apply validates the three number fields, writes every field back to the same
 * object and has the editor refresh its preview. ChartEditorPanel hands in the session's copy, so
 * these changes reach the chart only when the chart dialog applies them.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** The chart options: theme, 2D view, fit to image, value axis format and scale. */
public class OptionsDialog extends JDialog {
	/**
	 * Written directly by apply, so values set with Apply stay even if the dialog is then
	 * cancelled.
	 */
	private final ChartColorScheme properties;
	private final ChartEditorPanel editor;
	private final JTextField themeField = new JTextField(12);
	private final JCheckBox view2DBox = new JCheckBox();
	private final JCheckBox fitBox = new JCheckBox();
	private final JTextField formatField = new JTextField(12);
	private final JTextField minimumField = new JTextField(12);
	private final JTextField maximumField = new JTextField(12);
	private final JTextField majorUnitField = new JTextField(12);

	public OptionsDialog(Window owner, ChartColorScheme properties, ChartEditorPanel editor) {
		super(owner, "Chart Options");
		this.properties = properties;
		this.editor = editor;

		JPanel fields = new JPanel(new GridLayout(0, 2, 4, 4));
		fields.add(new JLabel("Theme"));
		fields.add(themeField);
		fields.add(new JLabel("2D view"));
		fields.add(view2DBox);
		fields.add(new JLabel("Fit chart to image"));
		fields.add(fitBox);
		fields.add(new JLabel("Value axis format"));
		fields.add(formatField);
		fields.add(new JLabel("Axis minimum"));
		fields.add(minimumField);
		fields.add(new JLabel("Axis maximum"));
		fields.add(maximumField);
		fields.add(new JLabel("Axis major unit"));
		fields.add(majorUnitField);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton reset = new JButton("Reset");
		reset.addActionListener(new OptionsDialog$6(this));
		JButton apply = new JButton("Apply");
		apply.addActionListener(new OptionsDialog$5(this));
		JButton ok = new JButton("OK");
		ok.addActionListener(new OptionsDialog$2(this));
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new OptionsDialog$1(this));
		buttons.add(reset);
		buttons.add(apply);
		buttons.add(ok);
		buttons.add(cancel);

		getContentPane().add(fields, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		load(properties);
		pack();
		setLocationRelativeTo(owner);
	}

	private void load(ChartColorScheme from) {
		// Null text values show as empty fields, and apply writes empty fields back as null.
		themeField.setText(from.getTheme() != null ? from.getTheme() : "");
		view2DBox.setSelected(from.isView2D());
		fitBox.setSelected(from.isFitChartToImage());
		formatField.setText(from.getValueAxisNumberFormat() != null ? from.getValueAxisNumberFormat() : "");
		minimumField.setText(text(ChartPropertyHelper.getAxisMinimum(from)));
		maximumField.setText(text(ChartPropertyHelper.getAxisMaximum(from)));
		majorUnitField.setText(text(ChartPropertyHelper.getAxisMajorUnit(from)));
	}

	private static String text(Float value) {
		// Null shows as an empty field, so an unset axis value reads as blank.
		return value != null ? value.toString() : "";
	}

	private static Float number(JTextField field) {
		String text = field.getText().trim();
		// A blank field means no value; anything else goes through Float.valueOf, so "2.5" gives
		// 2.5 and "abc" throws NumberFormatException.
		return text.length() > 0 ? Float.valueOf(text) : null;
	}

	private boolean valid() {
		// All three are parsed before anything is written, so one bad entry leaves every property
		// unchanged rather than half applied.
		try {
			number(minimumField);
			number(maximumField);
			number(majorUnitField);
			return true;
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, "Axis minimum, maximum and major unit must be numbers.", getTitle(), JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	public void apply() {
		if (!valid()) {
			return;
		}
		String theme = themeField.getText().trim();
		properties.setTheme(theme.length() > 0 ? theme : null);
		properties.setView2D(view2DBox.isSelected());
		properties.setFitChartToImage(fitBox.isSelected());
		String format = formatField.getText().trim();
		properties.setValueAxisNumberFormat(format.length() > 0 ? format : null);
		ChartPropertyHelper.setAxisMinimum(properties, number(minimumField));
		ChartPropertyHelper.setAxisMaximum(properties, number(maximumField));
		ChartPropertyHelper.setAxisMajorUnit(properties, number(majorUnitField));
		// Redraws the editor's preview with the new options.
		editor.refresh();
	}

	/** Puts the default options in the fields; Apply or OK sets them. */
	public void reset() {
		// A new ChartColorScheme supplies the defaults; the edited properties are not touched
		// until Apply or OK.
		load(new ChartColorScheme());
	}

	public void onOk() {
		// On invalid input the error message shows and the dialog stays open; apply validates once
		// more before it writes.
		if (!valid()) {
			return;
		}
		apply();
		dispose();
	}

	public void onCancel() {
		// Closes without writing the fields; earlier Apply clicks are not undone.
		dispose();
	}
}
