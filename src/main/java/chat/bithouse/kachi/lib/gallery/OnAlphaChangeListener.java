/*
 * Declares a public listener interface that has no methods.
 */
package chat.bithouse.kachi.lib.gallery;

public interface OnAlphaChangeListener {
}
