package app.common.lib.util.support;

/**
 * A Thread can be identified by a String name, usually
 * specified as an argument or configuration detail.
 * 
 */

public class NamedThread extends Thread {

	/**
	 * Without a name, Thread assigns a generated one such as Thread-0.
	 */
	public NamedThread() {
		super();
	}

	public NamedThread(Runnable target) {
		super(target);
	}

	public NamedThread(Runnable target, String name) {
		super(target, name);
	}

	public NamedThread(String name) {
		super(name);
	}

	public NamedThread(ThreadGroup group, Runnable target) {
		super(group, target);
	}

	public NamedThread(ThreadGroup group, Runnable target, String name) {
		super(group, target, name);
	}

	/**
	 * stackSize is only a hint the platform may ignore; zero means no preference.
	 */
	public NamedThread(ThreadGroup group, Runnable target, String name,
					long stackSize) {
		super(group, target, name, stackSize);
	}

	public NamedThread(ThreadGroup group, String name) {
		super(group, name);
	}

}
