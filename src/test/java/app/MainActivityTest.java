/*
 * Robolectric tests of the reading-style sheet that MainActivity builds. They walk its view tree
 * depth-first to read every TextView, then check the texts shown, the preview's colours and size,
 * and that the size stepper and paper chips update both the view model and the screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reader.PaperMode;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    /**
     * JUnit makes a new test instance per method, so each test starts from a freshly set-up
     * activity and view model.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Depth-first with children in index order, so the collected texts follow layout order.
     */
    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private List<String> texts() {
        List<TextView> views = new ArrayList<>();
        collect(activity.root, views);
        List<String> texts = new ArrayList<>();
        views.forEach(v -> texts.add(v.getText().toString()));
        return texts;
    }

    private TextView text(String text) {
        List<TextView> views = new ArrayList<>();
        collect(activity.root, views);
        // Matches the whole text exactly; the first match wins, and a missing text throws
        // NoSuchElementException from orElseThrow.
        return views.stream().filter(v -> v.getText().toString().equals(text)).findFirst().orElseThrow();
    }

    private static int background(View view) {
        // The colour is read from the parent, the frame wrapping the text, so the cast fails if
        // that background is not a plain ColorDrawable.
        return ((ColorDrawable) ((View) view.getParent()).getBackground()).getColor();
    }

    /** Also the start command: prints what the screen shows. */
    @Test
    public void startShowsTheSheetOverTheViewModel() {
        System.out.println("MainActivity shows: " + texts());
        assertNotNull(activity.viewModel);
        assertEquals("Reading Style & Paper Mode", texts().get(0));
    }

    @Test
    public void sheetShowsHeaderPreviewStepperAndChips() {
        assertEquals(List.of("Reading Style & Paper Mode", "Applies across Bible, Hymns, Service Book & Lessons",
                "In the beginning was the Word", "A\u2212", "18", "A+", "\u2713 Light", "Sepia", "Night"), texts());
        TextView preview = text("In the beginning was the Word");
        assertEquals((int) PaperMode.LIGHT.paper, background(preview));
        assertEquals((int) PaperMode.LIGHT.ink, preview.getCurrentTextColor());
        // getTextSize is in pixels; dividing by scaledDensity gives sp, so 18 sp must come back as
        // 18 within 0.01.
        assertEquals(18, preview.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // two chips per row, the last row holding one
        ViewGroup grid = (ViewGroup) text("Night").getParent().getParent().getParent();
        // The grid is three parents above the text: text, chip frame, row, grid.
        assertEquals(2, grid.getChildCount());
        assertEquals(2, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        assertTrue(background(text("\u2713 Light")) != background(text("Sepia")));
    }

    @Test
    public void stepButtonsChangeTheSize() {
        ((View) text("A+").getParent()).performClick();
        // The click above went to the frame holding the text, which carries the listener; 18
        // becomes 19.
        assertEquals(19.0F, activity.viewModel.textSize.getValue());
        assertTrue(texts().contains("19"));
        ((View) text("A\u2212").getParent()).performClick();
        ((View) text("A\u2212").getParent()).performClick();
        // Two decrements from 19 go to 18, then 17.
        assertTrue(texts().contains("17"));
    }

    @Test
    public void chipSelectsThePaperMode() {
        ((View) text("Sepia").getParent()).performClick();
        assertEquals(PaperMode.SEPIA, activity.viewModel.paperMode.getValue());
        assertTrue(texts().containsAll(List.of("Light", "\u2713 Sepia")));
        assertEquals((int) PaperMode.SEPIA.paper, background(text("In the beginning was the Word")));
    }
}
