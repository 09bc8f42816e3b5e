// Stand-in for the sign-in service (outside code: the first commit has no login page or login
// controller). It signs every session in as the user named by "signin.user" in server.properties;
// the web server's start creates that user (an administrator) when no row has that user name.
// No password is asked, no other login is made.
package server.core.security.login;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.ui.beans.UserSession;

import java.sql.Timestamp;
import java.util.List;

public class SignIn {

	public static void createUserWhenAbsent() {
		if (findUser() == null) {
			AFUser user = new AFUser();
			user.setUserId(userName());
			user.setUserName(userName());
			user.setIsAdmin(true);
			user.setActive(true);
			user.setCreatedDate(new Timestamp(System.currentTimeMillis()));
			ApplicationServices.getDao().save(user);
		}
	}

	public static void signIn(UserSession session) {
		session.setUser(findUser());
	}

	private static AFUser findUser() {
		List<?> users = ApplicationServices.getDao().getHibernateTemplate().find("from AFUser where _userName = ?", userName());
		return users.isEmpty() ? null : (AFUser) users.get(0);
	}

	private static String userName() {
		return ApplicationServices.getSettings().getProperty("signin.user");
	}
}
