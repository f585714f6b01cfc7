package app.ui.event;

import android.view.View;

/**
 * The action offered with a {@link FragmentEvent}: its label and what a tap does.
 */
public class EventAction {

    private final String label;
    private final View.OnClickListener listener;

    public EventAction(String label, View.OnClickListener listener) {
        this.label = label;
        this.listener = listener;
    }

    public String getLabel() {
        return label;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
