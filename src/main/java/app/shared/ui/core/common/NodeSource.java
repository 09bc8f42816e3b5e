package app.shared.ui.core.common;

/**
 * Where a tree node comes from.
 */
public interface NodeSource {
}
