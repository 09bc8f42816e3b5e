package app.common.lib.util.support;

import java.io.PushbackReader;
import java.io.Reader;

/**A reader which can push back characters into the input so that they can be read again.*/
public class LookaheadReader extends PushbackReader{

	/**
	 * size is the pushback buffer length; unreading more than that throws IOException.
	 */
	public LookaheadReader(Reader in, int size) {
		super(in, size) ;
	}
	public LookaheadReader(Reader in) {
		super(in) ;
	}

}
