/*
 * JUnit 4 tests pinning the behaviour of three helpers in this package: ArrayComparator.equals,
 * TaskConfigurer.configureTask and ResultHandler's default error handling.
 */
package app.common.lib.util.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;

import org.apache.tools.ant.Task;
import org.junit.Test;

public class HelpersTest {

  @Test
  public void arraysCompareByKindAndElements() {
    // Arrays are equal only for the same element kind and values: int against long fails, String[]
    // matches Object[], NaN matches NaN, and two nulls do not match.
    assertTrue(ArrayComparator.equals((Object) new int[] {1, 2}, (Object) new int[] {1, 2}));
    assertFalse(ArrayComparator.equals((Object) new int[] {1, 2}, (Object) new long[] {1, 2}));
    assertTrue(ArrayComparator.equals((Object) new String[] {"a"}, (Object) new Object[] {"a"}));
    assertTrue(ArrayComparator.equals((Object) new double[] {Double.NaN}, (Object) new double[] {Double.NaN}));
    assertFalse(ArrayComparator.equals((Object) null, (Object) null));
  }

  @Test
  public void configuredTaskGetsItsOwnProjectAndTarget() {
    Task first = new Task() {};
    Task second = new Task() {};
    TaskConfigurer.configureTask(first, "echo", "greeting");
    TaskConfigurer.configureTask(second, "echo", "other");
    assertEquals("echo", first.getTaskType());
    assertEquals("greeting", first.getTaskName());
    assertTrue(first.getOwningTarget() != null);
    // Each configured task gets a Project of its own, not a shared one.
    assertTrue(first.getProject() != second.getProject());
  }

  @Test
  public void rowHandlerStopsOnErrorByDefault() {
    ResultHandler handler = new ResultHandler() {
      public void processRow(java.sql.ResultSet r) {
      }
    };
    SQLException x = new SQLException("broken");
    try {
      // processRow is the only method implemented, so onError is the inherited default, which the
      // test expects to rethrow the same exception; fail() runs only if it returns.
      handler.onError(x);
      fail();
    } catch (SQLException e) {
      assertSame(x, e);
    }
  }
}
