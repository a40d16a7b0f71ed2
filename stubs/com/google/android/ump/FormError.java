// Stand-in for Google UMP's FormError (the stand-in's consent flow raises none).
package com.google.android.ump;

public final class FormError {
}
