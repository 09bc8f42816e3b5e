/*
 * Parses the text form of chart data for subclasses. parseBlocks splits text into named blocks,
 * splitList turns one bracketed value into items, and parseValues turns a list of row lists into
 * lists per column. All three rest on one splitter that ignores separators inside brackets and
 * quotes.
 */
package com.torsalor.aquacore.open.chart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads chart data text: blocks "name=value" separated by ';' or new lines, lists in brackets with
 * comma-separated items (quotes around an item are dropped), values as a list of rows.
 */
public abstract class AbstractChartTableBuilder {

	protected Map<String, String> parseBlocks(String text) {
		Map<String, String> blocks = new LinkedHashMap<String, String>();
		// Null text gives an empty map.
		if (text == null)
			return blocks;
		// A later block with the same name replaces the value but keeps the first block's position
		// in the map. For example, type=bar;labels=[a;b] gives type as bar and labels as [a;b],
		// since the ';' inside the brackets does not split.
		for (String block : splitTopLevel(text, ";\n")) {
			int equals = block.indexOf('=');
			// Only the first '=' splits, so a value may contain more of them; a block without any
			// '=' is dropped.
			if (equals >= 0)
				blocks.put(block.substring(0, equals).trim(), block.substring(equals + 1).trim());
		}
		return blocks;
	}

	protected List<String> splitList(String text) {
		String list = text.trim();
		// Only one outer pair of brackets is removed, so nested lists stay whole as items.
		if (list.startsWith("[") && list.endsWith("]"))
			list = list.substring(1, list.length() - 1);
		List<String> items = new ArrayList<String>();
		if (list.trim().length() == 0)
			return items;
		for (String item : splitTopLevel(list, ",")) {
			item = item.trim();
			// A quoted item loses its quotes, while a single quote character on its own is kept as
			// is.
			if (item.length() >= 2 && item.startsWith("\"") && item.endsWith("\""))
				item = item.substring(1, item.length() - 1);
			items.add(item);
		}
		return items;
	}

	/** The values by column: row r of the text gives item r of each column list; missing ones are null. */
	protected List<List<String>> parseValues(String text, int columnCount, int rowCount) {
		List<List<String>> columns = new ArrayList<List<String>>();
		List<String> rows = text != null ? splitList(text) : new ArrayList<String>();
		for (int c = 0; c < columnCount; c++) {
			List<String> column = new ArrayList<String>();
			for (int r = 0; r < rowCount; r++) {
				// Each row is split again for every column. For example, [[1,2],[3]] with 2
				// columns and 3 rows gives the columns 1,3,null and 2,null,null.
				List<String> row = r < rows.size() ? splitList(rows.get(r)) : new ArrayList<String>();
				column.add(c < row.size() ? row.get(c) : null);
			}
			columns.add(column);
		}
		return columns;
	}

	// Splits at the separator chars that stand outside brackets and quotes.
	private static List<String> splitTopLevel(String text, String separators) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		boolean quoted = false;
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A quote toggles quoting, and inside quotes, brackets and separators count as plain
			// text.
			if (c == '"')
				quoted = !quoted;
			else if (!quoted && c == '[')
				depth++;
			else if (!quoted && c == ']')
				depth--;
			else if (!quoted && depth == 0 && separators.indexOf(c) >= 0) {
				parts.add(text.substring(start, i));
				start = i + 1;
			}
		}
		// The text after the last separator is always added, so there is at least one part, and
		// a;;b gives a, an empty part, and b.
		parts.add(text.substring(start));
		return parts;
	}
}
