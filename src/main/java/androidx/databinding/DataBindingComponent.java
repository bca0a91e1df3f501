package androidx.databinding;

/**
 * The component interface the data-binding compiler generates. The app's binding adapters are all
 * static (@JvmStatic in DataBindingAdapters), so it declares no getters.
 */
public interface DataBindingComponent {
}
