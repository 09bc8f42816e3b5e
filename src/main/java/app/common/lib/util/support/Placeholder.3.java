package app.common.lib.util.support;

/**
 * Has no fields or methods; instances carry only their identity.
 */
public class Placeholder {

}
