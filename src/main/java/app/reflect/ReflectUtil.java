/*
 * Reads a named field from an object by reflection, including private fields and fields inherited
 * from superclasses. A null object, an empty name or a field that cannot be found or read gives
 * null.
 */
package app.reflect;

import android.text.TextUtils;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        if (TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Class clazz = obj.getClass();
        // getDeclaredField sees only fields declared by that exact class, so the loop climbs the
        // hierarchy. If C extends B and B declares the field, the lookup on C throws, clazz
        // becomes B, and the value is read there. Object itself is never searched.
        while (clazz != Object.class) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        Class finalClass = clazz;
        // The message is built but never logged.
        new StringBuilder().append("get field ").append(fieldName).append(" not found in ").append(finalClass.getName());
        return null;
    }
}
