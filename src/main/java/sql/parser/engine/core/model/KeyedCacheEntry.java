/*
 * Class with no fields or methods beyond the default constructor.
 */
package sql.parser.engine.core.model;

public class KeyedCacheEntry {
}
