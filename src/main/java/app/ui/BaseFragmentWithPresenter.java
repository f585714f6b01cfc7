/*
 * Fragment base that owns a presenter of type T for as long as it is attached. The presenter is
 * created in onAttach, attached in onCreate, detached in onDestroy and dropped in onDetach. Start,
 * resume, pause and stop are forwarded to it in between. subscribeToEvents connects the
 * presenter's event stream to a ContentViewObserver on the activity's content view.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.event.ContentViewObserver;

public abstract class BaseFragmentWithPresenter<T extends BasePresenter> extends BaseFragment {

    private T presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so the host activity is already cached. A new presenter is
        // made on every attach.
        presenter = createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null subject means the activity routes navigation through Rx, so the presenter
        // receives it. With a navigator object the subject is null and attachLegacy is used
        // instead.
        if (getNavigatorObservable() != null) {
            presenter.attach(this, getNavigatorObservable());
        } else {
            presenter.attachLegacy(this);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        presenter = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        // The presenter hears of pause and stop before super runs, and of start and resume after
        // super has run.
        presenter.onPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResumed();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStarted();
    }

    @Override
    public void onStop() {
        presenter.onStopped();
        super.onStop();
    }

    protected final T getPresenter() {
        return presenter;
    }

    protected abstract T createPresenter();

    /**
     * Call after onCreate while attached. The subscription goes into the fragment's disposables
     * and ends in onDestroy, and each call adds another subscription.
     */
    protected void subscribeToEvents() {

        View contentView = getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        ContentViewObserver eventsObserver = new ContentViewObserver(getResources(), contentView);
        addDisposable(presenter.getEventObservable().subscribeWith(eventsObserver));
    }
}
