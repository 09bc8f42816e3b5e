/*
 * Prints a Printable through a PrinterJob when a print service exists and the user confirms the
 * print dialog. With no print service, it draws each page of the default page format onto a white
 * image and writes it as a PNG file in the temporary directory. Errors are printed, and the files
 * written so far are returned.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Prints a printable on the default printer; where there is no printer, renders its pages to
 * PNG images in the temporary directory.
 */
class PrintTask {
    final Printable printable;

    PrintTask(Printable printable) {
        this.printable = printable;
    }

    /**
     * Prints.
     *
     * @return the page images written, empty when printed on a printer
     */
    List<File> print() {
        List<File> files = new ArrayList<File>();
        try {
            PrinterJob job = PrinterJob.getPrinterJob();
            if (job.getPrintService() != null) {
                job.setPrintable(printable);
                if (job.printDialog()) {
                    job.print();
                }
                // With a printer, the list is always empty, whether the dialog was confirmed or
                // cancelled.
                return files;
            }
            PageFormat format = job.defaultPage();
            // The timestamp keeps files from different runs apart; page numbers start at 1.
            String name = "print-" + System.currentTimeMillis() + "-";
            // Pages run from 0 until the printable answers NO_SUCH_PAGE.
            for (int page = 0; ; page++) {
                // The page size in points becomes the image size in pixels, truncated; a 612 by
                // 792 page gives a 612 by 792 image.
                BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.setColor(Color.BLACK);
                int result = printable.print(g, format, page);
                g.dispose();
                // The page past the end is drawn but then dropped, so no empty file is written.
                if (result == Printable.NO_SUCH_PAGE) {
                    break;
                }
                File file = new File(System.getProperty("java.io.tmpdir"), name + (page + 1) + ".png");
                ImageIO.write(image, "png", file);
                files.add(file);
            }
        } catch (PrinterException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return files;
    }
}
