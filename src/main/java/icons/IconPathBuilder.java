/*
 * Draws a solid regular polygon into a Path. The vertices sit on a radius-10 circle centred at
 * (12,12), starting at the top.
 */
package icons;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placeholder icon art: draws a solid regular polygon of n - 10 sides into a 24x24 path. */
public final class IconPathBuilder implements Function1<Object, Object> {
    public final int n;

    public IconPathBuilder(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke(Object target) {
        Path path = (Path) target;
        // An n of 14 gives 4 sides. When sides is 0 or less, the loop doesn't run and only close
        // is called.
        int sides = n - 10;
        for (int i = 0; i < sides; i++) {
            // Subtracting π/2 puts vertex 0 at the top. For 4 sides the angles are -90, 0, 90 and
            // 180 degrees, giving (12,2), (22,12), (12,22) and (2,12).
            double angle = 2 * Math.PI * i / sides - Math.PI / 2;
            float x = (float) (12 + 10 * Math.cos(angle));
            float y = (float) (12 + 10 * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return Unit.INSTANCE;
    }
}
