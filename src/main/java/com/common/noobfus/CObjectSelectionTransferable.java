/*
 * Transferable that offers exactly one data flavor, a JVM-local Object[], and hands back the array
 * it was built with. canImport lets a drop target check the offered flavors before asking for
 * data.
 */
package com.common.noobfus;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * A selection of objects moved by drag and drop or the clipboard inside this program.
 */
public class CObjectSelectionTransferable implements Transferable {
    /**
     * The JVM-local MIME type hands the array over by reference within one JVM instead of
     * serializing it; the class parameter names Object[] as the representation class.
     */
    public static final DataFlavor FLAVOR = new DataFlavor(
            DataFlavor.javaJVMLocalObjectMimeType + ";class=\"[Ljava.lang.Object;\"", "Object selection");

    /**
     * The constructor keeps the caller's array without copying it, so later changes to that array
     * show up in the transfer.
     */
    private final Object[] objects;

    public CObjectSelectionTransferable(Object[] objects) {
        this.objects = objects;
    }

    /**
     * True as soon as any offered flavor equals FLAVOR; an empty array gives false.
     */
    public static boolean canImport(DataFlavor[] flavors) {
        for (DataFlavor flavor : flavors) {
            if (FLAVOR.equals(flavor)) {
                return true;
            }
        }
        return false;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return objects;
    }
}
