/*
 * Names two error kinds: failed validation and failed server communication.
 */
package com.torsalor.aquadataserver.ui.pages;

public enum AquaDataPage$ErrorTag {
        VALIDATION_FAILED,
        SERVER_COMM_FAILED
}
