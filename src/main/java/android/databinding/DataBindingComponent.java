package android.databinding;

/**
 * The binding component that the data binding build generates; no layout here uses binding
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
