/*
 * Holds a zoom factor that starts at 1 and X and Y offsets that start at 0, each set through its
 * own setter.
 */
package app.pdf;

public class Transform {
    public float zoom = 1;
    public float offsetX = 0;
    public float offsetY = 0;

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
