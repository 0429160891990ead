package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. The app's layouts use no
 * instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
