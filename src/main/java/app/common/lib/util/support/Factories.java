/*
 * Declares an empty public class with no members beyond those of Object.
 */
package app.common.lib.util.support;

public class Factories
{}
