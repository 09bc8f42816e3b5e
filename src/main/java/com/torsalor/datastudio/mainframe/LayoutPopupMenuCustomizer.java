package com.torsalor.datastudio.mainframe;

import com.jidesoft.swing.JideMenu.PopupMenuCustomizer;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

/**
 * Jide popup menu customizer that wraps another customizer and adds
 * support for multi-column layout.
 */
public class LayoutPopupMenuCustomizer implements PopupMenuCustomizer {
	private Component component;
	private PopupMenuCustomizer delegate;
	
	/**
	 * Constructs a popup menu customizer adding multi-column support.
	 * @param component parent component
	 * @param delegate popup delegate for additional customization
	 */
	public LayoutPopupMenuCustomizer(Component component, PopupMenuCustomizer delegate) {
		this.component = component;
		this.delegate = delegate;
	}
	
	/**
	 * Updates the supplied popup menu, replacing the layout of its single
	 * child with a multi-column grid layout.
	 * @param popup popup menu
	 */
	public void customize(JPopupMenu popup) {
		// The delegate runs first, so the grid layout and alignment below override what it set; it
		// must not be null.
		delegate.customize(popup);
		// Popups with zero or several children, or a child that is not a JComponent, are left as
		// the delegate made them.
		if (popup.getComponentCount() == 1) {
			Component c = popup.getComponent(0);
			if (c instanceof JComponent) {
				JComponent p = (JComponent) c;
				// The menu should contain only one top-level component, the panel
				// and we need to fix its layout and alignment
				p.setLayout(new ColumnWrappingGridLayout());
				Component[] comps = p.getComponents();
				for (int i = 0; i < comps.length; i++) {
					// Grid cells share one width, so buttons are left-aligned rather than centring
					// their text in wide cells.
					if (comps[i] instanceof JButton) {
						((JButton) comps[i]).setHorizontalAlignment(SwingConstants.LEFT);
					}
				}
			}
		}
	}
}
