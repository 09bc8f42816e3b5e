/*
 * Declares operations on remote and local files and directories: retrieve, put, append, delete,
 * move, copy, symlink, chmod, mkdir and listing, with single-file, AQFileSet and AQFileSet-array
 * forms, plus setters for server, credentials and transfer options. Each of these operations
 * declares throws Exception, so a caller must catch or rethrow a plain Exception rather than a
 * narrower type. Paths and permissions are passed as plain Strings, with no path or permission
 * type to check them at compile time.
 */
package app.common.lib.util.support;

import com.torsalor.openapi.filesystem.AQFileSet;

public interface FtpTaskOperations {
    void retrieveFile(
            final String remoteFile,
            final String localFile) throws Exception;
    void removeDir(
            final String remoteDir) throws Exception;
    void listDirectory(
            final String newListing,
            final boolean usePreviousListing) throws Exception;
    /**
     * The plural forms take an array of AQFileSet and a single directory that every set in the
     * array shares.
     */
    void putFileSet(
            final AQFileSet fileset,
            final String localDirectory) throws Exception;
    void putFileSets(
            final AQFileSet[] filesets,
            final String localDirectory) throws Exception;
    void chmodFile(
            final String newDirectory,
            final String file,
            final String permission) throws Exception;
    void moveFile(
            final String oldFileName,
            final String newFileName) throws Exception;
    /**
     * Text or binary mode is chosen per call here through textMode, apart from the setBinary
     * setter below.
     */
    void putFile(
            final String localFile,
            final String remoteFile,
            final boolean textMode) throws Exception;
    void getFileSet(
            final AQFileSet fileset,
            final String remoteDirectory) throws Exception;
    void getFileSets(
            final AQFileSet[] filesets,
            final String remoteDirectory) throws Exception;
    void mkdir(
            final String directory) throws Exception;
    void removeFile(
	    final String fileName) throws Exception;
    void getDirectory(
            final String chmodOption,
            final boolean quiet) throws Exception;
    void deleteFileSet(
            final AQFileSet fileset,
            final String localDirectory) throws Exception;
    void symlinkFile(
            final String oldFileName,
            final String newFileName) throws Exception;
    void copyFile(
            final String oldFileName,
            final String newFileName) throws Exception;
    /**
     * Takes the same remoteFile and localFile pair as retrieveFile, plus an explicit overwrite
     * flag.
     */
    void getFileOverwrite(
            final String remoteFile,
            final String localFile,
            final boolean overwrite) throws Exception;
    void chmodFileSet(
            final AQFileSet fileset,
            final String newDirectory) throws Exception;
    void deleteFileSets(
            final AQFileSet[] filesets,
            final String localDirectory) throws Exception;
    void appendFile(
            final String remoteFile,
            final String localFile) throws Exception;
    void sendFileSet(
            final AQFileSet fileset,
            final String stDirectory) throws Exception;
    /**
     * From here on no method declares a checked exception, unlike every operation above.
     */
    void setServer(
            final String server);
    /**
     * The key and the password are typed Object, so the compiler does not check what kind of value
     * is passed.
     */
    void setPrivateKey(
            final Object pemKey);
    void setPassword(
            final Object password);
    void setAccount(
            final String account);
    void setBinary(
            final boolean binary);
    void setDepends(
            final boolean depends);
    void setIgnoreNoncriticalErrors(
            final boolean ignoreNoncriticalErrors);
    void setInitialSiteCommand(
            final String initialSiteCommand);
    void sendSiteCommand(
            final String action);
    void setNewer(
            final boolean newer);
    void setPassive(
            final boolean passive);
    void setPort(
            final int port);
    void setPreserveLastModified(
            final boolean preserveLastModified);
    /**
     * The retry count is passed as a String, not as a number.
     */
    void setRetriesAllowed(
            final String retries);
    void setSeparator(
            final String separator);
    void setSkipFailedTransfers(
            final boolean skipFailedTransfers);
    void setTimeDiffAuto(
            final boolean timeDiffAuto);
    /**
     * The time difference is given in milliseconds as a long.
     */
    void setTimeDiffMillis(
            final long timeDiffMillis);
    void setUmask(
            final String umask);
    void setVerbose(
            final boolean verbose);
}
