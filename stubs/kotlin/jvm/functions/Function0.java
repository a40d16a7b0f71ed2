// Stand-in for the Kotlin function type of OnBackPressedCallback's enabled-changed callback.
package kotlin.jvm.functions;

public interface Function0 {
}
