/*
 * Drawing helpers for the reading sheet. The preview draws its content over the mode's paper
 * colour with its ink. Each chip shows the mode label on the mode's paper colour; when selected,
 * it uses white text on the title colour instead.
 */
package ui;

import app.reader.PaperMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The sheet's paper-mode preview and chips. */
public final class PaperModeViews {
    /**
     * Same value as the title colour, so a selected chip's background matches the sheet's title
     * text.
     */
    public static final long selectedColor = theme.ReaderColors.titleColor;

    public static void PaperModePreview(PaperMode mode, H0.r_2 modifier, Object shape, boolean bordered, D0.i content, v0.n_2 composer,
            int changed) {
        s0.m2_2.a(modifier, null, mode.paper, mode.ink, 0.0F, 0.0F, null, content, composer, changed, 0);
    }

    /** The selected chip is told apart by its colour and a check mark. */
    public static void PaperModeChip(PaperMode mode, boolean selected, Function0<Object> onClick, H0.r_2 modifier, v0.n_2 composer, int changed) {
        D0.i label = D0.o_2.d(mode.ordinal(), (Function1<Object, Object>) c -> {
            // A selected chip gets a check-mark prefix and white text, while an unselected one
            // uses the mode's ink. For example, ✓ Sepia versus Sepia.
            s0.v2_2.b(selected ? "\u2713 " + mode.label : mode.label, null, selected ? 0xFFFFFFFFL : mode.ink, 0L, null,
                    selected ? u1.k_2.O : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        s0.m2_2.b(onClick, modifier, true, null, selected ? selectedColor : mode.paper, 0L, 0.0F, 0.0F, null, null, label, composer, changed, 0);
    }
}
