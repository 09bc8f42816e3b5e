/*
 * ServerSocket subclass forwarding each constructor unchanged. The no-argument form leaves the
 * socket unbound, port 0 binds any free port, and backlog and bind address pass straight through.
 */
package app.common.lib.util.support;

public class PortServerSocket extends java.net.ServerSocket {
	
	public PortServerSocket() throws java.io.IOException {
		super();
	}
	
	public PortServerSocket(int port) throws java.io.IOException {
		super(port);
	}
	
	public PortServerSocket(int port, int backlog) throws java.io.IOException {
		super(port, backlog);
	}

	public PortServerSocket(int port, int backlog, java.net.InetAddress bindAddr) throws java.io.IOException {
		super(port, backlog, bindAddr);
	}
}
