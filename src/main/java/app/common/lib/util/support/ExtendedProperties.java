package app.common.lib.util.support;

import java.util.Properties;

public class ExtendedProperties extends Properties {

    /**
     * Creates an empty property list with no default values.
     */
    public ExtendedProperties() {
        super();
    }

    /**
     * Creates an empty property list with the specified defaults.
     *
     * @param defaults the defaults.
     */
    public ExtendedProperties(Properties defaults) {
        // Defaults are consulted by getProperty on a miss only; get() ignores them.
        super(defaults);
    }
}
