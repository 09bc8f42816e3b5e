package com.torsalor.datastudio.mainframe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;

/**
 * Grid layout with a limit of 24 rows per column.
 */
public class ColumnWrappingGridLayout extends GridLayout {
	/**
	 * Instance constant read by both layout methods, so changing it moves the wrap point for
	 * preferred size and for layout alike.
	 */
	public final int maxRows = 24;
 
	/**
	 * Creates a grid layout manager with a maximum number of rows
	 * per column. The number of columns is determined as necessary
	 * depending on the number of components added to the layout.
	 * All components in the layout are given equal size.
	 * <p>
	 * If there is no room, new columns are added to
	 * the right.
	 */
	public ColumnWrappingGridLayout() {
	    // GridLayout rejects zero rows together with zero columns; the two methods below ignore
	    // these 1x1 counts and derive their own.
	    super(1, 1);
	}

	/**
	 * Determines the preferred size of the container argument using
	 * this grid layout. Up to 24 rows are used; with more components,
	 * further columns are added.
	 * <p>
	 * The preferred width is the largest preferred width of all of the
	 * components in the container times the number of columns, plus the
	 * left and right insets of the target container.
	 * <p>
	 * The preferred height is the largest preferred height of all of the
	 * components in the container times the number of rows, plus the top
	 * and bottom insets of the target container.
	 *
	 * @param parent the container in which to do the layout
	 * @return the preferred dimensions to lay out the
	 *                          subcomponents of the specified container
	 * @see java.awt.Container#getPreferredSize()
	 */
	public Dimension preferredLayoutSize(Container parent) {
		Insets insets = parent.getInsets();
		int ncomponents = parent.getComponentCount();
		int nrows;
		int ncols;
		int w = 0;
		int h = 0;

		// Every cell gets the largest preferred width and height found, so one wide component
		// widens every column.
		for (int i = 0 ; i < ncomponents ; i++) {
		    Component comp = parent.getComponent(i);
		    Dimension d = comp.getPreferredSize();
		    if (w < d.width) {
		        w = d.width;
		    }
		    if (h < d.height) {
		        h = d.height;
		    }
		}
        // With no components this gives zero rows and one column, so the preferred height is just
        // the insets.
        if (ncomponents < maxRows) {
            nrows = ncomponents;
            ncols = 1;
        } else {
            nrows = maxRows;
            // Example: 30 components give 24 rows and 30/24+1 = 2 columns.
            ncols = ncomponents/maxRows+1;
        }
        int nw = ncols * w;
        int nh = nrows * h;
		return new Dimension(insets.left + insets.right + nw,
		             insets.top + insets.bottom + nh);
	}
	
	/**
	 * Lays out the specified container using this layout. Up to 24 rows
	 * are used; with more components, further columns are added.
	 * <p>
	 * The size of individual components is determined by dividing the
	 * free space in the container into equal-sized portions according to
	 * the number of rows and columns. The container's free space equals
	 * the container's size minus any insets. All components are given the
	 * same size.
	 *
	 * @param parent the container in which to do the layout
	 * @see java.awt.Container
	 * @see java.awt.Container#doLayout
	 */
	public void layoutContainer(Container parent) {
	    // Holding the tree lock keeps the component count and children stable while bounds are
	    // set.
	    synchronized (parent.getTreeLock()) {
    		Insets insets = parent.getInsets();
    		int ncomponents = parent.getComponentCount();
    		int nrows;
    		int ncols;
    		boolean ltr = parent.getComponentOrientation().isLeftToRight();
    
    		// Returning here also keeps the row division below from dividing by zero.
    		if (ncomponents == 0) {
    		    return;
    		}
            if (ncomponents < maxRows) {
                nrows = ncomponents;
                ncols = 1;
            } else {
                nrows = maxRows;
                ncols = ncomponents/maxRows + 1;
            }
    	    // The column count becomes the ceiling of components over rows: 50 components give
    	    // (50+23)/24 = 3 columns, 48 give exactly 2.
    	    if (nrows > 0) {
    	        ncols = (ncomponents + nrows - 1) / nrows;
    	    } else {
    	        nrows = (ncomponents + ncols - 1) / ncols;
    	    }
    		int w = parent.getWidth() - (insets.left + insets.right);
    		int h = parent.getHeight() - (insets.top + insets.bottom);
    		// Integer division leaves leftover pixels unused, e.g. 100 pixels over 3 columns gives
    		// cells 33 wide.
    		w = (w ) / ncols;
    		h = (h ) / nrows;
    
    		if (ltr) {
    			for (int c = 0, x = insets.left ; c < ncols ; c++, x += w) {
    				for (int r = 0, y = insets.top ; r < nrows ; r++, y += h) {
    					// Column-major order: the first column fills top to bottom before the next
    					// starts, and cells past the last component stay empty.
    					int i = r + c*nrows;
    					if (i < ncomponents) {
    					    parent.getComponent(i).setBounds(x, y, w, h);
    					}
    				}
    			}
    		} else {
    			// Right to left: the first column sits against the right inset and later columns
    			// step leftwards.
    			for (int c = 0, x = parent.getWidth() - insets.right - w; c < ncols ; c++, x -= w) {
    				for (int r = 0, y = insets.top ; r < nrows ; r++, y += h) {
    					int i = r + c*nrows;
    					if (i < ncomponents) {
    					    parent.getComponent(i).setBounds(x, y, w, h);
    					}
    				}
    			}
    		}
	    }
	}
}
