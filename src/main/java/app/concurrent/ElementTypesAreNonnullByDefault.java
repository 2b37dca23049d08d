package app.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Marks the fields, methods and parameters of the annotated class as non-null unless they say
 * otherwise (the classes of this package use it as their nullness default).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Nonnull
public @interface ElementTypesAreNonnullByDefault {
}
