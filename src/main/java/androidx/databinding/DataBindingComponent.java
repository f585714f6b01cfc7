package androidx.databinding;

/**
 * The component the data-binding runtime hands to each binding; the data-binding compiler writes
 * it into the app. This app's bindings use no component-scoped adapters, so it declares none.
 */
public interface DataBindingComponent {
}
