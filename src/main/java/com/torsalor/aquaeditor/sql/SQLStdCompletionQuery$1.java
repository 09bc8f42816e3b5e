/*
 * Orders completion items by display text with the default locale's Collator, so sorting follows
 * language rules rather than raw char codes.
 */
package com.torsalor.aquaeditor.sql;

import java.text.Collator;
import java.util.Comparator;

import org.netbeans.editor.ext.CompletionQuery;

class SQLStdCompletionQuery$1 implements Comparator<CompletionQuery.AbstractResultItem> {
	Collator collator;
	final SQLStdCompletionQuery query;

	SQLStdCompletionQuery$1(SQLStdCompletionQuery query) {
		this.query = query;
		this.collator = Collator.getInstance();
	}

	@Override
	public int compare(CompletionQuery.AbstractResultItem item, CompletionQuery.AbstractResultItem otherItem) {
		String itemText = item.getItemText();
		String otherItemText = otherItem.getItemText();
		// Follows the Comparator sign convention; texts that the collator treats as equal compare
		// as 0 even when their chars differ.
		return this.collator.compare(itemText, otherItemText);
	}
}
