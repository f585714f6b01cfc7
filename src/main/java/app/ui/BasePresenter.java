package app.ui;

import app.navigation.NavCommand;
import app.ui.event.FragmentEvent;

import e.a.n;
import e.a.u;

/**
 * Base presenter that collects Rx disposables and publishes fragment events.
 */
public abstract class BasePresenter {

    private final e.a.c0.a_2 disposables = new e.a.c0.a_2();
    private final e.a.k0.d_2<FragmentEvent> eventSubject = e.a.k0.b_2.f();
    private u<NavCommand> navigatorObservable;

    protected void addDisposable(e.a.c0.b_2 d) {
        disposables.c(d);
    }

    protected u<NavCommand> getNavigator() {
        return navigatorObservable;
    }

    n<FragmentEvent> getEventObservable() {
        return eventSubject;
    }

    /**
     * Only the observable is kept; the fragment argument is not stored.
     */
    protected void attach(BaseFragment baseFragment, u<NavCommand> navigatorObservable) {
        this.navigatorObservable = navigatorObservable;
    }

    @Deprecated
    protected void attachLegacy(BaseFragment baseFragment) {
    }

    /**
     * Disposes every subscription added through addDisposable; the field is final and never
     * recreated.
     */
    protected void detach() {
        disposables.dispose();
    }

    protected void publishEvent(FragmentEvent event) {
        eventSubject.onNext(event);
    }

    protected void onStarted() {
    }

    protected void onStopped() {
    }

    protected void onResumed() {
    }

    protected void onPaused() {
    }
}
