package androidx.databinding;

/**
 * Generated per app by the data-binding processor (not shipped in databinding-runtime). The app
 * declares no @BindingAdapter on instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
