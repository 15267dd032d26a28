package authview;

/**
 * The phone-number screen's injector, which the fragment component implements. The screen has no
 * injected fields: its view model comes from the Hilt view-model factory.
 */
public interface FragmentComponent {
}
