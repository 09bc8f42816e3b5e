/*
 * Static entry points for likes. They find, create and delete AFLike rows by a composite key of
 * vote object key, like type text and user id, and they run the count and liked-users callbacks
 * through the shared template from DataStore.getTemplate(). toUsers is package-visible so
 * FetchLikedUsersCallback can map its row maps to AFUser objects. No state is held, and each call
 * goes straight to the template.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.like.AFLike;
import com.torsalor.aquadataserver.core.like.AFLike.LikePK;
import com.torsalor.aquadataserver.core.like.AFLike.LikeType;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.DataStore;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;

public class LikeManager {

    public static AFLike findLike(String userId, String voteObjectKey,
            LikeType likeType) {
        // The template's get returns null when no row has this key, so callers can test for an
        // existing like before creating or deleting one.
        return DataStore.getTemplate().get(AFLike.class,
            new LikePK(voteObjectKey, likeType.toString(), userId));
    }

    public static void createLike(String userId, String voteObjectKey,
            LikeType likeType, String projectId) {
        AFLike like = new AFLike();
        // The key uses likeType.toString(), the same form findLike builds, so a like created here
        // is found again with the same three arguments.
        like.setId(new LikePK(voteObjectKey, likeType.toString(), userId));
        like.setProjectId(projectId);
        // The created date is the current server time taken at save.
        like.setCreatedDate(new Timestamp(System.currentTimeMillis()));
        DataStore.getTemplate().save(like);
    }

    public static void deleteLike(AFLike like) {
        DataStore.getTemplate().delete(like);
    }
    
    public static List<AFUser> listLikedUsers(String bucketId) {
        // bucketId is bound as the vote object key of the liked-users query.
        return DataStore.getTemplate().execute(new FetchLikedUsersCallback(bucketId));
    }
    
    static List<AFUser> toUsers(List<Map<String, Object>> result) {
        // The list is presized to the row count, giving one AFUser per row map, in query order.
        List<AFUser> users = new ArrayList<>(result.size());
        for(Map<String,Object> info : result) {
            AFUser user = new AFUser();
            user.setUserId((String) info.get(decode("", 18968)));
            user.setUserName((String) info.get(decode("", 26964)));
            user.setFirstName((String) info.get(decode("", 62191)));
            user.setLastName((String) info.get(decode("", 19957)));
            user.setPictureLastModified((Timestamp) info.get(decode("", 12682)));
            // The active column is read as an Integer. BooleanUtils.toBoolean(int) gives false for
            // 0 and true for any other value, so 1 and 2 both yield active.
            user.setActive(BooleanUtils.toBoolean(((Integer) info.get(decode("", 4959))).intValue()));
            users.add(user);
        }
        return users;
    }
    
    public static int countLikes(String voteObjectKey) {
        // The BigInteger count is narrowed with intValue, which keeps only the low 32 bits.
        return DataStore.getTemplate().execute(
            new CountLikesCallback(voteObjectKey)).intValue();
    }

    // every fourth char seeds the three chars that follow it
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    seed = chars[index];
                } else {
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
    
}
