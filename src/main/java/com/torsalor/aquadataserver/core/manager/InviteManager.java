/*
 * Read-only entry points for invitations. Each public method wraps its arguments in one query
 * callback, runs it through the DAO from ApplicationServices and returns the callback's result.
 * Nothing is held between calls. processInvitesFromMaps turns raw result rows, keyed by column
 * alias, into invite DTOs. It fills the side of each invite that the row describes and puts the
 * current user on the other side.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.social.AFInvite;
import com.torsalor.aquadataserver.core.social.AFInviteDTO;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.pagination.Pagination;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;

/**
 * Invitations to join the server, sent by its users.
 */
public class InviteManager {

	public static AFInvite getInvite(String inviteCode) {
		return ApplicationServices.getDao().execute(new InviteByCodeCallback(inviteCode));
	}

	/** The invites the user sent, a page of them. */
	public static List<AFInviteDTO> listSentInvites(String sortField, Boolean ascending, AFUser currentUser, Pagination pagination) {
		return ApplicationServices.getDao().execute(new InviteSearchByUserCallback(sortField, ascending, currentUser, pagination));
	}

	/** The invites the user received, a page of them. */
	public static List<AFInviteDTO> listReceivedInvites(String sortField, Boolean ascending, AFUser currentUser, Pagination pagination) {
		return ApplicationServices.getDao().execute(new InviteSearchByUserAltCallback(sortField, ascending, currentUser, pagination));
	}

	/**
	 * The sender id comes first and the receiver id second. The list holds invite ids as strings,
	 * as InviteUserPairCallback yields them.
	 */
	public static List<String> listOpenInviteIds(String fromUserId, String toUserId) {
		return ApplicationServices.getDao().execute(new InviteUserPairCallback(fromUserId, toUserId));
	}

	public static List<AFInviteDTO> listInvites(AFUser currentUser, String status) {
		return ApplicationServices.getDao().execute(new InvitesByUserStatusCallback(currentUser, status));
	}

	/**
	 * Makes invites of the rows (column alias to value). When the current user sent them, the rows
	 * name the invitee; else they name the inviter.
	 */
	static List<AFInviteDTO> processInvitesFromMaps(List<Map<String, Object>> rows, AFUser currentUser, boolean sentByCurrentUser) {
		// The list is sized to the row count because exactly one DTO is added per row. An empty
		// row list gives an empty result, and a null row list throws here.
		List<AFInviteDTO> invites = new ArrayList<AFInviteDTO>(rows.size());
		for (Map<String, Object> row : rows) {
			AFInviteDTO invite = new AFInviteDTO();
			invite.setInviteId((String) row.get("invite_id"));
			invite.setInviteCode((String) row.get("invite_code"));
			invite.setInviteDate((Timestamp) row.get("invite_date"));
			invite.setAcceptDate((Timestamp) row.get("accept_date"));
			invite.setExpireDate((Timestamp) row.get("expire_date"));
			// The value may arrive as a Boolean, a number or text, and String.valueOf turns each
			// into text. So "true", "yes", "on" (any case) and "1" count as connected. "0", a
			// missing value (read as "null") and any other text count as not connected.
			invite.setConnected(BooleanUtils.toBoolean(String.valueOf(row.get("connected"))) || "1".equals(String.valueOf(row.get("connected"))));
			// A new, detached AFUser filled only from the row's user columns stands for the other
			// party. It is not loaded from the database, so fields without a column stay unset.
			AFUser other = new AFUser();
			other.setUserId((String) row.get("user_id"));
			other.setUserName((String) row.get("user_name"));
			other.setFirstName((String) row.get("first_name"));
			other.setLastName((String) row.get("last_name"));
			other.setEmail((String) row.get("email"));
			// Example: for a sent invite (sentByCurrentUser true) the row's user becomes the
			// invitee and currentUser the inviter. For a received invite the two swap, so one row
			// layout serves both lists.
			invite.setInviter(sentByCurrentUser ? currentUser : other);
			invite.setInvitee(sentByCurrentUser ? other : currentUser);
			invites.add(invite);
		}
		return invites;
	}
}
