/*
 * Reflection helpers that look up classes, fields and methods by name and then read, write or call
 * them, with private members made accessible. Field and method lookups start at the given class
 * and climb through superclasses until they find a match or reach Object, so inherited private
 * members are found. The public methods feed into invokeMethod, getFieldValue and setFieldValue.
 * Those take the class from the explicit argument or else from the target object's runtime class.
 * Failures are caught and turned into null or false, and some are also passed to
 * CrashReporter.handleError.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Class.forName also initializes the class, so its static initializer runs on first lookup;
     * any failure, including a missing class, gives null.
     */
    public static Class<?> classForName(String name) {
        try {
            Class<?> aClass = Class.forName(name);
            return aClass;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Passes a null target, so only static fields can be read; an instance field fails inside
     * Field.get and yields null.
     */
    public static Object getStaticField(Class<?> clazz, String field) {
        return getFieldValue(clazz, null, field);
    }

    /**
     * Returns whether the class with the given name can be assigned to {@code clazz}.
     */
    public static boolean isAssignableFrom(final Class<?> clazz, String className) {
        // Example: clazz Number with className "java.lang.Integer" gives true, while the reverse
        // pairing gives false; a name that cannot be loaded gives false.
        if (clazz == null || className == null) {
            return false;
        }
        try {
            Class<?> candidate = Class.forName(className);
            if (clazz.isAssignableFrom(candidate)) {
                return true;
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Searches declared fields, private ones included, at each level. The first declaration found
     * wins, so a subclass field hides a same-named field in a superclass. Returns null if no class
     * up to and including Object declares it.
     */
    private static Field findField(final Class<?> targetClz, final String fieldName) {
        Field targetField = null;
        Class<?> currentClz = targetClz;
        while (currentClz != null && targetField == null) {
            try {
                targetField = currentClz.getDeclaredField(fieldName);
            } catch (Throwable ignore) {
            }
            if (currentClz != Object.class) {
                if (targetField == null) {
                    currentClz = currentClz.getSuperclass();
                }
            } else {
                break;
            }
        }

        return targetField;
    }

    /**
     * Null argTypes and argValues mean an empty parameter list and no arguments, so this calls a
     * no-argument static method.
     */
    public static Object invokeStatic(Class<?> clazz, String method) {
        return invokeStaticWithArgs(clazz, method, null, null);
    }

    public static Object getField(Object target, String field) {
        return getFieldValue(null, target, field);
    }

    /**
     * argType must equal the declared parameter type exactly, because findMethod uses
     * getDeclaredMethod: an int parameter needs int.class, not Integer.class.
     */
    public static Object invokeStaticWithArgs(String clazz, String method, Class argType,
                                              Object argValue) {
        Class clazzImpl = null;
        try {
            clazzImpl = Class.forName(clazz);
        } catch (Throwable t) {
            CrashReporter.handleError(t);
            return null;
        }
        return invokeMethod(clazzImpl, null, method, new Class[]{argType}, new Object[]{argValue});
    }

    public static Object invokeStaticWithArgs(Class<?> clazz, String method, Class[] argTypes,
                                              Object[] argValues) {
        return invokeMethod(clazz, null, method, argTypes, argValues);
    }

    /**
     * The class comes from the object's runtime type; for example, invoke("abc", "length") finds
     * String.length and returns Integer 3.
     */
    public static Object invoke(Object object, String method) {
        return invokeWithArgs(object, method, null, null);
    }

    public static Object invokeWithArgs(Object object, String method, Class[] argTypes, Object[] argValues) {
        return invokeMethod(null, object, method, argTypes, argValues);
    }

    /**
     * Matches by name only, ignoring parameter types, and takes the first method of that name in
     * getDeclaredMethods order, starting at the runtime class and moving up. With overloads the
     * choice follows that order, and if argValues do not fit the chosen method, invoke fails and
     * null is returned.
     */
    public static Object invokeByName(Object object, String method, Object[] argValues) {
        if (object == null || TextUtils.isEmpty(method)) {
            return null;
        }
        Class<?> targetClz = object.getClass();
        Class<?> currentClz = targetClz;
        Method targetMethod = null;
        while (currentClz != null && targetMethod == null) {
            try {
                Method[] methods = currentClz.getDeclaredMethods();
                for (Method md : methods) {
                    if (method.equals(md.getName())) {
                        targetMethod = md;
                        break;
                    }
                }
            } catch (Throwable t) {
                CrashReporter.handleError(t);
            }

            if (currentClz != Object.class) {
                if (targetMethod == null) {
                    currentClz = currentClz.getSuperclass();
                }
            } else {
                break;
            }
        }

        if (targetMethod == null) {
            return null;
        }

        try {
            // setAccessible allows private methods to be called; any exception from invoke,
            // including one thrown by the target method, yields null.
            targetMethod.setAccessible(true);
            return targetMethod.invoke(object, argValues);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Requires an exact parameter-type match at each level. Only getSuperclass is followed, so
     * methods declared only on interfaces are not searched.
     */
    public static Method findMethod(final Class<?> targetClz, final String methodName, Class[] argTypes) {
        Method targetMethod = null;
        Class<?> currentClz = targetClz;
        while (currentClz != null && targetMethod == null) {
            try {
                targetMethod = currentClz.getDeclaredMethod(methodName, argTypes);
            } catch (Throwable e) {//ignore
            }
            if (currentClz != Object.class) {
                if (targetMethod == null) {
                    currentClz = currentClz.getSuperclass();
                }
            } else {
                break;
            }
        }

        return targetMethod;
    }

    private static Object invokeMethod(Class<?> clazz, Object object, String method,
                                       Class[] argTypes, Object[] argValues) {
        // A null clazz means an instance call whose class comes from the object; with both null
        // there is nothing to look up.
        if (clazz == null) {
            if (object == null) {
                return null;
            } else {
                clazz = object.getClass();
            }
        }

        Method m = findMethod(clazz, method, argTypes);
        if (m == null) return null;

        try {
            m.setAccessible(true);
            return m.invoke(object, argValues);
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * With clazz given and object null, the field is read statically; with only object given, the
     * search starts at its runtime class.
     */
    private static Object getFieldValue(Class<?> clazz, Object object, String field) {
        if (clazz == null) {
            if (object == null) {
                return null;
            } else {
                clazz = object.getClass();
            }
        }

        Field f = findField(clazz, field);
        if (f == null) return null;

        try {
            f.setAccessible(true);
            // Primitive values come back boxed; for example, an int field holding 5 returns
            // Integer 5.
            return f.get(object);
        } catch (Throwable t) {
            CrashReporter.handleError(t);
        }
        return null;
    }

    /**
     * The boolean from setFieldValue is dropped, so the caller cannot tell whether the write
     * happened.
     */
    public static void setStaticField(Class clazz, String field, Object value) {
        setFieldValue(clazz, null, field, value);
    }

    public static boolean setField(Object object, String field, Object value) {
        return setFieldValue(null, object, field, value);
    }

    /**
     * Returns true only after Field.set succeeds. It returns false when there is nothing to look
     * up, no field is found, or set throws, for example on a type mismatch or a null value for a
     * primitive field.
     */
    private static boolean setFieldValue(Class clazz, Object object, String field, Object value) {
        if (clazz == null) {
            if (object == null) {
                return false;
            } else {
                clazz = object.getClass();
            }
        }

        Field f = findField(clazz, field);
        if (f == null) return false;

        try {
            f.setAccessible(true);
            f.set(object, value);
            return true;
        } catch (Throwable t) {
            CrashReporter.handleError(t);
        }
        return false;
    }


    /**
     * Returns true at the first name whose class is target or one of its supertypes; names that
     * fail to load are passed to handleError and skipped. Example: {"java.lang.Runnable",
     * "java.lang.Object"} with target String fails the first check, passes the second, and returns
     * true.
     */
    public static boolean isAssignableToAny(String[] assignableTos, Class<?> target) {
        if (assignableTos == null || target == null) {
            return false;
        }

        for (String assignableTo : assignableTos) {
            try {
                Class actuallyAssignableToClass = Class.forName(assignableTo);
                if (actuallyAssignableToClass.isAssignableFrom(target)) {
                    return true;
                }
            } catch (Throwable t) {
                CrashReporter.handleError(t);
            }
        }
        return false;
    }
}
