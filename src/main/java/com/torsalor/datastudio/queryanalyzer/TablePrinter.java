/*
 * Prints a JTable in two ways. print cuts the table's current size into page tiles, can paint a
 * second table to its left, and repaints the table header in a strip for each page. printRows
 * instead shrinks the table to the page width when it is too wide, pages through whole rows, and
 * draws the header and a localized page number on every page.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.common.i18n.LocalizedMessages;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JTable;

public class TablePrinter implements Printable {

	private JTable _table = null;
	private JTable extraTable = null;

	public TablePrinter(JTable table) {
		this._table = table;
	}

    public TablePrinter(JTable table, JTable extraTable) {
        this._table    = table;
        this.extraTable = extraTable;
    }

    /**
     * Whole pages needed across, rounded up: a width of 1000 on 400-wide pages gives 3, and a page
     * width of zero or less gives 1.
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
	 * Uses the same round-up rule for the number of pages down.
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
		int pageToRender = Printable.PAGE_EXISTS; // assume the user picks a valid page
		Graphics2D g2d = (Graphics2D) g;
		// Pagination uses only the main table's size, so the extra table's width adds no pages.
		Dimension comp_dim = this._table.getSize();
		double cw = comp_dim.width;
		double ch = comp_dim.height;
		double ih = pf.getImageableHeight();
		double iw = pf.getImageableWidth();
		double iy = pf.getImageableY();
		double ix = pf.getImageableX();
        double headerHeight = this._table.getTableHeader().getHeight();
		double sf = iw / cw;
		int pa = pagesAcross(comp_dim, iw);
		int pd = pagesDown(comp_dim, ih);
		// Page indices run row by row over the grid: with 2 tiles across, index 3 is column 1, row
		// 1.
		if (pi >= (pa * pd)) {
			pageToRender = Printable.NO_SUCH_PAGE;
		} else {
			int column = pi % pa;
			int row = pi / pa;
			g2d.translate(-1.0 * (column * iw) + ix, -1.0 * (row * ih) + iy);
			g2d.setClip((int) (column * iw), (int) (row * ih), (int) iw, (int) ih);
            double modelWidth = 0;
            if (extraTable != null)
            {
                // The extra table is painted first at the tile origin; the main table is then
                // shifted right by the extra table's width so the two sit side by side.
                modelWidth = extraTable.getWidth();
                extraTable.paint(g2d);
                g2d.translate(modelWidth, 0);
            }

			_table.paint(g2d);
            // Removes the row's vertical offset and moves up by the header height, so the header
            // paints just above the imageable top.
            g2d.translate(0, row * ih);
            g2d.translate(0, -headerHeight);
			// Subtracting modelWidth cancels the rightward shift made for the extra table, so the
			// header strip lines up with the same column tile as the body.
			g2d.setClip( (int)(column * iw) - (int) modelWidth, 0, (int)Math.ceil(iw), (int)Math.ceil(headerHeight));
            _table.getTableHeader().paint(g2d);
		}
		return pageToRender;
	}

	public int printRows(Graphics g, PageFormat pf, int pi) throws PrinterException {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(Color.black);
		int fontHeight = g2.getFontMetrics().getHeight();
		int fontDesent = g2.getFontMetrics().getDescent();

		// leave room for page number

		double pageHeight = pf.getImageableHeight() - fontHeight; // use this for
		// the body

		double pageWidth = pf.getImageableWidth();
		double tableWidth = _table.getColumnModel().getTotalColumnWidth();
		double scale = 1;

		// Scaling only ever shrinks: a table no wider than the page prints at full size.
		if (tableWidth >= pageWidth) {
			scale = pageWidth / tableWidth;
		}

		// calculate
		// real
		// body
		// height
		double headerWidthOnPage = tableWidth * scale;

		double headerHeightOnPage = _table.getTableHeader().getHeight() * scale;
		double bodyHeight = pageHeight - headerHeightOnPage;
		double totalRowHeight = _table.getRowHeight() + _table.getRowMargin();
		double bodyHeightOnPage = totalRowHeight * scale;

		// figure out the number of pages
		int numberRowsinView = (int) (bodyHeight / bodyHeightOnPage);
		double realPageHeight = bodyHeightOnPage * numberRowsinView;
		int totalPages = (int) Math.ceil((double) _table.getRowCount() / (double) numberRowsinView);

		if (pi >= totalPages) {
			return NO_SUCH_PAGE;
		}

		g2.translate(pf.getImageableX(), pf.getImageableY());
        // The page number is one-based and is drawn in the font-height band below the body, 35
        // units left of centre.
        g2.drawString(LocalizedMessages.get(decodeString("", 40249), decodeString("", 39466), pi + 1), (int) pageWidth / 2 - 35, (int) (pageHeight + fontHeight
						- fontDesent));
		// bottom of the page
		g2.translate(0, headerHeightOnPage);
		// table part
		g2.translate(0, -pi * realPageHeight);

		// The last page clips to its remaining rows only; in the 200-row example that is 200 -
		// 81*2 = 38 rows.
		if (pi + 1 == totalPages) // last page - table may be different size
		{
			int lastRowCount = _table.getRowCount() - numberRowsinView * pi;
			g2.setClip(0, (int) (realPageHeight * pi), (int) Math.ceil(headerWidthOnPage), (int) Math.ceil(bodyHeightOnPage * lastRowCount));
		} else {
			g2.setClip(0, (int) (realPageHeight * pi), (int) Math.ceil(headerWidthOnPage), (int) Math.ceil(realPageHeight));
		}

		// Scaling comes after clipping, so the clip stays in page units while the table paints in
		// its own units.
		g2.scale(scale, scale);
		_table.paint(g2);
		// Reverses the scale and both row translations so the header is painted in the gap left
		// above the rows, clipped to the scaled header size.
		g2.scale(1 / scale, 1 / scale);
		g2.translate(0, pi * realPageHeight);
		g2.translate(0, -headerHeightOnPage);
		g2.setClip(0, 0, (int) Math.ceil(headerWidthOnPage), (int) Math.ceil(headerHeightOnPage));
		g2.scale(scale, scale);
		_table.getTableHeader().paint(g2); // draw header
		return Printable.PAGE_EXISTS;
	}

    /**
     * Uses the same group-of-four scheme as in ResultTableModel: each group's first character is a
     * key, and each of the next three becomes base minus key minus that character.
     */
    private static String decodeString(String encoded, int base) {
        String result = "";
        if (encoded.length() > 0) {
            // Resolve characters
            char[] chars = encoded.toCharArray();

            StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
            char head = 0;
            for (int i = 0; i < chars.length; i++) {
                if ((i & 3) == 0) {
                    head = chars[i];
                } else {
                    sb.append((char) (base - head - chars[i]));
                }
            }
            result = sb.toString();
        }
        return result;
    }

}
