package d.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Stand-in for butterknife's debouncing click listener under the name the bindings use: it hands
 * on to butterknife-runtime's DebouncingOnClickListener, which calls a(View) once per tap.
 */
public abstract class b_2 extends DebouncingOnClickListener {

    public abstract void a(View clickedView);

    @Override
    public void doClick(View clickedView) {
        a(clickedView);
    }
}
