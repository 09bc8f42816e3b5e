/*
 * Lookups by account identifier or by client IP address, each limited to the given number of
 * seconds back.
 */
package server.core.security.login.attempts;

/**
 * Counts the failed sign-in attempts within a recent time window.
 */
public interface LoginFailureCounter {

	public long countRecentFailures(String identifier, long seconds);

	public long countRecentFailuresByAddress(String ip, long seconds);
}
