/*
 * Declares a parser that turns header, sample-data and config readers into a ParseResult array and
 * may throw IOException.
 */
package app.common.lib.util.support;

import java.io.IOException;
import java.io.Reader;

public interface DataParser {

	ParseResult[] parse(Reader headerFile, Reader sampleDataFile, Reader configFile) throws IOException ;
}
