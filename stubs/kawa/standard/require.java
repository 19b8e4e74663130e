// Stand-in for the Scheme library's module loader, as Screen1 calls it.
package kawa.standard;

import java.util.concurrent.ConcurrentHashMap;

public class require {
    private static final ConcurrentHashMap<String, Object> modules = new ConcurrentHashMap<>();

    /**
     * The one instance of that module class, made the first time it is asked for.
     */
    public static Object find(String className) throws Throwable {
        Object module = modules.get(className);
        if (module == null) {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
            Object earlier = modules.putIfAbsent(className, module);
            module = earlier == null ? module : earlier;
        }
        return module;
    }
}
