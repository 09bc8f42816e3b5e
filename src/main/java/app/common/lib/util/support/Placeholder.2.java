package app.common.lib.util.support;

/**
 * Has no members, so only its type and identity carry meaning.
 */
public class Placeholder {

}
