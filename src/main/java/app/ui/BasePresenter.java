/*
 * Presenter base holding the state it shares with its fragment: a CompositeDisposable that detach
 * disposes, an event subject the fragment subscribes to, and the navigation observer handed over
 * in attach. The lifecycle hooks do nothing unless overridden.
 */
package app.ui;

import app.navigation.NavCommand;
import app.ui.event.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Base presenter that collects Rx disposables and publishes fragment events.
 */
public abstract class BasePresenter {

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final io.reactivex.subjects.Subject<FragmentEvent> eventSubject = io.reactivex.subjects.PublishSubject.create();
    private Observer<NavCommand> navigatorObservable;

    protected void addDisposable(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

    /**
     * Null until attach runs, and stays null for presenters attached through attachLegacy.
     */
    protected Observer<NavCommand> getNavigator() {
        return navigatorObservable;
    }

    Observable<FragmentEvent> getEventObservable() {
        return eventSubject;
    }

    protected void attach(BaseFragment baseFragment, Observer<NavCommand> navigatorObservable) {
        this.navigatorObservable = navigatorObservable;
    }

    @Deprecated
    protected void attachLegacy(BaseFragment baseFragment) {
    }

    protected void detach() {
        // Once disposed, the composite disposes anything added later straight away, so
        // subscriptions made after detach do not stay active.
        disposables.dispose();
    }

    protected void publishEvent(FragmentEvent event) {
        // PublishSubject drops events sent while no observer is subscribed, for example before
        // subscribeToEvents runs.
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
