/*
 * Collects the lines an execution sends and turns them into chart properties when that execution
 * finishes. The two forwarders route listener calls into this session: a start clears the buffer,
 * each line is appended, and the finish commits. commit parses the buffer into the session's
 * ChartColorScheme and fires one change event.
 */
package com.torsalor.aquacore.open.chart;

import app.common.lib.util.support.StringListener;
import com.torsalor.openapi.chart.AQChartProperties;
import internal.core.util.sql.parser.ExecutionListener;

/**
 * A chart script session: while an execution runs it collects the script lines it is sent; when the
 * execution finishes it parses them and applies the chart properties they set.
 */
public abstract class AbstractSession implements Disposable {
	private final StringListener stringListener = new StringForwarder(this);
	private final ExecutionListener executionListener = new ExecutionForwarder(this);
	/**
	 * Holds the current run's lines, each ended by a newline.
	 */
	private final StringBuilder script = new StringBuilder();
	private final ChartColorScheme properties = new ChartColorScheme();
	private ChartSettings settings;

	public StringListener getStringListener() {
		return stringListener;
	}

	public ExecutionListener getExecutionListener() {
		return executionListener;
	}

	public ChartColorScheme getProperties() {
		return properties;
	}

	public ChartSettings getSettings() {
		// Created once, on the first request, through createSettings so that a subclass can supply
		// its own.
		if (settings == null)
			settings = createSettings();
		return settings;
	}

	protected ChartSettings createSettings() {
		return new ChartSettings();
	}

	protected SessionContext getContext() {
		// No context by default, so dispose then only clears the buffer.
		return null;
	}

	void handleString(String s) {
		script.append(s).append('\n');
	}

	void onExecutionStarted() {
		// Drops text left from an earlier run so that only this run's lines are parsed.
		script.setLength(0);
	}

	void onExecutionFinished() {
		commit();
	}

	/** Sets on the session's properties what the collected script names. */
	public void commit() {
		// An empty buffer is neither parsed nor announced; the null property name tells listeners
		// the whole scheme may have changed.
		if (script.length() > 0) {
			ChartScriptParser.parse(script.toString(), properties);
			properties.firePropertyChange(null);
		}
		script.setLength(0);
	}

	public void applyProperties(AQChartProperties from) {
		ChartPropertyHelper.applyProperties(from, properties);
	}

	@Override
	public void dispose() {
		script.setLength(0);
		SessionContext context = getContext();
		if (context != null)
			context.remove(this);
	}
}
