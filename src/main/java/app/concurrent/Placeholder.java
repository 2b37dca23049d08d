/*
 * An empty class with no members and no behaviour.
 */
package app.concurrent;

public class Placeholder {
}
