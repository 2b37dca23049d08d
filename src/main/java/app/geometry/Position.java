/*
 * Mutable point holding x and y coordinates plus an integer flags value.
 */
package app.geometry;

public class Position {
    public float x;
    public float y;
    public int flags;

    public Position(float x, float y, int flags) {
        this.x = x;
        this.y = y;
        this.flags = flags;
    }
}
