/*
 * Builds the view model from the application context and a vertical root layout, then calls draw
 * to fill the layout. Every change callback writes the new value into the view model and calls
 * draw again. Each redraw rebuilds the reading-style sheet from the current paper mode and text
 * size.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.reader.PaperMode;
import app.reader.ReadingStyleSheet;
import viewmodel.AppViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The launcher: the reading-style sheet over the app's view model, drawn again after each change. */
public final class MainActivity extends Activity {
    public AppViewModel viewModel;
    public LinearLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new AppViewModel(getApplicationContext());
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        draw();
    }

    public void draw() {
        // The root is cleared first so each redraw replaces the previous sheet instead of stacking
        // another below it.
        root.removeAllViews();
        Function1<Object, Object> onChange = size -> {
            viewModel.textSize.setValue(size);
            draw();
            return Unit.INSTANCE;
        };
        Function1<Object, Object> onSelect = mode -> {
            viewModel.paperMode.setValue(mode);
            draw();
            return Unit.INSTANCE;
        };
        // The casts rely on paperMode holding a PaperMode and textSize a Float, which the view
        // model's initial values LIGHT and 18.0F satisfy.
        new ReadingStyleSheet((PaperMode) viewModel.paperMode.getValue(), (Float) viewModel.textSize.getValue(), onChange, onSelect)
                .invoke(new c0.t_2(), new v0.n_2(root), 0);
    }
}
