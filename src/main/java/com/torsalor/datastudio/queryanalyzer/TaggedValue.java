package com.torsalor.datastudio.queryanalyzer;

/**
 * A tagged value.
 */
public class TaggedValue {

	public final Object payload;

	public final boolean active;

	/**
	 * Creates a tagged value.
	 * 
	 * @param active
	 *            - <code>true</code> the value is active
	 * @param payload
	 *            - the value
	 */
	public TaggedValue(boolean active, Object payload) {
		this.payload = payload;
		this.active = active;
	}

}
