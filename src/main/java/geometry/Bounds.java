/*
 * Mutable holder of a size and a grid cell; the constructor takes height before width.
 */
package geometry;

public class Bounds {
    public float width;
    public float height;
    public int column;
    public int row;

    public Bounds(float height,float width,int column,int row){
        this.width = width;
        this.height = height;
        this.column = column;
        this.row = row;
    }
}
