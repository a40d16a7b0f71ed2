// Stand-in for the Kotlin function type of OnBackPressedCallback's enabled-changed callback.
package g4;

public interface a_2 {
}
