package d.b;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for butterknife's view look-ups under the names the bindings use: each hands on to
 * butterknife-runtime's Utils, which throws when a required view is missing or of another type.
 */
public final class c_2 {

    private c_2() {
    }

    // Finds a required view
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    // Casts a view that was already found
    public static <T> T a(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    // Finds a required view and casts it
    public static <T> T b(View source, int id, String who, Class<T> type) {
        return Utils.findRequiredViewAsType(source, id, who, type);
    }
}
