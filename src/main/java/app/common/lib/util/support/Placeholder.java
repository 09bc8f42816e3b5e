package app.common.lib.util.support;

/**
 * Has no fields or methods beyond those inherited from Object.
 */
public class Placeholder
{}
