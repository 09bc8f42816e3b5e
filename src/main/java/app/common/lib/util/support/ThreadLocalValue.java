/*
 * Raw ThreadLocal subclass that adds nothing, so each thread still sees its own value.
 */
package app.common.lib.util.support;

public class ThreadLocalValue extends ThreadLocal {
}
