package app.common.lib.util.support;

/**
* An interface for components whose cursor can be moved to a given position.
*/
public interface CursorPositioner{
	/**
	* Moves the cursor to the given row and column.
	*
	*/
	void moveCursor(int row, int column);
}
