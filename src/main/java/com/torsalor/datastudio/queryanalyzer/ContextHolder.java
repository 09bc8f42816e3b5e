package com.torsalor.datastudio.queryanalyzer;

/**
 * Holds a reference to the owning printer.
 */
class ContextHolder
{

	final ComponentPrinter owner;
	
	ContextHolder(ComponentPrinter owner) {
		this.owner = owner;
	}
}
