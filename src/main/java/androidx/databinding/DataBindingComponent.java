package androidx.databinding;

/**
 * Written by the data binding compiler in a usual build (getters for instance BindingAdapters; this app
 * has none). The runtime refers to it and ships none.
 */
public interface DataBindingComponent {
}
