package app.graphics.shape;

/**
 * Types of shape.
 */
public enum ShapeType {
    RECTANGLE,
    OVAL,
    LINE
}
