/*
 * Single-method callback interface that is handed a ChangeEvent2 to handle.
 */
package app.common.lib.util.support;

public interface CallbackListener {

	void handle(ChangeEvent2 event);

}
