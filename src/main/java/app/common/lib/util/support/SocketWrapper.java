/*
 * Socket subclass whose constructors each pass their arguments unchanged to the matching Socket
 * constructor, adding no behavior.
 */
package app.common.lib.util.support;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketImpl;
import java.net.UnknownHostException;

/**
 * Empty wrapper for Socket.
 * 
 */
public class SocketWrapper extends Socket {

	/**
	 * Creates an unconnected socket, so connect must be called before any I/O.
	 */
	public SocketWrapper() {
		super();
	}

	public SocketWrapper(InetAddress address, int port) throws IOException {
		super(address, port);
	}

	public SocketWrapper(InetAddress address, int port,
		InetAddress localAddr, int localPort)  throws IOException {
		super(address, port, localAddr, localPort);
	}

	/**
	 * Routes traffic through the given proxy; the socket starts unconnected.
	 */
	public SocketWrapper(Proxy proxy) {
		super(proxy);
	}

	/**
	 * Protected, so only subclasses or package code can supply a custom SocketImpl.
	 */
	protected SocketWrapper(SocketImpl impl) throws SocketException {
		super(impl);
	}

	/**
	 * The host name is resolved first, so an unknown host throws UnknownHostException before any
	 * connect attempt.
	 */
	public SocketWrapper(String address, int port)
			throws UnknownHostException, IOException {
		super(address, port);
	}

	public SocketWrapper(String address, int port,
		InetAddress localAddr, int localPort) throws IOException {
		super(address, port, localAddr, localPort);
	}

}
