/*
 * Maps one row of the likes table. The embedded LikePK identifies who liked which object of which
 * kind, and the entity adds the project and the creation time. Optimistic locking is turned off,
 * so concurrent updates of the same row are not checked against each other. The kind of object is
 * stored as a String, not as the LikeType enum.
 */
package com.torsalor.aquadataserver.core.like;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A user's like of an object (an activity, ...), keyed by the object, the kind of object and the
 * user.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "likes")
public class AFLike {

	/** The kinds of objects that can be liked. */
	public enum LikeType {
		ACTIVITY
	}

	/** Composite key of the liked object, its kind and the user. */
	@Embeddable
	public static class LikePK implements Serializable {

		private static final long serialVersionUID = 1L;

		@Column(name = "object_key")
		private String objectKey;
		@Column(name = "like_type")
		private String likeType;
		@Column(name = "user_id")
		private String userId;

		/**
		 * JPA needs a no-argument constructor so that Hibernate can create the key before it fills
		 * the fields.
		 */
		public LikePK() {
		}

		public LikePK(String objectKey, String likeType, String userId) {
			this.objectKey = objectKey;
			this.likeType = likeType;
			this.userId = userId;
		}

		public String getObjectKey() { return objectKey; }
		public String getLikeType() { return likeType; }
		public String getUserId() { return userId; }

		@Override
		public int hashCode() {
			// Combines the three fields in key order with the usual factor of 31, counting a null
			// field as 0; for example, a key whose fields are all null hashes to 31 × 31 × 31 =
			// 29791.
			int result = 1;
			result = 31 * result + (objectKey == null ? 0 : objectKey.hashCode());
			result = 31 * result + (likeType == null ? 0 : likeType.hashCode());
			result = 31 * result + (userId == null ? 0 : userId.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			// Uses getClass rather than instanceof, so an instance of a subclass never equals a
			// plain LikePK.
			if (obj == null || getClass() != obj.getClass())
				return false;
			LikePK other = (LikePK) obj;
			// Equal exactly when all three fields are equal, with null matching only null; this
			// keeps equals consistent with hashCode, as an identifier requires.
			return eq(objectKey, other.objectKey) && eq(likeType, other.likeType) && eq(userId, other.userId);
		}

		private static boolean eq(String a, String b) {
			return a == null ? b == null : a.equals(b);
		}
	}

	/**
	 * The whole LikePK is the identifier, so a user can hold only one like per object and kind.
	 */
	@Id
	private LikePK id;
	@Column(name = "project_id")
	private String projectId;
	@Column(name = "created_date")
	private Timestamp createdDate;

	public LikePK getId() { return id; }
	public void setId(LikePK id) { this.id = id; }

	public String getProjectId() { return projectId; }
	public void setProjectId(String projectId) { this.projectId = projectId; }

	public Timestamp getCreatedDate() { return createdDate; }
	public void setCreatedDate(Timestamp createdDate) { this.createdDate = createdDate; }
}
