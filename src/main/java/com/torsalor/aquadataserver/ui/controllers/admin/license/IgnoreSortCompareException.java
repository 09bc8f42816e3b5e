package com.torsalor.aquadataserver.ui.controllers.admin.license;

/**
 * The exception used by the LicenseSortComparator. This is thrown when the
 * LicenseSortComparator wants to ignore the compare operation and revert to use
 * the default comparator.
 */
class IgnoreSortCompareException extends RuntimeException {
	/**
	 * The exception is unchecked so it can leave Comparator.compare, which declares none. Every
	 * constructor requires the controller.
	 */
	final LicenseController controller;

	public IgnoreSortCompareException(LicenseController controller) {
		super();
		this.controller = controller;
	}

	public IgnoreSortCompareException(LicenseController controller, String message, Throwable cause) {
		super(message, cause);
		this.controller = controller;
	}

	public IgnoreSortCompareException(LicenseController controller, String message) {
		super(message);
		this.controller = controller;
	}

	public IgnoreSortCompareException(LicenseController controller, Throwable cause) {
		super(cause);
		this.controller = controller;
	}
}
