/*
 * Static list helper: map builds a new list of f's results.
 */
package com.torsalor.editor.standalone.lisp;

import java.util.ArrayList;
import java.util.List;

public class Lisp {
    /** The list of f applied to each element, in order. */
    public static <A, B> List<B> map(List<A> l, Func<A, B> f) {
        // Sized to the input; a null list throws NullPointerException.
        List<B> r = new ArrayList<B>(l.size());
        for (A a : l) {
            r.add(f.fcall(a));
        }
        return r;
    }
}
