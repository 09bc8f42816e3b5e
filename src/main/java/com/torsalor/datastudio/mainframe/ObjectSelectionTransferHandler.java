/*
 * Swing transfer handler that lets the object tree offer its objects for copy or move and accept
 * incoming object selections. An import first checks the offered flavors through
 * CObjectSelectionTransferable. It then reads the Object array in that flavor and passes it to the
 * panel's importObjects, whose result becomes the import result.
 */
package com.torsalor.datastudio.mainframe;

import com.common.noobfus.CObjectSelectionTransferable;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

class ObjectSelectionTransferHandler extends TransferHandler {
    final ObjectTreePanel outer;

    ObjectSelectionTransferHandler(ObjectTreePanel outer) {
        super();
        this.outer = outer;
    }

    @Override
    public int getSourceActions(JComponent c) {
        return COPY_OR_MOVE;
    }

    @Override
    public boolean canImport(JComponent comp, DataFlavor[] transferFlavors) {
        return CObjectSelectionTransferable.canImport(transferFlavors);
    }

    @Override
    public boolean importData(JComponent comp, Transferable t) {
        try {
            // Any failure here, such as an unsupported flavor, an I/O error or data that is not an
            // Object array, is caught below and reported as a refused import instead of being
            // thrown.
            Object[] objects = (Object[])t.getTransferData(CObjectSelectionTransferable.FLAVOR);
            return outer.importObjects(objects);
        } catch (Exception e) {
            return false;
        }
    }
}
