package app.ui.event;

/**
 * A message a presenter publishes for its fragment to show: its level, its text and an optional
 * action the user can take on it.
 */
public class FragmentEvent {

    public enum Type {
        ERROR,
        INFO
    }

    private final Type type;
    private final String message;
    private final EventAction action;

    public FragmentEvent(Type type, String message) {
        this(type, message, null);
    }

    public FragmentEvent(Type type, String message, EventAction action) {
        this.type = type;
        this.message = message;
        this.action = action;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public EventAction getAction() {
        return action;
    }
}
