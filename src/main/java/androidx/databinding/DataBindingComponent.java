package androidx.databinding;

/**
 * The data binding component of this app, as the data binding compiler would generate it; the app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
