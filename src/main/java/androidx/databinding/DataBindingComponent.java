package androidx.databinding;

/**
 * No binding adapters take a component in this app, so the interface declares nothing.
 */
public interface DataBindingComponent {
}
