package s0;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stand-in for Material3's Text: a TextView; a colour or size of 0 takes the style's. */
public final class v2_2 {
    public static void b(String text, H0.r_2 modifier, long color, long fontSize, Object fontStyle, u1.k_2 fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onLayout, q1.K_2 style, v0.n_2 composer, int changed,
            int changed1, int defaults) {
        q1.K_2 textStyle = style != null ? style : ((C2_2) composer.k(D2_2.a)).o;
        TextView view = new TextView(composer.context);
        view.setText(text);
        view.setTextColor((int) (color != 0 ? color : textStyle.color));
        view.setTextSize(fontSize != 0 ? fontSize : textStyle.fontSize);
        // Any non-null weight gives bold here, unlike Compose, which applies the given weight.
        if (fontWeight != null) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.add(view);
    }
}
