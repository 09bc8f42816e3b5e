/*
 * Single-method contract for objects whose contents can be emptied by clear().
 */
package app.common.lib.util.support;

public interface Clearable {

	void clear();

}
