/*
 * Platform hooks for file associations: FileAssociationsLogic calls register() when the support is
 * set, checks isSupported() before the other calls, and ends each batch of changes with
 * applyFileAssociations().
 */
package com.torsalor.datastudio.options;

/**
 * A platform's way of registering the program for file extensions (MacFileAssociationsSupport).
 */
public interface FileAssociationsSupport
{

  void register();

  boolean isSupported();

  boolean isAssociated(String extension);

  void addAssociation(String extension, String operation);

  void removeAssociation(String extension);

  void applyFileAssociations();
}
