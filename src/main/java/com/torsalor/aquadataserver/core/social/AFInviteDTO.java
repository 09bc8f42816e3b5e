package com.torsalor.aquadataserver.core.social;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;

/**
 * Represents an TorsaLor <strong>Invite</strong>.
 *
 */
public class AFInviteDTO {
	
	/**
	 * The identity.
	 */
	private String inviteId;

	/**
	 * The invite code.
	 */
	private String inviteCode;

    /**
     * The invite date.
     */
	private Timestamp inviteDate;

	/**
     * The accept date.
     */
    private Timestamp acceptDate;
	
    /**
     * The expire date.
     */
	private Timestamp expireDate;

	/**
	 * The user that send the invite.
	 */
	private AFUser inviter;

	/**
	 * The user that accepts the invite.
	 */
	private AFUser invitee;

	/**
	 * Flag indicating whether the users are connected.
	 */
	private boolean connected;
	

	/**
	 * The identity.
	 * @return the id.
	 */
	public String getInviteId() {
		return inviteId;
	}

	/**
	 * The identity.
	 * @param id the id to set.
	 */
	public void setInviteId(String id) {
		this.inviteId = id;
	}

	
	/**
	 * The invite code.
	 * @return the inviteCode
	 */
	public String getInviteCode() {
		return inviteCode;
	}

	/**
	 * The invite code.
	 * @param inviteCode the inviteCode to set
	 */
	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * The invite date.
	 * @return the inviteDate
	 */
	public Timestamp getInviteDate() {
		return inviteDate;
	}

	/**
	 * The invite date.
	 * @param inviteDate the inviteDate to set
	 */
	public void setInviteDate(Timestamp inviteDate) {
		this.inviteDate = inviteDate;
	}
	
	/**
	 * The accept date.
     * @return the acceptDate
     */
    public Timestamp getAcceptDate() {
        return acceptDate;
    }

    /**
     * The accept date.
     * @param acceptDate the acceptDate to set
     */
    public void setAcceptDate(Timestamp acceptDate) {
        // Set on its own; nothing in this class keeps the accept date in step with invitee or
        // connected.
        this.acceptDate = acceptDate;
    }

    /**
     * The expire date.
	 * @return the expireDate
	 */
	public Timestamp getExpireDate() {
		// May be null for invites without an expiry; isExpired treats that case as not expired
		// rather than failing.
		return expireDate;
	}

	
	/**
	 * Flag that indicates whether the invite is expired.
	 * @return {@code true} if the invite is expired; {@code false} otherwise.
	 */
	public boolean isExpired() {
		// A null expire date means the invite never expires. Otherwise the date is checked against
		// the current clock on every call, so the same instance can turn expired later. A date
		// equal to now is not yet expired, because before is strict.
		return expireDate == null ? false 
				                  : expireDate.before(new Timestamp(System.currentTimeMillis()));
	}
	
	/**
	 * The expire date.
	 * @param expireDate the expireDate to set
	 */
	public void setExpireDate(Timestamp expireDate) {
		this.expireDate = expireDate;
	}

	/**
	 * The user that send the invite.
	 * @return the inviter
	 */
	public AFUser getInviter() {
		return inviter;
	}

	/**
	 * The user that send the invite.
	 * @param inviter the inviter to set
	 */
	public void setInviter(AFUser inviter) {
		this.inviter = inviter;
	}

	/**
	 * The user that accepts the invite.
	 * @return the invitee.
	 */
	public AFUser getInvitee() {
		return invitee;
	}

	/**
	 * The user that accepts the invite.
	 * @param invitee the invitee to set.
	 */
	public void setInvitee(AFUser invitee) {
		this.invitee = invitee;
	}

	/**
	 * Flag indicating whether the users are connected.
	 * @return {@code true} if the two users are connected; {@code false} otherwise.
	 */
	public boolean isConnected() {
		return connected;
	}

	/**
	 * Flag indicating whether the users are connected.
	 * @param connected the connected to set.
	 */
	public void setConnected(boolean connected) {
		this.connected = connected;
	}

}
