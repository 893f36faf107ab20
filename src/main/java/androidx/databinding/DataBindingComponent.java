package androidx.databinding;

/**
 * The binding component type that DataBindingUtil names; the app binds no adapters, so it is empty.
 */
public interface DataBindingComponent {
}
