/*
 * Builds the body of a bottom sheet for choosing a paper mode and text size, adding nested layouts
 * to the composer that invoke receives. Work runs top to bottom inside one outer column: a header
 * with title and subtitle, a preview made from selectedItem and textSize, a three-part stepper
 * row, then a grid of chips from PaperMode.options. The fields are final, so nothing shown here
 * changes them; the stepper gets StepAction objects built from onTextSizeChange and textSize, and
 * each chip gets a CallbackInvoker holding onItemSelected and its mode. Each node opened by
 * composer.Z() is closed later by composer.p(true), and each composer.W(key) group by
 * composer.p(false), so they must be added or removed in matched pairs.
 */
package app.reader;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.C2_2;
import s0.D2_2;
import s0.m2_2;
import s0.v2_2;

import u3.T4;
import u3.b5;

import actions.CallbackInvoker;
import theme.ReaderColors;
import ui.PaperModeViews;

/**
 * Content for a ModalBottomSheet: a header, a preview of selectedItem, a stepper row showing
 * textSize, and a grid of PaperMode chips. textSize is the value shown and handed to both
 * StepActions, and onTextSizeChange is the callback those StepActions receive.
 */
public final class ReadingStyleSheet
implements Function3<Object, Object, Object, Object> {
    /**
     * Used twice: the preview shows it, and each chip is marked selected only when it is this same
     * object.
     */
    public final PaperMode selectedItem;
    /**
     * Shown in the value box and captured by both StepActions; since the field is final, showing a
     * different size needs a new instance.
     */
    public final float textSize;
    public final Function1<Object, Object> onTextSizeChange;
    /**
     * Each chip wraps this in its own CallbackInvoker, built with the first argument 2 and that
     * chip's mode.
     */
    public final Function1<Object, Object> onItemSelected;

    /**
     * Stores the four arguments as given, with no checks.
     */
    public ReadingStyleSheet(PaperMode selectedItem, float textSize, Function1<Object, Object> onTextSizeChange, Function1<Object, Object> onItemSelected) {
        this.selectedItem = selectedItem;
        this.textSize = textSize;
        this.onTextSizeChange = onTextSizeChange;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        c0.t_2 scope = (c0.t_2) scopeArg;
        v0.n_2 composer = (v0.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // The mask 0x11 keeps bits 0 and 4, and the result is 16 only when bit 4 is set and bit 0
        // is clear. For example, 0x10 passes but 0x11 and 0x01 do not. When the test passes and
        // composer.B() is true, only composer.R() runs and no layout is added.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            // Every modifier chain below starts from this value.
            H0.o_2 modifier = H0.o_2.a;
            // Scrollable outer column
            H0.r_2 columnModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.j(b5.b(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F), b5.a(composer), true), 18, 0.0F, 2), 0.0F, 0.0F, 0.0F, 26, 7);
            c0.g_2 columnSpacing = new c0.g_2(14);
            H0.h_2 startAlignment = H0.c_2.V;
            c0.s_2 columnPolicy = c0.r_2.a(columnSpacing, startAlignment, composer, 6);
            // Each layout reads composer.P before its node is opened, so the hash check further
            // down compares against this value.
            int columnHash = composer.P;
            v0.g0_2 columnLocals = composer.m();
            H0.r_2 columnMaterialized = H0.a_2.c(columnModifier, composer);
            f1.i nodeConstructor = f1.j_2.b;
            composer.Z();
            // composer.O picks between l(nodeConstructor) and j0(); the same flag also forces the
            // hash setter to run further down.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            f1.h_2 setMeasurePolicy = f1.j_2.f;
            v0.b_2.x(columnPolicy, setMeasurePolicy, composer);
            f1.h_2 setLocals = f1.j_2.e;
            v0.b_2.x(columnLocals, setLocals, composer);
            f1.h_2 setHash = f1.j_2.g;
            // The hash setter runs only when composer.O is true or the slot value from
            // composer.L() differs from columnHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                A.e_2.t(columnHash, composer, columnHash, setHash);
            }
            f1.h_2 setModifier = f1.j_2.d;
            // The materialized modifier is set last, after the measure policy, the locals and the
            // hash.
            v0.b_2.x(columnMaterialized, setModifier, composer);
            // Header row with title and subtitle
            H0.r_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            c0.d_2 spaceBetween = c0.j_2.f;
            H0.i centerVertically = H0.c_2.T;
            c0.j0_2 headerPolicy = c0.h0_2.a(spaceBetween, centerVertically, composer, 54);
            int headerHash = composer.P;
            v0.g0_2 headerLocals = composer.m();
            H0.r_2 headerMaterialized = H0.a_2.c(headerModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.b_2.x(headerPolicy, setMeasurePolicy, composer);
            v0.b_2.x(headerLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.L(), headerHash)) {
                A.e_2.t(headerHash, composer, headerHash, setHash);
            }
            v0.b_2.x(headerMaterialized, setModifier, composer);
            // The title column reuses startAlignment from the outer column but takes its spacing
            // from c0.j_2.c.
            c0.s_2 titlePolicy = c0.r_2.a(c0.j_2.c, startAlignment, composer, 0);
            int titleHash = composer.P;
            v0.g0_2 titleLocals = composer.m();
            H0.r_2 titleMaterialized = H0.a_2.c(modifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.b_2.x(titlePolicy, setMeasurePolicy, composer);
            v0.b_2.x(titleLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.L(), titleHash)) {
                A.e_2.t(titleHash, composer, titleHash, setHash);
            }
            v0.b_2.x(titleMaterialized, setModifier, composer);
            u1.k_2 titleWeight = u1.k_2.O;
            long titleSize = u3.K_2.b(18);
            // The title passes an explicit color, size and weight with no style object. The
            // subtitle passes only a color and a style read through composer.k(D2_2.a), so a
            // change to that style affects the subtitle alone.
            v2_2.b("Reading Style & Paper Mode", null, ReaderColors.titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026);
            q1.K_2 subtitleStyle = ((C2_2) composer.k(D2_2.a)).o;
            v2_2.b("Applies across Bible, Hymns, Service Book & Lessons", null, O0.q_2.d, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390, 0, 65530);
            // The first p(true) closes the title column and the second closes the header, which
            // returns to the outer column.
            composer.p(true);
            composer.p(true);
            // Preview of the selected mode
            H0.r_2 previewModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 92);
            // Read once into locals, so the preview, the stepper and the chips all see the same
            // mode and size during this call.
            PaperMode current = this.selectedItem;
            float value = this.textSize;
            D0.i previewContent = D0.o_2.d(-492747537, new PreviewContent(current, value), composer);
            PaperModeViews.PaperModePreview(current, previewModifier, null, false, previewContent, composer, 24624);
            // Stepper row: two buttons around the current value
            H0.r_2 stepperWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            c0.V_2 intrinsicMax = c0.V_2.Max;
            // The stepper row and each grid row get c0.V_2.Max through the same b_2.f call.
            H0.r_2 stepperModifier = androidx.compose.foundation.layout.b_2.f(stepperWidth, intrinsicMax);
            c0.j0_2 stepperPolicy = A.e_2.h(8, centerVertically, composer, 54);
            int stepperHash = composer.P;
            v0.g0_2 stepperLocals = composer.m();
            H0.r_2 stepperMaterialized = H0.a_2.c(stepperModifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.b_2.x(stepperPolicy, setMeasurePolicy, composer);
            v0.b_2.x(stepperLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.L(), stepperHash)) {
                A.e_2.t(stepperHash, composer, stepperHash, setHash);
            }
            v0.b_2.x(stepperMaterialized, setModifier, composer);
            c0.l0_2 rowScope = c0.l0_2.a;
            // This 10 is also reused as the gap in the grid and its rows, so changing the radius
            // moves those gaps too.
            float cornerRadius = 10;
            j0.d_2 firstShape = j0.e_2.a(cornerRadius);
            long firstColor = O0.F_2.d(4294047225L);
            float borderWidth = 1;
            W.w firstBorder = T4.a(borderWidth, O0.F_2.d(4292666608L));
            // Both buttons pass 1.0 to rowScope.a and the value box passes 0.75.
            H0.r_2 firstWeighted = rowScope.a(modifier, 1.0F);
            float buttonHeight = 42;
            H0.r_2 firstButtonModifier = androidx.compose.foundation.layout.c_2.g(firstWeighted, buttonHeight);
            // The key -1633490746 opens a group around each remembered callback, and the p(false)
            // right after the cast closes it.
            composer.W(-1633490746);
            Function1<Object, Object> onChange = this.onTextSizeChange;
            // The bitwise | makes both composer.g and composer.d run on every pass, not only when
            // the first one reports false.
            boolean firstInvalid = composer.g(onChange) | composer.d(value);
            Object firstRemembered = composer.L();
            v0.Q_2 emptySlot = v0.k_2.a;
            // A new StepAction is built when either check reports true or the slot holds v0.k_2.a;
            // otherwise the object stored earlier is reused.
            if (firstInvalid || firstRemembered == emptySlot) {
                // The last argument, 0 here and 1 for the second button, is all that tells the two
                // StepActions apart.
                firstRemembered = new StepAction(onChange, value, 0);
                composer.g0(firstRemembered);
            }
            Function0<Object> firstAction = (Function0<Object>) firstRemembered;
            composer.p(false);
            m2_2.b(firstAction, firstButtonModifier, false, firstShape, firstColor, 0L, 0.0F, 0.0F, firstBorder, null, SheetButtonContents.first, composer, 100687872, 740);
            j0.d_2 valueShape = j0.e_2.a(cornerRadius);
            long valueColor = ReaderColors.valueBoxColor;
            // The value box content is built from textSize alone.
            m2_2.a(androidx.compose.foundation.layout.c_2.g(rowScope.a(modifier, 0.75F), buttonHeight), valueShape, valueColor, 0L, 0.0F, 0.0F, null,
                    D0.o_2.d(939831381, new ValueLabel(value), composer), composer, 12583296, 120);
            j0.d_2 secondShape = j0.e_2.a(cornerRadius);
            long secondColor = O0.F_2.d(4294047225L);
            W.w secondBorder = T4.a(borderWidth, O0.F_2.d(4292666608L));
            H0.r_2 secondButtonModifier = androidx.compose.foundation.layout.c_2.g(rowScope.a(modifier, 1.0F), buttonHeight);
            composer.W(-1633490746);
            boolean secondInvalid = composer.g(onChange) | composer.d(value);
            Object secondRemembered = composer.L();
            if (secondInvalid || secondRemembered == emptySlot) {
                // Same as the first button except for the index 1 and the
                // SheetButtonContents.second content.
                secondRemembered = new StepAction(onChange, value, 1);
                composer.g0(secondRemembered);
            }
            Function0<Object> secondAction = (Function0<Object>) secondRemembered;
            composer.p(false);
            m2_2.b(secondAction, secondButtonModifier, false, secondShape, secondColor, 0L, 0.0F, 0.0F, secondBorder, null, SheetButtonContents.second, composer, 100687872, 740);
            // Closes the stepper row.
            composer.p(true);
            // Grid of paper modes, two per row
            List<List<PaperMode>> rows = CollectionsKt.chunked(PaperMode.options, 2);
            float spacing = cornerRadius;
            c0.s_2 gridPolicy = c0.r_2.a(new c0.g_2(spacing), startAlignment, composer, 6);
            int gridHash = composer.P;
            v0.g0_2 gridLocals = composer.m();
            H0.r_2 gridMaterialized = H0.a_2.c(modifier, composer);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.b_2.x(gridPolicy, setMeasurePolicy, composer);
            v0.b_2.x(gridLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.L(), gridHash)) {
                A.e_2.t(gridHash, composer, gridHash, setHash);
            }
            v0.b_2.x(gridMaterialized, setModifier, composer);
            // This group wraps the whole row loop and is closed once by the p(false) after the
            // loop.
            composer.W(-676104938);
            Iterator<List<PaperMode>> rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                List<PaperMode> row = rowIterator.next();
                H0.r_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                        intrinsicMax);
                // Grid rows use H0.c_2.S for alignment, where the header and stepper use
                // centerVertically.
                c0.j0_2 rowPolicy = c0.h0_2.a(new c0.g_2(spacing), H0.c_2.S, composer, 6);
                int rowHash = composer.P;
                v0.g0_2 rowLocals = composer.m();
                H0.r_2 rowMaterialized = H0.a_2.c(rowModifier, composer);
                f1.i rowConstructor = f1.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.j0();
                }
                v0.b_2.x(rowPolicy, f1.j_2.f, composer);
                v0.b_2.x(rowLocals, f1.j_2.e, composer);
                f1.h_2 rowSetHash = f1.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.L(), rowHash)) {
                    A.e_2.t(rowHash, composer, rowHash, rowSetHash);
                }
                v0.b_2.x(rowMaterialized, f1.j_2.d, composer);
                composer.W(-1061069595);
                for (PaperMode mode : row) {
                    // A reference comparison: if selectedItem is null, no chip is selected.
                    boolean selected = mode == current;
                    composer.W(-1633490746);
                    Function1<Object, Object> onSelect = this.onItemSelected;
                    // The remembered callback depends on the mode's ordinal, not the mode object,
                    // so it is rebuilt when the callback or the ordinal changes.
                    boolean selectInvalid = composer.g(onSelect) | composer.e(mode.ordinal());
                    Object selectRemembered = composer.L();
                    if (selectInvalid || selectRemembered == emptySlot) {
                        selectRemembered = new CallbackInvoker(2, onSelect, mode);
                        composer.g0(selectRemembered);
                    }
                    Function0<Object> selectAction = (Function0<Object>) selectRemembered;
                    composer.p(false);
                    // Each chip carries a LayoutWeightElement of weight 1 with fill set, so chips
                    // in one row share its width evenly.
                    PaperModeViews.PaperModeChip(mode, selected, selectAction, new LayoutWeightElement(1.0F, true).d(androidx.compose.foundation.layout.c_2.b),
                            composer, 0);
                }
                composer.p(false);
                // p(false) closes this row's chip group and p(true) closes the row node.
                composer.p(true);
            }
            composer.p(false);
            // These close the grid column and then the outer column, balancing the Z() calls made
            // for them.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
