/*
 * Holds per-session user state as a session-scoped Spring bean: the logged-in user, a locale taken
 * from that user's GUI language, the current project and tab, an image cache and the query-page
 * chart toggle. setUser clears the locale and derives it again, so a later setLocale call
 * overrides the user's setting until the next setUser. getLocale and getTimeZone try the user's
 * settings first, then the injected request (Spring's request locale, a "timeoffset" cookie), then
 * JVM defaults. The injected request is also read by getRequestURL, and isLoggedIn only tests
 * whether a user is set.
 */
package com.torsalor.aquadataserver.ui.beans;

import com.torsalor.aquacore.open.chart.CoreImageCache;
import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;
import com.common.server.util.Util;

import java.io.Serializable;
import java.util.Locale;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.LocaleUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * GUI Bean caching relevant user information for an HTTP session.
 */
@Component
@Scope(value = "session")
public class UserSession implements Serializable
{

  private static final long serialVersionUID = 1L;

  /**
   * The current user of the session.
   * 
   */

  private AFUser _user;
  private Locale _locale;

  private CoreImageCache _imageCache;
  private AFProject _currentProject;
  private String _currentProjectTab;

  @Autowired
  private HttpServletRequest request;

  private boolean _showChartOnQueryPage = true;

  public AFUser getUser()
  {
    return _user;
  }

  public void setUser(AFUser user)
  {
    _user = user;
    // Cleared first so a previous user's locale does not linger when the new user is null or has
    // no GUI language; getLocale then falls back to the request.
    _locale = null;
    try
    {
      if (_user != null && ApplicationServices.isNotEmpty(_user.getGuiLanguage()))
      {
        // Needs the underscore form such as "en_US"; a value like "en-US" throws
        // IllegalArgumentException, which is swallowed below and leaves the locale null.
        _locale = LocaleUtils.toLocale(_user.getGuiLanguage());
      }
    }
    catch (IllegalArgumentException e)
    {
      // ignore malformed or unsupported locale strings
    }
  }

  public String getUsername()
  {
    return _user == null ? null : _user.getUserName();
  }

  public String getUsernameEncoded()
  {
    return _user == null ? null : Encoder.encode(_user.getUserName());
  }

  public String getTimeZone()
  {
    String tmp = null;
    if (_user != null)
    {
      // use the user setting if present
      tmp = _user.getGuiTimeZone();
    }
    try
    {
      // fall through is to use the client TimeZone by cookie
      if (tmp == null && request != null && request.getCookies() != null)
      {
        for (Cookie c : request.getCookies())
        {
          if (c.getName().equals("timeoffset"))
          {
            int offset = 0;
            try
            {
              // The cookie holds minutes, converted here to milliseconds: "120" gives 7,200,000.
              // An unparsable value leaves offset at 0, and that zero offset is still passed on.
              offset = Integer.parseInt(c.getValue()) * 60 * 1000;
            }
            catch (Exception e)
            {
              // ignore
            }
            tmp = Util.getTimeZoneFromOffset(offset, getLocale());
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      // ignore
    }
    // final fall through is to use the JVM Default TimeZone
    if (tmp == null)
    {
      tmp = System.getProperty("user.timezone");
    }
    return tmp;
  }

  public Locale getLocale()
  {
    if (_locale != null)
    {
      return _locale;
    }
    // Without an explicit or user locale, Spring resolves one for the current request; outside a
    // request the JVM default is used.
    return request != null ? RequestContextUtils.getLocale(request) : Locale.getDefault();
  }

  public void setLocale(Locale locale)
  {
    this._locale = locale;
  }

  public boolean isLoggedIn()
  {
    return getUser() != null;
  }

  public Boolean getQueryPageShowChart()
  {
    // Autoboxes the primitive flag, which starts as true.
    return _showChartOnQueryPage;
  }

  public void setQueryPageShowChart(boolean show)
  {
    _showChartOnQueryPage = show;
  }

  public CoreImageCache getImageCache()
  {
    return _imageCache;
  }

  public void setImageCache(CoreImageCache imageCache)
  {
    this._imageCache = imageCache;
  }

  public String getRequestURL()
  {
    // After a servlet forward these attributes hold the originally requested URI and query;
    // without them the URL would name the forward target instead.
    String uri = (String) request.getAttribute("javax.servlet.forward.request_uri");
    String qs = (String) request.getAttribute("javax.servlet.forward.query_string");
    if (StringUtils.isEmpty(uri))
    {
      uri = request.getRequestURL().toString();
      qs = request.getQueryString();
    }
    // Example: uri "/app/welcome" and qs "a=1" give "/app/welcome?a=1"; an empty query string
    // returns the uri alone.
    return StringUtils.isEmpty(qs) ? uri : uri + "?" + qs;
  }

  public AFProject getCurrentProject()
  {
    return _currentProject;
  }

  public void setCurrentProject(AFProject currentProject)
  {
    this._currentProject = currentProject;
  }

  public String getCurrentProjectTab()
  {
    return _currentProjectTab;
  }

  public void setCurrentProjectTab(String tab)
  {
    _currentProjectTab = tab;
  }
}
