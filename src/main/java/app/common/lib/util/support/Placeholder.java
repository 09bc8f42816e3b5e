package app.common.lib.util.support;

/**
 * Has no fields or methods beyond those inherited from Object.
 * Has no members, so only its type and identity carry meaning.
 * Has no fields or methods; instances carry only their identity.
 */
public class Placeholder
{}
