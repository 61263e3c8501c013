package s0;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

/** Stand-in for Material3's Surface: a FrameLayout with its background colour, holding its content. */
public final class m2_2 {
    /** With onClick: clickable; defaults bit 2 set means enabled takes its default, true. */
    public static void b(Function0<Object> onClick, H0.r_2 modifier, boolean enabled, j0.d_2 shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, W.w border, Object interactionSource, D0.i content,
            v0.n_2 composer, int changed, int defaults) {
        FrameLayout frame = surface(color, content, composer);
        frame.setOnClickListener(view -> onClick.invoke());
        frame.setEnabled((defaults & 4) != 0 || enabled);
    }

    public static void a(H0.r_2 modifier, j0.d_2 shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, W.w border, D0.i content, v0.n_2 composer, int changed, int defaults) {
        surface(color, content, composer);
    }

    /**
     * Only color reaches the view: shape, contentColor, both elevations, border and modifier are
     * dropped, which Material3's Surface would all apply.
     */
    private static FrameLayout surface(long color, D0.i content, v0.n_2 composer) {
        FrameLayout frame = new FrameLayout(composer.context);
        frame.setBackgroundColor((int) color);
        composer.push(frame);
        content.block.invoke(composer);
        composer.p(true);
        return frame;
    }
}
