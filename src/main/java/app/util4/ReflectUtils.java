/*
 * Calls a method by name through reflection, choosing it by exact parameter types taken from the
 * arguments. invokeMethod turns args into a type array with getArgTypes and searches the object's
 * class, then each superclass, with getMethod, findMethod and isAssignable. It then invokes the
 * match with the values from unwrapArguments. An Argument wrapper lets a caller state the type to
 * match, which null values and parameters declared as a supertype or interface need, because raw
 * arguments match only by their exact runtime class or its primitive form.
 */
package app.util4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

/**
* 反射工具类，可以使用反射的方式获取、调用方法
*/
public class ReflectUtils {

    public static class Argument<T> {
        public Class<? extends T> type;
        public T value;
    }

    /**
    * 反射方法
    */
    public static <T> T invokeMethod(Object obj, String methodName, Object... args) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException {
        Class<?> clazz = obj.getClass();
        final Method method = getMethod(clazz, methodName, getArgTypes(args));
        // setAccessible lets private and protected methods found through getDeclaredMethods be
        // invoked.
        method.setAccessible(true);
        return (T) method.invoke(obj, unwrapArguments(args));
    }

    /**
     * Maps each wrapper and each primitive to the primitive, so Integer and int both look up int
     * and count as the same parameter type.
     */
    public static final HashMap<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<Class<?>, Class<?>>();

    static {
        wrapperToPrimitive.put(Boolean.class, boolean.class);
        wrapperToPrimitive.put(Byte.class, byte.class);
        wrapperToPrimitive.put(Character.class, char.class);
        wrapperToPrimitive.put(Short.class, short.class);
        wrapperToPrimitive.put(Integer.class, int.class);
        wrapperToPrimitive.put(Float.class, float.class);
        wrapperToPrimitive.put(Long.class, long.class);
        wrapperToPrimitive.put(Double.class, double.class);
        wrapperToPrimitive.put(boolean.class, boolean.class);
        wrapperToPrimitive.put(byte.class, byte.class);
        wrapperToPrimitive.put(char.class, char.class);
        wrapperToPrimitive.put(short.class, short.class);
        wrapperToPrimitive.put(int.class, int.class);
        wrapperToPrimitive.put(float.class, float.class);
        wrapperToPrimitive.put(long.class, long.class);
        wrapperToPrimitive.put(double.class, double.class);
    }

    /**
     * types1 are the method's declared parameters and types2 the requested ones; null and an empty
     * array are treated alike, so a call with no arguments matches a method with no parameters.
     */
    public static boolean isAssignable(Class<?>[] types1, Class<?>[] types2) {
        if (types1 == null) {
            return types2 == null || types2.length == 0 ? true : false;
        }

        int len = types1.length;

        if (types2 == null)
            return len == 0;

        if (len != types2.length)
            return false;
        for (int i = len - 1; i >= 0; --i) {
            if (types1[i] == types2[i])
                continue;
            // Only exact class equality or a shared primitive form passes: an Integer argument
            // matches int or Integer, but a String argument does not match an Object parameter,
            // and a null type never matches because it maps to no primitive.
            if (wrapperToPrimitive.containsKey(types1[i])
                && wrapperToPrimitive.get(types1[i]).equals(wrapperToPrimitive.get(types2[i])))
                continue;
            return false;
        }

        return true;
    }

    /**
    * 获取类成员方法
    */
    public static Method findMethod(Method[] methods, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        Objects.requireNonNull(name, "Method name must not be null.");
        // The first matching method in array order wins; getDeclaredMethods gives no fixed order,
        // so overloads that differ only by wrapper versus primitive may resolve either way.
        for (Method method : methods)
            if (method.getName().equals(name) && isAssignable(method.getParameterTypes(), parameterTypes))
                return method;
        throw new NoSuchMethodException(name);
    }

    /**
    * 根据Class获取方法
    */
    public static Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException, SecurityException {
        try {
            // Only methods declared on this class are checked here; on a miss the search moves to
            // the superclass, interfaces are not searched, and the exception from a class with no
            // superclass is rethrown.
            return findMethod(clazz.getDeclaredMethods(), name, parameterTypes);
        } catch (NoSuchMethodException e) {
            if (clazz.getSuperclass() == null)
                throw e;
            return getMethod(clazz.getSuperclass(), name, parameterTypes);
        }
    }

    public static Class<?>[] getArgTypes(Object... args) {

        Class<?>[] types = null;
        if (args != null && args.length > 0) {
            types = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Argument) {
                    Argument<?> argument = (Argument<?>) args[i];
                    types[i] = argument.type;
                }
                else {
                    // A null argument leaves a null type, which findMethod can never match, so a
                    // null must be passed inside an Argument.
                    types[i] = args[i] == null ? null : args[i].getClass();
                }
            }
        }

        return types;
    }

    public static Object[] unwrapArguments(Object... args) {

        // With no arguments this stays null rather than becoming an empty array, and Method.invoke
        // treats null as no arguments.
        Object[] argValues = null;
        if (args != null && args.length > 0) {
            argValues = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof Argument) {
                    Argument<?> argument = (Argument<?>) args[i];
                    argValues[i] = argument.value;
                }
                else {
                    argValues[i] = args[i];
                }
            }
        }

        return argValues;
    }
}
