/*
 * Single-method callback that Lisp.map calls once per element.
 */
package com.torsalor.editor.standalone.lisp;

/** A function from A to B, for {@link Lisp#map}. */
public interface Func<A, B> {
    B fcall(A a);
}
