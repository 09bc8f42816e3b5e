/*
 * Marker interface that extends java.io.FileFilter without adding methods.
 */
package app.common.lib.util.support;

import java.io.FileFilter;

public interface ExtendedFileFilter extends FileFilter {

}
