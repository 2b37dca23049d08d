package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app. No binding calls a binding adapter
 * through the component, so it has no getters.
 */
public interface DataBindingComponent {
}
