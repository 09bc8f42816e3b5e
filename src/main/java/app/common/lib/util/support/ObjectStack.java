/*
 * Generic subclass of java.util.Stack adding nothing; its methods are Vector's synchronized ones.
 */
package app.common.lib.util.support;

public class ObjectStack<E> extends java.util.Stack<E> {
}
