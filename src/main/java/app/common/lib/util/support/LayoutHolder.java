package app.common.lib.util.support;

import java.awt.BorderLayout;

/**LayoutHolder is an extension of class BorderLayout.
 */
class LayoutHolder extends BorderLayout {
	public LayoutHolder() {
		super() ;
	}
	/**
	 * Gaps are in pixels, horizontal first; the no-argument form uses zero for both.
	 */
	public LayoutHolder(int hgap, int vgap) {
		super(hgap, vgap);
	}

}
