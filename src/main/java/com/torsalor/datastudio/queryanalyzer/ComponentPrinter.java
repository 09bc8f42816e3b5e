/*
 * Prints either a Swing component or a stream of styled text fragments. With a component, print
 * works out the component's extent (from its text when it is an editor pane), cuts it into a grid
 * of page-sized tiles and paints the component once per tile on the event thread. Without a
 * component, the container callbacks add and eol first collect fragments and line-end markers into
 * items. print then hands over to printPage, which splits the items into pages on its first call
 * and draws the requested page.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.netbeans.editor.EditorUI;
import org.netbeans.editor.PrintContainer;
import org.netbeans.editor.Utilities;

public class ComponentPrinter implements Printable, PrintContainer {
	/**
	 * Maps a page index to that page's items; it is built on the first printPage call and reused
	 * afterwards, so items added after that call are not paginated.
	 */
	private HashMap pageMap = null;
	private int pageCount = -1;

	/**
	 * Holds FontColorSettings fragments and ContextHolder line-end markers in the order the add
	 * and eol callbacks arrive.
	 */
	private ArrayList items = new ArrayList();
	Component _component = null;

	public ComponentPrinter(Component component) {
		this._component = component;
	}

	public ComponentPrinter() {
	}

	/**
	 * Add characters with specified colors and font.
	 * 
	 * @param ch
	 *            characters to print
	 * @param font
	 *            font to use
	 * @param foreColor
	 *            foreground color
	 * @param backColor
	 *            background color
	 */
	public void add(char[] ch, Font font, Color foreColor, Color backColor) {
		items.add(new FontColorSettings(this, ch, font, foreColor, backColor));
	}

	/**
	 * This is called at the end of every line; records an end-of-line marker.
	 */
	public void eol() {
		items.add(new ContextHolder(this));
	}

	/**
	 * Should we add empty lines when editor line is empty.
	 * 
	 * @return always true
	 */
	public boolean initEmptyLines() {
		return true;
	}

	/**
	 * Rounds the size-to-page ratio up to whole pages: a width of 1000 on a 400-wide page gives
	 * 2.5, which is cast to 2 and then raised to 3. A page width of zero or less gives one page.
	 */
	private int pagesAcross(Dimension d, double width) {
		int pagesAcross = 1;
		if (width > 0) { 
			double value = d.getWidth() / width;
			pagesAcross = (int)value;
			if (value > pagesAcross) {
				pagesAcross++;
			}
		}
		return pagesAcross;
	}

	/**
	 * Uses the same round-up rule as pagesAcross, applied to height.
	 */
	private int pagesDown(Dimension d, double height) {
		int pagesDown = 1;
		if (height > 0) { 
			double value = d.getHeight() / height; 
			pagesDown = (int)value;
			if (value > pagesDown) {
				pagesDown++;
			}
		}
		return pagesDown;
	}

	@Override
	public int print(Graphics g, PageFormat pf, int pi) {
		// With no component, the text was fed through add and eol, so the paginated text path
		// prints it.
		if (_component == null)
			return printPage(g, pf, pi);
		int pageToRender = Printable.PAGE_EXISTS; // assume the user picks a valid page
		Graphics2D g2d = (Graphics2D) g;
		Dimension comp_dim = this._component.getSize();
		// For an editor pane, measure the size from its text
		if (_component instanceof JEditorPane) {
			FontMetrics fm = _component.getFontMetrics(_component.getFont());
			JEditorPane jep = (JEditorPane) _component;
			EditorUI editorUI = Utilities.getEditorUI(jep);
			Document doc = jep.getDocument();
			int maxLength = 0;
			StringBuilder line = new StringBuilder();
			int lines = 1;
			// Walks the document one character at a time, tracking the widest line in pixels and
			// counting newline-separated lines; a character that cannot be read counts as a space.
			int length = doc.getLength();
			for (int i = 0; i < length; i++) {
				char ch = ' ';
				try {
					ch = doc.getText(i, 1).charAt(0);
				} catch (Exception e) {
				}
				if (ch == '\n') {
					int width = fm.stringWidth(line.toString());
					if (maxLength < width)
						maxLength = width;
					line.setLength(0);
					lines++;
				} else {
					line.append(ch);
				}
			}
			// The last line has no trailing newline, so it is measured after the loop.
			int width = fm.stringWidth(line.toString());
			if (maxLength < width)
				maxLength = width;
			int height = editorUI.getLineHeight();
			// The measured text extent replaces the component size for pagination; the height is
			// the line count times the editor's line height.
			comp_dim.width = maxLength;
			comp_dim.height = lines * height;

		}

		double cw = comp_dim.width;
		double ch = comp_dim.height;
		double ih = pf.getImageableHeight();
		double iw = pf.getImageableWidth();
		double iy = pf.getImageableY();
		double ix = pf.getImageableX();
		double sf = iw / cw;
		int pa = pagesAcross(comp_dim, iw);
		int pd = pagesDown(comp_dim, ih);
		// Pages are numbered row by row across the tile grid: with 3 tiles across and 2 down,
		// index 4 is column 1, row 1, and any index of 6 or more does not exist.
		if (pi >= (pa * pd)) {
			pageToRender = Printable.NO_SUCH_PAGE;
		} else {
			int column = pi % pa;
			int row = pi / pa;
			// Moves the tile's top-left corner onto the imageable origin. The clip is set in the
			// shifted coordinates, so it limits painting to that tile.
			g2d.translate(-1.0 * (column * iw) + ix, -1.0 * (row * ih) + iy);

			g2d.setClip((int) (column * iw), (int) (row * ih), (int) iw, (int) ih);
			try {
				// Painting has to run on the event thread. A failure is only printed, and the page
				// is still reported as existing.
				if (!SwingUtilities.isEventDispatchThread())
					SwingUtilities.invokeAndWait(new PaintRunnable(this, g2d));
				else
					this._component.paint(g2d);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return pageToRender;
	}

	public int printPage(Graphics g, PageFormat pf, int pageIndex) {
		int realPageIndex = -1;
		ArrayList currentPage = null;
		double imageHeight = pf.getImageableHeight();
		double imageWidth = pf.getImageableWidth();
		double imageY = pf.getImageableY();
		double imageX = pf.getImageableX();
		// Reserves 14 units at the top of the imageable area; drawing starts below that space.
		double headerHeight = 12 + 2;

		double bodyHeight = imageHeight - headerHeight;

		double startX = imageX;
		double startY = imageY + headerHeight;

		double x = startX;
		double y = startY;
		// On the first call only, replays the line advances of all items to assign each item to a
		// page, without drawing anything.
		if (pageMap == null) {
			pageMap = new HashMap();
			// Store all pages
			realPageIndex = 0;
			currentPage = new ArrayList();
			pageMap.put(realPageIndex, currentPage);
			for (int i = 0; i < items.size(); i++) {
				Object item = items.get(i);
				currentPage.add(item);
				if (item instanceof FontColorSettings) {
					FontColorSettings fcs = (FontColorSettings) item;
					g.setFont(fcs.font);
					g.setColor(fcs.foreground);
					// Widths are added up but never cause wrapping; only line ends move y.
					x = x + g.getFontMetrics().charsWidth(fcs.chars, 0, fcs.chars.length);
				} else {
					x = startX;
					// Supposed it's end of line
					y = y + g.getFontMetrics().getHeight();
					// The line end that overflows stays on the old page; later items go to a fresh
					// page that starts at the top of the body.
					if (y > startY + bodyHeight) {
						// move to new page
						currentPage = new ArrayList();
						realPageIndex++;
						pageMap.put(realPageIndex, currentPage);
						x = startX;
						y = startY;
					}
				}
			}
		}
		if (pageMap == null) {
			return Printable.NO_SUCH_PAGE;
		}
		// The int index autoboxes to an Integer that matches the keys stored above; an index past
		// the last page yields null.
		currentPage = (ArrayList) pageMap.get(pageIndex);
		if (currentPage != null) {
			this.pageCount = pageMap.size();
			x = startX;
			y = startY;
			for (int i = 0; i < currentPage.size(); i++) {
				Object item = currentPage.get(i);
				if (item instanceof FontColorSettings) {
					FontColorSettings fcs = (FontColorSettings) item;
					String line = new String(fcs.chars);
					g.setFont(fcs.font);
					g.setColor(fcs.foreground);
					// y is the text baseline, so the first line's baseline sits at the top edge of
					// the body.
					g.drawString(line, (int) x, (int) y);
					x = x + g.getFontMetrics().stringWidth(line);
				} else {
					x = startX;
					y = y + g.getFontMetrics().getHeight();
					// Stops drawing once the next line would fall below the body.
					if (y > startY + bodyHeight) {
						break;
					}
				}
			}
			return Printable.PAGE_EXISTS;
		} else
			return Printable.NO_SUCH_PAGE;
	}
}
