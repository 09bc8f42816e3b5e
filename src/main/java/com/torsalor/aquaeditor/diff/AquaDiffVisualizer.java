package com.torsalor.aquaeditor.diff;

import java.awt.Component;
import java.io.IOException;
import java.io.Reader;

import org.netbeans.api.diff.DiffView;
import org.netbeans.api.diff.Difference;
import org.netbeans.api.diff.StreamSource;
import org.netbeans.modules.diff.builtin.visualizer.editable.EditableDiffView;
import org.netbeans.spi.diff.DiffVisualizer;

public class AquaDiffVisualizer extends DiffVisualizer {

    /**
     * Wraps each reader in a FunkyStreamSource. The first side is never editable. The second is
     * editable only when the torsalor.editablediff system property is also true.
     */
    @Override
    public Component createView(Difference[] differences, String name1, String title1, Reader r1, String name2, String title2, Reader r2, String MIMEType) throws IOException {
        return createDiff(differences, new FunkyStreamSource(StreamSource.createSource(name1, title1, MIMEType, r1), false), new FunkyStreamSource(StreamSource.createSource(name2, title2, MIMEType, r2), true)).getComponent();
    }

    public DiffView createDiff(Difference[] difference, StreamSource s1, StreamSource s2) throws IOException {
        return new EditableDiffView (s1, s2);
    }

}
