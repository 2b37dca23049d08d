/*
 * A plain mutable holder of four int edges, stored as given with no ordering check.
 */
package app.geometry2;

public class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rect2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
