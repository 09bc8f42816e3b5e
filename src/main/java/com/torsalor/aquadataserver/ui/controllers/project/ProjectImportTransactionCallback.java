/*
 * Parses an uploaded project zip inside a Spring transaction and turns a failed parse into an
 * exception, so the transaction does not commit.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import com.common.server.ui.validation.ValidationException;

import java.io.IOException;
import java.util.zip.ZipInputStream;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class ProjectImportTransactionCallback implements TransactionCallback<Object> {
    final ProjectFileParser parser;
	final ZipInputStream zipStream;
    final ProjectImportController controller;
    
	ProjectImportTransactionCallback(ProjectImportController controller, ProjectFileParser parser, ZipInputStream stream) {
		this.controller = controller;
		this.parser = parser;
		this.zipStream = stream;
	}
	
	public Object doInTransaction(TransactionStatus transactionStatus) {
		try {
			// A false result throws ValidationException, which must be unchecked because
			// doInTransaction declares no exceptions. That makes the transaction template roll
			// back the work done so far.
			if (!parser.parse(zipStream)) {
				throw new ValidationException();
			}
			
			return null;
		} catch (IOException x) {
			throw new RuntimeException(x);
		}
	}

}
