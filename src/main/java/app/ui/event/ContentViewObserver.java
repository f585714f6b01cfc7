package app.ui.event;

import android.content.res.Resources;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

/**
 * Shows each {@link FragmentEvent} a presenter publishes as a snackbar on the screen's content
 * view: errors on red, information on the default background, with the event's action if it has one.
 */
public class ContentViewObserver extends DisposableObserver<FragmentEvent> {

    private final Resources resources;
    private final View contentView;

    public ContentViewObserver(Resources resources, View contentView) {
        this.resources = resources;
        this.contentView = contentView;
    }

    @Override
    public void onNext(FragmentEvent event) {
        EventAction action = event.getAction();
        Snackbar snackbar = Snackbar.make(contentView, event.getMessage(),
                action == null ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        if (event.getType() == FragmentEvent.Type.ERROR) {
            snackbar.getView().setBackgroundColor(resources.getColor(android.R.color.holo_red_dark));
        }
        if (action != null) {
            snackbar.setAction(action.getLabel(), action.getListener());
        }
        snackbar.show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
