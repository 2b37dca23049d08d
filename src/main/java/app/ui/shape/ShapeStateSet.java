/*
 * Groups the stroke parameters for the normal, pressed, selected and disabled states. The
 * constructor takes them in that order and stores them unchecked, so a null passes through unless
 * ShapeBuilder filled it.
 */
package app.ui.shape;

public class ShapeStateSet {
    public ShapeParams normal, pressed, selected, disabled;

    public ShapeStateSet(ShapeParams normal, ShapeParams p, ShapeParams s, ShapeParams d) {
        this.normal = normal;
        this.pressed = p;
        this.selected = s;
        this.disabled = d;
    }

    public ShapeParams getDisabled() {
        return this.disabled;
    }

    public ShapeParams getNormal() {
        return this.normal;
    }

    public ShapeParams getSelected() {
        return this.selected;
    }

    public ShapeParams getPressed() {
        return this.pressed;
    }
}
