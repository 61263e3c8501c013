package v0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Composer: not a renderer, it builds plain Android views. Each layout node
 * is a LinearLayout that stays the current parent until p(true); nothing is remembered, so every
 * pass builds fresh views and actions.
 */
public final class n_2 {
    public int P;
    public boolean O = true;
    public final Context context;
    private final ArrayDeque<ViewGroup> nodes = new ArrayDeque<>();

    public n_2(ViewGroup root) {
        this.context = root.getContext();
        this.nodes.push(root);
    }

    public boolean B() {
        // Always false, so callers never skip; Compose can skip on recomposition.
        return false;
    }

    public void R() {
    }

    public g0_2 m() {
        return new g0_2();
    }

    public void Z() {
    }

    public void l(f1.i constructor) {
        push(new LinearLayout(context));
    }

    public void j0() {
    }

    public Object L() {
        return k_2.a;
    }

    public void g0(Object value) {
    }

    /** true ends the current node; false ends a W group. */
    public void p(boolean endsNode) {
        if (endsNode) {
            nodes.pop();
        }
    }

    public void W(int key) {
    }

    public Object k(Object local) {
        // Calls the local as a Function0; Compose instead reads the provided value.
        return ((Function0<Object>) local).invoke();
    }

    public boolean g(Object value) {
        // Always reports a change, unlike Compose, which compares with the stored slot.
        return true;
    }

    public boolean d(float value) {
        return true;
    }

    public boolean e(int value) {
        return true;
    }

    public ViewGroup node() {
        return nodes.peek();
    }

    public void add(View view) {
        nodes.peek().addView(view);
    }

    /** Adds a group view that holds what follows until p(true). */
    public void push(ViewGroup group) {
        add(group);
        nodes.push(group);
    }
}
