// Stand-in for JIDE Grids' CellEditorFactory (not served by any registry): only what the project calls.
package com.jidesoft.grid;

import javax.swing.CellEditor;

public interface CellEditorFactory {
	CellEditor create();
}
