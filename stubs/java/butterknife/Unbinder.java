/*
 * Replaces ButterKnife 8's Unbinder interface (absent from ButterKnife 7.0.1), written from the
 * SDK's X_ViewBinding classes that implement it.
 */
package butterknife;

/**
 * A made binding that can be released again: unbind clears the fields and listeners it set.
 */
public interface Unbinder {
    void unbind();
}
