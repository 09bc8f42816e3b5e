/*
 * PrintStream subclass whose constructors write to a file, a file name or another stream,
 * optionally with auto-flush or a named charset. All printing behavior comes from PrintStream.
 */
package app.common.lib.util.support;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class LogStream extends java.io.PrintStream {
	
	/**
	 * Creates the file or truncates an existing one; FileNotFoundException is thrown if it cannot
	 * be opened.
	 */
	public LogStream(File file) throws FileNotFoundException {
		super(file);
	}
	
	/**
	 * csn names the charset; an unsupported name raises UnsupportedEncodingException.
	 */
	public LogStream(File file, String csn) throws FileNotFoundException, UnsupportedEncodingException {
		super(file, csn);
	}

	public LogStream(OutputStream out) {
		super(out);
	}
	
	/**
	 * With autoFlush true, PrintStream flushes after println, printf, or a written newline.
	 */
	public LogStream(OutputStream out, boolean autoFlush) {
		super(out, autoFlush);
	}
	
	public LogStream(OutputStream out, boolean autoFlush, String enc) throws UnsupportedEncodingException {
		super(out, autoFlush, enc);
	}
	
	public LogStream(String fileName) throws FileNotFoundException {
		super(fileName);
	}
		
	public LogStream(String fileName, String csn) throws FileNotFoundException, UnsupportedEncodingException {
		super(fileName, csn);
	}
}
