package app.common.lib.util.support;

/**
 * Static delegates to java.lang.Compiler.
 *
 */
public final class CompilerFacade {

    /**
     * Compiles the given class.
     *
     * @param mainClass - class to be compiled.
     * @return true on success
     */
    public static boolean compileClass(Class<?> mainClass) {
        // False also when no compiler is available, not only when compilation fails.
        return Compiler.compileClass(mainClass);
    }

    /**
     * Compiles all classes whose names match the given string.
     *
     * @param classes names of classes that need compiled
     * @return true on success
     */
    public static boolean compileClasses(String classes) {
        return Compiler.compileClasses(classes);
    }

    /**
     * Passes the argument to the compiler's command hook.
     *
     * @param command Object
     * @return Object
     */
    public static Object command(Object command) {
        // Returns null when no compiler is present.
        return Compiler.command(command);
    }

    /**
     * Disable the compiler
     */
    public static void disable() {
        // Affects the whole JVM, not just callers of this class.
        Compiler.disable();
    }

    /**
     * Enable the compiler
     */
    public static void enable() {
        // Like disable, this changes JVM-wide state.
        Compiler.enable();
    }

}
