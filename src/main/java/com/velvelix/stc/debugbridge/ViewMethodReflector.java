/*
 * Binds a method name, a fixed argument list and an expected return type to a public method of a
 * view class, found once at construction, and later calls that method on view instances.
 * findMethod takes the first public method that matches on name and argument count, whose return
 * type fits the expected one, and whose parameters accept each argument's runtime class. Boxed and
 * primitive classes compare as equal through unboxClass. invoke calls the method only on instances
 * of its declaring class and returns null otherwise or on any failure.
 */
package com.velvelix.stc.debugbridge;

import android.view.View;

import java.lang.reflect.Method;

public class ViewMethodReflector {
    private final String methodName;

    private final Object[] args;

    private final Class<?> returnType;

    private final Method method;

    private final Class<?> declaringClass;

    public ViewMethodReflector(Class<?> viewClass, String methodName,
                                      final Object[] arguments, final Class<?> returnType) throws NoSuchMethodException {
        this.methodName = methodName;
        this.args = arguments;
        this.returnType = returnType;

        this.method = findMethod(viewClass);
        if (this.method == null) {
            // Construction fails instead of leaving method null, so invoke can use the field
            // without a check.
            throw new NoSuchMethodException("Method " + viewClass.getName() + "." + methodName + " not exists");
        }
        this.declaringClass = this.method.getDeclaringClass();
    }

    /**
     * Maps wrapper classes to primitives, so an Integer argument can match an int parameter; other
     * classes pass through unchanged. Example: Integer.class and int.class are not assignable to
     * each other, but after unboxing both are int.class and the check succeeds.
     */
    private static Class<?> unboxClass(Class<?> clazz) {
        if (clazz == Byte.class) {
            return byte.class;
        } else if (clazz == Short.class) {
            return short.class;
        } else if (clazz == Integer.class) {
            return int.class;
        } else if (clazz == Long.class) {
            return long.class;
        } else if (clazz == Float.class) {
            return float.class;
        } else if (clazz == Double.class) {
            return double.class;
        } else if (clazz == Boolean.class) {
            return boolean.class;
        } else if (clazz == Character.class) {
            return char.class;
        }

        return clazz;
    }

    private Method findMethod(final Class<?> viewClass) {

        Class[] argsType = new Class[this.args.length];
        for (int i = 0; i < this.args.length; ++i) {
            // Arguments must be non-null, because each argument's runtime class is read here.
            argsType[i] = this.args[i].getClass();
        }

        // getMethods includes inherited public methods in no particular order. When several
        // overloads fit, which one is chosen is not fixed.
        for (Method method : viewClass.getMethods()) {
            final String name = method.getName();
            final Class[] params = method.getParameterTypes();
            if (name.equals(this.methodName) && params.length == this.args.length) {
                // Example: an expected return type of Object accepts a method returning String. An
                // expected int accepts a method returning Integer, because both sides are unboxed
                // first.
                if (unboxClass(this.returnType).isAssignableFrom(unboxClass(method.getReturnType()))) {
                    boolean valid = true;
                    for (int i = 0; i < params.length && valid; ++i) {
                        final Class<?> argType = unboxClass(argsType[i]);
                        valid = unboxClass(params[i]).isAssignableFrom(argType);
                    }
                    if (valid) {
                        return method;
                    }
                }
            }
        }

        return null;
    }

    public Object invoke(View view) {
        return invoke(view, this.args);
    }

    /**
     * The arguments given here replace the ones used to find the method. If they do not fit its
     * parameters, Method.invoke throws, the error is reported, and null is returned.
     */
    public Object invoke(View view, final Object[] arguments) {
        final Class<?> type = view.getClass();
        // A view that is not an instance of the declaring class gets null without any call being
        // made.
        if (this.declaringClass.isAssignableFrom(type)) {
            try {
                return this.method.invoke(view, arguments);
            } catch (Throwable e) {
                CrashReporter.handleError(e);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "[ViewMethodReflector " + methodName + "(" + args + ")]";
    }
}
