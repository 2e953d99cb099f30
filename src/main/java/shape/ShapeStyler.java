package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a drawn background from the shape values the bindings pass, in this order:
 * shape, solid colour (null: none), stroke colour, stroke width, dash width, dash gap, corner
 * radius, the top-left, bottom-left, top-right and bottom-right radii, gradient start, centre and
 * end colours (null: no gradient), gradient orientation (GradientDrawable.Orientation index) and
 * gradient type. Sizes are in dp. The values after these are for other view states; the bindings
 * leave them unset.
 */
public final class ShapeStyler {
    private ShapeStyler() {
    }

    public static void applyShape(View view, Object... values) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(intAt(values, 0));
        Object solid = values[1];
        if (solid != null) {
            drawable.setColor(((Number) solid).intValue());
        }
        float strokeWidth = floatAt(values, 3);
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth * density), intAt(values, 2),
                    floatAt(values, 4) * density, floatAt(values, 5) * density);
        }
        float topLeft = floatAt(values, 7) * density;
        float bottomLeft = floatAt(values, 8) * density;
        float topRight = floatAt(values, 9) * density;
        float bottomRight = floatAt(values, 10) * density;
        if (topLeft > 0 || bottomLeft > 0 || topRight > 0 || bottomRight > 0) {
            drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
        } else {
            drawable.setCornerRadius(floatAt(values, 6) * density);
        }
        Object start = values[11];
        Object center = values[12];
        Object end = values[13];
        if (start != null && end != null) {
            drawable.setColors(center == null
                    ? new int[]{((Number) start).intValue(), ((Number) end).intValue()}
                    : new int[]{((Number) start).intValue(), ((Number) center).intValue(), ((Number) end).intValue()});
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            drawable.setOrientation(orientations[intAt(values, 14) % orientations.length]);
            drawable.setGradientType(intAt(values, 15));
        }
        view.setBackground(drawable);
    }

    public static void applyStyle(View view, Object... values) {
        applyShape(view, values);
    }

    public static void bindShape(View view, Object... values) {
        applyShape(view, values);
    }

    private static int intAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0 : ((Number) value).intValue();
    }

    private static float floatAt(Object[] values, int index) {
        Object value = values[index];
        return value == null ? 0f : ((Number) value).floatValue();
    }
}
